package b.b.h;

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
 * Stand-in for AndroidX's ListPopupWindow: a ListView c in the platform's PopupWindow A, shown
 * under the anchor p, with item clicks going to q.
 */
public class k0 {

    public final PopupWindow A;
    public final ListView c;
    public View p;
    public AdapterView.OnItemClickListener q;

    public k0(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.A = new PopupWindow(context, attributeSet, defStyleAttr, defStyleRes);
        this.c = new ListView(context);
        this.A.setContentView(this.c);
        this.A.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Modal: the popup takes focus.
    public void s(boolean modal) {
        this.A.setFocusable(modal);
    }

    public void o(ListAdapter adapter) {
        this.c.setAdapter(adapter);
    }

    public boolean b() {
        return this.A.isShowing();
    }

    public Drawable i() {
        return this.A.getBackground();
    }

    // Shows the list under the anchor, as wide as it.
    public void f() {
        this.c.setOnItemClickListener(this.q);
        this.A.setWidth(this.p.getWidth());
        this.A.showAsDropDown(this.p);
    }
}
