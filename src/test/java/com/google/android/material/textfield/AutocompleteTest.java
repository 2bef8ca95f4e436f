/*
 * Robolectric tests of MaterialAutoCompleteTextView: the theme overlay and inputType read in its
 * constructor, the hint taken from an enclosing TextInputLayout, the AT_MOST width rule in
 * onMeasure and the separate popup used under touch exploration. field builds the shared setup, a
 * view inside a TextInputLayout set as the activity's content.
 */
package com.google.android.material.textfield;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ContextThemeWrapper;

import com.followgromsons.workwithstocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutocompleteTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * The second name is far longer than the first, so it sets the widest item in the width test.
     */
    private final ArrayAdapter<String> coins = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
            new String[]{"BTC", "Bitcoin Cash and Ethereum Classic"});

    // The field inside a TextInputLayout with the hint "Coin", shown on the screen.
    private MaterialAutoCompleteTextView field() {
        TextInputLayout layout = new TextInputLayout(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Coin").build());
        MaterialAutoCompleteTextView view = new MaterialAutoCompleteTextView(activity, null);
        layout.addView(view);
        activity.setContentView(layout);
        // Running the main looper's queued work lets the view attach to the window before the test
        // uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void themeOverlayAndInputTypeComeFromTheAttributes() {
        MaterialAutoCompleteTextView themed = new MaterialAutoCompleteTextView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build());
        // wrap put the overlay into a new ContextThemeWrapper, which keeps its theme id.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ContextThemeWrapper) themed.getContext()).themeResId);
        assertNotNull(themed.getKeyListener());
        MaterialAutoCompleteTextView readOnly = new MaterialAutoCompleteTextView(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "none").build());
        // Without an overlay wrap hands back the activity itself, and inputType none removed the
        // key listener.
        assertSame(activity, readOnly.getContext());
        assertNull(readOnly.getKeyListener());
    }

    @Test
    public void theLayoutsHintIsUsedWhileItIsEnabled() {
        MaterialAutoCompleteTextView view = field();
        view.setHint("Own");
        assertEquals("Coin", view.getHint());
        view.findTextInputLayout().hintEnabled = false;
        assertEquals("Own", view.getHint());
    }

    @Test
    public void atMostWidthWidensToTheLongestItemWithinTheLimit() {
        MaterialAutoCompleteTextView view = field();
        view.setAdapter(coins);
        View longest = coins.getView(1, null, view.findTextInputLayout());
        // Passed as a whole spec, UNSPECIFIED means unspecified mode with size 0, giving the
        // item's natural width.
        longest.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int itemWidth = longest.getMeasuredWidth();
        // With the popup hidden, onMeasure measures items 0 and 1; the widest plus popup padding
        // and end icon width stays under ten item widths, so nothing is cut.
        view.measure(View.MeasureSpec.makeMeasureSpec(10 * itemWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertTrue(view.getMeasuredWidth() >= itemWidth);
        // The AT_MOST size caps the widened width: an item of 300 px gives 150.
        view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth / 2, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(itemWidth / 2, view.getMeasuredWidth());
    }

    @Test
    public void withTouchExplorationItsOwnPopupPicksTheItem() {
        // showDropDown checks this flag each time it runs, so it shows the field's own popup.
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(true);
        MaterialAutoCompleteTextView view = field();
        view.setAdapter(coins);
        view.showDropDown();
        assertTrue(view.popup.isShowing());
        // The click reaches PopupItemClickListener, which show attached to the list; it ignores
        // the null view and uses position 1.
        view.popup.list.performItemClick(null, 1, 1);
        assertEquals("Bitcoin Cash and Ethereum Classic", view.getText().toString());
        assertFalse(view.popup.isShowing());
    }
}
