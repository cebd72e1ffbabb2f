/*
 * Looks up a company by the licence number the user types and opens SearchResultActivity with the
 * details the server returns. The search button trims the input and shows a hint when it is empty;
 * otherwise it sends the number through api. The response goes to handleUnitResult on the main
 * thread. A second link leads to RecordLicenseActivity for companies that are not yet on record.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ClickUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;

/**
 * 功能：关联企业-按许可证号查询企业
 */
public class SearchLicenseActivity extends BaseActivity {
  @BindView(R.id.tb_license) Toolbar tbLicense; //标题栏
  @BindView(R.id.et_license) EditText etLicense; //许可证号输入框
  @BindView(R.id.tv_license) TextView tvLicense; //提示输入
  @BindView(R.id.tv_license_hint) TextView tvLicenseHint;//空输入的提示
  @BindView(R.id.cv_license) CardView cvLicense;
  @BindView(R.id.tv_license_navigator) TextView tvLicenseNavigator; //查询按钮
  @BindView(R.id.tv_license_text_navigator) TextView tvLicenseTextNavigator; //跳转到企业信息录入
  @BindView(R.id.view_color_accent) View viewColorAccent;
  /**
   * Built in onCreate from the context returned by LCApplication.getCurrentContext, not from this
   * activity.
   */
  private ApiService api; //网络接口

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_license);
    ButterKnife.bind(this);
    //set the title
    tbLicense.setTitle("关联企业");
    setSupportActionBar(tbLicense);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // 初始化网络接口
    api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);
    // Only the second phrase is wrapped in a font tag whose colour comes from the colorF11515
    // resource; the first phrase keeps the TextView's own colour.
    tvLicenseTextNavigator.setText(Html.fromHtml("未录入企业信息，<font color='"
        + getResources().getColor(R.color.colorF11515) + "'>点击录入</font>"));
  }

  /**
   * 查询许可证号
   */
  @OnClick(R.id.tv_license_navigator)
  public void onTvLicenseNavigatorClicked() {
    // The search proceeds only when ClickUtil.isFastClick() returns true; otherwise the tap does
    // nothing.
    if (ClickUtil.isFastClick()) {
        String licenseNumber = etLicense.getText().toString().trim();
        // The input is trimmed first, so "  ab12 " is searched as "ab12", and input made only of
        // spaces counts as empty and never reaches the server.
        if (licenseNumber.isEmpty()) {
            tvLicenseHint.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the hint but keeps its space in the layout, so the form does not
            // shift when the hint toggles.
            tvLicenseHint.setVisibility(View.INVISIBLE);
            searchLicense(licenseNumber);
        }

    }
  }

  /** 功能：跳转到企业信息录入界面 */
  @OnClick(R.id.tv_license_text_navigator)
  public void onTvLicenseTextNavigatorClicked() {
    // Opens the entry page without extras, so it starts with an empty form.
    Intent intent = new Intent(this, RecordLicenseActivity.class);
    startActivity(intent);
  }

  /*# 按许可证号查询企业，查到后跳转到查询结果页  #*/
  private void searchLicense(String input) {
    // The lookup runs on the io scheduler, and its result is handled on the main thread; onError
    // does nothing, so a failed request shows no message.
    Subscription subscription = api.getUnitByLicenseNumber(input).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
          @Override public void onCompleted() {
          }
          @Override public void onError(Throwable e) {
          }
          @Override public void onNext(Object o) {
            handleUnitResult((GetUnitByLicenseNumberBean) o);
          }
          public void handleUnitResult(GetUnitByLicenseNumberBean bean) {
            // Only resultCd "00" is handled; any other code leaves the page as it is, with no
            // toast.
            if ("00".equals(bean.getResultCd())) {
              // 00相当于是成功的显示
              if (bean.getMsaUnitVo() == null) {
                  ToastUtil.showShortToast("许可证号不正确或不存在，请重新输入");
                  return;
              }
              Intent intent = new Intent(SearchLicenseActivity.this, SearchResultActivity.class);
              GetUnitByLicenseNumberBean.MsaUnitVoBean msaUnitVo = bean.getMsaUnitVo();
              // Each field is added only when it is non-empty. If a field such as address is "",
              // that key is left out, and reading it in SearchResultActivity returns null.
              if (!TextUtils.isEmpty(msaUnitVo.getUnitName())) {
                intent.putExtra("unitName", msaUnitVo.getUnitName());
              }
              if (!TextUtils.isEmpty(msaUnitVo.getLicenseNumber())) {
                intent.putExtra("licenseNumber", msaUnitVo.getLicenseNumber());
              }
              if (!TextUtils.isEmpty(msaUnitVo.getUnitType())) {
                intent.putExtra("unitType", msaUnitVo.getUnitType());
              }
              if (!TextUtils.isEmpty(msaUnitVo.getStreet())) {
                intent.putExtra("street", msaUnitVo.getStreet());
              }
              if (!TextUtils.isEmpty(msaUnitVo.getDepartment())) {
                intent.putExtra("department", msaUnitVo.getDepartment());
              }
              if (!TextUtils.isEmpty(msaUnitVo.getAddress())) {
                intent.putExtra("address", msaUnitVo.getAddress());
              }
              // The record's id is passed under the key unitId, not id.
              if (!TextUtils.isEmpty(msaUnitVo.getId())) {
                intent.putExtra("unitId", msaUnitVo.getId());
              }

              if (!TextUtils.isEmpty(msaUnitVo.getPhotoFront())) {
                intent.putExtra("photoFront", msaUnitVo.getPhotoFront());
              }
              startActivity(intent);
            }
          }
        });
    // The subscription is added to compositeSubscription, which is inherited from BaseActivity.
    compositeSubscription.add(subscription);
  }
}
