package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for AndroidX's ListPopupWindow: a list in the platform's PopupWindow, shown under the
 * anchor view, with item clicks going to the item click listener.
 */
public class ListPopupWindow {

    public final PopupWindow window;
    public final ListView list;
    public View anchorView;
    public AdapterView.OnItemClickListener itemClickListener;

    public ListPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.window = new PopupWindow(context, attributeSet, defStyleAttr, defStyleRes);
        this.list = new ListView(context);
        this.window.setContentView(this.list);
        this.window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Modal: the popup takes focus.
    public void setModal(boolean modal) {
        this.window.setFocusable(modal);
    }

    public void setAdapter(ListAdapter adapter) {
        this.list.setAdapter(adapter);
    }

    public boolean isShowing() {
        return this.window.isShowing();
    }

    public Drawable getBackground() {
        return this.window.getBackground();
    }

    // Shows the list under the anchor, as wide as it.
    public void show() {
        this.list.setOnItemClickListener(this.itemClickListener);
        this.window.setWidth(this.anchorView.getWidth());
        this.window.showAsDropDown(this.anchorView);
    }
}
