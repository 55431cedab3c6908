// Stand-in for the ads SDK's initialiser: there is nothing to start, so it answers at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context, Runnable listener) {
        listener.run();
    }
}
