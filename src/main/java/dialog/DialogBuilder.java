/*
 * Turns the fields of its DialogParams into an AlertDialog. Callers fill params first, and create
 * reads them at the moment it is called.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import base.DialogParams;

/**
 * Builds an AlertDialog from its params.
 */
public final class DialogBuilder {
    /**
     * This field is public and mutable, so changes made after create only reach dialogs created
     * later.
     */
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new dialog and does not show it.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setNeutralButton(params.neutralButtonText, params.neutralButtonListener)
                .create();
    }
}
