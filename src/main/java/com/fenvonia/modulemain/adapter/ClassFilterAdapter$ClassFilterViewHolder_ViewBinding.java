package com.fenvonia.modulemain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemain.R;

public class ClassFilterAdapter$ClassFilterViewHolder_ViewBinding implements Unbinder {
  private ClassFilterAdapter.ClassFilterViewHolder target;

  public ClassFilterAdapter$ClassFilterViewHolder_ViewBinding(ClassFilterAdapter.ClassFilterViewHolder target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassFilterAdapter.ClassFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
