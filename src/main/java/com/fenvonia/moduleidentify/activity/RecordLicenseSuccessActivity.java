/*
 * Shows the completion page after a company has been linked, and offers links to choose a card
 * type or view identification details. onCreate binds the views, builds the API client and then
 * asks the server for the member's certification status. That answer decides whether the card-type
 * link stays visible. The Back key opens the home screen instead of returning to the previous
 * page.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Observer;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;

/**
 * 功能： 登记完成的页面
 */
public class RecordLicenseSuccessActivity extends BaseActivity {

  @BindView(R.id.tb_record_license_success) Toolbar tbRecordLicenseSuccess; //标题栏
  @BindView(R.id.iv_record_license_success) ImageView ivRecordLicenseSuccess; //提示的图标
  @BindView(R.id.tv_record_license_success) TextView tvRecordLicenseSuccess; //录入成功的显示字样
  @BindView(R.id.tv_record_license_success_hint) TextView tvRecordLicenseSuccessHint; //录入成功的提示
  @BindView(R.id.tv_link_navigator_1) TextView tvLinkNavigator1; //跳转到SelectCardTypeActivity
  @BindView(R.id.tv_link_navigator_2) TextView tvLinkNavigator2; //跳转到IdentifyDetailActivity
  /**
   * Created in onCreate before loadCertStatus runs, because the request depends on it.
   */
  private ApiService api; //网络接口
  /*创建函数*/
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_record_license_success);
    ButterKnife.bind(this);
    // 配置接口
    api = HttpMethod.getInstance(this).create(ApiService.class);
    // 设置标题
    tbRecordLicenseSuccess.setTitle("关联企业");
    setSupportActionBar(tbRecordLicenseSuccess);
    // Called last, so that both the bound views and api exist before the response can touch
    // tvLinkNavigator1.
    loadCertStatus();
  }

  /**
   * 函数：跳转至选择证件类型页面
   */
  @OnClick(R.id.tv_link_navigator_1)
  public void onTvLinkNavigator1Clicked() {
    startActivity(new Intent(RecordLicenseSuccessActivity.this, SelectCardTypeActivity.class));
  }

  /**
   * 功能：跳转至认证详情页面
   */
  @OnClick(R.id.tv_link_navigator_2)
  public void onTvLinkNavigator2Clicked() {
    startActivity(new Intent(RecordLicenseSuccessActivity.this, IdentifyDetailActivity.class));
  }

  /**返回到桌面*/
  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so this activity is not finished. The home Intent sends
    // the user to the launcher, and the activity stays in its task.
    Intent home = new Intent(Intent.ACTION_MAIN);
    home.addCategory(Intent.CATEGORY_HOME);
    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(home);
  }

  /**
   * 功能：查询认证状态，据此显示或隐藏tvLinkNavigator1
   */
  private void loadCertStatus() {
    // The request runs on the io scheduler, and its result is delivered on the main thread, so
    // handleCertStatus can change view visibility directly. The request body is a bare new
    // Object().
    Subscription subscription = api.getMemberCertStatus(new Object()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
                  @Override public void onCompleted() {
                  }
                  // Errors are ignored, so a failed request leaves tvLinkNavigator1 as the layout
                  // set it.
                  @Override public void onError(Throwable e) {
                  }
                  @Override public void onNext(Object o) {
                    handleCertStatus((GetMemberCertStatusBean) o);
                  }
                  /**
                   * 功能：根据认证状态设置跳转入口是否可见
                   */
                  public void handleCertStatus(GetMemberCertStatusBean bean) {
                    // Only a resultCd of "00" is acted on; any other code leaves the view
                    // unchanged.
                    if ("00".equals(bean.getResultCd())) {
                      // 判断个人的认证状态
                      if (bean.getStatus() == null) {
                        tvLinkNavigator1.setVisibility(View.VISIBLE);
                      } else {
                        // A status of null or "0" shows the link, and "1", "2" or "3" hide it. Any
                        // other value, for example "9", falls to default and leaves the layout's
                        // visibility as it was.
                        switch (bean.getStatus()) {
                          case "0":
                            tvLinkNavigator1.setVisibility(View.VISIBLE);
                            break;
                          case "1":
                          case "2":
                          case "3":
                            tvLinkNavigator1.setVisibility(View.GONE);
                          default:
                            break;
                        }
                      }

                    }
                  }
    });
    // The subscription is handed to compositeSubscription, which is inherited from BaseActivity.
    compositeSubscription.add(subscription);
  }
}
