package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity, on the platform's Activity and action bar.
 */
public class AppCompatActivity extends Activity {

    // The support action bar, or null when the theme has none.
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new WindowDecorActionBar(this, bar);
    }
}
