/*
 * Sleeps on its own thread so the splash keeps drawing. When the wait ends it posts to the
 * splash's UI thread to start MainActivity and finish the splash.
 */
package startup;

import android.content.Intent;

import com.mirezo.afghaninternetpacks.MainActivity;
import com.mirezo.afghaninternetpacks.SplashScreen;

/**
 * Waits while the splash shows, then opens MainActivity and closes the splash.
 */
public final class LaunchThread extends Thread {
    private final SplashScreen splash;
    private final int seconds;

    public LaunchThread(SplashScreen splash, int seconds) {
        this.splash = splash;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        try {
            // The long multiply keeps a large count of seconds from overflowing int.
            sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            // An interrupt ends the thread without opening MainActivity.
            return;
        }
        splash.runOnUiThread(() -> {
            splash.startActivity(new Intent(splash, MainActivity.class));
            // Finishing after the start removes the splash, so Back from MainActivity does not
            // return to it.
            splash.finish();
        });
    }
}
