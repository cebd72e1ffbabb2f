/*
 * Wires CreditsExchangeActivity's three annotated view fields: the constructor finds each view by
 * id in the given root and casts it to the field's type, and unbind nulls the fields again so the
 * activity stops holding the views.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class CreditsExchangeActivity_ViewBinding implements Unbinder {
  private CreditsExchangeActivity target;

  public CreditsExchangeActivity_ViewBinding(CreditsExchangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvAvailableIntegralNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_available_integral_number, "field 'tvAvailableIntegralNumber'", TextView.class);
    target.llAvailableIntegral =
        Utils.findRequiredViewAsType(source, R.id.ll_available_integral, "field 'llAvailableIntegral'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditsExchangeActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvAvailableIntegralNumber = null;
    target.llAvailableIntegral = null;
  }
}
