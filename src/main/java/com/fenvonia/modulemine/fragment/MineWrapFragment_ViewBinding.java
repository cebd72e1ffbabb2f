/*
 * Binds MineWrapFragment's toolbar and content frame fields to views in source by id and type, and
 * unbind() nulls both fields. Because target is cleared first, a second unbind() throws.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MineWrapFragment_ViewBinding implements Unbinder {
  private MineWrapFragment target;

  /**
   * A missing id, or a view of another class, makes the lookup throw IllegalStateException naming
   * the field.
   */
  public MineWrapFragment_ViewBinding(MineWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentMine = Utils.findRequiredViewAsType(source, R.id.tb_fragment_mine, "field 'tbFragmentMine'", Toolbar.class);
    target.idMineContent = Utils.findRequiredViewAsType(source, R.id.id_mine_content, "field 'idMineContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineWrapFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbFragmentMine = null;
    target.idMineContent = null;
  }
}
