/*
 * Attaches a SafetyWarningActivity to its layout by finding the toolbar, the warning list and the
 * no-data view in the given root and storing them in the activity's fields. unbind clears them and
 * may be called only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;

public class SafetyWarningActivity_ViewBinding implements Unbinder {
  private SafetyWarningActivity target;

  public SafetyWarningActivity_ViewBinding(SafetyWarningActivity target, View source) {
    this.target = target;

    // Throws if any of these ids is missing from source or the view has another type.
    target.tbTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rvSafetyWarning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_safety_warning, "field 'rvSafetyWarning'", RecyclerView.class);
    target.llSearchRegulationNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafetyWarningActivity target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rvSafetyWarning = null;
    target.llSearchRegulationNoData = null;
  }
}
