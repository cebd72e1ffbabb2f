/*
 * Lets a signed-in user change their password in two network steps. A submit click validates the
 * three fields in attemptSubmit, shows a blocking progress dialog, and then submitUpdate asks the
 * server to confirm the old password through MineApi.checkPassword. Only result code "00" moves on
 * to updatePassword, which sends the old and new password in an UpdatePasswordForPersonEntity.
 * Both requests subscribe on the IO scheduler, deliver on the main thread and are added to the
 * inherited compositeSubscription. Code "91" from either request hands control to
 * ReLoginUtil.reLogin().
 */
package com.fenvonia.modulemine.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

public class PasswordUpdateActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; these views are null before that call and after
     * the binding is unbound.
     */
    @BindView(R2.id.tb_password_update)
    Toolbar tbPasswordUpdate;
    @BindView(R2.id.et_old_password)
    EditText etOldPassword;
    @BindView(R2.id.et_new_password)
    EditText etNewPassword;
    @BindView(R2.id.et_re_new_password)
    EditText etReNewPassword;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created fresh on each submit that passes validation, before submitUpdate starts a request,
     * because every request callback calls dismiss on it.
     */
    private MaterialDialog progressDialog;

    /**
     * Service proxy obtained from HttpMethod once in onCreate and shared by both requests.
     */
    private MineApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        ButterKnife.bind(this);
        tbPasswordUpdate.setTitle("密码修改");
        setSupportActionBar(tbPasswordUpdate);
        // getSupportActionBar returns this toolbar because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(MineApi.class);
    }

    @OnClick(R2.id.tv_submit)
    void tvSubmitOnClick() {
        attemptSubmit();
    }

    /**
     * The checks form one else-if chain, so at most one field gets an error per click. The order
     * is: emptiness of old, new and repeat; then the length of each; then the match. Example: old
     * is "abc" and the other two are filled, so only the old field shows the length error and gets
     * focus.
     */
    private void attemptSubmit() {
        // Reset errors.
        etOldPassword.setError(null);
        etNewPassword.setError(null);
        etReNewPassword.setError(null);
        // Store values at the time of the submitUpdate attempt.
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String reNewPassword = etReNewPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check that all fields are filled, long enough and that the new passwords match.
        if (TextUtils.isEmpty(oldPassword)) {
            etOldPassword.setError("此项不可为空");
            focusView = etOldPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(newPassword)) {
            etNewPassword.setError("此项不可为空");
            focusView = etNewPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(reNewPassword)) {
            etReNewPassword.setError("此项不可为空");
            focusView = etReNewPassword;
            cancel = true;
        } else if (!isValidLength(oldPassword)) {
            etOldPassword.setError("密码长度太短");
            focusView = etOldPassword;
            cancel = true;
        } else if (!isValidLength(newPassword)) {
            etNewPassword.setError("密码长度太短");
            focusView = etNewPassword;
            cancel = true;
        } else if (!isValidLength(reNewPassword)) {
            etReNewPassword.setError("密码长度太短");
            focusView = etReNewPassword;
            cancel = true;
        } else if (!newPassword.equals(reNewPassword)) {
            etReNewPassword.setError("两次密码不一致");
            focusView = etReNewPassword;
            cancel = true;
        }

        // focusView is never null here, because every failing branch sets it together with cancel.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // cancelable(false) keeps the user from closing it, and progress(true, 0) makes it
            // indeterminate. It stays up until a request callback dismisses it.
            progressDialog = new MaterialDialog.Builder(this)
                    .cancelable(false)
                    .content("请稍等...")
                    .progress(true, 0)
                    .show();

            submitUpdate(oldPassword, newPassword);
        }
    }

    /**
     * Confirms the old password before anything is changed. The dialog is dismissed as soon as
     * this answer arrives, so any follow-up update request runs without it.
     */
    private void submitUpdate(String oldPassword, String newPassword) {
        Subscription subscribe = api.checkPassword(oldPassword)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResultBean) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here. The dialog closes, the error shows
                        // on a snackbar anchored at the submit button, and the fields keep their
                        // values.
                        progressDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    public void handleResult(ResultBean resultBean) {
                        progressDialog.dismiss();
                        // Any code other than "00" and "91" is reported with the
                        // wrong-old-password warning.
                        if ("00".equals(resultBean.getResultCd())) {
                            updatePassword(oldPassword, newPassword);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            //需要重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbPasswordUpdate, "旧密码不正确！", R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * The unchanged-password check runs only after the server has accepted the old one, so it
     * costs one round trip. Example: old and new are both "abc123", so checkPassword succeeds, the
     * warning snackbar appears and no update is sent.
     */
    private void updatePassword(String oldPassword, String newPassword) {
        UpdatePasswordForPersonEntity entity = new UpdatePasswordForPersonEntity();
        entity.setOldpassword(oldPassword);
        entity.setNewpassword(newPassword);
        if (oldPassword.equals(newPassword)) {
            SnackBarUtil.show(tbPasswordUpdate, "新旧密码相同！", R.color.colorWarning);
        } else {
            Subscription subscribe = api.updatePasswordForPerson(entity)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            handleResult((ResultBean) o);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            ThrowableUtil.showSnackBar(e, tvSubmit);
                        }

                        public void handleResult(ResultBean resultBean) {
                            progressDialog.dismiss();
                            if ("00".equals(resultBean.getResultCd())) {
                                // Posts to the looper of the current thread, which is the main
                                // thread because of observeOn. The toast, the stored value and
                                // finish therefore run after this callback returns.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast("密码修改成功！");
                                        PreferencesUtils.putString(LCApplication.getCurrentContext(), "PASSWORD", android.util.Base64.encodeToString(newPassword.getBytes(), android.util.Base64.DEFAULT));
                                        finish();
                                    }
                                });
                            } else if ("91".equals(resultBean.getResultCd())) {
                                //需要重新登录
                                ReLoginUtil.reLogin();
                            }
                        }
                    });
            compositeSubscription.add(subscribe);
        }
    }

    /**
     * Minimum length is 6: "12345" fails and "123456" passes. An empty string would fail too, but
     * the emptiness checks in attemptSubmit run first.
     */
    private boolean isValidLength(String password) {
        return password.length() > 5;
    }

}
