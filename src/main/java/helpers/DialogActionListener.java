/*
 * Reacts to one exit-dialog button according to the code it was made with. A code that matches
 * neither branch does nothing beyond the dialog's own dismissal.
 */
package helpers;

import android.content.DialogInterface;

import com.mirezo.afghaninternetpacks.MainActivity;

/**
 * A button of the exit dialog: code 1 exits, MainActivity.DEFAULT_CODE opens the store listing.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final int code;

    public DialogActionListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The check for 1 comes first, so it wins if DEFAULT_CODE is also 1.
        if (code == 1) {
            activity.finish();
        } else if (code == MainActivity.DEFAULT_CODE) {
            // rating takes a View, and no view is involved here.
            activity.rating(null);
        }
    }
}
