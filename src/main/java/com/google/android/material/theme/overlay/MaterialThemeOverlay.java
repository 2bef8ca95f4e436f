/*
 * Gives a view's context the theme overlay named by materialThemeOverlay, then lays the view's own
 * theme attribute over it. The result is either the unchanged context or a new themed wrapper
 * around it.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.followgromsons.workwithstocks.R;

public class MaterialThemeOverlay {

    public static final int[] ANDROID_THEME_OVERLAY_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTR = {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
        int overlayId = attributes.getResourceId(0, 0);
        attributes.recycle();
        boolean alreadyApplied = false;
        // Comparing resource ids means wrapping an already-wrapped context again returns it as is,
        // so overlays do not stack.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).themeResId == overlayId) {
            alreadyApplied = true;
        }
        if (overlayId == 0 || alreadyApplied) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayId);
        // No default style is passed, so these theme ids come only from the attribute set or the
        // current theme.
        TypedArray themeAttributes = context.obtainStyledAttributes(attributeSet, ANDROID_THEME_OVERLAY_ATTRS);
        int androidThemeId = themeAttributes.getResourceId(0, 0);
        int appThemeId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // the android theme attribute takes precedence over the app one
        if (androidThemeId == 0) {
            androidThemeId = appThemeId;
        }
        if (androidThemeId != 0) {
            // Applying with force true lets the view's own theme override values set by the
            // overlay.
            themedContext.getTheme().applyStyle(androidThemeId, true);
        }
        return themedContext;
    }
}
