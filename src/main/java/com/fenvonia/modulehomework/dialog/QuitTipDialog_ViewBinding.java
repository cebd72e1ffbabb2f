/*
 * ButterKnife binding for QuitTipDialog: the constructor looks up six views in the source view and
 * stores them in the dialog's fields, and unbind clears them again. Ids and view types here must
 * match both the @BindView fields and the layout.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuitTipDialog_ViewBinding implements Unbinder {
    private QuitTipDialog target;

    /**
     * Each lookup throws, quoting the field description, if the id is absent from source or the
     * view has a different type.
     */
    public QuitTipDialog_ViewBinding(QuitTipDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.tvContinueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_continue_answer, "field 'tvContinueAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
        QuitTipDialog target = this.target;
        // A second unbind throws here, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvQuit = null;
        target.llNormal = null;
        target.tvContinueAnswer = null;
    }
}
