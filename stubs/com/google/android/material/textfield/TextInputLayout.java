package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout: a LinearLayout holding the field, with its
 * android:hint.
 */
public class TextInputLayout extends LinearLayout {

    public boolean hintEnabled = true;
    private final CharSequence hint;
    private final View endIconView;

    public TextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.hint});
        this.hint = attributes.getText(0);
        attributes.recycle();
        this.endIconView = new View(context);
    }

    public CharSequence getHint() {
        // Returns the XML hint even when hintEnabled is false, where Material returns null.
        return this.hint;
    }

    public View getEndIconView() {
        return this.endIconView;
    }
}
