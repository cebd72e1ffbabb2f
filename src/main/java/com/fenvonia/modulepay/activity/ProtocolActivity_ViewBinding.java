/*
 * Fills ProtocolActivity's toolbar and agreement-text fields from the source view when
 * ButterKnife.bind runs, and clears them in unbind. No click listeners are attached, so unbind
 * only nulls the two fields.
 */
package com.fenvonia.modulepay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulepay.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
        this.target = target;

        target.tbProtocol = Utils.findRequiredViewAsType(source, R.id.tb_protocol, "field 'tbProtocol'", Toolbar.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    }

    @Override
    public void unbind() {
        ProtocolActivity target = this.target;
        // Throws on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbProtocol = null;
        target.tvProtocol = null;
    }
}
