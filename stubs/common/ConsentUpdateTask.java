// Stand-in for the consent service's update, which has no server here: it answers the ready listener
// on the main thread, or the error handler when the activity is already finishing.
package common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.k0_2;

import java.util.function.Consumer;

public final class ConsentUpdateTask implements Runnable {
    private final Activity activity;
    private final Runnable readyListener;
    private final Consumer<Exception> errorHandler;

    public ConsentUpdateTask(ConsentComponents components, Activity activity, k0_2 parameters,
                             Runnable readyListener, Consumer<Exception> errorHandler, int variant) {
        this.activity = activity;
        this.readyListener = readyListener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity.isFinishing()) {
            main.post(() -> errorHandler.accept(new IllegalStateException("The activity is finishing")));
        } else {
            main.post(readyListener);
        }
    }
}
