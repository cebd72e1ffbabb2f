/*
 * Shows a clan's QR code screen and writes the clan id from the launching intent's "clanId" extra
 * into the number text view, once the layout is inflated and its views bound.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;

public class QrCodeActivity extends BaseActivity {

	@BindView(R2.id.tv_title)
	TextView tvTitle;
	@BindView(R2.id.iv_qr_code)
	ImageView ivQrCode;
	@BindView(R2.id.tv_scan_download)
	TextView tvScanDownload;
	@BindView(R2.id.v_view)
	View vView;
	@BindView(R2.id.tv_qr_code)
	TextView tvQrCode;
	@BindView(R2.id.tv_qr_code_number)
	TextView tvQrCodeNumber;
	private String clanId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_code);
		// Binding must follow setContentView, because it looks the views up in the inflated
		// layout; without it tvQrCodeNumber would still be null on the next lines.
		ButterKnife.bind(this);
		clanId = getIntent().getStringExtra("clanId");
		tvQrCodeNumber.setText(clanId);
	}
}
