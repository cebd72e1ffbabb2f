/*
 * Connects the toolbar and the two lists of the download screen to the activity's fields and
 * clears them again. The constructor looks each view up by id under the given root and casts it to
 * its field's type. unbind nulls the three fields and forgets the activity.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
    this.target = target;

    target.tbMyDownload = Utils.findRequiredViewAsType(source, R.id.tb_my_download, "field 'tbMyDownload'", Toolbar.class);
    target.rvMyDownloadType = Utils.findRequiredViewAsType(source, R.id.rv_my_download_type, "field 'rvMyDownloadType'", RecyclerView.class);
    target.rvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.rv_my_download_content, "field 'rvMyDownloadContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDownloadActivity target = this.target;
    // Unbinding twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyDownload = null;
    target.rvMyDownloadType = null;
    target.rvMyDownloadContent = null;
  }
}
