/*
 * Binds the holder's subject-type TextView from the item view when constructed, and clears it on
 * unbind. unbind may run only once: the first call nulls the target, so a second call throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding implements Unbinder {
  private SubjectTypeAdapter.SubjectTypeViewHolder target;

  public SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding(SubjectTypeAdapter.SubjectTypeViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks tv_subject_type or if that view is not a TextView.
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectTypeAdapter.SubjectTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectType = null;
  }
}
