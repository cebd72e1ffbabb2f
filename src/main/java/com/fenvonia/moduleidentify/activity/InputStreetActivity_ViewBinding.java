/*
 * Links the street-entry layout's toolbar and edit field to InputStreetActivity's fields. unbind
 * clears them and refuses a second call.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class InputStreetActivity_ViewBinding implements Unbinder {
    private InputStreetActivity target;


    public InputStreetActivity_ViewBinding(InputStreetActivity target, View source) {
        this.target = target;

        // Lookups throw if a required id is missing from the inflated layout.
        target.tbInputStreet = Utils.findRequiredViewAsType(source, R.id.tb_input_street, "field 'tbInputStreet'", Toolbar.class);
        target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    }

    @Override
    public void unbind() {
        InputStreetActivity target = this.target;
        // Nulling target before clearing fields makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbInputStreet = null;
        target.etStreet = null;
    }
}
