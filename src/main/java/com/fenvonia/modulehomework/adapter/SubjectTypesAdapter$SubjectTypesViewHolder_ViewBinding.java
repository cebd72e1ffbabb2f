/*
 * Looks up the holder's type-title TextView and its nested option RecyclerView from the item view,
 * and nulls both on unbind. A second unbind throws IllegalStateException, because the first call
 * clears the target reference.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectTypesAdapter$SubjectTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectTypesAdapter.SubjectTypesViewHolder target;

  public SubjectTypesAdapter$SubjectTypesViewHolder_ViewBinding(SubjectTypesAdapter.SubjectTypesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view id is absent from the layout or has a different type, so the
    // holder's fields are never left null after binding.
    target.tvSubjectTypes = Utils.findRequiredViewAsType(source, R.id.tv_subject_types, "field \'tvSubjectTypes\'", TextView.class);
    target.rvSubjectOption = Utils.findRequiredViewAsType(source, R.id.rv_subject_option, "field \'rvSubjectOption\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectTypesAdapter.SubjectTypesViewHolder target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
