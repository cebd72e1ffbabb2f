package com.fenvonia.modulemine.fragment;

import a.h_2;
import a.i;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.d;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f.e;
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
import com.fenvonia.modulemine.ModuleResources;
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
import com.d.a.h;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineFragment extends d {
    Unbinder unbinder;
    @BindView(ModuleResources.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(ModuleResources.id.tv_user_name)
    TextView tvUserName;
    @BindView(ModuleResources.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(ModuleResources.id.iv_message)
    ImageView ivMessage;
    @BindView(ModuleResources.id.tv_message)
    TextView tvMessage;
    @BindView(ModuleResources.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(ModuleResources.id.tv_slogan)
    TextView tvSlogan;
    @BindView(ModuleResources.id.tv_ranking_list)
    TextView tvRankingList;
    @BindView(ModuleResources.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(ModuleResources.id.tv_earn_points)
    TextView tvEarnPoints;
    @BindView(ModuleResources.id.tv_invitation)
    TextView tvInvitation;
    @BindView(ModuleResources.id.tv_data_report)
    TextView tvDataReport;
    @BindView(ModuleResources.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(ModuleResources.id.rl_ranking_list)
    RelativeLayout rlRankingList;
    @BindView(ModuleResources.id.ll_hidden)
    LinearLayout llHidden;
    @BindView(ModuleResources.id.ll_aggregate_score)
    LinearLayout llAggregateScore;
    @BindView(ModuleResources.id.ll_total_number)
    LinearLayout llTotalNumber;
    @BindView(ModuleResources.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(ModuleResources.id.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(ModuleResources.id.rl_my_download)
    RelativeLayout rlMyDownload;
    @BindView(ModuleResources.id.rl_administrator)
    RelativeLayout rlAdministrator;
    @BindView(ModuleResources.id.rl_early_warning)
    RelativeLayout rlEarlyWarning;
    @BindView(ModuleResources.id.rl_data_report)
    RelativeLayout rlDataReport;
    @BindView(ModuleResources.id.rl_my_learning_unit)
    RelativeLayout rlMyLearningUnit;
    @BindView(ModuleResources.id.rl_my_purchased)
    RelativeLayout rlMyPurchased;
    @BindView(ModuleResources.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(ModuleResources.id.rl_my_invoice)
    RelativeLayout rlMyInvoice;
    @BindView(ModuleResources.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(ModuleResources.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(ModuleResources.id.rl_my_information)
    RelativeLayout rlMyInformation;
    @BindView(ModuleResources.id.rl_fragment_mine)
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
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ModuleResources.Layout.fragment_mine, container, false);
        // Views must be bound before the requests below, because their callbacks write to them.
        unbinder = ButterKnife.bind(this, view);
        //构造请求接口api
        api = HttpMethod.getInstance(LCApplication.getContext()).create(MineApi.class);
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
            userImg = PreferencesUtils.getString(LCApplication.getContext(), "USERIMG");
            userName = PreferencesUtils.getString(LCApplication.getContext(), "USERNAME");
            String userinfo = PreferencesUtils.getString(LCApplication.getContext(), "USERINFO");
            LoginForMobileMSABean.LoginInfoBean loginInfoBean = new Gson().fromJson(userinfo, LoginForMobileMSABean.LoginInfoBean.class);
            String slogan = loginInfoBean.getSlogan();
            e options = new e();
            options.a(ModuleResources.Drawable.no_img)
                    .e();
            // Appends an OSS image-processing query asking for a 240-pixel-wide image. Because "?"
            // is appended, userImg must not already carry a query string.
            c_2.a(this)
                    .a(userImg + "?x-oss-process=image/resize,w_240")
                    .a(options)
                    .a(civUserHead);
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
        String adminId = PreferencesUtils.getString(LCApplication.getContext(), "ADMINID");
        // Keys missing from preferences are left unset on the entity.
        if (adminId != null) {
            entity.setAdminId(adminId);
        }
        String unitId = PreferencesUtils.getString(LCApplication.getContext(), "UNITID");
        if (unitId != null) {
            entity.setUnitId(unitId);
        }
        return entity;
    }

    private void loadNoticeCount(CountNoticeEntity entity) {
        // The subscription is handed to the host's compositeSubscription, so the host must be a
        // BaseActivity or the cast throws ClassCastException. Errors are ignored, so a failed
        // request leaves the badge unchanged.
        i subscription = api.countNotice(entity.getAdminId(), entity.getUnitId())
                .b(a.g.a_2.a()).a(a.a.b.a_2.a())
                .b(new h_2() {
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
        ((BaseActivity) l()).compositeSubscription.a(subscription);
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
    @h
    public void hasUnreadSysNotice(UnreadSysNoticeEvent event) {
        // Re-fetches all counts instead of adjusting the badge locally.
        loadNoticeCount(buildNoticeEntity());
    }

    private void loadMemberCert() {
        i subscription = api.getMemberCertV2("310114")
                .b(a.g.a_2.a()).a(a.a.b.a_2.a())
                .b(new h_2() {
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
        ((BaseActivity) l()).compositeSubscription.a(subscription);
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
        i subscription = api.listAdminId("310114")
                .b(a.g.a_2.a()).a(a.a.b.a_2.a())
                .b(new h_2() {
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
        ((BaseActivity) l()).compositeSubscription.a(subscription);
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
            if (idList.size() > 0 || manageIdList.size() > 0 || fsIdList.size() > 0 || msaRoleTypeList.contains("7") || msaRoleTypeList.contains("8") || msaRoleTypeList.contains("15") || bean.getMsaRoleTypeList().contains("9") && PreferencesUtils.getString(LCApplication.getContext(), "UNITID") != null) {
                rlAdministrator.setVisibility(View.VISIBLE);
                // isUnitAdmin is only ever set to true here, so a later response cannot clear it.
                if (bean.getMsaRoleTypeList().contains("9") && PreferencesUtils.getString(LCApplication.getContext(), "UNITID") != null) {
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
        i subscription = api.getMsaMemberScore("310114")
                .b(a.g.a_2.a()).a(a.a.b.a_2.a())
                .b(new h_2() {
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
        ((BaseActivity) l()).compositeSubscription.a(subscription);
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
        i subscription = api.addMsaMemberSign(new Object())
                .b(a.g.a_2.a()).a(a.a.b.a_2.a())
                .b(new h_2() {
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
        ((BaseActivity) l()).compositeSubscription.a(subscription);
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
        i subscription = api.getMsaAdminReport(areaCode)
                .b(a.g.a_2.a()).a(a.a.b.a_2.a())
                .b(new h_2() {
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
        ((BaseActivity) l()).compositeSubscription.a(subscription);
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

    @OnClick(ModuleResources.id.civ_user_head)
    public void onCivUserHeadClicked() {
        a(new Intent(l(), MyDataActivity.class));
    }

    @h
    public void UpdatePersonImg(PersonImgEvent event) {
        // Only the user name is written to preferences. The image and slogan are shown but not
        // stored.
        PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", event.userName);
        e options = new e();
        options.a(ModuleResources.Drawable.no_img)
                .e();
        c_2.a(this)
                .a(event.imageUrl + "?x-oss-process=image/resize,w_240")
                .a(options)
                .a(civUserHead);
        tvUserName.setText(event.userName);
        tvSlogan.setText(event.slogan);
    }

    @OnClick(ModuleResources.id.tv_sign_in)
    public void onTvSignInClicked() {
        // Only the exact text "签到" starts a request. Once it reads "已签到", further taps do nothing.
        if ("签到".equals(tvSignIn.getText())) {
            signIn();
        }
    }

    @OnClick(ModuleResources.id.tv_ranking_list)
    public void onTvRankingListClicked() {
        // The double-click guard applies only to this row.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            //判断是公共人员还是其他人员
            if ("LawEnforcement".equals(personnelType)) {
                // LawEnforcement users get only the unit id and name. Others also get the parent
                // unit, department, image and name.
                com.alibaba.android.arouter.e.a_2.a().a("/ranking/RankingPointsActivity")
                        .a("unitId", unitId)
                        .a("unitName", unitName)
                        .a("personnelType", "LawEnforcement")
                        .j();
            } else {
                com.alibaba.android.arouter.e.a_2.a().a("/ranking/RankingPointsActivity")
                        .a("unitId", unitId)
                        .a("unitName", unitName)
                        .a("parentUnitId", parentUnitId)
                        .a("department", department)
                        .a("userImg", userImg)
                        .a("userName", userName)
                        .j();
            }
        }
    }

    @OnClick(ModuleResources.id.rl_ranking_list)
    public void onRlRankingListClicked() {
        // Always sends personnelType "LawEnforcement", whatever personnelType holds.
        com.alibaba.android.arouter.e.a_2.a().a("/ranking/RankingPointsActivity")
                .a("unitId", unitId)
                .a("unitName", unitName)
                .a("personnelType", "LawEnforcement")
                .j();
    }

    @OnClick(ModuleResources.id.tv_earn_points)
    public void onTvEarnPointsClicked() {
        // Sends the total as the currently displayed text, so it includes any sign-in points
        // already added.
        com.alibaba.android.arouter.e.a_2.a()
                .a("/ranking/IntegralActivity")
                .a("idList", ((ArrayList<String>) idList))
                .a("userImg", userImg)
                .a("userName", userName)
                .a("totalScore", tvTotalScore.getText().toString())
                .j();
    }

    @OnClick(ModuleResources.id.tv_invitation)
    public void onTvInvitationClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/ranking/InvitationActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_profile)
    public void onRlProfileClicked() {
        a(new Intent(l(), MyDataActivity.class));
    }

    @OnClick(ModuleResources.id.rl_identify)
    public void onRlIdentifyClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/identify/IdentifyInfoActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_message)
    public void onRlMessageClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/message/MessageActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_my_download)
    public void onRlMyDownloadClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/resource/MyDownloadActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_administrator)
    public void onRlAdministratorClicked() {
        // Role "15" takes precedence over every id list, and only the role list is sent.
        if (msaRoleTypeList.contains("15")) {
            com.alibaba.android.arouter.e.a_2.a().a("/food/FoodActivity")
                    .a("msaRoleTypeList", (ArrayList<String>) msaRoleTypeList)
                    .j();
        } else if ((idList.size() > 0 && manageIdList.size() > 0) || (idList.size() > 0 && fsIdList.size() > 0) || (manageIdList.size() > 0 && fsIdList.size() > 0)) {
            // Reached when at least two of the three id lists are non-empty; all lists go to one
            // screen.
            com.alibaba.android.arouter.e.a_2.a().a("/food/FoodActivity")
                    .a("idList", (ArrayList<String>) idList)
                    .a("manageIdList", (ArrayList<String>) manageIdList)
                    .a("fsIdList", (ArrayList<String>) fsIdList)
                    .a("msaRoleTypeList", (ArrayList<String>) msaRoleTypeList)
                    .j();
        } else {
            // From here at most one of the three lists is non-empty, and each of the three blocks
            // below is checked on its own. Within the idList block, roles "7" and "8" are checked
            // before the list decides the target.
            if (idList.size() > 1) {
                if (msaRoleTypeList.contains("7") && msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/SupervisionManageActivity")
                            .a("personnel", "cateringProduction")
                            .j();
                } else if (msaRoleTypeList.contains("7")) {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/CateringProductionActivity")
                            .a("personnelType", "production")
                            .j();
                } else if (msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/CateringProductionActivity")
                            .a("personnelType", "foodCirculation")
                            .j();
                } else {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/SupervisionManageActivity")
                            .a("idList", (ArrayList<String>) idList)
                            .j();
                }
            } else if (idList.size() == 1) {
                if (msaRoleTypeList.contains("7") && msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/SupervisionManageActivity")
                            .a("personnel", "cateringProduction")
                            .j();
                } else if (msaRoleTypeList.contains("7")) {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/CateringProductionActivity")
                            .a("personnelType", "production")
                            .j();
                } else if (msaRoleTypeList.contains("8")) {
                    com.alibaba.android.arouter.e.a_2.a().a("/food/CateringProductionActivity")
                            .a("personnelType", "foodCirculation")
                            .j();
                } else {
                    // With exactly one id and neither role, that single id is passed as adminId.
                    com.alibaba.android.arouter.e.a_2.a().a("/food/RegulatoryEmployedActivity")
                            .a("adminId", idList.get(0))
                            .j();
                }
            } else if (isUnitAdmin) {
                // Only reached when idList is empty. unitId comes from the member certificate
                // response and is still null if that response has not arrived.
                com.alibaba.android.arouter.e.a_2.a().a("/food/UnitActivity")
                        .a("unitId", unitId)
                        .j();
            }
            if (manageIdList.size() > 1) {
                com.alibaba.android.arouter.e.a_2.a().a("/food/SupervisionManageActivity")
                        .a("idList", (ArrayList<String>) manageIdList)
                        .a("personnel", "lawEnforcementOfficials")
                        .j();
            } else if (manageIdList.size() == 1) {
                com.alibaba.android.arouter.e.a_2.a().a("/food/LawEnforcementSupervisionActivity")
                        .a("adminId", manageIdList.get(0))
                        .j();
            }
            if (fsIdList.size() > 1) {
                com.alibaba.android.arouter.e.a_2.a().a("/food/FoodSafetyOfficerActivity")
                        .a("fsIdList", (ArrayList) fsIdList)
                        .j();
            } else if (fsIdList.size() == 1) {
                com.alibaba.android.arouter.e.a_2.a().a("/food/FoodSecurityForcesActivity")
                        .a("adminId", fsIdList.get(0))
                        .j();
            }
        }
    }

    @OnClick(ModuleResources.id.rl_early_warning)
    public void onRlEarlyWarningClicked() {
        // More than one id opens the overview without extras. Otherwise the list, with at most one
        // element, is passed along.
        if (idList.size() > 1) {
            com.alibaba.android.arouter.e.a_2.a().a("/food/EarlyWarningActivity")
                    .j();
        } else {
            com.alibaba.android.arouter.e.a_2.a().a("/food/SafetyWarningActivity")
                    .a("idList", ((ArrayList<String>) idList))
                    .j();
        }
    }

    @OnClick(ModuleResources.id.rl_data_report)
    public void onRlDataReportClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/food/DataReportActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_my_learning_units)
    public void onRlMyLearningUnitsClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/food/PersonalLearningActivity")
                .a("unitId", unitId)
                .a("adminId", adminId)
                .a("adminSFId", adminSFId)
                .a("memberRoleId", memberRoleId)
                .a("imageId", userImg)
                .a("name", userName)
                .a("unitName", unitName)
                .a("adminName", adminName)
                .a("adminSFName", adminSFName)
                .j();
    }

    @OnClick(ModuleResources.id.rl_my_purchased)
    public void onRlMyPurchasedClicked() {
        a(new Intent(l(), MyPurchasedActivity.class));
    }

    @OnClick(ModuleResources.id.rl_address)
    public void onRlAddressClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/invoice/DeliveryAddressActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_my_invoice)
    public void onRlMyInvoiceClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/invoice/MyInvoiceActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_invoice_info)
    public void onRlInvoiceInfoClicked() {
        com.alibaba.android.arouter.e.a_2.a().a("/invoice/InvoiceHeadActivity")
                .j();
    }

    @OnClick(ModuleResources.id.rl_setting)
    public void onRlSettingClicked() {
        a(new Intent(l(), SettingActivity.class));
    }

    @Override
    public void w() {
        super.w();
        // The score and sign-in state are re-requested on every call, not only once.
        loadMemberScore();
    }

    @Override
    public void f() {
        super.f();
        // Unregistering before unbinding stops the event handlers, which write to bound views,
        // before those views are released.
        EventBus.getInstance().unregister(this);
        unbinder.unbind();
    }
}
