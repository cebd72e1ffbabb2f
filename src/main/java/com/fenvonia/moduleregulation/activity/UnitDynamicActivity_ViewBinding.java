/*
 * Connects UnitDynamicActivity to its layout with ButterKnife. The constructor finds each required
 * view under source by id, casts it and stores it in the activity's fields, then wires the member
 * and unit labels to the activity's click methods. unbind reverses this exactly once by nulling
 * the fields and removing both listeners.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class UnitDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private UnitDynamicActivity target;

  /**
   * Kept here as well as in the activity field so unbind can still detach the click listener after
   * that field is nulled.
   */
  private View memberView;

  private View unitView;

  public UnitDynamicActivity_ViewBinding(final UnitDynamicActivity target, View source) {
    this.target = target;

    target.tbUnitDynamic = Utils.findRequiredViewAsType(source, R.id.tb_unit_dynamic, "field 'tbUnitDynamic'", Toolbar.class);
    View view;
    // The description string is what ButterKnife reports if the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_unit_dynamic_member, "field 'tvUnitDynamicMember' and method 'onTvUnitDynamicMemberClicked'");
    target.tvUnitDynamicMember = Utils.castView(view, R.id.tv_unit_dynamic_member, "field 'tvUnitDynamicMember'", TextView.class);
    memberView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so the activity method fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUnitDynamicMemberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_dynamic_unit, "field 'tvUnitDynamicUnit' and method 'onTvUnitDynamicUnitClicked'");
    target.tvUnitDynamicUnit = Utils.castView(view, R.id.tv_unit_dynamic_unit, "field 'tvUnitDynamicUnit'", TextView.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUnitDynamicUnitClicked();
      }
    });
    target.flUnitDynamic = Utils.findRequiredViewAsType(source, R.id.fl_unit_dynamic, "field 'flUnitDynamic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UnitDynamicActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbUnitDynamic = null;
    target.tvUnitDynamicMember = null;
    target.tvUnitDynamicUnit = null;
    target.flUnitDynamic = null;

    memberView.setOnClickListener(null);
    memberView = null;
    unitView.setOnClickListener(null);
    unitView = null;
  }
}
