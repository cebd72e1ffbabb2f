/*
 * Shows the member's identity verification state and unit claim state as cards, and sends each
 * card's tap to a follow-up screen. loadCertStatus fetches the status on an IO thread and hands it
 * to applyCertStatus on the main thread. applyCertStatus hides every card of each group, then
 * shows one card per group from the returned codes, and copies request details into fields. The
 * click handlers later read those fields as intent extras. A reload runs on creation, on a new
 * intent delivered to this activity, and when an IdentifyStatusEvent is posted on the bus.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.IdentifyStatusEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;
import com.fenvonia.moduleidentify.dialog.LinkSuccessDialog;
import com.squareup.otto.Subscribe;

/**
 * @description 信息认证详情页
 */
public class IdentifyDetailActivity extends BaseActivity {

    /**
     * Verification group: among cv_not_verify, cv_check_verify, cv_reject_verify and cv_verify,
     * applyCertStatus shows at most one at a time, chosen by the top-level status.
     */
    @BindView(R2.id.tb_identify)
    Toolbar tbIdentify;
    @BindView(R2.id.cv_not_verify)
    CardView cvNotVerify;
    @BindView(R2.id.iv_icon_not_verify)
    ImageView ivIconNotVerify;
    @BindView(R2.id.tv_title_not_verify_1)
    TextView tvTitleNotVerify1;
    @BindView(R2.id.tv_title_not_verify_2)
    TextView tvTitleNotVerify2;
    @BindView(R2.id.iv_arrow_not_verify)
    ImageView ivArrowNotVerify;
    @BindView(R2.id.cv_check_verify)
    CardView cvCheckVerify;
    @BindView(R2.id.iv_icon_check_verify)
    ImageView ivIconCheckVerify;
    @BindView(R2.id.tv_title_check_verify_1)
    TextView tvTitleCheckVerify1;
    @BindView(R2.id.tv_title_check_verify_2)
    TextView tvTitleCheckVerify2;
    @BindView(R2.id.tv_title_check_verify_3)
    TextView tvTitleCheckVerify3;
    @BindView(R2.id.iv_arrow_check_verify)
    ImageView ivArrowCheckVerify;
    @BindView(R2.id.cv_reject_verify)
    CardView cvRejectVerify;
    @BindView(R2.id.iv_icon_reject_verify)
    ImageView ivIconRejectVerify;
    @BindView(R2.id.tv_title_reject_verify_1)
    TextView tvTitleRejectVerify1;
    @BindView(R2.id.tv_title_reject_verify_2)
    TextView tvTitleRejectVerify2;
    @BindView(R2.id.tv_title_reject_verify_3)
    TextView tvTitleRejectVerify3;
    @BindView(R2.id.iv_arrow_reject_verify)
    ImageView ivArrowRejectVerify;
    @BindView(R2.id.cv_verify)
    CardView cvVerify;
    @BindView(R2.id.iv_icon_verify)
    ImageView ivIconVerify;
    @BindView(R2.id.tv_title_verify_1)
    TextView tvTitleVerify1;
    @BindView(R2.id.tv_title_verify_2)
    TextView tvTitleVerify2;
    @BindView(R2.id.iv_arrow_verify)
    ImageView ivArrowVerify;

    /**
     * Made visible on every response whose result code is "00", whatever the verification or claim
     * state.
     */
    @BindView(R2.id.cv_not_chef)
    CardView cvNotChef;
    @BindView(R2.id.iv_icon_not_chef_but_link)
    ImageView ivIconNotChefButLink;
    @BindView(R2.id.tv_title_not_chef_but_link_1)
    TextView tvTitleNotChefButLink1;
    @BindView(R2.id.tv_title_not_chef_but_link_2)
    TextView tvTitleNotChefButLink2;
    @BindView(R2.id.iv_arrow_not_chef_but_link)
    ImageView ivArrowNotChefButLink;

    /**
     * Hidden on each "00" response and never shown again by the code in this class; its click
     * handler is empty.
     */
    @BindView(R2.id.cv_not_verify_but_link)
    CardView cvNotVerifyButLink;
    @BindView(R2.id.iv_icon_not_verify_but_link)
    ImageView ivIconNotVerifyButLink;
    @BindView(R2.id.tv_title_not_verify_but_link_2)
    TextView tvTitleNotVerifyButLink2;
    @BindView(R2.id.tv_title_not_verify_but_link_1)
    TextView tvTitleNotVerifyButLink1;
    @BindView(R2.id.iv_arrow_not_verify_but_link)
    ImageView ivArrowNotVerifyButLink;

    /**
     * Claim group: cv_not_link, cv_check_link, cv_reject_link and cv_link; applyCertStatus hides
     * all four and then shows at most one, chosen by the claim request's status.
     */
    @BindView(R2.id.cv_not_link)
    CardView cvNotLink;
    @BindView(R2.id.iv_icon_not_link)
    ImageView ivIconNotLink;
    @BindView(R2.id.tv_title_not_link_2)
    TextView tvTitleNotLink2;
    @BindView(R2.id.tv_title_not_link_1)
    TextView tvTitleNotLink1;
    @BindView(R2.id.iv_arrow_not_link)
    ImageView ivArrowNotLink;
    /**
     * Layout barrier bound here but never read or changed by this class.
     */
    @BindView(R2.id.barrier_link_bottom)
    Barrier barrierLinkBottom;
    @BindView(R2.id.cv_check_link)
    CardView cvCheckLink;
    @BindView(R2.id.iv_icon_check_link)
    ImageView ivIconCheckLink;
    @BindView(R2.id.tv_title_check_link_1)
    TextView tvTitleCheckLink1;
    @BindView(R2.id.tv_title_check_link_2)
    TextView tvTitleCheckLink2;
    @BindView(R2.id.tv_title_check_link_3)
    TextView tvTitleCheckLink3;
    @BindView(R2.id.iv_arrow_check_link)
    ImageView ivArrowCheckLink;
    @BindView(R2.id.tv_title_reject_link_1)
    TextView tvTitleRejectLink1;
    @BindView(R2.id.cv_reject_link)
    CardView cvRejectLink;
    @BindView(R2.id.iv_arrow_reject_link)
    ImageView ivArrowRejectLink;
    @BindView(R2.id.iv_icon_reject_link)
    ImageView ivIconRejectLink;
    @BindView(R2.id.tv_title_reject_link_2)
    TextView tvTitleRejectLink2;
    @BindView(R2.id.tv_title_reject_link_3)
    TextView tvTitleRejectLink3;
    @BindView(R2.id.cv_link)
    CardView cvLink;
    @BindView(R2.id.iv_icon_link)
    ImageView ivIconLink;
    @BindView(R2.id.tv_title_link_1)
    TextView tvTitleLink1;
    @BindView(R2.id.tv_title_link_2)
    TextView tvTitleLink2;
    @BindView(R2.id.iv_arrow_link)
    ImageView ivArrowLink;
    /**
     * Bound accent view that the code in this class does not touch.
     */
    @BindView(R2.id.view_color_accent)
    View viewColorAccent;

    //认领请求信息(审核中或被驳回时用于查看/修改该请求)
    private String unitName;
    /**
     * Filled only in the "under review" and "rejected" claim branches, then forwarded by
     * onCvCheckLinkClicked and onCvRejectLinkClicked; other branches leave values from an earlier
     * response in place.
     */
    private String licenseNumber;
    private String street;
    private String photoFront;
    private String personType;
    private String linkReason;
    //认证请求被驳回的原因
    private String verifyReason;

    /**
     * Retrofit-style service built in onCreate; loadCertStatus needs it set first.
     */
    private ApiService identifyApi;

    /**
     * Order matters here: views must be bound before loadCertStatus, because its callback writes
     * to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_identify_detail);
        ButterKnife.bind(this);

        tbIdentify.setTitle("信息认证");
        setSupportActionBar(tbIdentify);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must come before loadCertStatus, which dereferences identifyApi.
        identifyApi = HttpMethod.getInstance(this).create(ApiService.class);

        // The request is asynchronous, so the UI keeps its layout defaults until the result
        // arrives on the main thread.
        loadCertStatus();

        // Registered so identifyStatusChange can trigger a reload when another screen posts an
        // IdentifyStatusEvent; onDestroy unregisters it.
        EventBus.getInstance().register(IdentifyDetailActivity.this);
    }

    @Override
    protected void onDestroy() {
        //解除当前页面的事件订阅
        EventBus.getInstance().unregister(this);
        // Unregisters before the base teardown, so no bus event reaches this activity once it is
        // being destroyed.
        super.onDestroy();
    }

    /**
     * 加载认证信息
     */
    private void loadCertStatus() {
        // Sends an empty Object as the request body; work runs on the IO scheduler and the
        // Observer callbacks run on the Android main thread, so touching views in onNext is
        // allowed.
        Subscription subscription = identifyApi.getMemberCertStatus(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        // The untyped Observer receives Object, so the cast assumes the service
                        // emits GetMemberCertStatusBean.
                        applyCertStatus((GetMemberCertStatusBean) o);
                    }

                    /**
                     * 根据回传结果分配到不同的组件
                     */
                    public void applyCertStatus(GetMemberCertStatusBean getMemberCertStatusBean) {
                        // Any result code other than "00" changes no view, so the cards keep
                        // whatever state the previous load left.
                        if ("00".equals(getMemberCertStatusBean.getResultCd())) {
                            //隐藏认证相关的CardView
                            cvNotVerify.setVisibility(View.GONE);
                            cvNotVerifyButLink.setVisibility(View.GONE);
                            cvCheckVerify.setVisibility(View.GONE);
                            cvRejectVerify.setVisibility(View.GONE);
                            cvVerify.setVisibility(View.GONE);

                            // A null status is handled like "0": the IDENTIFIED preference is
                            // cleared and the "not verified" card is shown.
                            if (getMemberCertStatusBean.getStatus() == null) {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getCurrentContext(), "IDENTIFIED");
                                cvNotVerify.setVisibility(View.VISIBLE);
                            } else {
                                // Maps statuses "0" (not verified), "1" (under review) and "2"
                                // (rejected, with the reason kept for the rejection screen). All
                                // three clear the IDENTIFIED preference; any other value leaves
                                // all four verification cards hidden.
                                switch (getMemberCertStatusBean.getStatus()) {
                                    case "0":
                                        PreferencesUtils.clearPreferencesByKey(LCApplication.getCurrentContext(), "IDENTIFIED");
                                        cvNotVerify.setVisibility(View.VISIBLE);
                                        break;
                                    case "1":
                                        PreferencesUtils.clearPreferencesByKey(LCApplication.getCurrentContext(), "IDENTIFIED");
                                        cvCheckVerify.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        PreferencesUtils.clearPreferencesByKey(LCApplication.getCurrentContext(), "IDENTIFIED");
                                        cvRejectVerify.setVisibility(View.VISIBLE);
                                        verifyReason = getMemberCertStatusBean.getReason();
                                        break;
                                    // Status "3" shows the verified card and is the only case that
                                    // leaves the IDENTIFIED preference untouched.
                                    case "3":
                                        cvVerify.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }


                            // Resets the claim group before choosing, so a reload never leaves two
                            // claim cards visible.
                            cvNotLink.setVisibility(View.GONE);
                            cvCheckLink.setVisibility(View.GONE);
                            cvRejectLink.setVisibility(View.GONE);
                            cvLink.setVisibility(View.GONE);
                            // No claim request at all means the user has not claimed a unit yet,
                            // so only the "not linked" card shows.
                            if (getMemberCertStatusBean.getMsaUnitRequest() == null) {
                                cvNotLink.setVisibility(View.VISIBLE);
                            } else {
                                GetMemberCertStatusBean.MsaUnitRequestBean msaUnitRequestBean = getMemberCertStatusBean.getMsaUnitRequest();
                                // Server claim codes are remapped: "1"→0 (under review), "2"→1
                                // (rejected), "3"→2 (claimed). For example, status "2" gives state
                                // 1, which shows cv_reject_link and keeps the reason. Any other
                                // code keeps -1, matches no case below, and leaves all four claim
                                // cards hidden.
                                int state = -1;
                                switch (msaUnitRequestBean.getStatus()) {
                                    case "1":
                                        state = 0;
                                        break;
                                    case "2":
                                        state = 1;
                                        break;
                                    case "3":
                                        state = 2;
                                        break;
                                }
                                // Both the review and the rejected branch store the request
                                // details, because the next screens prefill from them; only the
                                // rejected branch also stores linkReason.
                                switch (state) {
                                    case 0:
                                        //认领审核中
                                        unitName = msaUnitRequestBean.getUnitName();
                                        licenseNumber = msaUnitRequestBean.getLicenseNumber();
                                        street = msaUnitRequestBean.getStreet();
                                        photoFront = msaUnitRequestBean.getPhotoFront();
                                        personType = msaUnitRequestBean.getPersonType();
                                        cvCheckLink.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        //认领失败
                                        unitName = msaUnitRequestBean.getUnitName();
                                        licenseNumber = msaUnitRequestBean.getLicenseNumber();
                                        street = msaUnitRequestBean.getStreet();
                                        photoFront = msaUnitRequestBean.getPhotoFront();
                                        personType = msaUnitRequestBean.getPersonType();
                                        linkReason = msaUnitRequestBean.getReason();
                                        cvRejectLink.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        //认领成功
                                        cvLink.setVisibility(View.VISIBLE);

                                        // Shown again on every load that returns a successful
                                        // claim, including reloads from onNewIntent or the bus
                                        // event.
                                        final LinkSuccessDialog dialog = new LinkSuccessDialog(IdentifyDetailActivity.this);
                                        dialog.setCancelClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        // The navigate button dismisses the dialog, then routes
                                        // through ARouter to the path "/main/MainActivity"; this
                                        // activity stays on the back stack.
                                        dialog.setNavigatorClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                ARouter.getInstance()
                                                        .build("/main/MainActivity")
                                                        .navigation();
                                            }
                                        });
                                        dialog.show();
                                        break;
                                }
                            }


                            // Shown regardless of the verification or claim outcome, as long as
                            // the result code was "00".
                            cvNotChef.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // Kept in the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * A new intent delivered to this already running activity triggers a fresh status load instead
     * of creating a second instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadCertStatus();
    }

    /**
     * Bus callback for IdentifyStatusEvent; the event's contents are ignored, and it only triggers
     * a full reload.
     */
    @Subscribe
    public void identifyStatusChange(IdentifyStatusEvent event) {
        loadCertStatus();
    }

    /**
     * Starts verification from the card-type selection screen.
     */
    @OnClick(R2.id.cv_not_verify)
    public void onCvNotVerifyClicked() {
        Intent intent = new Intent(this, SelectCardTypeActivity.class);
        startActivity(intent);
    }

    /**
     * Card for verification under review; its tap does nothing.
     */
    @OnClick(R2.id.cv_check_verify)
    public void onCvCheckVerifyClicked() {
    }

    /**
     * Passes the rejection reason from the last "2" response; the extra is left out while no
     * reason has been stored.
     */
    @OnClick(R2.id.cv_reject_verify)
    public void onCvRejectVerifyClicked() {
        Intent intent = new Intent(this, VerifyFailActivity.class);
        if (verifyReason != null) {
            intent.putExtra("reason", verifyReason);
        }
        startActivity(intent);
    }

    @OnClick(R2.id.cv_verify)
    public void onCvVerifyClicked() {
    }

    /**
     * Opens the chef licence screen from cvNotChef, which every "00" response makes visible.
     */
    @OnClick(R2.id.cv_not_chef)
    public void onCvNotChefClicked() {
        Intent intent = new Intent(this, ChefLicenseActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.cv_link)
    public void onCvLinkClicked() {
    }

    /**
     * Starts a unit claim from the licence search screen.
     */
    @OnClick(R2.id.cv_not_link)
    public void onCvNotLinkClicked() {
        Intent intent = new Intent(this, SearchLicenseActivity.class);
        startActivity(intent);
    }

    /**
     * Forwards the claim fields from the last "under review" response; the licence number goes
     * under the key "licneseNumber", so the receiving screen must read that exact key.
     */
    @OnClick(R2.id.cv_check_link)
    public void onCvCheckLinkClicked() {
        Intent intent = new Intent(IdentifyDetailActivity.this, LicenseCheckingActivity.class);
        intent.putExtra("unitName", unitName);
        intent.putExtra("licneseNumber", licenseNumber);
        intent.putExtra("street", street);
        // photoFront is added only when non-null; the other fields are put even when null.
        if (photoFront != null) {
            intent.putExtra("photoFront", photoFront);
        }
        intent.putExtra("personType", personType);
        startActivity(intent);
    }

    /**
     * Sends the rejection reason plus the same claim fields and keys as the review screen, so the
     * rejection screen can prefill a resubmission.
     */
    @OnClick(R2.id.cv_reject_link)
    public void onCvRejectLinkClicked() {
        Intent intent = new Intent(IdentifyDetailActivity.this, RecordLicenseFailActivity.class);
        if (linkReason != null) {
            intent.putExtra("reason", linkReason);
        }
        intent.putExtra("unitName", unitName);
        intent.putExtra("licneseNumber", licenseNumber);
        intent.putExtra("street", street);
        if (photoFront != null) {
            intent.putExtra("photoFront", photoFront);
        }
        intent.putExtra("personType", personType);
        startActivity(intent);
    }

    /**
     * Card that applyCertStatus only ever hides; its tap does nothing.
     */
    @OnClick(R2.id.cv_not_verify_but_link)
    public void onCvNotVerifyButLinkClicked() {
    }
}
