package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for AndroidX's AppCompatAutoCompleteTextView, on the platform's AutoCompleteTextView.
 */
public class AppCompatAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * Only calls the platform constructor; AndroidX's also tints the background.
     */
    public AppCompatAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
