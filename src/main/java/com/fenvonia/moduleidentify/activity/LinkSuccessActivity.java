/*
 * Shows the screen reached after linking a company and sets its toolbar title. On creation it asks
 * the member cert status endpoint for a status, and when the reply's result code is "00" it shows
 * or hides the first navigator link according to that status. The first link opens
 * SelectCardTypeActivity, the second routes to "/main/MainActivity" through ARouter, and Back
 * sends the user to the device home screen. onCreate binds the views and builds the api before
 * calling loadCertStatus, so the request and its handler always find both ready.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;
import com.fenvonia.moduleidentify.api.ApiService;

public class LinkSuccessActivity extends BaseActivity {

    @BindView(R.id.tb_link_success)
    Toolbar tbLinkSuccess;
    @BindView(R.id.iv_link_success)
    ImageView ivLinkSuccess;
    @BindView(R.id.tv_link_success)
    TextView tvLinkSuccess;
    @BindView(R.id.tv_link_navigator_1)
    TextView tvLinkNavigator1;
    @BindView(R.id.tv_link_navigator_2)
    TextView tvLinkNavigator2;


    private ApiService api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_success);
        // Binding must come before any use of the @BindView fields, which stay null until this
        // call fills them from the inflated layout.
        ButterKnife.bind(this);


        // The service is created before loadCertStatus runs below, so the request always has a
        // client to go through.
        api = HttpMethod.getInstance(this).create(ApiService.class);

        tbLinkSuccess.setTitle("关联企业");
        setSupportActionBar(tbLinkSuccess);

        loadCertStatus();
    }


    @OnClick(R.id.tv_link_navigator_1)
    public void onTvLinkNavigator1Clicked() {
        startActivity(new Intent(this, SelectCardTypeActivity.class));
    }

    @OnClick(R.id.tv_link_navigator_2)
    public void onTvLinkNavigator2Clicked() {
        ARouter.getInstance().build("/main/MainActivity").navigation();
    }

    private void loadCertStatus() {
        // The request runs on the io scheduler and its reply is delivered on the main thread, so
        // handleCertStatus can change views directly; the Subscription is added to the
        // compositeSubscription that BaseActivity provides.
        Subscription subscribe = api.getMemberCertStatus(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberCertStatusBean>() {
                    @Override
                    public void onNext(GetMemberCertStatusBean getMemberCertStatusBean) {
                        handleCertStatus(getMemberCertStatusBean);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Status "0" and "2" show the first navigator link, and "1" and "3" hide it. Any other status,
     * or a result code other than "00", leaves the link as the layout set it.
     */
    protected void handleCertStatus(GetMemberCertStatusBean bean) {
        if ("00".equals(bean.getResultCd())) {
            switch (bean.getStatus()) {
                case "0":
                    tvLinkNavigator1.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tvLinkNavigator1.setVisibility(View.GONE);
                    break;
                case "2":
                    tvLinkNavigator1.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    tvLinkNavigator1.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * super is not called, so this screen is not finished. The ACTION_MAIN intent with
     * CATEGORY_HOME opens the home screen, and the activity stays in its task.
     */
    @Override
    public void onBackPressed() {
        //去首页
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);


    }
}
