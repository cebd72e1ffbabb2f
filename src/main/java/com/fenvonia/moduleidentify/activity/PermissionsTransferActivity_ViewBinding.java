/*
 * Connects a PermissionsTransferActivity to its layout through ButterKnife. The constructor looks
 * up each required view under the given root, casts it and stores it in a field of the activity.
 * Three text views also get click listeners that forward to the activity's handler methods. The
 * binding keeps the activity and those three clickable views so that unbind can later null every
 * activity field and detach the listeners. The constructor must run after the layout exists, and
 * unbind may be called only once, because a second call finds the target already cleared and
 * throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

/**
 * Holds the link between one activity instance and its views, and is returned as an Unbinder so
 * that the owner can release those references through unbind.
 */
public class PermissionsTransferActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the binding as already
     * released, which is what makes a second unbind fail.
     */
    private PermissionsTransferActivity target;

    /**
     * These three references exist only so that unbind can remove each click listener from the
     * same view instance that received it; the activity's own fields for these views are nulled
     * separately.
     */
    private View tvSearchView;
    private View tvPersonTransferView;
    private View tvTransferView;

    /**
     * Lookups run in order, and the constructor stops at the first one that fails, raising an
     * error that carries the quoted field description; any fields assigned before that point stay
     * set on the activity.
     */
    public PermissionsTransferActivity_ViewBinding(PermissionsTransferActivity target, View source) {
        this.target = target;

        // Views without a listener are fetched and cast in one step; the quoted string is used
        // only in the error raised when the id is absent from the layout or the view is not of the
        // requested class.
        target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvTransferObject = Utils.findRequiredViewAsType(source, R.id.tv_transfer_object, "field 'tvTransferObject'", TextView.class);
        target.etTransferObject = Utils.findRequiredViewAsType(source, R.id.et_transfer_object, "field 'etTransferObject'", EditText.class);
        target.cvPermissionsTransfer = Utils.findRequiredViewAsType(source, R.id.cv_permissions_transfer, "field 'cvPermissionsTransfer'", CardView.class);
        target.clPermissionsTransfer = Utils.findRequiredViewAsType(source, R.id.cl_permissions_transfer, "field 'clPermissionsTransfer'", ConstraintLayout.class);
        target.rlTransferInformation = Utils.findRequiredViewAsType(source, R.id.rl_transfer_information, "field 'rlTransferInformation'", RelativeLayout.class);
        target.rlLawEnforcers = Utils.findRequiredViewAsType(source, R.id.rl_law_enforcers, "field 'rlLawEnforcers'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.rlRegistered = Utils.findRequiredViewAsType(source, R.id.rl_registered, "field 'rlRegistered'", RelativeLayout.class);
        target.rlConnectionFailure = Utils.findRequiredViewAsType(source, R.id.rl_connection_failure, "field 'rlConnectionFailure'", RelativeLayout.class);
        target.rlReconfirm = Utils.findRequiredViewAsType(source, R.id.rl_reconfirm, "field 'rlReconfirm'", RelativeLayout.class);
        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
        target.llNames = Utils.findRequiredViewAsType(source, R.id.ll_names, "field 'llNames'", LinearLayout.class);
        target.rlRegistereds = Utils.findRequiredViewAsType(source, R.id.rl_registereds, "field 'rlRegistereds'", RelativeLayout.class);
        target.rlAssociatedSuccess = Utils.findRequiredViewAsType(source, R.id.rl_associated_success, "field 'rlAssociatedSuccess'", RelativeLayout.class);
        target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
        target.tvNames1 = Utils.findRequiredViewAsType(source, R.id.tv_names1, "field 'tvNames1'", TextView.class);
        target.llNames1 = Utils.findRequiredViewAsType(source, R.id.ll_names1, "field 'llNames1'", LinearLayout.class);
        target.rlRegistereds1 = Utils.findRequiredViewAsType(source, R.id.rl_registereds1, "field 'rlRegistereds1'", RelativeLayout.class);
        target.rlAssociatedSuccess1 = Utils.findRequiredViewAsType(source, R.id.rl_associated_success1, "field 'rlAssociatedSuccess1'", RelativeLayout.class);
        target.rlHavePermission = Utils.findRequiredViewAsType(source, R.id.rl_have_permission, "field 'rlHavePermission'", RelativeLayout.class);
        target.rlConfirm1 = Utils.findRequiredViewAsType(source, R.id.rl_confirm1, "field 'rlConfirm1'", RelativeLayout.class);
        target.tvNames2 = Utils.findRequiredViewAsType(source, R.id.tv_names2, "field 'tvNames2'", TextView.class);
        target.llNames2 = Utils.findRequiredViewAsType(source, R.id.ll_names2, "field 'llNames2'", LinearLayout.class);
        target.rlRegistereds2 = Utils.findRequiredViewAsType(source, R.id.rl_registereds2, "field 'rlRegistereds2'", RelativeLayout.class);
        target.rlAssociatedSuccess2 = Utils.findRequiredViewAsType(source, R.id.rl_associated_success2, "field 'rlAssociatedSuccess2'", RelativeLayout.class);
        target.rlHavePermission1 = Utils.findRequiredViewAsType(source, R.id.rl_have_permission1, "field 'rlHavePermission1'", RelativeLayout.class);
        target.rlConfirm2 = Utils.findRequiredViewAsType(source, R.id.rl_confirm2, "field 'rlConfirm2'", RelativeLayout.class);
        // For clickable views the lookup and the cast are split: the raw View is kept in a binding
        // field and given a listener, while the cast copy goes to the activity.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvDetailedClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms, so a quick
        // double tap runs the handler once; a click on this view calls the activity's
        // onTvDetailedClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvDetailedClicked();
            }
        });
        // Same pattern as the view above, with clicks forwarded to onTvPersonTransferClicked.
        view = Utils.findRequiredView(source, R.id.tv_person_transfer, "field 'tvPersonTransfer' and method 'onTvPersonTransferClicked'");
        target.tvPersonTransfer = Utils.castView(view, R.id.tv_person_transfer, "field 'tvPersonTransfer'", TextView.class);
        tvPersonTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvPersonTransferClicked();
            }
        });
        // Clicks are forwarded to onTvTransferClicked. The listener captures the constructor's
        // target parameter, so it keeps calling that activity until unbind removes it, even after
        // the binding field is cleared.
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onTvTransferClicked'");
        target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        tvTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvTransferClicked();
            }
        });
    }

    /**
     * The target is read into a local first so the field can be cleared before the views are
     * released; because that field is then null, calling unbind twice throws, so callers must
     * unbind exactly once.
     */
    @Override
    public void unbind() {
        PermissionsTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the activity stay alive without still holding the views of
        // its layout.
        target.tbIdentifyInfo = null;
        target.tvTransferObject = null;
        target.etTransferObject = null;
        target.cvPermissionsTransfer = null;
        target.clPermissionsTransfer = null;
        target.rlTransferInformation = null;
        target.rlLawEnforcers = null;
        target.tvName = null;
        target.llName = null;
        target.rlRegistered = null;
        target.rlConnectionFailure = null;
        target.rlReconfirm = null;
        target.tvNames = null;
        target.llNames = null;
        target.rlRegistereds = null;
        target.rlAssociatedSuccess = null;
        target.rlConfirm = null;
        target.tvNames1 = null;
        target.llNames1 = null;
        target.rlRegistereds1 = null;
        target.rlAssociatedSuccess1 = null;
        target.rlHavePermission = null;
        target.rlConfirm1 = null;
        target.tvNames2 = null;
        target.llNames2 = null;
        target.rlRegistereds2 = null;
        target.rlAssociatedSuccess2 = null;
        target.rlHavePermission1 = null;
        target.rlConfirm2 = null;
        target.tvSearch = null;
        target.tvPersonTransfer = null;
        target.tvTransfer = null;

        // The listeners still refer to the activity captured in the constructor, so they are
        // detached before the binding drops its own view references.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvPersonTransferView.setOnClickListener(null);
        tvPersonTransferView = null;
        tvTransferView.setOnClickListener(null);
        tvTransferView = null;
    }
}
