package c.c.b.d.q;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Stand-in for Material's ThemeEnforcement: obtains a view's styled attributes.
 */
public class k {

    public static TypedArray d(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
    }
}
