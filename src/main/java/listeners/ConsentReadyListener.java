/*
 * Logs under the tag "Consent" that the update succeeded for the given activity.
 */
package listeners;

import android.util.Log;

import com.mirezo.afghaninternetpacks.MainActivity;

/**
 * Answers a consent update that succeeded.
 */
public final class ConsentReadyListener implements Runnable {
    private final MainActivity activity;

    public ConsentReadyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getLocalClassName drops the package, so the log reads "Consent information updated for
        // MainActivity".
        Log.i("Consent", "Consent information updated for " + activity.getLocalClassName());
    }
}
