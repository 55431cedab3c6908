package handlers;

import android.util.Log;

import java.util.function.Consumer;

/**
 * Answers a consent update that failed. The variant number changes nothing.
 */
public final class ErrorHandler implements Consumer<Exception> {

    public ErrorHandler(int variant) {
    }

    @Override
    public void accept(Exception error) {
        Log.w("Consent", "Consent update failed: " + error.getMessage());
    }
}
