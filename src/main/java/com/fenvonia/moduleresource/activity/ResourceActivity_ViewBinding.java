/*
 * Connects the toolbar and the fragment container of the resource screen to the activity's fields.
 * unbind nulls both and forgets the activity, and a second unbind throws because the reference is
 * already gone.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceActivity_ViewBinding implements Unbinder {
  private ResourceActivity target;

  public ResourceActivity_ViewBinding(ResourceActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking either id fails here at bind time.
    target.tbResource = Utils.findRequiredViewAsType(source, R.id.tb_resource, "field 'tbResource'", Toolbar.class);
    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbResource = null;
    target.idContent = null;
  }
}
