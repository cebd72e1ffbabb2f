/*
 * Runs the registration screen. Sending an SMS code takes three steps: local checks on the mobile
 * number and image captcha, a server check that the number is not yet registered, then the send
 * request. After a send, the button is locked for 60 seconds and the end time is stored in
 * preferences, so a recreated screen resumes the remaining countdown. The register button
 * validates every field, then submits them with the role and shows a success dialog that leads to
 * LoginActivity. Each of the four requests runs on the io scheduler, delivers on the main thread
 * and is added to the inherited compositeSubscription.
 */
package com.fenvonia.modulelogin.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.api.LoginApi;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_register_username)
    EditText etRegisterUsername;
    @BindView(R.id.et_register_mobile)
    EditText etRegisterMobile;
    @BindView(R.id.tv_register_get_codes)
    TextView tvRegisterGetCodes;
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_repassword)
    EditText etRegisterRepassword;
    @BindView(R.id.et_register_codes)
    EditText etRegisterCodes;
    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;
    @BindView(R.id.rb_register_sex_student)
    RadioButton rbRegisterSexStudent;
    @BindView(R.id.rg_register_role)
    RadioGroup rgRegisterRole;
    @BindView(R.id.til_register_codes)
    TextInputLayout tilRegisterCodes;
    @BindView(R.id.til_register_password)
    TextInputLayout tilRegisterPassword;
    @BindView(R.id.til_register_repassword)
    TextInputLayout tilRegisterRepassword;
    @BindView(R.id.iv_picture_codes)
    ImageView ivPictureCodes;
    @BindView(R.id.et_picture_codes)
    EditText etPictureCodes;
    @BindView(R.id.til_picture_codes)
    TextInputLayout tilPictureCodes;

    private LoginApi authApi;
    /* * 角色*/
    private String role = "1";
    /**
     * Epoch-millisecond end of a code cooldown, read back from the preference key
     * "registerClanEndTime" in onCreate.
     */
    private long registerEndTime;
    /**
     * End of the cooldown started by the latest successful send: current time plus 60000 ms,
     * written to the same preference key.
     */
    private long codeEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The API proxy must exist before the loadCaptcha call at the end of onCreate issues its
        // first request.
        authApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(LoginApi.class);

        registerEndTime = PreferencesUtils.getLong(this, "registerClanEndTime");
        // Restores a cooldown from an earlier visit: if the stored end is still in the future, the
        // button stays disabled and the timer below counts down only the time left. For example, a
        // stored end 25 s ahead makes the ticks start near 25秒.
        if (registerEndTime > TimeUtil.getCurrentTimeInLong()) {
            tvRegisterGetCodes.setEnabled(false);
            // Alpha 100 of 255 dims the disabled button; onFinish restores it to 250.
            tvRegisterGetCodes.getBackground().setAlpha(100);//前面0——255后面
            CountDownTimer countDownTimer2 = new CountDownTimer(registerEndTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the remainder, so 25999 ms left shows as 25秒.
                    tvRegisterGetCodes.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    tvRegisterGetCodes.setEnabled(true);
                    RegisterActivity.this.tvRegisterGetCodes.getBackground().setAlpha(250);
                    tvRegisterGetCodes.setText("发送验证码");
                    loadCaptcha();
                }
            };
            countDownTimer2.start();
        } else {
            if ("-1".equals(registerEndTime)) {
                PreferencesUtils.clearPreferences(LCApplication.getCurrentContext());
            }
        }
        // A fresh captcha image is requested on every create, whether or not a cooldown was
        // restored.
        loadCaptcha();
    }

    @OnClick(R.id.tv_register_get_codes)
    public void onTvRegisterGetCodesClicked() {
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
            // Old errors are cleared first so a corrected field no longer shows a stale message.
            etRegisterMobile.setError(null);
            etPictureCodes.setError(null);
            if (TextUtils.isEmpty(etRegisterMobile.getText().toString())){
                etRegisterMobile.setError("此项不可为空");
                etRegisterMobile.requestFocus();
            }else if (!isPhoneValid(etRegisterMobile.getText().toString())){
                etRegisterMobile.setError("手机号格式不正确!");
                etRegisterMobile. requestFocus();
            }else if (TextUtils.isEmpty(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("此项不可为空");
                etPictureCodes.requestFocus();
            } else if (!isCodeValid(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("动态码格式不正确!");
                etPictureCodes.requestFocus();
            } else {
                checkPhoneRegistered(etRegisterMobile.getText().toString());
            }
        } else {
            // When offline, only the snackbar is shown and no field is checked.
            SnackBarUtil.show(tvGoRegister, "网络未连接！", R.color.colorWarning);
        }
    }

    @OnClick(R.id.iv_picture_codes)
    public void onIvPictureCodesClicked() {
        loadCaptcha();
    }

    @OnClick(R.id.tv_go_register)
    public void onTvGoRegisterClicked() {
        //用户注册，提交注册信息
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
            validateRegisterForm();
        } else {
            SnackBarUtil.show(tvGoRegister, "网络未连接！", R.color.colorWarning);
        }
    }

    @OnClick(R.id.tv_register_login)
    public void onTvRegisterLoginClicked() {
        // Going to login just finishes this screen, returning to the activity beneath it in the
        // back stack.
        finish();
    }

    /**
     * Accepts exactly 11 digits starting with 1: "13800000000" passes, while the 10-digit
     * "1380000000" and "23800000000" fail. The pattern is compiled again on each call.
     */
    private boolean isPhoneValid(String phone) {
        //电话号码位数验证
        String telRegex = "^[1][0-9]{10}$";//"[1]"代表第1位为数字1，"[0-9]{10}$"代表后面是可以是0～9的数字，有11位。
        return Pattern.compile(telRegex).matcher(phone).matches();//matches,返回的判断字符和的布尔型, 这个是用来做正则验证的
    }

    /* 加载图形验证码 */
    private void loadCaptcha() {
        // The request body is an empty Object. The response's result string is Base64 image data
        // that is decoded into a bitmap for ivPictureCodes.
        Subscription subscription = authApi.getIdentifyCode(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, RegisterActivity.this.tvGoRegister);
                    }

                    @Override
                    public void onNext(Object response) {
                        handleCaptcha((GetIdentifyCodeBean) response);
                    }

                    public void handleCaptcha(GetIdentifyCodeBean result) {
                        byte[] decodedString = Base64.decode(result.getResult(), Base64.DEFAULT);//转换才得到图片String转成byte数组
                        // BitmapFactory.decodeByteArray returns null when the bytes are not an
                        // image, and setImageBitmap(null) then clears the view.
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);//转换才得到图片，byte数组得到图片
                        RegisterActivity.this.ivPictureCodes.setImageBitmap(decodedByte);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void checkPhoneRegistered(String username) {
        // Sends the mobile number as the username. Result code "00" means it is free, and only
        // then is the SMS code requested; any other code marks the mobile field as already
        // registered.
        Subscription subscription = authApi.checkUsername(username)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, RegisterActivity.this.tvGoRegister);
                    }

                    @Override
                    public void onNext(Object response) {
                        handleCheckResult((ResultBean) response);
                    }

                    public void handleCheckResult(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            // buildCodeRequest reads the captcha field when this response arrives,
                            // not when the button was tapped, so any edit made in between is what
                            // gets sent.
                            sendPhoneCode(buildCodeRequest(username));
                        } else {
                            etRegisterMobile.setError("这个手机号已经注册过了");
                            etRegisterMobile.requestFocus();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private SendMsgCodeForAppEntity buildCodeRequest(String username) {
        // Pairs the mobile number with the captcha text the user typed, as the send-code request
        // body.
        SendMsgCodeForAppEntity entity = new SendMsgCodeForAppEntity();
        entity.setUsername(username);
        entity.setImgCaptcha(etPictureCodes.getText().toString());
        return entity;
    }

    private void sendPhoneCode(SendMsgCodeForAppEntity codeRequest) {
        // On "00" this locks the button, starts the 60-second timer and stores now + 60000 ms so
        // onCreate can resume. Otherwise the server message is toasted and the button stays
        // usable.
        Subscription subscription = authApi.sendMsgCodeForApp(codeRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, RegisterActivity.this.tvGoRegister);
            }

            @Override
            public void onNext(Object result) {
                handleCodeSent((ResultBean) result);
            }

            public void handleCodeSent(ResultBean result) {
                if ("00".equals(result.getResultCd())) {
                    tvRegisterGetCodes.setEnabled(false);
                    tvRegisterGetCodes.getBackground().setAlpha(100);
                    countDownTimer.start();
                    // The timer and the stored end both span 60 s, so they agree to within the few
                    // milliseconds between the two calls.
                    codeEndTime = TimeUtil.getCurrentTimeInLong() + 60 * 1000;
                    PreferencesUtils.putLong(LCApplication.getCurrentContext(), "registerClanEndTime", codeEndTime);
                } else {
                    ToastUtil.showShortToast(result.getResultMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The 60 s cooldown for fresh sends, ticking every 1000 ms. This field initializer runs before
     * onCreate, but its callbacks touch views only after start(), which happens once binding is
     * done. onFinish re-enables the button, restores the label and loads a new captcha image.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvRegisterGetCodes.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvRegisterGetCodes.setEnabled(true);
            RegisterActivity.this.tvRegisterGetCodes.getBackground().setAlpha(250);
            tvRegisterGetCodes.setText("发送验证码");
            loadCaptcha();
        }
    };


    /**
     * Unlike the send-code checks, every field is checked here and all errors are shown together.
     * focusView ends on the last failing field in the order mobile, code, password, username; for
     * example, a bad mobile plus an empty username focuses the username. The form is submitted
     * only when nothing failed.
     */
    private void validateRegisterForm() {
        // Reset errors.
        etRegisterMobile.setError(null);
        etRegisterCodes.setError(null);
        etRegisterPassword.setError(null);
        etRegisterRepassword.setError(null);
        etRegisterUsername.setError(null);

        // Store values at the time of the registration attempt.
        String mobile = etRegisterMobile.getText().toString();
        String codes = etRegisterCodes.getText().toString();
        String password = etRegisterPassword.getText().toString();
        String rePassword = etRegisterRepassword.getText().toString();
        String userName = etRegisterUsername.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(mobile)) {
            etRegisterMobile.setError("此项不可为空！");
            focusView = etRegisterMobile;
            cancel = true;
        } else if (!isPhoneValid(mobile)) {
            etRegisterMobile.setError("手机号格式不正确！");
            focusView = etRegisterMobile;
            cancel = true;
        }

        if (TextUtils.isEmpty(codes)) {
            tilRegisterCodes.setError("此项不可为空！");
            focusView = etRegisterCodes;
            cancel = true;
        } else if (!isCodeValid(codes)) {
            tilRegisterCodes.setError("验证码为四位数字！");
            focusView = etRegisterCodes;
            cancel = true;
        }

        // Only the first failing password check reports: password length, then repeat length, then
        // equality. For example, "abcdef" and "abcdeg" both pass the length checks and then fail
        // equality.
        if (!isPasswordValid(password)) {
            tilRegisterPassword.setError("密码长度太短！");
            focusView = etRegisterPassword;
            cancel = true;
        } else if (!isPasswordValid(rePassword)) {
            tilRegisterRepassword.setError("密码长度太短！");
            focusView = etRegisterRepassword;
            cancel = true;
        } else if (!password.equals(rePassword)) {
            tilRegisterRepassword.setError("两次密码不一致！");
            focusView = etRegisterRepassword;
            cancel = true;
        }

        if (TextUtils.isEmpty(userName)) {
            etRegisterUsername.setError("此项不可为空！");
            focusView = etRegisterUsername;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null)
                focusView.requestFocus();
        } else {
            submitRegister(mobile, codes, password, userName, role);
        }

    }

    /**
     * Only the length is checked, so any four characters pass.
     */
    private boolean isCodeValid(String codes) {
        return codes.length() == 4;
    }

    /**
     * Requires six or more characters, so "abcde" fails and "abcdef" passes.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 5;
    }

    private void submitRegister(String mobile, String codes, String password, String userName, String role) {
        /* * 防止快速点击 */
        tvGoRegister.setClickable(false);

        // The final argument is always the constant "10".
        Subscription subscription = authApi.register(mobile, codes, password, userName, role, "10")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvGoRegister.setClickable(true);
                        ThrowableUtil.showSnackBar(e, RegisterActivity.this.tvGoRegister);
                    }

                    @Override
                    public void onNext(Object response) {
                        handleRegisterResult((ResultBean) response);
                    }

                    public void handleRegisterResult(ResultBean registerResult) {
                        tvGoRegister.setClickable(true);
                        if ("00".equals(registerResult.getResultCd())) {
                            new androidx.appcompat.app.AlertDialog.Builder(RegisterActivity.this)
                                    .setIcon(R.drawable.result_right)
                                    .setCancelable(false)
                                    .setTitle("恭喜您注册成功！")
                                    .setMessage("恭喜您注册成功！")
                                    .setPositiveButton("立即登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Confirming finishes this screen and starts a new
                                            // LoginActivity. overridePendingTransition comes after
                                            // startActivity so the slide animations apply to that
                                            // transition.
                                            dialog.dismiss();
                                            finish();
                                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                                            RegisterActivity.this.startActivity(intent);
                                            RegisterActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }
                                    })
                                    .show();
                        } else {
                            // The server's message is shown in a warning snackbar; the button was
                            // already made clickable again above.
                            SnackBarUtil.show(tvGoRegister, registerResult.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after destruction; the stored
        // end time still lets the next create resume the countdown.
        countDownTimer.cancel();
    }
}
