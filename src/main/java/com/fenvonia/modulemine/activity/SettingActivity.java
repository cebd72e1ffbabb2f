/*
 * Settings screen: it shows the app's version name and cache size, and while it is being created
 * it asks the server for the latest version, revealing an update marker when the returned code is
 * above a fixed threshold. Click handlers do the following: clear the cache after confirmation;
 * open the password, phone, privacy and account-cancellation screens; open the dialer; or start an
 * update class loaded by reflection. Logout clears stored preferences and the push tags and alias,
 * sends a logout request whose result is ignored, then opens the login route and calls
 * finishAllActivities on the activity stack.
 */
package com.fenvonia.modulemine.activity;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.ActivityStack;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CacheUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.bean.SelectAppVersionBean;
import com.fenvonia.modulemine.entity.SelectAppVersionEntity;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tb_setting)
    Toolbar tbSetting;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_app_version_code)
    TextView tvAppVersionCode;
    @BindView(R.id.rl_update_app)
    RelativeLayout rlUpdateApp;
    @BindView(R.id.ll_update_password)
    LinearLayout llUpdatePassword;
    @BindView(R.id.ll_update_phone)
    LinearLayout llUpdatePhone;
    @BindView(R.id.ll_account_cancellation)
    LinearLayout llAccountCancellation;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_update_status)
    TextView tvUpdateStatus;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;

    /**
     * Built from HttpMethod in onCreate; every network call in this class goes through it, so it
     * must exist before checkAppVersion or any click handler runs.
     */
    private MineApi apiService;

    /**
     * Filled in onCreate; stays null if the package lookup fails.
     */
    private PackageInfo packageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the bound fields are null until this call.
        ButterKnife.bind(this);

        tbSetting.setTitle("设置");
        setSupportActionBar(tbSetting);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looks up this app's own package; if the lookup throws, the version label keeps its
        // layout text and packageInfo stays null.
        try {
            //获取包管理器
            PackageManager pm = getPackageManager();
            //获取包信息
            packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            tvAppVersionCode.setText("当前版本：" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The size is read here and again after clearing the cache; nothing else refreshes this
        // label.
        tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());

        // Must come before checkAppVersion below, which uses apiService.
        apiService = HttpMethod.getInstance(this).create(MineApi.class);

        checkAppVersion();
    }

    @OnClick(R.id.ll_clear_cache)
    public void onLlClearCacheClicked() {
        // The message shows the size at the moment the dialog opens. Confirming deletes the cache
        // and rewrites the label with the new size; cancelling only dismisses.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setIcon(R.mipmap.tips)
                .setCancelable(true)
                .setTitle("清除缓存")
                .setMessage("当前缓存大小：" + CacheUtil.getCacheSize())
                .setPositiveButton("确定清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheUtil.deleteCache();
                        tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());
                    }
                })
                .setNegativeButton("暂不清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @OnClick(R.id.rl_update_app)
    public void onRlUpdateAppClicked() {
        updateApp();
    }

    @OnClick(R.id.ll_update_password)
    public void onLlUpdatePasswordClicked() {
        startActivity(new Intent(this, PasswordUpdateActivity.class));
    }

    @OnClick(R.id.ll_update_phone)
    public void onLlUpdatePhoneClicked() {
        startActivity(new Intent(this, PhoneUpdateActivity.class));
    }

    @OnClick(R.id.ll_privacy)
    public void onLlPrivacyClicked() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @OnClick(R.id.ll_account_cancellation)
    public void onLlAccountCancellationClicked() {
        startActivity(new Intent(this, AccountCancellationActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void onTvLogoutClicked() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("确定退出登录么?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This key is removed from the permanent store before the general
                        // preferences are cleared. Both calls use the application's current
                        // context rather than this activity.
                        PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getCurrentContext(), "teachFileNoRemind");
                        PreferencesUtils.clearPreferences(LCApplication.getCurrentContext());
                        //提交退出登录的时候将推送清除
                        JPushInterface.cleanTags(LCApplication.getCurrentContext(), 1);
                        JPushInterface.deleteAlias(LCApplication.getCurrentContext(), 1);
                        // The request is sent after local state is already cleared, and all three
                        // callbacks are empty, so a failed request neither stops logout nor shows
                        // anything.
                        Subscription logoutSubscription = apiService.logout(new Object())
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LogoutBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(LogoutBean logoutBean) {

                                    }
                                });
                        // Registered with compositeSubscription like the version check's
                        // subscription.
                        compositeSubscription.add(logoutSubscription);

                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/LoginActivity").navigation();
                        //结束所有的 Activity
                        ActivityStack.getInstance().finishAllActivities();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Does nothing extra; the dialog closes by itself when a button is pressed.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    // 处理 检查版本更新
    private void checkAppVersion() {
        // The request carries only appType "10"; the reply comes back on the main thread and is
        // passed to handleAppVersion.
        SelectAppVersionEntity entity = new SelectAppVersionEntity();
        entity.setAppType("10");
        Subscription subscription = apiService.selectAppVersion(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectAppVersionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed, so a failed check leaves the update marker as laid
                    // out.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SelectAppVersionBean selectAppVersionBean) {
                        handleAppVersion(selectAppVersionBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Shows tvUpdateStatus only when the result code is "00", the data list is non-empty, and the
     * first entry's versionCode, parsed as a decimal integer, is greater than 68. For example,
     * "69" shows it, while "68" or a result code other than "00" leaves it untouched; nothing here
     * hides it again.
     */
    private void handleAppVersion(SelectAppVersionBean bean) {
        if ("00".equals(bean.getResultCd()) &&
                bean.getData() != null
                && !bean.getData().isEmpty()) {
            // Only the first entry of the list is examined.
            String version = bean.getData().get(0).getVersionCode();
            if (68 < Integer.parseInt(version)) {
                tvUpdateStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.ll_contact)
    public void onLlContactClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The update class is found by name at runtime, constructed with this activity and false, and
     * then its updateApk method is invoked, so this module holds no compile-time reference to that
     * class.
     */
    private void updateApp() {
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, false)
                .method("updateApk");
    }

}
