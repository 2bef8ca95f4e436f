package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for AndroidX's WindowDecorActionBar: hands on to the platform's action bar.
 */
public class WindowDecorActionBar extends ActionBar {

    public final Context context;
    public final android.app.ActionBar bar;

    public WindowDecorActionBar(Context context, android.app.ActionBar bar) {
        this.context = context;
        this.bar = bar;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        this.bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
