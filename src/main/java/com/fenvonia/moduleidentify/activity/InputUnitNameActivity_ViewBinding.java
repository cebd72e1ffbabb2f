/*
 * Links the company-name layout's toolbar and edit field to InputUnitNameActivity's fields. unbind
 * clears them and refuses a second call.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class InputUnitNameActivity_ViewBinding implements Unbinder {
    private InputUnitNameActivity target;


    public InputUnitNameActivity_ViewBinding(InputUnitNameActivity target, View source) {
        this.target = target;

        // Each lookup throws if the inflated layout lacks the id.
        target.tbInputUnitName = Utils.findRequiredViewAsType(source, R.id.tb_input_unit_name, "field 'tbInputUnitName'", Toolbar.class);
        target.etUnitName = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'etUnitName'", EditText.class);
    }

    @Override
    public void unbind() {
        InputUnitNameActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbInputUnitName = null;
        target.etUnitName = null;
    }
}
