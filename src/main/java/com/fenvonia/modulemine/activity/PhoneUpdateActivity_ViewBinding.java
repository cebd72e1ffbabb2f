package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class PhoneUpdateActivity_ViewBinding implements Unbinder {
  private PhoneUpdateActivity target;

  private View viewGetCodes;

  private View viewSubmit;

  public PhoneUpdateActivity_ViewBinding(final PhoneUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.tbPhoneUpdate = butterknife.a.b.a(source, R.id.tb_phone_update, "field 'tbPhoneUpdate'", Toolbar.class);
    target.etPassword = butterknife.a.b.a(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewMobile = butterknife.a.b.a(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    target.etCodes = butterknife.a.b.a(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    view = butterknife.a.b.a(source, R.id.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = butterknife.a.b.b(view, R.id.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    viewGetCodes = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvGetCodesClicked();
      }
    });
    view = butterknife.a.b.a(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = butterknife.a.b.b(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPhoneUpdate = null;
    target.etPassword = null;
    target.etNewMobile = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.tvSubmit = null;

    viewGetCodes.setOnClickListener(null);
    viewGetCodes = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
