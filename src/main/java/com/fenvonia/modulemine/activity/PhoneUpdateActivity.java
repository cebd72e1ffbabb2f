/*
 * Changes the phone number bound to the account. "Get code" checks the new number's format, then
 * asks the server through checkLoginPhone whether the number is allowed. Only on "00" does it lock
 * the button behind a 60-second countdown and request a code with sendChangeMsgCodeForApp. Submit
 * validates the number, code and password, confirms the password with checkPassword, and only then
 * calls updateLoginPhone with all three values, closing the screen on "00". Every request
 * subscribes on the IO scheduler, reports on the main thread and joins the inherited
 * compositeSubscription, and code "91" from any of them calls ReLoginUtil.reLogin().
 */
package com.fenvonia.modulemine.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;

import java.util.regex.Pattern;

public class PhoneUpdateActivity extends BaseActivity {

    @BindView(R2.id.tb_phone_update)
    Toolbar tbPhoneUpdate;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.et_new_mobile)
    EditText etNewMobile;
    @BindView(R2.id.et_codes)
    EditText etCodes;
    @BindView(R2.id.tv_get_codes)
    TextView tvGetCodes;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    private MineApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        ButterKnife.bind(this);
        tbPhoneUpdate.setTitle("修改绑定手机");
        setSupportActionBar(tbPhoneUpdate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(MineApi.class);
    }

    /**
     * Only the format is checked locally; the server call decides whether the number is accepted.
     * An invalid number shows an error and sends no request.
     */
    @OnClick(R2.id.tv_get_codes)
    public void onTvGetCodesClicked() {
        etNewMobile.setError(null);
        String newMobile = etNewMobile.getText().toString();
        if (!isValidPhone(newMobile)) {
            etNewMobile.setError("手机号格式不正确!");
            etNewMobile.requestFocus();
        } else {
            requestVerifyCode(newMobile);
        }
    }

    @OnClick(R2.id.tv_submit)
    public void onTvSubmitClicked() {
        attemptSubmit();
    }

    /**
     * The number must be exactly 11 digits starting with 1, so spaces, a leading plus sign or a
     * 10-digit entry all fail. The pattern is compiled again on every call.
     */
    private boolean isValidPhone(String phone) {
        Pattern p = Pattern.compile("^[1][0-9]{10}$");
        return p.matcher(phone).matches();
    }

    /**
     * The countdown starts only after this check returns "00", so a rejected or failed check
     * leaves the button enabled for another try.
     */
    private void requestVerifyCode(final String phone) {
        //验证手机号码
        Subscription subscribe = api.checkLoginPhone(phone)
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
                        // Errors from this request are anchored to the submit view, not the
                        // get-code view.
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    public void handleResult(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            // Disabled before the code request goes out, so a second click cannot
                            // restart the timer while it runs. An alpha of 100 out of 255 dims the
                            // background, and onFinish restores it.
                            tvGetCodes.setEnabled(false);
                            tvGetCodes.getBackground().setAlpha(100);
                            countDownTimer.start();
                            sendChangeCode(phone);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            //需要重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            // Any code other than "00" and "91" is shown as the number already
                            // being registered.
                            etNewMobile.setError("这个手机号已经注册过了");
                            etNewMobile.requestFocus();
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Runs only after the number check passed and the countdown started. A failure here does not
     * re-enable the button, so the user must wait for the countdown to end before retrying.
     */
    private void sendChangeCode(String newPhone) {
        SendChangeMsgCodeForAppEntity entity = new SendChangeMsgCodeForAppEntity();
        entity.setUsername(newPhone);

        Subscription subscribe = api.sendChangeMsgCodeForApp(entity)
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
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    public void handleResult(ResultBean resultBean) {
                        // A "00" result shows nothing, because the running countdown already shows
                        // that the code request was accepted. Other codes show the server's own
                        // message.
                        if (!"00".equals(resultBean.getResultCd())) {
                            if ("91".equals(resultBean.getResultCd())) {
                                //需要重新登录
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tvSubmit, resultBean.getResultMsg(), R.color.colorAccent);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * One instance, created with the activity and reused by every start call. It runs 60000 ms in
     * 1000 ms ticks, and integer division shows whole seconds: 59999 ms left is shown as 59
     * followed by the suffix.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCodes.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvGetCodes.setEnabled(true);
            tvGetCodes.getBackground().setAlpha(250);
            tvGetCodes.setText("发送验证码");
        }
    };

    /**
     * Unlike the password screen, the three checks are independent ifs, so every failing field
     * shows its error at once. Focus ends on the last failing field in the order number, code,
     * password. Example: an empty code and a 4-character password are both flagged, and focus goes
     * to the password field.
     */
    private void attemptSubmit() {
        // Reset errors.
        etPassword.setError(null);
        etNewMobile.setError(null);
        etCodes.setError(null);
        // Store values at the time of the submitUpdate attempt.
        String password = etPassword.getText().toString();
        String newMobile = etNewMobile.getText().toString();
        String codes = etCodes.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid new mobile number.
        if (TextUtils.isEmpty(newMobile)) {
            etNewMobile.setError("此项不可为空！");
            focusView = etNewMobile;
            cancel = true;
        } else if (!isValidPhone(newMobile)) {
            etNewMobile.setError("手机号格式不正确！");
            focusView = etNewMobile;
            cancel = true;
        }

        if (TextUtils.isEmpty(codes)) {
            etCodes.setError("此项不可为空！");
            focusView = etCodes;
            cancel = true;
        } else if (!isFourDigitCode(codes)) {
            etCodes.setError("验证码为四位数字！");
            focusView = etCodes;
            cancel = true;
        }


        // There is no separate empty check, so an empty password fails the length rule and gets
        // the too-short message.
        if (!isValidPassword(password)) {
            etPassword.setError("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            verifyPassword(password, newMobile, codes);
        }
    }

    /**
     * Only the length is checked: any text of exactly 4 characters passes.
     */
    private boolean isFourDigitCode(String codes) {
        return codes.length() == 4;
    }

    private boolean isValidPassword(String password) {
        // Minimum length is 6, the same rule as the password screen.
        return password.length() > 5;
    }

    /**
     * The password is confirmed first, so updateLoginPhone is reached only with a password the
     * server accepted.
     */
    private void verifyPassword(final String password, final String newPhone, final String codes) {
        Subscription subscribe = api.checkPassword(password)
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
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    public void handleResult(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            changePhone(password, newPhone, codes);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            //需要重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            // Any code other than "00" and "91" is reported as a wrong password.
                            ToastUtil.showShortToast("密码错误");
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * The password, new number and code are passed on exactly as entered. Success shows a toast
     * and closes the activity, while any other code except "91" shows the server's message.
     */
    private void changePhone(String password, String newPhone, String codes) {
        Subscription subscribe = api.updateLoginPhone(password, newPhone, codes)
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
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    public void handleResult(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("修改成功");
                            finish();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            //需要重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

}
