/*
 * Fills QrCodeActivity's six view fields from a given root view and later clears them. The
 * constructor looks up each id in source, and a missing view or one of the wrong class throws at
 * that point. unbind nulls the fields so the activity no longer holds its views.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvScanDownload = Utils.findRequiredViewAsType(source, R.id.tv_scan_download, "field 'tvScanDownload'", TextView.class);
    target.vView = Utils.findRequiredView(source, R.id.v_view, "field 'vView'");
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvQrCodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_number, "field 'tvQrCodeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind call fails
    // here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQrCode = null;
    target.tvScanDownload = null;
    target.vView = null;
    target.tvQrCode = null;
    target.tvQrCodeNumber = null;
  }
}
