package b.b.c;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity, on the platform's Activity and action bar.
 */
public class h extends Activity {

    // The support action bar, or null when the theme has none.
    public a_2 p() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new u(this, bar);
    }
}
