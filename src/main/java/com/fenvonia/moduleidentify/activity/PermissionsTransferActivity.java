/*
 * Lets a member look up another member by phone number or email and transfer permissions to them.
 * The search button calls loadTransferInfo, and its reply goes to handleTransferResult, which
 * stores memberRoleId and shows one of six result panels. Both the person-type bottom sheet and
 * the transfer button open a RemindPermissionsDialog. Its cancel button builds a
 * DeleteMemberCertEntity from the stored memberRoleId and calls deleteMemberCert. On a "00" reply,
 * handleDeleteResult offers a dialog that clears preferences and routes to the login screen. A
 * search has to succeed first for a role id to be available when a transfer is sent.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberTransferBean;
import com.fenvonia.moduleidentify.dialog.AssociatedPermissionsDialog;
import com.fenvonia.moduleidentify.dialog.RemindPermissionsDialog;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.fenvonia.moduleidentify.api.ApiService;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PermissionsTransferActivity extends BaseActivity {

    @BindView(R.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    @BindView(R.id.cl_permissions_transfer)
    ConstraintLayout clPermissionsTransfer;
    @BindView(R.id.cv_permissions_transfer)
    CardView cvPermissionsTransfer;
    @BindView(R.id.tv_transfer_object)
    TextView tvTransferObject;
    @BindView(R.id.et_transfer_object)
    EditText etTransferObject;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_transfer_information)
    RelativeLayout rlTransferInformation;

    @BindView(R.id.rl_connection_failure)
    RelativeLayout rlConnectionFailure;

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_names)
    LinearLayout llNames;
    @BindView(R.id.ll_names1)
    LinearLayout llNames1;
    @BindView(R.id.ll_names2)
    LinearLayout llNames2;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.tv_names1)
    TextView tvNames1;
    @BindView(R.id.tv_names2)
    TextView tvNames2;

    @BindView(R.id.rl_law_enforcers)
    RelativeLayout rlLawEnforcers;
    @BindView(R.id.rl_have_permission)
    RelativeLayout rlHavePermission;
    @BindView(R.id.rl_have_permission1)
    RelativeLayout rlHavePermission1;
    @BindView(R.id.tv_person_transfer)
    TextView tvPersonTransfer;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.rl_registered)
    RelativeLayout rlRegistered;
    @BindView(R.id.rl_registereds)
    RelativeLayout rlRegistereds;
    @BindView(R.id.rl_registereds1)
    RelativeLayout rlRegistereds1;
    @BindView(R.id.rl_registereds2)
    RelativeLayout rlRegistereds2;

    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.rl_confirm1)
    RelativeLayout rlConfirm1;
    @BindView(R.id.rl_confirm2)
    RelativeLayout rlConfirm2;

    @BindView(R.id.rl_reconfirm)
    RelativeLayout rlReconfirm;
    @BindView(R.id.rl_associated_success)
    RelativeLayout rlAssociatedSuccess;
    @BindView(R.id.rl_associated_success1)
    RelativeLayout rlAssociatedSuccess1;
    @BindView(R.id.rl_associated_success2)
    RelativeLayout rlAssociatedSuccess2;


    /**
     * Built in onCreate with LCApplication.getCurrentContext(); both the lookup request and the
     * deletion request go through it.
     */
    private ApiService api;
    /**
     * Set only by handleTransferResult on a "00" reply, and read by every deletion request. It is
     * null until then, and each later successful search overwrites it.
     */
    private String memberRoleId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_transfer);
        // 绑定ButterKnife
        ButterKnife.bind(this);

        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);

        tbIdentifyInfo.setTitle("权限转移");
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * entity is the trimmed text from the search field, passed as-is to getMemberTransfer.
     */
    private void loadTransferInfo(String entity) {
        // Network work runs on io and the reply is handled on the main thread, so
        // handleTransferResult can change views. Errors are shown as a toast through
        // ThrowableUtil, and the subscription is tracked in the compositeSubscription from
        // BaseActivity.
        Subscription subscribe = api.getMemberTransfer(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberTransferBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(GetMemberTransferBean getMemberTransferBean) {
                        handleTransferResult(getMemberTransferBean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Checks run in a fixed order and the first match wins. A null name shows
     * rlTransferInformation. Otherwise the first field that is "0" picks the panel:
     * checkMemberType shows rlLawEnforcers, checkMemberCert shows rlConfirm, checkLicenseNumber
     * shows rlReconfirm and checkPremium shows rlConfirm1. If none is "0", rlConfirm2 is shown.
     * For example, a reply with a name, checkMemberType "1", checkMemberCert "1" and
     * checkLicenseNumber "0" shows only rlReconfirm, with the name filled in.
     */
    protected void handleTransferResult(GetMemberTransferBean bean) {
        // A result code other than "00" leaves the panels and memberRoleId as they were.
        if ("00".equals(bean.getResultCd())) {
            memberRoleId = bean.getMemberRoleId();
            // Hiding every panel first keeps the result of an earlier search from staying visible
            // next to the new one.
            hideTransferPanels();
            // Only null is tested here, so an empty name takes the else branch and goes through
            // the flag checks.
            if (bean.getMemberName() == null) {
                rlTransferInformation.setVisibility(View.VISIBLE);
            } else {
                hideTransferPanels();
                if ("0".equals(bean.getCheckMemberType())) {
                    rlLawEnforcers.setVisibility(View.VISIBLE);
                } else {
                    hideTransferPanels();
                    if ("0".equals(bean.getCheckMemberCert())) {
                        rlConfirm.setVisibility(View.VISIBLE);
                        // Each confirm panel has its own name TextView, so the name is written
                        // into the view that belongs to the panel just shown.
                        tvNames.setText("姓名：" + bean.getMemberName());
                    } else {
                        hideTransferPanels();
                        if ("0".equals(bean.getCheckLicenseNumber())) {
                            rlReconfirm.setVisibility(View.VISIBLE);
                            tvName.setText("姓名：" + bean.getMemberName());
                        } else {
                            hideTransferPanels();
                            if ("0".equals(bean.getCheckPremium())) {
                                rlConfirm1.setVisibility(View.VISIBLE);
                                tvNames1.setText("姓名：" + bean.getMemberName());
                            } else {
                                rlConfirm2.setVisibility(View.VISIBLE);
                                tvNames2.setText("姓名：" + bean.getMemberName());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐藏所有转移面板
     */
    private void hideTransferPanels() {
        // Covers the six panels that handleTransferResult chooses among; the rl_registered and
        // rl_associated_success views are left alone here.
        rlTransferInformation.setVisibility(View.GONE);
        rlLawEnforcers.setVisibility(View.GONE);
        rlConfirm.setVisibility(View.GONE);
        rlReconfirm.setVisibility(View.GONE);
        rlConfirm1.setVisibility(View.GONE);
        rlConfirm2.setVisibility(View.GONE);
    }


    @OnClick(R.id.tv_search)
    public void onTvDetailedClicked() {
        // Because of trim, input made only of spaces counts as empty in the check below, and no
        // request is sent for it.
        String transferObject = etTransferObject.getText().toString().trim();
        if (transferObject.isEmpty()) {
            ToastUtil.showShortToast("请输入手机号或邮箱");
        } else {
            loadTransferInfo(transferObject);
        }


    }

    /**
     * A new bottom sheet is built from dialog_person_type on each tap. Each of the five person
     * rows dismisses the sheet and opens a non-cancelable RemindPermissionsDialog. The rows differ
     * only in the personType they send: "0", "1", "2", "4" and "5", in the order the rows are set
     * up below.
     */
    @OnClick(R.id.tv_person_transfer)
    public void onTvPersonTransferClicked() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_person_type, null);
        bottomSheetDialog.setContentView(view);
        // The rows are looked up in the inflated sheet view, not in the activity, because they
        // belong to the sheet's own layout.
        TextView tvFoodSafetySupervisor = (TextView) view.findViewById(R.id.tv_food_safety_supervisor);
        TextView tvHead = (TextView) view.findViewById(R.id.tv_head);
        TextView tvKeyLinkOperators = (TextView) view.findViewById(R.id.tv_key_link_operators);
        TextView tvNetworkTransport = (TextView) view.findViewById(R.id.tv_network_transport);
        TextView tvFlowChef = (TextView) view.findViewById(R.id.tv_flow_chef);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        tvFoodSafetySupervisor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the reminder opens, so only one dialog is on screen at a
                // time.
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                dialog.setCancelable(false);
                // The confirm button only closes the reminder; no request is sent from it.
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The cancel button is the one that goes ahead: it closes the reminder and sends a
                // deletion for the stored memberRoleId with this row's personType.
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("0");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                dialog.setCancelable(false);
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("1");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvKeyLinkOperators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                dialog.setCancelable(false);
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("2");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvNetworkTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                dialog.setCancelable(false);
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("4");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvFlowChef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                dialog.setCancelable(false);
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("5");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });

        // Closes the sheet without sending any request.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Unlike the bottom sheet rows, the entity sent from here carries only memberRoleId and sets
     * no personType.
     */
    @OnClick(R.id.tv_transfer)
    public void onTvTransferClicked() {
        final RemindPermissionsDialog remindDialog = new RemindPermissionsDialog(this);
        // setCancelable(false) stops Back and outside taps from closing the reminder, so the user
        // has to press one of its two buttons.
        remindDialog.setCancelable(false);
        remindDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindDialog.dismiss();
            }
        });
        remindDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindDialog.dismiss();
                Log.i("123123", "onClick: " + memberRoleId);
                // memberRoleId is read when the button is pressed, so it is the value from the
                // most recent successful search.
                DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                entity.setMemberRoleId(memberRoleId);
                deleteMemberCert(entity);

            }
        });
        remindDialog.show();
    }

    /**
     * Shared by the bottom sheet rows and the transfer button. Errors are shown as a toast, and a
     * reply is passed to handleDeleteResult on the main thread.
     */
    private void deleteMemberCert(DeleteMemberCertEntity entity) {
        Subscription subscribe = api.deleteMemberCert(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeleteMemberCertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(DeleteMemberCertBean bean) {
                        handleDeleteResult(bean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Only a "00" result code does anything here; any other reply leaves the screen as it is.
     */
    protected void handleDeleteResult(DeleteMemberCertBean bean) {
        if ("00".equals(bean.getResultCd())) {
            // 跳转到登录界面
            final AssociatedPermissionsDialog associatedDialog = new AssociatedPermissionsDialog(PermissionsTransferActivity.this);
            // The dialog cannot be cancelled, so the only way out is the OK button, which clears
            // the stored data and moves to login.
            associatedDialog.setCancelable(false);
            associatedDialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    associatedDialog.dismiss();
                    // The permanent "teachFileNoRemind" entry is cleared by its own call before
                    // clearPreferences wipes the general preferences.
                    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getCurrentContext(), "teachFileNoRemind");
                    PreferencesUtils.clearPreferences(LCApplication.getCurrentContext());
                    // Navigation goes through ARouter's "/login/LoginActivity" path, and this
                    // activity is not finished here.
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                }
            });

            associatedDialog.show();
        }


    }
}
