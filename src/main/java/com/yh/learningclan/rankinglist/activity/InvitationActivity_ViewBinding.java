/*
 * Connects InvitationActivity to its layout: eight view fields are filled from the root view and
 * three of those views get click listeners that call the activity's handlers. The clickable views
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * after it has nulled the activity's fields.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View llLinkToInviteView;

  private View llQrCodeInvitationView;

  private View tvInvitationView;

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the same view can both fill the field and receive
    // the listener; the message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_link_to_invite, "field 'llLinkToInvite' and method 'onLlLinkToInviteClicked'");
    target.llLinkToInvite = Utils.castView(view, R.id.ll_link_to_invite, "field 'llLinkToInvite'", LinearLayout.class);
    llLinkToInviteView = view;
    // DebouncingOnClickListener ignores clicks that come before its posted re-enable runs after an
    // accepted click, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onLlLinkToInviteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code_invitation, "field 'llQrCodeInvitation' and method 'onLlQrCodeInvitationClicked'");
    target.llQrCodeInvitation = Utils.castView(view, R.id.ll_qr_code_invitation, "field 'llQrCodeInvitation'", LinearLayout.class);
    llQrCodeInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onLlQrCodeInvitationClicked();
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onTvInvitationClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onTvInvitationClicked();
      }
    });
    target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPersonnel = Utils.findRequiredViewAsType(source, R.id.rl_personnel, "field 'rlPersonnel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above instead of touching nulled views.
    this.target = null;

    target.llLinkToInvite = null;
    target.llQrCodeInvitation = null;
    target.etInvitationCode = null;
    target.tvInvitation = null;
    target.llInvitation = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlPersonnel = null;

    // Listeners are removed so the views no longer reach this object or the activity through the
    // anonymous listeners.
    llLinkToInviteView.setOnClickListener(null);
    llLinkToInviteView = null;
    llQrCodeInvitationView.setOnClickListener(null);
    llQrCodeInvitationView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
  }
}
