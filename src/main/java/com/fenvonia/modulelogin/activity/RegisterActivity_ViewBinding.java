/*
 * Connects the register screen's layout to RegisterActivity. The constructor looks up every
 * required view under the source view, casts it and stores it in the activity's fields. It also
 * wires four clickable views to the activity's handlers through debounced listeners, and keeps
 * those four views here so unbind can detach the listeners later. unbind undoes the whole binding
 * and may run only once per instance.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulelogin.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. unbind sets it to null, and that null also marks the
     * binding as already cleared.
     */
    private RegisterActivity target;

    /**
     * These views carry click listeners and are kept only so unbind can remove them. The other
     * views need no cleanup beyond clearing the activity's fields.
     */
    private View viewRegisterGetCodes;
    private View viewGoRegister;
    private View viewRegisterLogin;
    private View viewPictureCodes;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted string names the field in that error. So the layout must contain every id
        // bound here.
        target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
        target.etRegisterCodes = Utils.findRequiredViewAsType(source, R.id.et_register_codes, "field 'etRegisterCodes'", EditText.class);
        // The lookup and the cast are split because this view also gets a listener. The
        // description names both the field and the handler for the error text.
        view = Utils.findRequiredView(source, R.id.tv_register_get_codes, "field 'tvRegisterGetCodes' and method 'onTvRegisterGetCodesClicked'");
        target.tvRegisterGetCodes = Utils.castView(view, R.id.tv_register_get_codes, "field 'tvRegisterGetCodes'", TextView.class);
        viewRegisterGetCodes = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has
        // re-enabled it after a previous click, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvRegisterGetCodesClicked();
            }
        });
        target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
        target.etRegisterRepassword = Utils.findRequiredViewAsType(source, R.id.et_register_repassword, "field 'etRegisterRepassword'", EditText.class);
        target.etRegisterUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisterUsername'", EditText.class);
        target.rbRegisterSexStudent = Utils.findRequiredViewAsType(source, R.id.rb_register_sex_student, "field 'rbRegisterSexStudent'", RadioButton.class);
        target.rgRegisterRole = Utils.findRequiredViewAsType(source, R.id.rg_register_role, "field 'rgRegisterRole'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_go_register, "field 'tvGoRegister' and method 'onTvGoRegisterClicked'");
        target.tvGoRegister = Utils.castView(view, R.id.tv_go_register, "field 'tvGoRegister'", TextView.class);
        viewGoRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGoRegisterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onTvRegisterLoginClicked'");
        target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
        viewRegisterLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvRegisterLoginClicked();
            }
        });
        target.etPictureCodes = Utils.findRequiredViewAsType(source, R.id.et_picture_codes, "field 'etPictureCodes'", EditText.class);
        target.tilPictureCodes = Utils.findRequiredViewAsType(source, R.id.til_picture_codes, "field 'tilPictureCodes'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
        target.ivPictureCodes = Utils.castView(view, R.id.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
        viewPictureCodes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvPictureCodesClicked();
            }
        });
        target.tilRegisterCodes = Utils.findRequiredViewAsType(source, R.id.til_register_codes, "field 'tilRegisterCodes'", TextInputLayout.class);
        target.tilRegisterPassword = Utils.findRequiredViewAsType(source, R.id.til_register_password, "field 'tilRegisterPassword'", TextInputLayout.class);
        target.tilRegisterRepassword = Utils.findRequiredViewAsType(source, R.id.til_register_repassword, "field 'tilRegisterRepassword'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after the member is
        // nulled.
        RegisterActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind fail at the null check above.
            this.target = null;
            // Nulling the activity's view fields lets the views be collected even if the activity
            // object lives on.
            target.etRegisterMobile = null;
            target.etRegisterCodes = null;
            target.tvRegisterGetCodes = null;
            target.etRegisterPassword = null;
            target.etRegisterRepassword = null;
            target.etRegisterUsername = null;
            target.rbRegisterSexStudent = null;
            target.rgRegisterRole = null;
            target.tvGoRegister = null;
            target.tvRegisterLogin = null;
            target.etPictureCodes = null;
            target.tilPictureCodes = null;
            target.ivPictureCodes = null;
            target.tilRegisterCodes = null;
            target.tilRegisterPassword = null;
            target.tilRegisterRepassword = null;
            // Removing each listener drops the anonymous listener's reference to the activity
            // before the stored view is released.
            this.viewRegisterGetCodes.setOnClickListener(null);
            this.viewRegisterGetCodes = null;
            this.viewGoRegister.setOnClickListener(null);
            this.viewGoRegister = null;
            this.viewRegisterLogin.setOnClickListener(null);
            this.viewRegisterLogin = null;
            this.viewPictureCodes.setOnClickListener(null);
            this.viewPictureCodes = null;
        }
    }
}
