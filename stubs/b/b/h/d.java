package b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for AndroidX's AppCompatAutoCompleteTextView, on the platform's AutoCompleteTextView.
 */
public class d extends AutoCompleteTextView {

    public d(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
