package base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Superclass of every screen: its toolbar becomes the action bar.
 */
public class BaseActivity extends AppCompatActivity {

    public final void setActionToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final ActionBarHandle actionBar() {
        return new ActionBarHandle(getSupportActionBar());
    }

    /**
     * Sets the title and the home arrow of the action bar.
     */
    public static final class ActionBarHandle {
        private final ActionBar actionBar;

        ActionBarHandle(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setTitleText(CharSequence title) {
            actionBar.setTitle(title);
        }

        public void setHomeAsUpEnabled(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
