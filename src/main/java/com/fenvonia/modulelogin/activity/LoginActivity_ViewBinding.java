/*
 * Wires the login screen's views into a LoginActivity. The constructor looks up each required view
 * under the given root and stores it on the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's handler methods. unbind reverses this exactly once by
 * clearing those fields and detaching the listeners, so it must follow the constructor and may not
 * be called twice.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulelogin.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as already cleared.
     */
    private LoginActivity target;

    /**
     * The clickable views are kept here as well, so unbind can still detach their listeners after
     * the activity's own fields are nulled.
     */
    private View tvLoginView;
    private View tvRegisterView;
    private View tvForgetPasswordView;
    private View ivPopupView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field on the activity and a
        // click listener.
        View view;
        target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs
        // onTvLoginClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvRegisterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvForgetPasswordClicked();
            }
        });
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.tilLoginUsername = Utils.findRequiredViewAsType(source, R.id.til_login_username, "field 'tilLoginUsername'", TextInputLayout.class);
        target.tilLoginPassword = Utils.findRequiredViewAsType(source, R.id.til_login_password, "field 'tilLoginPassword'", TextInputLayout.class);
        target.clSplash = Utils.findRequiredViewAsType(source, R.id.cl_splash, "field 'clSplash'", ConstraintLayout.class);
        // This view has no field on the activity, only a click handler, so ivPopupView is its only
        // reference here.
        view = Utils.findRequiredView(source, R.id.iv_show_popupwindow, "method 'onIvShowPopupwindowClicked'");
        ivPopupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvShowPopupwindowClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and nulling target first makes a second unbind throw instead of touching views
        // that were already released.
        LoginActivity target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLoginUsername = null;
        target.etLoginPassword = null;
        target.tvLogin = null;
        target.tvRegister = null;
        target.tvForgetPassword = null;
        target.llLogin = null;
        target.tilLoginUsername = null;
        target.tilLoginPassword = null;
        target.clSplash = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
        ivPopupView.setOnClickListener(null);
        ivPopupView = null;
    }
}
