/*
 * Attaches the five views of a food-security personnel row to the matching fields of its holder,
 * then detaches them. The constructor finds each view in the row by id and stores it, typed, in
 * the holder; unbind nulls those fields and drops the holder reference.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FoodSecurityPersonnelAdapter$FoodSecurityPersonnelViewHolder_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target;

  public FoodSecurityPersonnelAdapter$FoodSecurityPersonnelViewHolder_ViewBinding(FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing view, or one of another type, makes ButterKnife throw
    // with the quoted field name in its message.
    target.civPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.ivAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_Administrator, "field 'ivAdministrator'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvClassNumber = null;
    target.ivAdministrator = null;
  }
}
