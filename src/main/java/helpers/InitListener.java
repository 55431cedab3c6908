package helpers;

import android.util.Log;

/**
 * The answer to MobileAds.initialize once the ads SDK is initialised.
 */
public final class InitListener implements Runnable {
    @Override
    public void run() {
        Log.i("Ads", "Mobile ads initialised");
    }
}
