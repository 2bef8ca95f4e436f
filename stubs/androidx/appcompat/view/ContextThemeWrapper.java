package androidx.appcompat.view;

import android.content.Context;

/**
 * Stand-in for AndroidX's ContextThemeWrapper, keeping the theme it wraps with.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public final int themeResId;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
