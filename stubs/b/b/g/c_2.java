package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Stand-in for AndroidX's ContextThemeWrapper; a is the theme it wraps with.
 */
public class c_2 extends ContextThemeWrapper {

    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
