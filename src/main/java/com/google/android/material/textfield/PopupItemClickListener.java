package com.google.android.material.textfield;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener of the autocomplete field's own popup: puts the picked item's text in and closes the popup.
 */
public class PopupItemClickListener implements AdapterView.OnItemClickListener {

    public final MaterialAutoCompleteTextView view;

    public PopupItemClickListener(MaterialAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MaterialAutoCompleteTextView.putChosenItem(this.view, parent.getItemAtPosition(position));
        this.view.popup.window.dismiss();
    }
}
