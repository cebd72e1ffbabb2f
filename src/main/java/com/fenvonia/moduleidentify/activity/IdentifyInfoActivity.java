/*
 * Shows the signed-in member's certification cards and lets the member leave their unit. onCreate
 * reads the role-type list from the login JSON kept in preferences, then loadMemberCert fetches
 * certificate data and reveals only the cards that fit both the response and those roles. Each of
 * the three remove links opens the same warning dialog, and confirming it runs
 * checkMemberTransfer. That check either deletes the certificate at once or first offers a
 * transfer screen, and a successful deleteMemberCert wipes stored preferences and routes to login.
 * All three requests run on the io scheduler, deliver on the main thread and are added to the
 * inherited compositeSubscription.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.bean.CheckMemberTransferBean;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.modulemine.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.dialog.RelieveRelevanceDialog;
import com.fenvonia.moduleidentify.dialog.RelieveWarningDialog;
import com.fenvonia.moduleidentify.dialog.TransferRemindDialog;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.google.gson.Gson;

import java.util.List;

/**
 * The bound fields below are only filled once ButterKnife.bind runs in onCreate, so no view may be
 * touched before that call.
 */
public class IdentifyInfoActivity extends BaseActivity {


    /**
     * Each card has its own member-name, unit, department and position views, and handleMemberCert
     * only writes to the views of a card it makes visible.
     */
    @BindView(R2.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    @BindView(R2.id.tv_detailed)
    TextView tvDetailed;
    @BindView(R2.id.cv_flow_chef)
    CardView cvFlowChef;
    @BindView(R2.id.cv_employed_personnel)
    CardView cvEmployedPersonnel;
    @BindView(R2.id.cv_food_ordinary)
    CardView cvFoodOrdinary;
    @BindView(R2.id.cv_food_ordinary_club)
    CardView cvFoodOrdinaryClub;
    @BindView(R2.id.cl_practitioners)
    ConstraintLayout clPractitioners;
    @BindView(R2.id.cl_food_security_office)
    ConstraintLayout clFoodSecurityOffice;
    @BindView(R2.id.tv_chef_unitTypeId)
    TextView tvChefUnitTypeId;
    @BindView(R2.id.tv_chef_department)
    TextView tvChefDepartment;
    @BindView(R2.id.tv_chef_employed_remove)
    TextView tvChefEmployedRemove;
    @BindView(R2.id.tv_club_unitTypeId)
    TextView tvClubUnitTypeId;
    @BindView(R2.id.tv_club_department)
    TextView tvClubDepartment;
    @BindView(R2.id.tv_club_employed_remove)
    TextView tvClubEmployedRemove;
    @BindView(R2.id.tv_employed_unitTypeId)
    TextView tvEmployedUnitTypeId;
    @BindView(R2.id.tv_employed_department)
    TextView tvEmployedDepartment;
    @BindView(R2.id.tv_employed_remove)
    TextView tvEmployedRemove;
    @BindView(R2.id.tv_ordinary_unitTypeId)
    TextView tvOrdinaryUnitTypeId;
    @BindView(R2.id.tv_ordinary_department)
    TextView tvOrdinaryDepartment;
    @BindView(R2.id.cv_enforcement_officials)
    CardView cvEnforcementOfficials;
    @BindView(R2.id.tv_officials_unitTypeId)
    TextView tvOfficialsUnitTypeId;
    @BindView(R2.id.tv_officials_department)
    TextView tvOfficialsDepartment;
    @BindView(R2.id.tv_officials_personType)
    TextView tvOfficialsPersonType;
    @BindView(R2.id.cv_food_management)
    CardView cvFoodManagement;
    @BindView(R2.id.tv_management_unitTypeId)
    TextView tvManagementUnitTypeId;
    @BindView(R2.id.tv_management_position)
    TextView tvManagementPosition;
    @BindView(R2.id.tv_management_department)
    TextView tvManagementDepartment;
    @BindView(R2.id.cv_certification)
    CardView cvCertification;
    @BindView(R2.id.ll_chef)
    LinearLayout llChef;
    @BindView(R2.id.ll_club)
    LinearLayout llClub;
    @BindView(R2.id.ll_employed)
    LinearLayout llEmployed;
    @BindView(R2.id.ll_ordinary)
    LinearLayout llOrdinary;
    @BindView(R2.id.ll_officials)
    LinearLayout llOfficials;
    @BindView(R2.id.ll_management)
    LinearLayout llManagement;
    @BindView(R2.id.ll_chef_manager_position)
    LinearLayout llChefManagerPosition;
    @BindView(R2.id.ll_club_manager_position)
    LinearLayout llClubManagerPosition;
    @BindView(R2.id.ll_employed_manager_position)
    LinearLayout llEmployedManagerPosition;
    @BindView(R2.id.ll_ordinary_manager_position)
    LinearLayout llOrdinaryManagerPosition;
    @BindView(R2.id.ll_officials_manager_position)
    LinearLayout llOfficialsManagerPosition;
    @BindView(R2.id.ll_management_manager_position)
    LinearLayout llManagementManagerPosition;
    @BindView(R2.id.tv_employed_position)
    TextView tvEmployedPosition;
    @BindView(R2.id.tv_ordinary_position)
    TextView tvOrdinaryPosition;
    @BindView(R2.id.tv_chef_position)
    TextView tvChefPosition;
    @BindView(R2.id.tv_club_position)
    TextView tvClubPosition;
    @BindView(R2.id.tv_chef_memberName)
    TextView tvChefMemberName;
    @BindView(R2.id.tv_club_memberName)
    TextView tvClubMemberName;
    @BindView(R2.id.tv_employed_memberName)
    TextView tvEmployedMemberName;
    @BindView(R2.id.tv_ordinary_memberName)
    TextView tvOrdinaryMemberName;
    @BindView(R2.id.tv_officials_memberName)
    TextView tvOfficialsMemberName;
    @BindView(R2.id.tv_management_memberName)
    TextView tvManagementMemberName;
    /**
     * Role codes from the stored login bean. handleMemberCert tests them for "11" and "13", so
     * they must be set before the first response arrives.
     */
    private List<String> roleTypes;
    /**
     * Unit name from the last successful certificate load, copied into the leave-unit warning text
     * by all three remove handlers.
     */
    private String unitName;
    /**
     * Retrofit-style service built once in onCreate and shared by the three request methods.
     */
    private ApiService identifyApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_info);
        // Binding must follow setContentView, because the annotated ids are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        identifyApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);
        tbIdentifyInfo.setTitle("认证信息");
        setSupportActionBar(tbIdentifyInfo);
        // getSupportActionBar only returns the toolbar-backed bar after setSupportActionBar, so
        // these two steps cannot be swapped.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A login JSON is expected under this preferences key; its role list is the only input
        // besides the server reply that decides which cards appear.
        String loginForMobileMSABean = PreferencesUtils.getString(this, "LoginForMobileMSABean");
        LoginForMobileBean loginForMobileBean = new Gson().fromJson(loginForMobileMSABean, LoginForMobileBean.class);
        roleTypes = loginForMobileBean.getMsaRoleTypeList();
        // Started last so that roleTypes is already assigned when the response handler reads it.
        loadMemberCert();
    }

    private void loadMemberCert() {
        // The request runs on an io thread, and observeOn moves delivery to the main thread
        // because the handler changes view visibility and text.
        Subscription subscription = identifyApi.getMemberCertV2("310114")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber passes an Object, so this cast relies on
                        // getMemberCertV2 emitting GetMemberCertBean.
                        handleMemberCert((GetMemberCertBean) o);
                    }


                    // Only result code "00" is handled; any other code leaves the screen as
                    // inflated. The three data parts are checked independently, so one reply can
                    // reveal several cards.
                    public void handleMemberCert(GetMemberCertBean data) {
                        if ("00".equals(data.getResultCd())) {
                            GetMemberCertBean.MemberCertVoBean memberCertVo = data.getMemberCertVo();
                            GetMemberCertBean.AdminVoBean adminVo = data.getAdminVo();
                            GetMemberCertBean.AdminSFVoBean adminSFVo = data.getAdminSFVo();
                            if (memberCertVo != null) {
                                // Stored before the type branch so the warning dialog has a name
                                // whichever card is chosen.
                                unitName = memberCertVo.getUnitName();
                                // The unit type picks one of three cards: "6" shows the chef card,
                                // "8" shows the club card, and any other value, including null,
                                // shows the employed-personnel card.
                                if ("6".equals(memberCertVo.getUnitTypeId()) && memberCertVo.getUnitTypeId() != null) {
                                    cvFlowChef.setVisibility(View.VISIBLE);
                                    tvChefMemberName.setText(data.getMemberName());
                                    tvChefUnitTypeId.setText(memberCertVo.getUnitName());
                                    tvChefDepartment.setText(memberCertVo.getDepartment());
                                } else if ("8".equals(memberCertVo.getUnitTypeId()) && memberCertVo.getUnitTypeId() != null) {
                                    // The club card gets name and department only; its unit view
                                    // is left as inflated.
                                    cvFoodOrdinaryClub.setVisibility(View.VISIBLE);
                                    tvClubMemberName.setText(data.getMemberName());
                                    tvClubDepartment.setText(memberCertVo.getDepartment());
                                } else {
                                    // Only this fallback card guards each field against null
                                    // before writing it.
                                    cvEmployedPersonnel.setVisibility(View.VISIBLE);
                                    if (data.getMemberName() != null) {
                                        tvEmployedMemberName.setText(data.getMemberName());
                                    }
                                    if (memberCertVo.getUnitName() != null) {
                                        tvEmployedUnitTypeId.setText(memberCertVo.getUnitName());
                                    }
                                    if (memberCertVo.getDepartment() != null) {
                                        tvEmployedDepartment.setText(memberCertVo.getDepartment());
                                    }
                                }
                            }
                            // Admin data shows the enforcement-officials card only when the roles
                            // lack "13". With roles ["13"] and both adminVo and adminSFVo present,
                            // this card stays hidden and the management card below is shown
                            // instead.
                            if (adminVo != null) {
                                if (!roleTypes.contains("13")) {
                                    cvEnforcementOfficials.setVisibility(View.VISIBLE);
                                    if (data.getMemberName() != null) {
                                        tvOfficialsMemberName.setText(data.getMemberName());
                                    }
                                    if (adminVo.getName() != null) {
                                        tvOfficialsDepartment.setText(adminVo.getName());
                                    }
                                }
                            }
                            // The same adminSFVo fills one of two cards: the food-management card
                            // when the roles contain "13", otherwise the ordinary food card with
                            // the same three fields.
                            if (adminSFVo != null && roleTypes.contains("13")) {
                                cvFoodManagement.setVisibility(View.VISIBLE);
                                tvManagementMemberName.setText(data.getMemberName());
                                tvManagementPosition.setText(adminSFVo.getPosition());
                                tvManagementDepartment.setText(adminSFVo.getName());
                            } else if (adminSFVo != null) {
                                cvFoodOrdinary.setVisibility(View.VISIBLE);
                                tvOrdinaryMemberName.setText(data.getMemberName());
                                tvOrdinaryPosition.setText(adminSFVo.getPosition());
                                tvOrdinaryDepartment.setText(adminSFVo.getName());
                            }
                            // With no member certificate, roles containing "11" and not "13"
                            // reveal the certification entry card. For example, roles ["11"] with
                            // memberCertVo null and adminSFVo present end with both the ordinary
                            // food card and this entry card visible.
                            if (memberCertVo == null) {
                                if (roleTypes.contains("11")) {
                                    if (!roleTypes.contains("13")) {
                                        cvCertification.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                    }
                });
        // Kept in the inherited container alongside the other two request subscriptions.
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_detailed)
    public void onTvDetailedClicked() {
        Intent intent = new Intent(IdentifyInfoActivity.this, DetailedInfoActivity.class);
        startActivity(intent);
    }

    /**
     * This card is only made visible when the member has no certificate, and it leads to the
     * license search screen.
     */
    @OnClick(R2.id.cv_certification)
    public void onCvCertificationClicked() {
        Intent intent = new Intent(IdentifyInfoActivity.this, SearchLicenseActivity.class);
        startActivity(intent);
    }

    /**
     * All three remove links build the same non-cancelable warning; only its confirm button moves
     * on, to the transfer check.
     */
    @OnClick(R2.id.tv_employed_remove)
    public void onTvEmployedRemoveClicked() {
        // The dialog is referenced from the listeners below, so it must stay effectively final.
        RelieveWarningDialog dialog = new RelieveWarningDialog(IdentifyInfoActivity.this);
        dialog.setMessage("您正在申请退出【" + unitName + "】，同时会退出相关班级，食安培训课程将无法继续学习，请确认是否退出。");
        // Non-cancelable, so back or an outside tap cannot close it; the dialog only goes away
        // through one of its two buttons.
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkMemberTransfer only starts an asynchronous request, so dismissing after it
                // does not delay the dialog's closing.
                checkMemberTransfer();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R2.id.tv_chef_employed_remove)
    public void onTvChefEmployedRemoveClicked() {
        // Same flow as the employed remove link, for the chef card.
        RelieveWarningDialog dialog = new RelieveWarningDialog(IdentifyInfoActivity.this);
        dialog.setMessage("您正在申请退出【" + unitName + "】，同时会退出相关班级，食安培训课程将无法继续学习，请确认是否退出。");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the dialog is dismissed before the check starts; either order gives the
                // same result, because the request is asynchronous.
                dialog.dismiss();
                checkMemberTransfer();
            }
        });
        dialog.show();
    }

    @OnClick(R2.id.tv_club_employed_remove)
    public void onTvClubEmployedRemoveClicked() {
        // Same flow again, for the club card.
        RelieveWarningDialog dialog = new RelieveWarningDialog(IdentifyInfoActivity.this);
        dialog.setMessage("您正在申请退出【" + unitName + "】，同时会退出相关班级，食安培训课程将无法继续学习，请确认是否退出。");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMemberTransfer();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks the server whether leaving needs a transfer of rights first, then decides between a
     * direct delete and a choice dialog.
     */
    private void checkMemberTransfer() {
        // The request body is a bare Object, so the call carries no member-specific fields from
        // this screen.
        Subscription subscription = identifyApi.checkMemberTransfer(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleTransferCheck((CheckMemberTransferBean) o);
                    }

                    // A reply other than "00" ends the flow silently. Otherwise
                    // isCheckMemberTransfer chooses whether the member is asked first or the
                    // delete runs straight away.
                    public void handleTransferCheck(CheckMemberTransferBean data) {
                        if ("00".equals(data.getResultCd())) {
                            if (data.isCheckMemberTransfer()) {
                                // The member can either confirm leaving anyway or go to the
                                // transfer screen, and the dialog cannot be dismissed any other
                                // way.
                                TransferRemindDialog dialog = new TransferRemindDialog(IdentifyInfoActivity.this);
                                dialog.setCancelable(false);
                                dialog.setConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Builds the same request as the direct branch below, with
                                        // all three fields set to empty strings.
                                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                                        deleteMemberCertEntity.setChefNumber("");
                                        deleteMemberCertEntity.setMemberRoleId("");
                                        deleteMemberCertEntity.setPersonType("");
                                        deleteMemberCert(deleteMemberCertEntity);
                                    }
                                });
                                dialog.setTransferClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Choosing transfer starts no delete here; the certificate
                                        // stays until a later leave attempt.
                                        Intent intent = new Intent(IdentifyInfoActivity.this, PermissionsTransferActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else {
                                // No transfer is needed, so the delete request goes out without
                                // any further prompt.
                                DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                                deleteMemberCertEntity.setChefNumber("");
                                deleteMemberCertEntity.setMemberRoleId("");
                                deleteMemberCertEntity.setPersonType("");
                                deleteMemberCert(deleteMemberCertEntity);
                            }
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * On "00" a dialog is shown whose OK clears stored data and then uses the login route. On any
     * other code the server's resultMsg is shown as a short toast, and on an error a network one.
     */
    private void deleteMemberCert(DeleteMemberCertEntity deleteMemberCertEntity) {
        // Unlike the two earlier requests, failures here reach the user, through ThrowableUtil and
        // the toast in the else branch.
        Subscription subscription = identifyApi.deleteMemberCert(deleteMemberCertEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast relies on deleteMemberCert emitting DeleteMemberCertBean.
                        handleDeleteResult((DeleteMemberCertBean) o);
                    }

                    public void handleDeleteResult(DeleteMemberCertBean data) {
                        if ("00".equals(data.getResultCd())) {
                            RelieveRelevanceDialog dialog = new RelieveRelevanceDialog(IdentifyInfoActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The named key is cleared through its own call before the
                                    // general preferences are cleared, and both happen before
                                    // routing to the login path.
                                    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getCurrentContext(), "teachFileNoRemind");
                                    PreferencesUtils.clearPreferences(LCApplication.getCurrentContext());
                                    // Navigation goes through the ARouter path string rather than
                                    // a class reference, so the login screen is found by that
                                    // route at run time.
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/LoginActivity").navigation();
                                }
                            });
                            dialog.show();
                        } else {
                            // The server's own message is shown as it arrives, and the member
                            // stays on this screen.
                            ToastUtil.showShortToast(data.getResultMsg());
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }
}
