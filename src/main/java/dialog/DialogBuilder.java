package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import base.DialogParams;

/**
 * Builds an AlertDialog from its params: the first button is the positive one, the second the
 * negative one and the third the neutral one.
 */
public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.firstButtonText, params.firstButtonListener)
                .setNegativeButton(params.secondButtonText, params.secondButtonListener)
                .setNeutralButton(params.thirdButtonText, params.thirdButtonListener)
                .create();
    }
}
