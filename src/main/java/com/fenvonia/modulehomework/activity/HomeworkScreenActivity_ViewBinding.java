/*
 * Binds the toolbar, title text view and homework list of HomeworkScreenActivity from the source
 * view, throwing if any is missing or has the wrong type. unbind nulls them and the stored target,
 * and a second unbind throws.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkScreenActivity_ViewBinding implements Unbinder {
  private HomeworkScreenActivity target;

  public HomeworkScreenActivity_ViewBinding(HomeworkScreenActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworkScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
 target.tbTitle = null;
    target.tvTitle = null;
    target.rvHomework = null;
  }
}
