/*
 * Drives sign-in: it either auto-logs in with credentials stored by an earlier successful login
 * (keeping the splash layout up meanwhile) or shows the form, checks the input and Base64-encodes
 * it before calling the login API. A successful login with role "1" saves profile values in
 * preferences, updates the saved-account history, sends push-tag messages to JPushHandlerHolder
 * and opens the main screen through ARouter. Any other role leads to a registered-role check,
 * which either switches role and logs in again or offers to register role "1". Until the privacy
 * dialog is accepted, push, crash reporting and the update check are not started. Each request's
 * subscription goes into the inherited compositeSubscription.
 */
package com.fenvonia.modulelogin.activity;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.R2;
import com.fenvonia.modulelogin.api.LoginApi;
import com.fenvonia.modulelogin.privacy.PrivacyPolicyDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.extra.bean.ULoginListBean;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.jpush.JPushHandlerHolder;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.extra.http.bean.GetRegisteredRoleBean;
import com.fenvonia.modulelogin.bean.LoginForMobileMSABean;
import com.fenvonia.modulelogin.entity.ChangeRoleToEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterRoleEntity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.adapter.rxjava.HttpException;

public class LoginActivity extends BaseActivity {

    /**
     * Permanent-preference key that holds the JSON history of accounts typed into the form; it
     * differs from the plain "USERNAME" key, which holds the member name after login.
     */
    private static final String USERNAME = "UUSERNAME";
    private static final String USER_INFO = "USERINFO";
    /**
     * Message what-values sent to JPushHandlerHolder.handler: the first carries the login id, the
     * second carries the set of push tags built from the class list.
     */
    private static final int UPDATE_JPUSH_ADMIN = 1001;
    private static final int SET_MSA_LOGIN_SUCCESS = 1002;
    /**
     * Result code that the API responses treat as success; login's own checks compare against the
     * same literal "00".
     */
    private static final String SUCCESS_CODE = "00";
    private static final String EMPTY_STRING = "";
    @BindView(R2.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R2.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R2.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.cl_splash)
    ConstraintLayout clSplash;
    @BindView(R2.id.til_login_username)
    TextInputLayout tilLoginUsername;
    @BindView(R2.id.til_login_password)
    TextInputLayout tilLoginPassword;
    @BindView(R2.id.ll_login)
    LinearLayout llLogin;

    /**
     * Retrofit service created in onCreate; every request method below uses it, so none may run
     * before onCreate has set it.
     */
    private LoginApi loginApi;

    /**
     * 隐私政策对话框
     */
    private PrivacyPolicyDialog privacyPolicyDialog;

    /**
     * 本地保存的历史登录用户列表
     */
    private List<ULoginListBean.ULoginBean> savedLogins;
    /**
     * At most one suggestion popup is kept; a new one replaces and dismisses the old one.
     */
    private PopupWindow suggestionPopup;
    private ListView usernameSuggestionList;
    /**
     * Set on the first window focus so setupListeners runs once per activity instance.
     */
    private boolean listenersSetup;

    @OnClick(R2.id.tv_login)
    public void onTvLoginClicked() {
        // NoDoubleClickUtils drops rapid repeat taps, so one tap sends one login request.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            attemptLogin();
        }
    }

    @OnClick(R2.id.tv_register)
    public void onTvRegisterClicked() {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    @OnClick(R2.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * Chooses between the form and auto-login. Auto-login needs saved user info plus non-empty
     * LOGINID and PASSWORD, which login stores only after a successful role "1" login. In that
     * case the splash layout stays visible until the response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(LoginApi.class);
        ImmersionBar.with(this).fullScreen(true).init();
        // Push and crash reporting start here only if the policy was accepted before; otherwise
        // the agree button of the dialog starts them.
        if (!PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getCurrentContext(), "isPrivacyPolicy")) {
            showPrivacyPolicyDialog();
        } else {
            JPushInterface.init(this);
            CrashReport.initCrashReport(getApplicationContext());
        }

        // History is read once here, so accounts added by a later login in this same activity are
        // not offered until it is created again.
        String userJson = PreferencesUtils.getPermanentString(LCApplication.getCurrentContext(), USERNAME);
        if (userJson != null) {
            ULoginListBean loginListBean = new Gson().fromJson(userJson, ULoginListBean.class);
            savedLogins = loginListBean.getuLoginBeanList();
        }

        if (!UserInfoUtil.haveUserInfo() || TextUtils.isEmpty(PreferencesUtils.getString(this, "LOGINID")) || TextUtils.isEmpty(PreferencesUtils.getString(this, "PASSWORD"))) {
            llLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The update check also waits for policy consent; when consent comes only now, the
            // agree button runs the check.
            if (PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getCurrentContext(), "isPrivacyPolicy")) {
                checkApkUpdate();
            }
        } else {
            // The stored values are already Base64-encoded, so they go straight to login; the
            // plain username is null, so the history list is not changed by an auto-login.
            login(PreferencesUtils.getString(this, "LOGINID"), PreferencesUtils.getString(this, "PASSWORD"), null, null);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: disagree closes this activity,
     * agree stores the flag so the dialog is not shown on the next start, then does the deferred
     * init.
     */
    private void showPrivacyPolicyDialog() {
        privacyPolicyDialog = new PrivacyPolicyDialog(this);
        privacyPolicyDialog.setupPrivacyText();
        privacyPolicyDialog.setCancelable(false);
        privacyPolicyDialog.setDisagreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicyDialog.dismiss();
                finish();
            }
        });
        privacyPolicyDialog.setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getCurrentContext(), "isPrivacyPolicy", true);
                privacyPolicyDialog.dismiss();
                JPushInterface.init(LoginActivity.this);
                CrashReport.initCrashReport(getApplicationContext());
                checkApkUpdate();
            }
        });
        privacyPolicyDialog.show();
    }

    /**
     * Passes the result on to EasyPermissions, which routes it to this activity's permission
     * callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Every edit of the username field refreshes the suggestion popup, and the keyboard's Done
     * action on the password field submits the form just like the login button.
     */
    private void setupListeners() {

        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUsernameSuggestions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    // Returning true consumes the Done action, so the keyboard does not also
                    // handle it.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Checks the password first and the username second, so when both fail the focus goes to the
     * username field. A password of 1 to 5 characters is "too short". Failures show on the
     * TextInputLayout wrappers, while the EditText errors are only cleared. Valid input is
     * Base64-encoded for the request, and the plain values are kept for the history list.
     */
    private void attemptLogin() {

        etLoginUsername.setError(null);
        etLoginPassword.setError(null);

        String loginUsername = etLoginUsername.getText().toString();
        String loginPassword = etLoginPassword.getText().toString();

        View focusView = null;

        boolean isCancel = false;

        if (TextUtils.isEmpty(loginPassword)) {
            tilLoginPassword.setError("此项不可为空！");
            focusView = etLoginPassword;
            isCancel = true;
        } else if (!isPasswordValid(loginPassword)) {
            tilLoginPassword.setError("密码长度太短！");
            focusView = etLoginPassword;
            isCancel = true;
        } else {
            tilLoginPassword.setError("");
        }

        if (TextUtils.isEmpty(loginUsername)) {
            tilLoginUsername.setError("此项不可为空！");
            focusView = etLoginUsername;
            isCancel = true;
        } else {
            tilLoginUsername.setError("");
        }

        if (isCancel) {
            focusView.requestFocus();
        } else {
            // Base64.DEFAULT ends the output with a newline; these exact strings are sent and,
            // after success, stored as LOGINID and PASSWORD for auto-login.
            String loginId = Base64.encodeToString(loginUsername.getBytes(), Base64.DEFAULT);
            String password = Base64.encodeToString(loginPassword.getBytes(), Base64.DEFAULT);

            login(loginId, password, loginUsername, loginPassword);
        }

    }

    /**
     * Length must be at least 6: "abcde" (5) fails, "abcdef" passes.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 5;
    }

    /**
     * The first two arguments are the Base64 values sent and stored. The last two are the plain
     * values for the history list and are null for auto-login and role-change re-login. The
     * request runs on the IO scheduler and its result is handled on the main thread, where views
     * are changed.
     */
    private void login(final String encodeUsername, final String encodePassword, final String username, final String password) {
        Subscription subscription = loginApi.login(encodeUsername, encodePassword, "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginForMobileMSABean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP 404 shows a maintenance toast. Other errors use the
                        // snackbar helper. Every error brings back the form, so a failed
                        // auto-login leaves the user on a usable screen.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            if (httpException.code() == 404) {
                                ToastUtil.showShortToast("服务器正在维护，请稍后重试");
                            }
                        } else {
                            ThrowableUtil.showSnackBar(e, tvLogin);
                        }
                        llLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }

                    @Override
                    public void onNext(LoginForMobileMSABean loginForMobileMSABean) {
                        handleLoginResult(loginForMobileMSABean);
                    }

                    // Three outcomes: code "00" with login info and role "1" completes the login;
                    // code "00" with another role shows the form and checks registered roles;
                    // anything else shows the form and the server's result message.
                    void handleLoginResult(LoginForMobileMSABean loginBean) {
                        if ("00".equals(loginBean.getResultCd()) && null != loginBean.getLoginInfo() && "1".equals(loginBean.getLoginInfo().getCurrentMemberRole())) {
                            // These keys are what the rest of the app reads for the current user;
                            // LOGINID and PASSWORD here are also what onCreate's auto-login
                            // condition checks.
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), USER_INFO, new Gson().toJson(loginBean.getLoginInfo()));
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "LoginForMobileMSABean", new Gson().toJson(loginBean));
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "USERIMG", loginBean.getLoginInfo().getMemberImageUrl());
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "NOWROLE", loginBean.getLoginInfo().getCurrentMemberRole());
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "USERNAME", loginBean.getLoginInfo().getMemberName());
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "LOGINID", encodeUsername);
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "PASSWORD", encodePassword);
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "PERSONTYPE", loginBean.getPersonType());
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "CURRENTMEMBERROLEID", loginBean.getLoginInfo().getCurrentMemberRoleId());

                            // Updates the account history (at most 5 entries, newest last) only
                            // for logins typed into the form.
                            if (null != username) {
                                String userJson = PreferencesUtils.getPermanentString(LCApplication.getCurrentContext(), USERNAME);
                                if (null != userJson) {
                                    ULoginListBean uLoginListBean = new Gson().fromJson(userJson, ULoginListBean.class);
                                    boolean isSaved = false;
                                    ULoginListBean.ULoginBean sameUsername = null;
                                    List<ULoginListBean.ULoginBean> propLoginList = uLoginListBean.getuLoginBeanList();
                                    // Compares names exactly and keeps the last match, so a
                                    // repeated name is still found.
                                    for (ULoginListBean.ULoginBean uLoginBean : propLoginList) {
                                        if (uLoginBean.getuUserName().equals(username)) {
                                            isSaved = true;
                                            sameUsername = uLoginBean;
                                        }
                                    }
                                    // An existing name is removed and added again at the end, with
                                    // the latest password: [a,b,c,d,e] logging in as c becomes
                                    // [a,b,d,e,c], because the removal brings the size to 4.
                                    if (isSaved) {
                                        if (sameUsername != null && propLoginList.contains(sameUsername)) {
                                            propLoginList.remove(sameUsername);
                                        }
                                        ULoginListBean.ULoginBean newLoginBean = new ULoginListBean.ULoginBean();
                                        newLoginBean.setuUserName(username);
                                        newLoginBean.setuPassword(password);
                                        if (propLoginList.size() >= 5) {
                                            propLoginList.set(4, newLoginBean);
                                        } else {
                                            propLoginList.add(newLoginBean);
                                        }
                                    } else {
                                        ULoginListBean.ULoginBean newLoginBean = new ULoginListBean.ULoginBean();
                                        newLoginBean.setuUserName(username);
                                        newLoginBean.setuPassword(password);
                                        // With 5 entries a new name overwrites index 4:
                                        // [a,b,c,d,e] plus f gives [a,b,c,d,f]; with fewer it is
                                        // appended.
                                        if (propLoginList.size() >= 5) {
                                            propLoginList.set(4, newLoginBean);
                                        } else {
                                            propLoginList.add(newLoginBean);
                                        }
                                    }
                                    // The mutated list belongs to uLoginListBean, so serialising
                                    // that bean writes the changes back under the history key.
                                    PreferencesUtils.putPermanentString(LCApplication.getCurrentContext(), USERNAME, new Gson().toJson(uLoginListBean));
                                } else {
                                    // First saved account: a new one-entry history is created.
                                    ULoginListBean uLoginListBean = new ULoginListBean();
                                    List<ULoginListBean.ULoginBean> propLoginList = new ArrayList<>();
                                    ULoginListBean.ULoginBean newLoginBean = new ULoginListBean.ULoginBean();
                                    newLoginBean.setuUserName(username);
                                    newLoginBean.setuPassword(password);
                                    propLoginList.add(newLoginBean);
                                    uLoginListBean.setuLoginBeanList(propLoginList);
                                    PreferencesUtils.putPermanentString(LCApplication.getCurrentContext(), USERNAME, new Gson().toJson(uLoginListBean));
                                }
                            }

                            String adminId = loginBean.getAdminId();
                            // The server may send the text "null", so both null and "null" clear
                            // the stored key instead of saving that string.
                            if (null != adminId && !"null".equals(adminId)) {
                                PreferencesUtils.putString(LCApplication.getCurrentContext(), "ADMINID", adminId);
                            } else {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getCurrentContext(), "ADMINID");
                            }

                            String unitId = loginBean.getUnitId();
                            if (null != unitId && !"null".equals(unitId)) {
                                PreferencesUtils.putString(LCApplication.getCurrentContext(), "UNITID", unitId);
                            } else {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getCurrentContext(), "UNITID");
                            }

                            // Tells the push handler the login id, for the handler to act on.
                            JPushHandlerHolder.handler.sendMessage(JPushHandlerHolder.handler.obtainMessage(UPDATE_JPUSH_ADMIN, loginBean.getLoginInfo().getLoginId()));
                            // Java groups this as (personType set and not "null") OR role type
                            // list is null OR list contains "11"; any one of them goes to the main
                            // screen, otherwise to the identify screen.
                            if (!TextUtils.isEmpty(loginBean.getPersonType()) && !"null".equals(loginBean.getPersonType()) || loginBean.getMsaRoleTypeList() == null || loginBean.getMsaRoleTypeList().contains("11")) {
                                PreferencesUtils.putString(LCApplication.getCurrentContext(), "IDENTIFIED", loginBean.getPersonType());
                                PreferencesUtils.putString(LCApplication.getCurrentContext(), "TYPE", loginBean.getType());

                                // Adds a single "MSA"+personType push tag now; loadClassTags later
                                // sends the full tag set, which includes the class ids.
                                Set<String> tags = new HashSet<>();
                                tags.add("MSA" + loginBean.getPersonType());
                                JPushInterface.addTags(LCApplication.getCurrentContext(), 1, tags);

                                // The class-tag request runs while navigation goes on; its result
                                // only touches preferences and the push handler, not this screen's
                                // views.
                                loadClassTags(createEmptyClassQuery());
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                ARouter.getInstance().build("/main/MainActivity").navigation();
                            } else {
                                // Opens the identify screen but also brings back the login form,
                                // so returning from there shows this form.
                                ARouter.getInstance().build("/identify/IdentifyActivity").navigation();
                                llLogin.setVisibility(View.VISIBLE);
                                clSplash.setVisibility(View.GONE);
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                        } else if ("00".equals(loginBean.getResultCd()) && null != loginBean.getLoginInfo() && !"1".equals(loginBean.getLoginInfo().getCurrentMemberRole())) {
                            llLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            // The login response already stored nothing for this role, so the
                            // encoded credentials are passed on for a possible re-login after a
                            // role switch.
                            checkRegisteredRole(encodeUsername, encodePassword);
                        } else {
                            llLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            ToastUtil.showShortToast(loginBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * An empty search text is sent, so the class list request is not filtered by text.
     */
    private ListClassEntity createEmptyClassQuery() {
        ListClassEntity listClassEntity = new ListClassEntity();
        listClassEntity.setSearchText(EMPTY_STRING);
        return listClassEntity;
    }

    /**
     * Failures are ignored here: push tags are extra and must not block a login that already
     * succeeded.
     */
    private void loadClassTags(ListClassEntity listClassEntity) {
        Subscription subscription = loginApi.listClass(listClassEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassBean>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onNext(ClassBean classBean) {
                        handleClassTags(classBean);
                    }

                    // Builds one tag per class id plus "MSA"+IDENTIFIED when that preference is
                    // set. Joins them with commas into the "tag" preference and sends the set to
                    // the push handler. The tags' order follows HashSet iteration, so it is not
                    // fixed.
                    void handleClassTags(ClassBean classBean) {
                        if (SUCCESS_CODE.equals(classBean.getResultCd()) && null != classBean.getData() && !classBean.getData().isEmpty()) {
                            Set<String> tags = new HashSet<>();
                            for (ClassBean.DataBean dataBean : classBean.getData()) {
                                tags.add(dataBean.getClassId() + EMPTY_STRING);
                            }
                            if (null != PreferencesUtils.getString(LCApplication.getCurrentContext(), "IDENTIFIED") && !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getCurrentContext(), "IDENTIFIED"))) {
                                tags.add("MSA" + PreferencesUtils.getString(LCApplication.getCurrentContext(), "IDENTIFIED"));
                            }
                            String tag = new String();
                            for (String s : tags) {
                                tag += s + ",";
                            }
                            // Removes the trailing comma: {"12","MSA3"} becomes "12,MSA3," then
                            // "12,MSA3". The data list was checked as non-empty, so there is
                            // always at least one tag and one comma to remove.
                            tag = tag.substring(0, tag.length() - 1);
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "tag", tag);
                            JPushHandlerHolder.handler.sendMessage(JPushHandlerHolder.handler.obtainMessage(SET_MSA_LOGIN_SUCCESS, tags));
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Both parameters are the Base64-encoded credentials from the first login, passed on to
     * changeRole for the re-login.
     */
    private void checkRegisteredRole(final String encodeUsername, final String password) {
        Subscription subscription = loginApi.getRegisteredRole(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetRegisteredRoleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(GetRegisteredRoleBean registeredRoleBean) {
                        handleRegisteredRole(registeredRoleBean);
                    }

                    // If role "1" is registered but not current, the role is switched and login is
                    // retried. If it is not registered, a dialog offers to register it. If "1" is
                    // already current, nothing happens. A non-"00" code also does nothing.
                    void handleRegisteredRole(GetRegisteredRoleBean registeredRoleBean) {
                        if (SUCCESS_CODE.equals(registeredRoleBean.getResultCd())) {
                            if (registeredRoleBean.getData().contains("1") && !"1".equals(registeredRoleBean.getNowRole())) {
                                changeRole("1", encodeUsername, password);
                            } else if (!"1".equals(registeredRoleBean.getNowRole())) {
                                new MaterialDialog.Builder(LoginActivity.this)
                                        .title("注册学生角色")
                                        .content("该版本需要您注册学生角色，是否立即注册")
                                        .positiveText("注册")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                RegisterRoleEntity registerRoleEntity = new RegisterRoleEntity();
                                                registerRoleEntity.setMemberRoleType("1");
                                                // The dialog is passed in so it is dismissed only
                                                // after the server accepts the registration; on
                                                // failure it stays open for another try.
                                                registerRole(registerRoleEntity, dialog);
                                            }
                                        })
                                        .negativeText("取消")
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void registerRole(RegisterRoleEntity entity, final MaterialDialog dialog) {
        Subscription subscription = loginApi.registerRole(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleRegisterResult(resultBean);
                    }

                    void handleRegisterResult(ResultBean resultBean) {
                        if (SUCCESS_CODE.equals(resultBean.getResultCd())) {
                            // After registration the user is asked to log in again; no automatic
                            // login is done here.
                            SnackBarUtil.show(tvLogin, "注册成功，请您再次登陆", R.color.colorAccent);
                            dialog.dismiss();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * After the server switches the role, login runs again with the same encoded credentials. This
     * time handleLoginResult should take the role "1" branch. The plain values are null, so the
     * history is left as it is.
     */
    private void changeRole(String role, final String username, final String pwd) {
        ChangeRoleToEntity changeRoleToEntity = new ChangeRoleToEntity();
        changeRoleToEntity.setMemberRoleType(role);

        Subscription subscription = loginApi.changeRoleTo(changeRoleToEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleChangeRoleResult(resultBean);
                    }

                    void handleChangeRoleResult(ResultBean changeBean) {
                        if (SUCCESS_CODE.equals(changeBean.getResultCd())) {
                            login(username, pwd, null, null);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Instead of going back in the task, opens the home screen and exits the app through
     * ActivityStackManager, so Back never shows screens behind this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityStackManager.getInstance().exitApp();
    }

    /**
     * An empty match string lists every saved account, since every name contains "" and only an
     * empty name equals it.
     */
    @OnClick(R2.id.iv_show_popupwindow)
    public void onIvShowPopupwindowClicked() {
        showUsernameSuggestions("");
    }

    /**
     * 显示用户名输入建议
     *
     * @param matchString 输入文字
     */
    private void showUsernameSuggestions(String matchString) {
        if (null != savedLogins) {
            List<String> matchPropLogins = new ArrayList<>();
            List<ULoginListBean.ULoginBean> matchProps = new ArrayList<>();
            for (ULoginListBean.ULoginBean uLoginBean : savedLogins) {
                if (uLoginBean.getuUserName().contains(matchString) && !uLoginBean.getuUserName().equals(matchString)) {
                    matchPropLogins.add(uLoginBean.getuUserName());
                    matchProps.add(uLoginBean);
                }
            }
            if (!matchProps.isEmpty()) {
                // Both lists are reversed together so a row position in matchPropLogins still
                // points to the same entry in matchProps.
                Collections.reverse(matchProps);
                Collections.reverse(matchPropLogins);
                etLoginPassword.setText("");
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(LoginActivity.this, R.layout.simple_dropdown_item_1line, matchPropLogins);
                usernameSuggestionList = new ListView(this);
                usernameSuggestionList.setAdapter(arrayAdapter);
                usernameSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Filling the username fires the TextWatcher; the full name now equals one
                        // entry, so that entry is not matched again. Setting the saved password
                        // after that keeps it from being cleared by the refresh.
                        etLoginUsername.setText(matchProps.get(position).getuUserName());
                        etLoginUsername.setSelection(etLoginUsername.getText().length());
                        etLoginPassword.setText(matchProps.get(position).getuPassword());
                        suggestionPopup.dismiss();
                    }
                });
                // The old popup is closed before the reference is replaced, or it could no longer
                // be dismissed.
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                // The popup is as wide as the username field; this reads 0 before layout, which
                // the deferred listener setup avoids for typed input.
                int width = etLoginUsername.getWidth();
                suggestionPopup = new PopupWindow(usernameSuggestionList, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                suggestionPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
                suggestionPopup.setOutsideTouchable(true);
                // Not focusable after construction, so key input stays in the username field while
                // the list is shown; outside touches close it.
                suggestionPopup.setFocusable(false);
                suggestionPopup.showAsDropDown(etLoginUsername, 0, 0);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag stops a TextWatcher from being added each time the window regains focus, which
        // would otherwise open the popup several times per keystroke.
        if (hasFocus && !listenersSetup) {
            listenersSetup = true;
            setupListeners();
        }
    }

    /**
     * The update class is found by name at runtime, built with this activity and true, and its
     * updateApk method is called; the module has no compile-time reference to it.
     */
    private void checkApkUpdate() {
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, true)
                .method("updateApk");
    }
}
