package com.fenvonia.modulemine.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.EnabledFlag;
import com.fenvonia.extra.event.UnreadSysNoticeEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileMSABean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.event.PersonImgEvent;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.MyPurchasedActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.bean.AddMsaMemberSignBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.GetMemberCertBean;
import com.fenvonia.modulemine.bean.GetMsaAdminReportBean;
import com.fenvonia.modulemine.bean.GetMsaMemberScoreBean;
import com.fenvonia.modulemine.bean.ListAdminIdBean;
import com.fenvonia.modulemine.entity.CountNoticeEntity;
import com.squareup.otto.Subscribe;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.tv_ranking_list)
    TextView tvRankingList;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_earn_points)
    TextView tvEarnPoints;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_data_report)
    TextView tvDataReport;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.rl_ranking_list)
    RelativeLayout rlRankingList;
    @BindView(R.id.ll_hidden)
    LinearLayout llHidden;
    @BindView(R.id.ll_aggregate_score)
    LinearLayout llAggregateScore;
    @BindView(R.id.ll_total_number)
    LinearLayout llTotalNumber;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(R.id.rl_my_download)
    RelativeLayout rlMyDownload;
    @BindView(R.id.rl_administrator)
    RelativeLayout rlAdministrator;
    @BindView(R.id.rl_early_warning)
    RelativeLayout rlEarlyWarning;
    @BindView(R.id.rl_data_report)
    RelativeLayout rlDataReport;
    @BindView(R.id.rl_my_learning_unit)
    RelativeLayout rlMyLearningUnit;
    @BindView(R.id.rl_my_purchased)
    RelativeLayout rlMyPurchased;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_my_invoice)
    RelativeLayout rlMyInvoice;
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_my_information)
    RelativeLayout rlMyInformation;
    @BindView(R.id.rl_fragment_mine)
    RelativeLayout rlFragmentMine;

    private MineApi api;

    private String unitId, department, parentUnitId, unitName,
            personnelType, userName, userImg, score, adminId, adminSFId, memberRoleId, adminName, adminSFName;

    /**
     * These start empty and are only replaced with non-empty lists, so size() and contains() are
     * called without null checks.
     */
    private List<String> idList, manageIdList, fsIdList, msaRoleTypeList;
    /**
     * Decides the UnitActivity branch of the administrator tap.
     */
    private boolean isUnitAdmin = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Views must be bound before the requests below, because their callbacks write to them.
        unbinder = ButterKnife.bind(this, view);
        //构造请求接口api
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(MineApi.class);
        // Created before any request starts, because the response and click handlers read these
        // lists.
        idList = new ArrayList<>();
        manageIdList = new ArrayList<>();
        fsIdList = new ArrayList<>();
        msaRoleTypeList = new ArrayList<>();
        showUserInfo();
        loadNoticeCount(buildNoticeEntity());
        loadMemberCert();
        loadAdminIds();
        // The same literal is passed to the certificate, admin-id and score requests.
        loadAdminReport("310114");
        // Registered here and unregistered in f() before the views are unbound.
        EventBus.getInstance().register(this);
        return view;
    }

    private void showUserInfo() {
        if (UserInfoUtil.haveUserInfo()) {
            userImg = PreferencesUtils.getString(LCApplication.getCurrentContext(), "USERIMG");
            userName = PreferencesUtils.getString(LCApplication.getCurrentContext(), "USERNAME");
            String userinfo = PreferencesUtils.getString(LCApplication.getCurrentContext(), "USERINFO");
            LoginForMobileMSABean.LoginInfoBean loginInfoBean = new Gson().fromJson(userinfo, LoginForMobileMSABean.LoginInfoBean.class);
            String slogan = loginInfoBean.getSlogan();
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img)
                    .centerCrop();
            // Appends an OSS image-processing query asking for a 240-pixel-wide image. Because "?"
            // is appended, userImg must not already carry a query string.
            Glide.with(this)
                    .load(userImg + "?x-oss-process=image/resize,w_240")
                    .apply(options)
                    .into(civUserHead);
            tvUserName.setText(userName);
            tvSlogan.setText(slogan);
            // memberRoleId is set only here and only when user info exists; otherwise the
            // learning-unit tap sends null.
            memberRoleId = loginInfoBean.getCurrentMemberRoleId();
        }
    }

    /**
     * 待办的模型
     */
    private CountNoticeEntity buildNoticeEntity() {
        CountNoticeEntity entity = new CountNoticeEntity();
        String adminId = PreferencesUtils.getString(LCApplication.getCurrentContext(), "ADMINID");
        // Keys missing from preferences are left unset on the entity.
        if (adminId != null) {
            entity.setAdminId(adminId);
        }
        String unitId = PreferencesUtils.getString(LCApplication.getCurrentContext(), "UNITID");
        if (unitId != null) {
            entity.setUnitId(unitId);
        }
        return entity;
    }

    private void loadNoticeCount(CountNoticeEntity entity) {
        // The subscription is handed to the host's compositeSubscription, so the host must be a
        // BaseActivity or the cast throws ClassCastException. Errors are ignored, so a failed
        // request leaves the badge unchanged.
        Subscription subscription = api.countNotice(entity.getAdminId(), entity.getUnitId())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        showNoticeCount((CountNoticeBean) o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showNoticeCount(CountNoticeBean bean) {
        // Any result code other than "00" leaves the badge and the posted flag as they were.
        if ("00".equals(bean.getResultCd())) {
            int countMessage = 0;
            // Each count treats null and "0" as zero, and any other value must parse as an int.
            // For example, 2 system notices, 0 dialogs, 1 announcement and 0 notices sum to 3.
            // That shows the badge and posts EnabledFlag(true).
            int countSysNotice = bean.getCountSysNotice() != null && !"0".equals(bean.getCountSysNotice()) ? Integer.parseInt(bean.getCountSysNotice()) : 0;
            int countDialog = bean.getCountDialog() != null && !"0".equals(bean.getCountDialog()) ? Integer.parseInt(bean.getCountDialog()) : 0;
            int countAnnouncement = bean.getCountAnnouncement() != null && !"0".equals(bean.getCountAnnouncement()) ? Integer.parseInt(bean.getCountAnnouncement()) : 0;
            int countNotice = bean.getCountNotice() != null && !"0".equals(bean.getCountNotice()) ? Integer.parseInt(bean.getCountNotice()) : 0;
            countMessage = countSysNotice + countDialog + countAnnouncement + countNotice;
            if (countMessage > 0) {
                tvMessage.setVisibility(View.VISIBLE);
                EventBus.getInstance().post(new EnabledFlag(true));
            } else {
                tvMessage.setVisibility(View.GONE);
                EventBus.getInstance().post(new EnabledFlag(false));
            }
        }
    }

    //未读系统通知
    @Subscribe
    public void hasUnreadSysNotice(UnreadSysNoticeEvent event) {
        // Re-fetches all counts instead of adjusting the badge locally.
        // Also on its subtypes NoticeReadEvent (a class notice read) and VisibleFlag (the message centre's counts).
        loadNoticeCount(buildNoticeEntity());
    }

    private void loadMemberCert() {
        Subscription subscription = api.getMemberCertV2("310114")
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleMemberCert((GetMemberCertBean) o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void handleMemberCert(GetMemberCertBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getMemberCertVo() != null) {
                unitId = bean.getMemberCertVo().getUnitId();
                unitName = bean.getMemberCertVo().getUnitName();
                parentUnitId = bean.getMemberCertVo().getAdminId();
                department = bean.getMemberCertVo().getDepartment();
            }
            // The identify row is hidden only when all three parts of the response are null.
            if (bean.getMemberCertVo() == null && bean.getAdminSFVo() == null && bean.getAdminVo() == null) {
                rlIdentify.setVisibility(View.GONE);
            } else {
                rlIdentify.setVisibility(View.VISIBLE);
            }
            if (bean.getAdminSFVo() != null) {
                adminSFId = bean.getAdminSFVo().getAdminId();
                adminSFName = bean.getAdminSFVo().getName();
            }
            if (bean.getAdminVo() != null) {
                adminName = bean.getAdminVo().getName();
                // adminName is taken for any admin type, but adminId only for type "1".
                if (bean.getAdminVo().getType().equals("1")) {
                    adminId = bean.getAdminVo().getAdminId();
                }
            }
            if (bean.getAdminVo() != null) {
                if ("1".equals(bean.getAdminVo().getType())) {
                    // personnelType chooses which extras the ranking tap sends. It stays null
                    // unless the admin type is "1".
                    personnelType = "LawEnforcement";
                }
            } else if (bean.getMemberCertVo() != null) {
            }
        }
        // This check runs whatever the result code, and unitId keeps its value from earlier
        // responses. The row is only ever made visible here, never hidden.
        if (unitId != null || bean.getAdminVo() != null && bean.getAdminVo().getType().equals("1") || bean.getAdminSFVo() != null) {
            rlMyLearningUnit.setVisibility(View.VISIBLE);
        }
    }

    private void loadAdminIds() {
        Subscription subscription = api.listAdminId("310114")
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleAdminIds((ListAdminIdBean) o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void handleAdminIds(ListAdminIdBean bean) {
        if ("00".equals(bean.getResultCd())) {
            // Lists are replaced only by non-empty server lists. A null or empty list keeps the
            // previous value, so the fields never become null.
            if (bean.getIdList() != null && !bean.getIdList().isEmpty()) {
                idList = bean.getIdList();
            }
            if (bean.getManageIdList() != null && !bean.getManageIdList().isEmpty()) {
                manageIdList = bean.getManageIdList();
            }
            if (bean.getFsIdList() != null && !bean.getFsIdList().isEmpty()) {
                fsIdList = bean.getFsIdList();
            }
            if (bean.getMsaRoleTypeList() != null && !bean.getMsaRoleTypeList().isEmpty()) {
                msaRoleTypeList = bean.getMsaRoleTypeList();
            }
            // Java binds && tighter than ||, so the UNITID preference check applies only to the
            // role "9" term. Any non-empty id list, or role "7", "8" or "15", shows the row on its
            // own.
            if (idList.size() > 0 || manageIdList.size() > 0 || fsIdList.size() > 0 || msaRoleTypeList.contains("7") || msaRoleTypeList.contains("8") || msaRoleTypeList.contains("15") || msaRoleTypeList.contains("9") && PreferencesUtils.getString(LCApplication.getCurrentContext(), "UNITID") != null) {
                rlAdministrator.setVisibility(View.VISIBLE);
                // isUnitAdmin is only ever set to true here, so a later response cannot clear it.
                if (msaRoleTypeList.contains("9") && PreferencesUtils.getString(LCApplication.getCurrentContext(), "UNITID") != null) {
                    isUnitAdmin = true;
                }
            } else {
                rlAdministrator.setVisibility(View.GONE);
            }
            // The early-warning row follows idList alone.
            if (idList.size() > 0) {
                rlEarlyWarning.setVisibility(View.VISIBLE);
            } else {
                rlEarlyWarning.setVisibility(View.GONE);
            }
        }
    }

    private void loadMemberScore() {
        Subscription subscription = api.getMsaMemberScore("310114")
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleMemberScore((GetMsaMemberScoreBean) o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void handleMemberScore(GetMsaMemberScoreBean bean) {
        if ("00".equals(bean.getResultCd())) {
            score = bean.getScore();
            // An empty or null rank leaves the previous text in place.
            if (bean.getRank() != null && !bean.getRank().isEmpty()) {
                tvTotalNumber.setText(bean.getRank());
            }
            tvTotalScore.setText(score);
            // Any mark other than "0", including null, shows the signed-in text.
            if (!"0".equals(bean.getMark())) {
                tvSignIn.setText("已签到");
            }
        } else if ("91".equals(bean.getResultCd())) {
            // Result code "91" triggers a re-login, and other failures show the server message.
            ReLoginUtil.reLogin();
        } else {
            ToastUtil.showShortToast(bean.getResultMsg());
        }
    }

    private void signIn() {
        Subscription subscription = api.addMsaMemberSign(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleSignIn((AddMsaMemberSignBean) o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void handleSignIn(AddMsaMemberSignBean bean) {
        if ("00".equals(bean.getResultCd())) {
            tvSignIn.setText("已签到");
            ToastUtil.showShortToast("签到成功");
            // Adds the earned points to the displayed total, so "120" plus "5" shows "125". Both
            // the displayed text and bean.getScore() must be plain integers, so this relies on the
            // score having been loaded first.
            tvTotalScore.setText(Integer.parseInt(tvTotalScore.getText().toString()) + Integer.parseInt(bean.getScore()) + "");
        }
    }

    private void loadAdminReport(String areaCode) {
        Subscription subscription = api.getMsaAdminReport(areaCode)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleAdminReport((GetMsaAdminReportBean) o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void handleAdminReport(GetMsaAdminReportBean bean) {
        if ("00".equals(bean.getResultCd())) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());//获取当前时间
            try {
                // The format-then-parse round trip drops the milliseconds. For example,
                // 12:00:00.750 becomes 12:00:00.000, so "now" is cut to the whole second.
                date = dateFormat.parse(dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // rlDataReport and tvDataReport are only ever made visible here, never hidden.
            if (bean.getMsaAdminReportBaseList().size() >= 1) {
                rlDataReport.setVisibility(View.VISIBLE);
            }
            // reports created within the last three days are marked as new
            for (GetMsaAdminReportBean.MsaAdminReportBaseListBean listBean : bean.getMsaAdminReportBaseList()) {
                // Shows the marker if any report was created within the last 3 × 24 × 3600 × 1000
                // = 259200000 ms. createTime must be epoch milliseconds as a decimal string, or
                // Long.parseLong throws NumberFormatException.
                if ((Long.parseLong(date.getTime() + "") - 259200000l) < Long.parseLong(listBean.getCreateTime())) {
                    tvDataReport.setVisibility(View.VISIBLE);
                }
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    @OnClick(R.id.civ_user_head)
    public void onCivUserHeadClicked() {
        startActivity(new Intent(getActivity(), MyDataActivity.class));
    }

    @Subscribe
    public void UpdatePersonImg(PersonImgEvent event) {
        // Only the user name is written to preferences. The image and slogan are shown but not
        // stored.
        PreferencesUtils.putString(LCApplication.getCurrentContext(), "USERNAME", event.userName);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img)
                .centerCrop();
        Glide.with(this)
                .load(event.imageUrl + "?x-oss-process=image/resize,w_240")
                .apply(options)
                .into(civUserHead);
        tvUserName.setText(event.userName);
        tvSlogan.setText(event.slogan);
    }

    @OnClick(R.id.tv_sign_in)
    public void onTvSignInClicked() {
        // Only the exact text "签到" starts a request. Once it reads "已签到", further taps do nothing.
        if ("签到".equals(tvSignIn.getText())) {
            signIn();
        }
    }

    @OnClick(R.id.tv_ranking_list)
    public void onTvRankingListClicked() {
        // The double-click guard applies only to this row.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            //判断是公共人员还是其他人员
            if ("LawEnforcement".equals(personnelType)) {
                // LawEnforcement users get only the unit id and name. Others also get the parent
                // unit, department, image and name.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ranking/RankingPointsActivity")
                        .withString("unitId", unitId)
                        .withString("unitName", unitName)
                        .withString("personnelType", "LawEnforcement")
                        .navigation();
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ranking/RankingPointsActivity")
                        .withString("unitId", unitId)
                        .withString("unitName", unitName)
                        .withString("parentUnitId", parentUnitId)
                        .withString("department", department)
                        .withString("userImg", userImg)
                        .withString("userName", userName)
                        .navigation();
            }
        }
    }

    @OnClick(R.id.rl_ranking_list)
    public void onRlRankingListClicked() {
        // Always sends personnelType "LawEnforcement", whatever personnelType holds.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ranking/RankingPointsActivity")
                .withString("unitId", unitId)
                .withString("unitName", unitName)
                .withString("personnelType", "LawEnforcement")
                .navigation();
    }

    @OnClick(R.id.tv_earn_points)
    public void onTvEarnPointsClicked() {
        // Sends the total as the currently displayed text, so it includes any sign-in points
        // already added.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/ranking/IntegralActivity")
                .withStringArrayList("idList", ((ArrayList<String>) idList))
                .withString("userImg", userImg)
                .withString("userName", userName)
                .withString("totalScore", tvTotalScore.getText().toString())
                .navigation();
    }

    @OnClick(R.id.tv_invitation)
    public void onTvInvitationClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ranking/InvitationActivity")
                .navigation();
    }

    @OnClick(R.id.rl_profile)
    public void onRlProfileClicked() {
        startActivity(new Intent(getActivity(), MyDataActivity.class));
    }

    @OnClick(R.id.rl_identify)
    public void onRlIdentifyClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/identify/IdentifyInfoActivity")
                .navigation();
    }

    @OnClick(R.id.rl_message)
    public void onRlMessageClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/MessageActivity")
                .navigation();
    }

    @OnClick(R.id.rl_my_download)
    public void onRlMyDownloadClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/resource/MyDownloadActivity")
                .navigation();
    }

    @OnClick(R.id.rl_administrator)
    public void onRlAdministratorClicked() {
        // Role "15" takes precedence over every id list, and only the role list is sent.
        if (msaRoleTypeList.contains("15")) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/FoodActivity")
                    .withStringArrayList("msaRoleTypeList", (ArrayList<String>) msaRoleTypeList)
                    .navigation();
        } else if ((idList.size() > 0 && manageIdList.size() > 0) || (idList.size() > 0 && fsIdList.size() > 0) || (manageIdList.size() > 0 && fsIdList.size() > 0)) {
            // Reached when at least two of the three id lists are non-empty; all lists go to one
            // screen.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/FoodActivity")
                    .withStringArrayList("idList", (ArrayList<String>) idList)
                    .withStringArrayList("manageIdList", (ArrayList<String>) manageIdList)
                    .withStringArrayList("fsIdList", (ArrayList<String>) fsIdList)
                    .withStringArrayList("msaRoleTypeList", (ArrayList<String>) msaRoleTypeList)
                    .navigation();
        } else {
            // From here at most one of the three lists is non-empty, and each of the three blocks
            // below is checked on its own. Within the idList block, roles "7" and "8" are checked
            // before the list decides the target.
            if (idList.size() > 1) {
                if (msaRoleTypeList.contains("7") && msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/SupervisionManageActivity")
                            .withString("personnel", "cateringProduction")
                            .navigation();
                } else if (msaRoleTypeList.contains("7")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/CateringProductionActivity")
                            .withString("personnelType", "production")
                            .navigation();
                } else if (msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/CateringProductionActivity")
                            .withString("personnelType", "foodCirculation")
                            .navigation();
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/SupervisionManageActivity")
                            .withStringArrayList("idList", (ArrayList<String>) idList)
                            .navigation();
                }
            } else if (idList.size() == 1) {
                if (msaRoleTypeList.contains("7") && msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/SupervisionManageActivity")
                            .withString("personnel", "cateringProduction")
                            .navigation();
                } else if (msaRoleTypeList.contains("7")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/CateringProductionActivity")
                            .withString("personnelType", "production")
                            .navigation();
                } else if (msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/CateringProductionActivity")
                            .withString("personnelType", "foodCirculation")
                            .navigation();
                } else {
                    // With exactly one id and neither role, that single id is passed as adminId.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/RegulatoryEmployedActivity")
                            .withString("adminId", idList.get(0))
                            .navigation();
                }
            } else if (isUnitAdmin) {
                // Only reached when idList is empty. unitId comes from the member certificate
                // response and is still null if that response has not arrived.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/UnitActivity")
                        .withString("unitId", unitId)
                        .navigation();
            }
            if (manageIdList.size() > 1) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/SupervisionManageActivity")
                        .withStringArrayList("idList", (ArrayList<String>) manageIdList)
                        .withString("personnel", "lawEnforcementOfficials")
                        .navigation();
            } else if (manageIdList.size() == 1) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/LawEnforcementSupervisionActivity")
                        .withString("adminId", manageIdList.get(0))
                        .navigation();
            }
            if (fsIdList.size() > 1) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/FoodSafetyOfficerActivity")
                        .withStringArrayList("fsIdList", (ArrayList) fsIdList)
                        .navigation();
            } else if (fsIdList.size() == 1) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/FoodSecurityForcesActivity")
                        .withString("adminId", fsIdList.get(0))
                        .navigation();
            }
        }
    }

    @OnClick(R.id.rl_early_warning)
    public void onRlEarlyWarningClicked() {
        // More than one id opens the overview without extras. Otherwise the list, with at most one
        // element, is passed along.
        if (idList.size() > 1) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/EarlyWarningActivity")
                    .navigation();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/SafetyWarningActivity")
                    .withStringArrayList("idList", ((ArrayList<String>) idList))
                    .navigation();
        }
    }

    @OnClick(R.id.rl_data_report)
    public void onRlDataReportClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/DataReportActivity")
                .navigation();
    }

    @OnClick(R.id.rl_my_learning_unit)
    public void onRlMyLearningUnitsClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/food/PersonalLearningActivity")
                .withString("unitId", unitId)
                .withString("adminId", adminId)
                .withString("adminSFId", adminSFId)
                .withString("memberRoleId", memberRoleId)
                .withString("imageId", userImg)
                .withString("name", userName)
                .withString("unitName", unitName)
                .withString("adminName", adminName)
                .withString("adminSFName", adminSFName)
                .navigation();
    }

    @OnClick(R.id.rl_my_purchased)
    public void onRlMyPurchasedClicked() {
        startActivity(new Intent(getActivity(), MyPurchasedActivity.class));
    }

    @OnClick(R.id.rl_address)
    public void onRlAddressClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/invoice/DeliveryAddressActivity")
                .navigation();
    }

    @OnClick(R.id.rl_my_invoice)
    public void onRlMyInvoiceClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/invoice/MyInvoiceActivity")
                .navigation();
    }

    @OnClick(R.id.rl_invoice_info)
    public void onRlInvoiceInfoClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/invoice/InvoiceHeadActivity")
                .navigation();
    }

    @OnClick(R.id.rl_setting)
    public void onRlSettingClicked() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The score and sign-in state are re-requested on every call, not only once.
        loadMemberScore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops the event handlers, which write to bound views,
        // before those views are released.
        EventBus.getInstance().unregister(this);
        unbinder.unbind();
    }
}
