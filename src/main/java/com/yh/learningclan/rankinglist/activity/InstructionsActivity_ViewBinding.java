/*
 * Binds InstructionsActivity's toolbar field from the root view in the constructor and clears it
 * in unbind; unbind may run only once, as a second call finds target null and throws.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class InstructionsActivity_ViewBinding implements Unbinder {
  private InstructionsActivity target;

  public InstructionsActivity_ViewBinding(InstructionsActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InstructionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
  }
}
