package b.b.c;

import android.app.ActionBar;
import android.content.Context;

/**
 * Stand-in for AndroidX's WindowDecorActionBar: hands on to the platform's action bar in e.
 */
public class u extends a_2 {

    public final Context a;
    public final ActionBar e;

    public u(Context context, ActionBar bar) {
        this.a = context;
        this.e = bar;
    }

    @Override
    public void c(boolean showHomeAsUp) {
        this.e.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
