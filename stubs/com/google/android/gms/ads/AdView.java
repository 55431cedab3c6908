// Stand-in for the ads SDK's banner view, which this machine can't have: a load shows a plain "Ad" label.
package com.google.android.gms.ads;

import admodel.AdDimension;
import admodel.AdLoadRequest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
        setText("Ad");
    }

    public void setAdSize(AdDimension size) {
    }
}
