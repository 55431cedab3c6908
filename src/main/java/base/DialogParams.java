package base;

import android.content.DialogInterface;

/**
 * What a DialogBuilder puts in its dialog: title, message and three buttons.
 */
public final class DialogParams {
    public CharSequence title, message, positiveButtonText, negativeButtonText, neutralButtonText;
    public boolean cancelable;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener, neutralButtonListener;
}
