/*
 * Connects MyDataActivity's fields to views found under a source view and wires six row layouts so
 * that a click calls the matching activity method. The constructor does every lookup and listener
 * set-up at once, and unbind reverses it by nulling each field on the activity and removing each
 * click listener. target doubles as the bound state: it is non-null while bound and null
 * afterwards.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyDataActivity's views and sends the rows' clicks to their handlers; unbind undoes both
 * and can run only once.
 */
public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  /**
   * The clickable row views are kept apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View rlMyDataIconView;

  private View rlMyDataNicknameView;

  private View rlMyDataBirthdayView;

  private View rlMyDataGenderView;

  private View rlMyDataSloganView;

  private View rlVerifyView;

  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable row, across its lookup, its cast and its listener
    // set-up.
    View view;
    // findRequiredViewAsType throws when source has no view with the id or the view has another
    // type, naming the field in the message; a layout that drops an id therefore fails here and
    // not later.
    target.tbMyData = Utils.findRequiredViewAsType(source, R.id.tb_my_data, "field 'tbMyData'", Toolbar.class);
    target.srlMyData = Utils.findRequiredViewAsType(source, R.id.srl_my_data, "field 'srlMyData'", SwipeRefreshLayout.class);
    target.civMyDataIcon = Utils.findRequiredViewAsType(source, R.id.civ_my_data_icon, "field 'civMyDataIcon'", CircleImageView.class);
    // Clickable rows are first found as a plain View and then cast, so one view object can fill
    // the field and also take the listener. The description names both field and handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_my_data_icon, "field 'rlMyDataIcon' and method 'rlMyDataIconOnclick'");
    target.rlMyDataIcon = Utils.castView(view, R.id.rl_my_data_icon, "field 'rlMyDataIcon'", RelativeLayout.class);
    rlMyDataIconView = view;
    // DebouncingOnClickListener passes at most one click per frame to doClick, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds target, so the activity stays reachable from this view until unbind
        // removes the listener.
        target.rlMyDataIconOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_data_nickname, "field 'rlMyDataNickname' and method 'rlMyDataNicknameOnclick'");
    target.rlMyDataNickname = Utils.castView(view, R.id.rl_my_data_nickname, "field 'rlMyDataNickname'", RelativeLayout.class);
    rlMyDataNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataNicknameOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_data_birthday, "field 'rlMyDataBirthday' and method 'rlMyDataBirthdayOnclick'");
    target.rlMyDataBirthday = Utils.castView(view, R.id.rl_my_data_birthday, "field 'rlMyDataBirthday'", RelativeLayout.class);
    rlMyDataBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataBirthdayOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_data_gender, "field 'rlMyDataGender' and method 'rlMyDataGenderOnclick'");
    target.rlMyDataGender = Utils.castView(view, R.id.rl_my_data_gender, "field 'rlMyDataGender'", RelativeLayout.class);
    rlMyDataGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataGenderOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_data_slogan, "field 'rlMyDataSlogan' and method 'rlMyDataSloganOnclick'");
    target.rlMyDataSlogan = Utils.castView(view, R.id.rl_my_data_slogan, "field 'rlMyDataSlogan'", RelativeLayout.class);
    rlMyDataSloganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyDataSloganOnclick();
      }
    });
    target.tvMyDataNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_data_nickname, "field 'tvMyDataNickname'", TextView.class);
    target.tvMyDataBirthday = Utils.findRequiredViewAsType(source, R.id.tv_my_data_birthday, "field 'tvMyDataBirthday'", TextView.class);
    target.tvMyDataGenderArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_gender_arrow, "field 'tvMyDataGenderArrow'", TextView.class);
    target.tvMyDataGender = Utils.findRequiredViewAsType(source, R.id.tv_my_data_gender, "field 'tvMyDataGender'", TextView.class);
    target.tvMyDataId = Utils.findRequiredViewAsType(source, R.id.tv_my_data_id, "field 'tvMyDataId'", TextView.class);
    target.tvMyDataAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_data_account, "field 'tvMyDataAccount'", TextView.class);
    target.tvMyDataIconArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_icon_arrow, "field 'tvMyDataIconArrow'", TextView.class);
    target.tvMyDataNicknameArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_nickname_arrow, "field 'tvMyDataNicknameArrow'", TextView.class);
    target.tvMyDataBirthdayArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_birthday_arrow, "field 'tvMyDataBirthdayArrow'", TextView.class);
    target.tvMyDataSloganArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_data_slogan_arrow, "field 'tvMyDataSloganArrow'", TextView.class);
    target.tvMyDataSlogan = Utils.findRequiredViewAsType(source, R.id.tv_my_data_slogan, "field 'tvMyDataSlogan'", TextView.class);
    // The verify row is wired like the other rows, but its handler is onRlVerifyClicked.
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlVerify' and method 'onRlVerifyClicked'");
    target.rlVerify = Utils.castView(view, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    rlVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlVerifyClicked();
      }
    });
    target.tvVerifyArrow = Utils.findRequiredViewAsType(source, R.id.tv_verify_arrow, "field 'tvVerifyArrow'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the rest of unbind keep working after the field is
    // cleared.
    MyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null, so such code must not run
    // after unbind.
    target.tbMyData = null;
    target.srlMyData = null;
    target.civMyDataIcon = null;
    target.rlMyDataIcon = null;
    target.rlMyDataNickname = null;
    target.rlMyDataBirthday = null;
    target.rlMyDataGender = null;
    target.rlMyDataSlogan = null;
    target.tvMyDataNickname = null;
    target.tvMyDataBirthday = null;
    target.tvMyDataGenderArrow = null;
    target.tvMyDataGender = null;
    target.tvMyDataId = null;
    target.tvMyDataAccount = null;
    target.tvMyDataIconArrow = null;
    target.tvMyDataNicknameArrow = null;
    target.tvMyDataBirthdayArrow = null;
    target.tvMyDataSloganArrow = null;
    target.tvMyDataSlogan = null;
    target.rlVerify = null;
    target.tvVerifyArrow = null;
    target.tvVerifyStatus = null;

    // Removing the listeners drops their hold on the activity, so the views no longer keep it
    // reachable; the row fields here are then cleared too.
    rlMyDataIconView.setOnClickListener(null);
    rlMyDataIconView = null;
    rlMyDataNicknameView.setOnClickListener(null);
    rlMyDataNicknameView = null;
    rlMyDataBirthdayView.setOnClickListener(null);
    rlMyDataBirthdayView = null;
    rlMyDataGenderView.setOnClickListener(null);
    rlMyDataGenderView = null;
    rlMyDataSloganView.setOnClickListener(null);
    rlMyDataSloganView = null;
    rlVerifyView.setOnClickListener(null);
    rlVerifyView = null;
  }
}
