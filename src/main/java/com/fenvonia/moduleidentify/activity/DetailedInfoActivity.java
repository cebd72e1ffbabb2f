/*
 * Shows the logged-in member's certification details. onCreate builds an ApiService from the
 * shared HTTP client, sets up the toolbar and then calls loadMemberCert. That method fetches the
 * record on an IO thread and fills the text views on the main thread. Only a result code of "00"
 * updates the screen, and each field is written only when the server sent it, so absent fields
 * keep the view's existing text. The activity also handles a result for request code 3 by marking
 * the upload status as chosen.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.modulemine.bean.GetMemberCertBean;

public class DetailedInfoActivity extends BaseActivity {

    @BindView(R.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cv_identify_info)
    CardView cvIdentifyInfo;
    @BindView(R.id.tv_upload_status)
    TextView tvUploadStatus;
    @BindView(R.id.cv_license_photo)
    CardView cvLicensePhoto;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.cv_person_type)
    CardView cvPersonType;

    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_info);
        ButterKnife.bind(this);
        // The service must exist before loadMemberCert runs at the end of onCreate, since that
        // method calls it directly.
        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);

        tbIdentifyInfo.setTitle("认证信息");
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadMemberCert();
    }

    private boolean autoLoad = true;

    /**
     * The area code is fixed at "310114". The resulting subscription is handed to
     * compositeSubscription.
     */
    private void loadMemberCert() {
        // 网络请求：getMemberCertV2接口，获取登录会员当前的认证情况
        Subscription subscription = apiService.getMemberCertV2("310114")
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so each item arrives as Object and is cast back
                        // to the GetMemberCertBean type that getMemberCertV2 declares.
                        showMemberCert((GetMemberCertBean)o);
                    }

                    // Runs on the main thread because of observeOn above, which is needed because
                    // this method writes to views.
                    public void showMemberCert(GetMemberCertBean getMemberCertBean) {
                        if ("00".equals(getMemberCertBean.getResultCd())) {
                            GetMemberCertBean.MemberCertVoBean memberCertVo = getMemberCertBean.getMemberCertVo();
                            // A null field leaves whatever text the view already shows. An empty
                            // string, by contrast, still overwrites it.
                            if (memberCertVo.getUnitName() != null) {
                                tvUnitName.setText(memberCertVo.getUnitName());
                            }

                            if (memberCertVo.getBusinessLincense() != null) {
                                tvLicenseNumber.setText(memberCertVo.getBusinessLincense());
                            }

                            if (memberCertVo.getUnitType() != null) {
                                tvUnitType.setText(memberCertVo.getUnitType());
                            }

                            if (memberCertVo.getStreet() != null) {
                                tvStreet.setText(memberCertVo.getStreet());
                            }

                            if (memberCertVo.getDepartment() != null) {
                                tvDepartment.setText(memberCertVo.getDepartment());
                            }

                            if (memberCertVo.getAddress() != null) {
                                tvAddress.setText(memberCertVo.getAddress());
                            }

                            String personType = memberCertVo.getPersonType();
                            if (personType != null) {
                                // A switch on a null String throws NullPointerException, hence the
                                // guard above. Codes with no case here, such as "3", leave
                                // tvPersonType unchanged.
                                switch (personType) {
                                    case "0":
                                        tvPersonType.setText("食品安全管理员");
                                        break;
                                    case "1":
                                        tvPersonType.setText("负责人");
                                        break;
                                    case "2":
                                        tvPersonType.setText("关键环节操作人员");
                                        break;
                                    case "4":
                                        tvPersonType.setText("网络运输");
                                        break;
                                    case "5":
                                        tvPersonType.setText("流动厨师");
                                        break;
                                }
                            }
                        }
                    }

                });
        // The subscription goes into the inherited compositeSubscription container, so whatever
        // clears that container can also cancel this request.
        compositeSubscription.add(subscription);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent is ignored for every request code. Only data being non-null is checked;
        // resultCode is not consulted.
        if (data != null) {
            switch (requestCode) {
                case 3:
                    data.getStringExtra("licensePhoto");// 页面回调数据接收
                    // For request code 3 with any data, the status view is marked selected and its
                    // text replaced, whatever the returned extra holds.
                    tvUploadStatus.setSelected(true);
                    tvUploadStatus.setText("已选择");
                    break;
            }
        }
    }

    @OnClick(R.id.cv_person_type)
    public void onCvPersonTypeClicked() {
    }
}
