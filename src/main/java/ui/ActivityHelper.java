package ui;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHelper {

    /**
     * Shows the home button of the activity's action bar.
     */
    public static void prepare(AppCompatActivity activity) {
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
