/*
 * Runs one version query per updateApk call. The request goes out on an io thread and the reply
 * comes back on the main thread. The subscriber then either opens a dialog for a newer build or,
 * on manual checks only, shows a toast with the outcome. Only the first entry of the reply's list
 * is compared with the installed package's versionCode, by its integer versionCode.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleupdateapk.R;
import com.fenvonia.moduleupdateapk.api.UpdateApkApi;
import com.fenvonia.moduleupdateapk.bean.SelectAppVersionBean;
import com.fenvonia.moduleupdateapk.entity.SelectAppVersionEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the server for the newest release of the app and offers it when it is newer than the one
 * installed. The screens reach it by reflection: (context, true) when they start, (context, false)
 * when the user asks; only the latter also says when the app is up to date or the check failed.
 * The download itself is left to the browser.
 */
public class CheckApkUpdate {

    private final Context context;
    /**
     * True for start-up checks. Errors, refusals and up-to-date replies then stay silent, and a
     * newer version is the only outcome shown, as a dialog.
     */
    private final boolean isAutoCheck;

    public CheckApkUpdate(Context context, boolean isAutoCheck) {
        this.context = context;
        this.isAutoCheck = isAutoCheck;
    }

    public void updateApk() {
        SelectAppVersionEntity entity = new SelectAppVersionEntity();
        entity.setAppType("10");
        // subscribeOn keeps the network call off the main thread, and observeOn brings the
        // callbacks back to it, which the toasts and the dialog need.
        Subscription subscription = HttpMethod.getInstance(context).create(UpdateApkApi.class).selectAppVersion(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectAppVersionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAutoCheck) {
                            ThrowableUtil.showToast(e);
                        }
                    }

                    @Override
                    public void onNext(SelectAppVersionBean selectAppVersionBean) {
                        // Any code other than "00" is treated as a refusal, so the two later
                        // branches run only for "00".
                        if (!"00".equals(selectAppVersionBean.getResultCd())) {
                            if (!isAutoCheck) {
                                ToastUtil.showShortToast(selectAppVersionBean.getResultMsg());
                            }
                        } else if (selectAppVersionBean.getData() != null && !selectAppVersionBean.getData().isEmpty()
                                && Integer.parseInt(selectAppVersionBean.getData().get(0).getVersionCode()) > installedVersionCode()) {
                            // Example: the server lists versionCode "12" first and the installed
                            // build is 11, so 12 > 11 opens the dialog. With 11 or lower, a null
                            // list or an empty list, a manual check gets the up-to-date toast
                            // instead.
                            showUpdateDialog(selectAppVersionBean.getData().get(0));
                        } else if (!isAutoCheck) {
                            ToastUtil.showShortToast(context.getString(R.string.great_it_is_the_latest_version));
                        }
                    }
                });
        // The reply is dropped together with the screen that asked.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).compositeSubscription.add(subscription);
        }
    }

    /**
     * Asks the package manager for this app's own versionCode. If the lookup throws
     * NameNotFoundException it returns 0, so any positive server code then counts as newer.
     */
    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Cancel only closes the dialog. Confirm hands downloadUrl to ACTION_VIEW, so whichever app
     * handles the link does the download.
     */
    private void showUpdateDialog(final SelectAppVersionBean.DataBean version) {
        new AlertDialog.Builder(context)
                .setTitle(version.getVersionName())
                .setMessage(version.getUpdateContent())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
                    }
                })
                .show();
    }
}
