package c.c.b.d.y;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener of p's own popup: puts the picked item's text in and closes the popup.
 */
public class o implements AdapterView.OnItemClickListener {

    public final p a;

    public o(p view) {
        this.a = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        p.a(this.a, parent.getItemAtPosition(position));
        this.a.d.window.dismiss();
    }
}
