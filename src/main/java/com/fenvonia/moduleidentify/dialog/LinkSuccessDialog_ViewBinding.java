/*
 * Fills LinkSuccessDialog's six view fields from a source view, covering the icon, message, two
 * dividers, cancel and navigator, and nulls them in unbind. The dialog attaches its own click
 * listeners, so none are set here.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LinkSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private LinkSuccessDialog target;

  public LinkSuccessDialog_ViewBinding(LinkSuccessDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view type differs. The quoted name identifies
    // the field.
    target.ivLinkSuccess = Utils.findRequiredViewAsType(source, R.id.iv_link_success, "field 'ivLinkSuccess'", ImageView.class);
    target.tvLinkSuccess = Utils.findRequiredViewAsType(source, R.id.tv_link_success, "field 'tvLinkSuccess'", TextView.class);
    // Dividers are plain Views, so only their existence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    // cancel and navigator must both exist, since the dialog's setters call methods on them
    // directly.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvNavigator = Utils.findRequiredViewAsType(source, R.id.tv_navigator, "field 'tvNavigator'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkSuccessDialog target = this.target;
    // A repeat unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views.
    target.ivLinkSuccess = null;
    target.tvLinkSuccess = null;
    target.vDivider = null;
    target.vDivider2 = null;
    target.tvCancel = null;
    target.tvNavigator = null;
  }
}
