/*
 * Connects a LawEnforcementPersonnelViewHolder to the five views of its inflated row, and later
 * releases them. The constructor looks up each view by id and stores it, typed, in the holder
 * field; unbind nulls those fields and forgets the holder.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawEnforcementPersonnelAdapter$LawEnforcementPersonnelViewHolder_ViewBinding implements Unbinder {
  private LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target;

  public LawEnforcementPersonnelAdapter$LawEnforcementPersonnelViewHolder_ViewBinding(LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target,
      View source) {
    this.target = target;

    // Each view is required: if it is absent or of another type, ButterKnife throws with the
    // quoted field name in its message.
    target.civPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.ivAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_Administrator, "field 'ivAdministrator'", ImageView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target = this.target;
    // The target is null only after an earlier unbind, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvClassNumber = null;
    target.ivAdministrator = null;
  }
}
