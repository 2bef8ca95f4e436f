/*
 * An AppCompat autocomplete field built on a theme-overlay-wrapped context, with a modal
 * ListPopupWindow anchored to itself that always shares the field's adapter, kept in step by the
 * setAdapter override. showDropDown uses that popup only while touch exploration is on, and the
 * default dropdown otherwise. Hint and measuring depend on the nearest TextInputLayout ancestor,
 * found by walking up the parents. getHint defers to that layout's hint while it is enabled. Under
 * an AT_MOST width, onMeasure widens the field to fit up to 15 measured items plus the popup
 * background padding and the layout's end icon, capped at the spec size.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.followgromsons.workwithstocks.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.util.Locale;

/**
 * Autocomplete field that keeps a second popup for touch-exploration users, and on AT_MOST
 * measuring widens itself to fit its longest item.
 */
public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * May be null if the service is unavailable; showDropDown checks for null before using it.
     */
    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow popup;
    /**
     * Reused on every measure pass to receive the popup background's padding, so no Rect is
     * allocated per pass.
     */
    public final Rect padding = new Rect();

    public MaterialAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        // The overlay-wrapped context goes to super, so getContext() below returns the themed
        // context used for attributes and the popup.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, R.attr.autoCompleteTextViewStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // Only an explicit inputType none removes the key listener, which stops typing into the
        // field; an absent attribute leaves it editable.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, 0) == InputType.TYPE_NULL) {
            setKeyListener(null);
        }
        this.accessibilityManager = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        ListPopupWindow popup = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
        this.popup = popup;
        // A modal popup takes focus while shown, and the input-method setting lets it show without
        // needing the soft keyboard.
        popup.setModal(true);
        popup.anchorView = this;
        popup.window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // getAdapter() may still be null here; the setAdapter override supplies the real adapter
        // later.
        popup.setAdapter(getAdapter());
        popup.itemClickListener = new PopupItemClickListener(this);
        attributes.recycle();
    }

    // Puts the chosen item's text into the field without filtering again
    public static void putChosenItem(MaterialAutoCompleteTextView view, Object selectedItem) {
        view.setText(view.convertSelectionToString(selectedItem), false);
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = findTextInputLayout();
        // The enclosing layout's hint is used only while it is enabled; otherwise the field's own
        // hint applies.
        if (textInputLayout == null || !textInputLayout.hintEnabled) {
            return super.getHint();
        }
        return textInputLayout.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = findTextInputLayout();
        // Applies only on devices whose manufacturer is "meizu", when the layout's hint is on and
        // the field has no hint of its own. Lowercasing with Locale.ENGLISH keeps the comparison
        // independent of the device locale.
        if (textInputLayout != null && textInputLayout.hintEnabled && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Exact and unspecified widths keep the default measurement.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = findTextInputLayout();
            int preferredWidth = 0;
            if (!(adapter == null || textInputLayout == null)) {
                // Measure at most 15 items, ending near the current selection
                int selectedPosition = Math.max(0, !this.popup.isShowing() ? AdapterView.INVALID_POSITION : this.popup.list.getSelectedItemPosition());
                int min = Math.min(adapter.getCount(), selectedPosition + 15);
                // Example: 40 items with selection 30 give min 40 and max 25, so positions 25 to
                // 39 are measured; 8 items with selection 0 give 0 to 7.
                int max = Math.max(0, min - 15);
                View view = null;
                int maxItemWidth = 0;
                int viewType = 0;
                for (int position = max; position < min; position++) {
                    int itemViewType = adapter.getItemViewType(position);
                    // A recycled view is passed back only while the item view type stays the same;
                    // a change resets it to null, so the adapter never receives a view of the
                    // wrong type.
                    if (itemViewType != viewType) {
                        viewType = itemViewType;
                        view = null;
                    }
                    view = adapter.getView(position, view, textInputLayout);
                    // Items without layout params get wrap-content params before measuring.
                    if (view.getLayoutParams() == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Unmeasured, each item reports its natural width.
                    view.measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED));
                    maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
                }
                Drawable background = this.popup.getBackground();
                if (background != null) {
                    background.getPadding(this.padding);
                    maxItemWidth += this.padding.left + this.padding.right;
                }
                // Adds the end icon's width so the longest item still fits beside the icon.
                preferredWidth = maxItemWidth + textInputLayout.getEndIconView().getMeasuredWidth();
            }
            // Example: default 200, preferred 320 and spec size 300 give 300; the field never
            // shrinks below its default width.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, preferredWidth), View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    public final TextInputLayout findTextInputLayout() {
        // Returns the nearest ancestor, or null when there is none; then getHint uses the field's
        // own hint and onMeasure keeps the default width.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Passes getAdapter() rather than the argument, so the popup uses whatever adapter super
        // has stored.
        this.popup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        // With touch exploration on, the field's own popup is shown instead of the default
        // dropdown.
        if (this.accessibilityManager == null || !this.accessibilityManager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            this.popup.show();
        }
    }
}
