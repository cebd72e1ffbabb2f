/*
 * Binds the activity's toolbar and list fields to views of its content layout, throwing if either
 * id is absent or has the wrong class. unbind nulls both fields and throws if it has already run
 * once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class AdminIndividualDetailActivity_ViewBinding implements Unbinder {
  private AdminIndividualDetailActivity target;

  public AdminIndividualDetailActivity_ViewBinding(AdminIndividualDetailActivity target,
      View source) {
    this.target = target;

    target.tbIndividualDetail = Utils.findRequiredViewAsType(source, R.id.tb_individual_detail, "field 'tbIndividualDetail'", Toolbar.class);
    target.rvTeachingGather = Utils.findRequiredViewAsType(source, R.id.rv_teaching_gather, "field 'rvTeachingGather'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminIndividualDetailActivity target = this.target;
    // The stored reference is null after the first unbind, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIndividualDetail = null;
    target.rvTeachingGather = null;
  }
}
