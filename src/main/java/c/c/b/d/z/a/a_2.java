package c.c.b.d.z.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.followgromsons.workwithstocks.R;

public class a_2 {

    public static final int[] a = {android.R.attr.theme, R.attr.theme};
    public static final int[] b = {R.attr.materialThemeOverlay};

    /**
     * Returns the context unchanged when no overlay is set or the context already carries this
     * overlay, so it is never wrapped twice.
     */
    public static Context a(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, b, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean alreadyApplied = false;
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).themeResId == resourceId) {
            alreadyApplied = true;
        }
        if (resourceId == 0 || alreadyApplied) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, a);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // the android theme attribute takes precedence over the app one
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        // The view's own theme is applied on top of the overlay with force set, so its values win.
        if (resourceId2 != 0) {
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
