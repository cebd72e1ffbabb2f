/*
 * Fills AgreementActivity's toolbar and text view fields from a source view and clears them again
 * on unbind. A missing or wrongly typed view makes the lookup fail during binding, not later.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;
        target.tbAgreement = Utils.findRequiredViewAsType(source,R.id.tb_agreement, "field 'tbAgreement'", Toolbar.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source,R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // The target field doubles as the bound flag, so a second unbind throws because the first
        // one set it to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAgreement = null;
        target.tvAgreement = null;
    }
}
