/*
 * Shows why entering the company details failed and offers two ways on: return to
 * RecordLicenseActivity with the earlier input, or start a fresh lookup in SearchLicenseActivity.
 * onCreate reads five form values and a reason from the launching Intent. The form values are held
 * in fields only so the first link can send them back unchanged.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;

/**
 * 功能：关联企业-录入企业失败-提示页面
 */
public class RecordLicenseFailActivity extends BaseActivity {
  @BindView(R.id.tb_record_license_fail) Toolbar tbRecordLicenseFail; //标题栏
  @BindView(R.id.iv_record_license_fail) ImageView ivRecordLicenseFail; //提示的图标
  @BindView(R.id.tv_record_license_fail) TextView tvRecordLicenseFail; //录入失败的显示字样
  @BindView(R.id.tv_record_license_fail_hint) TextView tvRecordLicenseFailHint; //录入失败的原因
  @BindView(R.id.tv_link_navigator_1) TextView tvLinkNavigator1; //跳转到信息录入的
  @BindView(R.id.tv_link_navigator_2) TextView tvLinkNavigator2; //跳转到查询的地方

  /**
   * These five values are read from the launching Intent in onCreate and passed back out as they
   * are when the user chooses to re-enter the data.
   */
  private String unitName; //企业名
  private String licenseNumber; //许可证号
  private String street; //街道
  private String photoFront; //图片地址
  private String personType; //人员类型

  /**
   * 创建
   * @param savedInstanceState 保存好的用于重建的Bundle
   *                           When the activity shuts down, it can pass its current state to the operating system,
   *                           and then recover when the user switches out.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_record_license_fail);
    ButterKnife.bind(this);
    // Set title
    tbRecordLicenseFail.setTitle("关联企业");
    setSupportActionBar(tbRecordLicenseFail);
    // getSupportActionBar is called only after setSupportActionBar has installed this toolbar as
    // the action bar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    Intent intent = getIntent();
    unitName = intent.getStringExtra("unitName");
    // The extra key is spelled licneseNumber both here and in onTvLinkNavigator1Clicked, so the
    // value survives the round trip only under that exact key.
    licenseNumber = intent.getStringExtra("licneseNumber");
    street = intent.getStringExtra("street");
    photoFront = intent.getStringExtra("photoFront");
    personType = intent.getStringExtra("personType");
    String data = intent.getStringExtra("reason");
    // getStringExtra returns null for an absent key; in that case the hint keeps whatever text the
    // layout gives it.
    if (data != null) {
      tvRecordLicenseFailHint.setText(data);
    }
  }

  /**
   * 事件处理
   * 功能：点击并跳转到企业信息录入页面，带上已填写的信息
   */
  @OnClick(R.id.tv_link_navigator_1)
  public void onTvLinkNavigator1Clicked() {
    // A field that was null on arrival is forwarded as null under the same key.
    Intent intent = new Intent(RecordLicenseFailActivity.this, RecordLicenseActivity.class);
    intent.putExtra("unitName", unitName); //企业名
    intent.putExtra("licneseNumber", licenseNumber); //许可证号
    intent.putExtra("street", street); //街道
    intent.putExtra("photoFront", photoFront); //营业执照图片
    intent.putExtra("personType", personType); //人员类型
    startActivity(intent);
  }

  /**
   * 功能：跳转到搜索页面
   */
  @OnClick(R.id.tv_link_navigator_2)
  public void onTvLinkNavigator2Clicked() {
    Intent intent = new Intent(RecordLicenseFailActivity.this, SearchLicenseActivity.class);
    startActivity(intent);
  }
}
