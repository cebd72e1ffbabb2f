/*
 * Binds the views of a FoodSecurityPersonnelFragment from its inflated layout into its fields,
 * looking each one up by id with its expected type. Clicks on the search button go to
 * onTvSearchBtnClicked through a debounced listener. unbind nulls those fields, detaches the
 * listener and marks the binding used, so a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;

public class FoodSecurityPersonnelFragment_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelFragment target;

  /**
   * Held so unbind can remove the listener after the fragment's tvSearchBtn field is cleared.
   */
  private View viewTvSearchBtn;

  /**
   * A missing view or one of the wrong class makes its lookup throw, so a layout that lacks any of
   * these views fails at bind time.
   */
  public FoodSecurityPersonnelFragment_ViewBinding(final FoodSecurityPersonnelFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = butterknife.internal.Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    viewTvSearchBtn = view;
    // Debouncing drops repeated taps in quick succession, so one burst of taps starts one search.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    target.tvAllNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.rvPersonnel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
    target.llDepartmentMembersNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelFragment target = this.target;
    // The binding can be used once. The target is nulled next, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llHint = null;
    target.tvSearchBtn = null;
    target.tvAllNumber = null;
    target.rvPersonnel = null;
    target.llDepartmentMembersNoData = null;

    // Removing the listener drops the view's reference to the listener that captures the fragment.
    viewTvSearchBtn.setOnClickListener(null);
    viewTvSearchBtn = null;
  }
}
