/*
 * Screen for entering an associated enterprise's details, namely unit name, license number,
 * street, license photo and a person type chosen by radio button, and submitting them. Each of the
 * three text values and the photo is edited in a separate activity started for a result with
 * request codes 0 to 3, and onActivityResult writes the returned value back and recomputes whether
 * the submit view is selected. Submitting sends an add-unit request whose result code picks a next
 * screen or a dialog; from the "18" dialog the user can instead save the license number and person
 * type, which on success records the identity in preferences and updates the push tag set. Values
 * in the starting intent prefill the form and become the baseline that a submission must differ
 * from.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.jpush.JPushHandlerHolder;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.bean.ResultBeans;
import com.fenvonia.moduleidentify.dialog.LicenseCheckingDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordedDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordingDialog;
import com.fenvonia.moduleidentify.entity.AddUnitRequestEntity;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordLicenseActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tb_record_license)
    Toolbar tbRecordLicense;
    @BindView(R.id.cv_search_result)
    CardView cvSearchResult;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.cl_unit_name)
    ConstraintLayout clUnitName;
    @BindView(R.id.et_unit_name)
    TextView etUnitName;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.cl_license)
    ConstraintLayout clLicense;
    @BindView(R.id.et_license)
    TextView etLicense;
    @BindView(R.id.v_divider_2)
    View vDivider2;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.cl_street)
    ConstraintLayout clStreet;
    @BindView(R.id.et_street)
    TextView etStreet;
    @BindView(R.id.cv_license_photo)
    CardView cvLicensePhoto;
    @BindView(R.id.tv_upload_status)
    TextView tvUploadStatus;
    @BindView(R.id.cv_person_type)
    CardView cvPersonType;
    @BindView(R.id.rg_person_type)
    RadioGroup rgPersonType;
    @BindView(R.id.rb_pt0)
    RadioButton rbPt0;
    @BindView(R.id.rb_pt1)
    RadioButton rbPt1;
    @BindView(R.id.rb_pt2)
    RadioButton rbPt2;
    @BindView(R.id.rb_pt3)
    RadioButton rbPt3;
    @BindView(R.id.rb_pt4)
    RadioButton rbPt4;
    @BindView(R.id.tv_link_navigator)
    TextView tvLinkNavigator;

    /**
     * Current form values. Each is null until set by the starting intent or a child activity, and
     * the completeness checks treat null and empty alike as missing.
     */
    private String unitName;
    private String street;
    private String licenseNumber;
    /**
     * Holds the code from the starting intent at first; saveMemberCert overwrites it with the code
     * actually sent, which its success handler then stores and uses for the push tag.
     */
    private String personType;
    /**
     * photoFront is the photo value sent to the server, and imgPath is the other value the photo
     * screen returns under "imgPath"; both are handed back to that screen when it is opened again.
     */
    private String photoFront;
    private String imgPath;

    /**
     * Created once in onCreate from the shared HttpMethod instance; both requests on this screen
     * go through it.
     */
    private ApiService identifyApi;

    /**
     * Baselines for detecting an unchanged form. They start as empty strings so that equals is
     * never called on null, and only values present in the starting intent replace them.
     */
    private String originalUnitName = "";
    private String originalLicenseNumber = "";
    private String originalStreet = "";
    private String originalPhotoFront = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_license);
        // Binding must follow setContentView, because the annotated ids are looked up in the
        // layout that call installs.
        ButterKnife.bind(this);

        tbRecordLicense.setTitle("录入关联企业信息");
        setSupportActionBar(tbRecordLicense);
        // setSupportActionBar must come first so that the action bar returned here is backed by
        // this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        identifyApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);
        // Picking a person type selects the submit view only when the other four values are all
        // non-empty; this listener does not check which button is selected.
        rgPersonType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (unitName != null && licenseNumber != null && street != null && photoFront != null &&
                        !unitName.isEmpty() && !licenseNumber.isEmpty() && !street.isEmpty() && !photoFront.isEmpty()) {
                    tvLinkNavigator.setSelected(true);
                } else {
                    tvLinkNavigator.setSelected(false);
                }
            }
        });

        // Prefill from the caller: each value that is present is shown and also saved as its
        // baseline, so a later submission with the same four values is rejected.
        Intent intent = getIntent();
        unitName = intent.getStringExtra("unitName");
        if (unitName != null) {
            etUnitName.setText(unitName);
            originalUnitName = unitName;
        }
        // The extra key is spelled "licneseNumber" here, and the caller must use the same
        // spelling.
        licenseNumber = intent.getStringExtra("licneseNumber");
        if (licenseNumber != null) {
            etLicense.setText(licenseNumber);
            originalLicenseNumber = licenseNumber;
        }
        street = intent.getStringExtra("street");
        if (street != null) {
            etStreet.setText(street);
            originalStreet = street;
        }
        // A photo value that is present is shown only as an uploaded status; the value itself is
        // not displayed.
        photoFront = intent.getStringExtra("photoFront");
        if (photoFront != null) {
            tvUploadStatus.setSelected(true);
            tvUploadStatus.setText("已上传");
            originalPhotoFront = photoFront;
        }
        // Codes "0" to "4" check the button of the same index, and any other code leaves the group
        // unchecked. Checking a button here fires the listener above, so the submit view can
        // already be selected when the form is fully prefilled.
        personType = intent.getStringExtra("personType");
        if (personType != null) {
            switch (personType) {
                case "0":
                    rbPt0.setChecked(true);
                    break;
                case "1":
                    rbPt1.setChecked(true);
                    break;
                case "2":
                    rbPt2.setChecked(true);
                    break;
                case "3":
                    rbPt3.setChecked(true);
                    break;
                case "4":
                    rbPt4.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Each row opens its own input activity with the current text and a distinct request code (0
     * unit name, 1 license, 2 street, 3 photo), which onActivityResult uses to route the answer.
     */
    @OnClick(R.id.cl_unit_name)
    public void onClUnitNameClicked() {
        Intent intent = new Intent(this, InputUnitNameActivity.class);
        intent.putExtra("unitName", etUnitName.getText().toString());
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.cl_license)
    public void onClLicenseClicked() {
        Intent intent = new Intent(this, InputLicenseActivity.class);
        intent.putExtra("unitLicense", etLicense.getText().toString());
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.cl_street)
    public void onClStreetClicked() {
        Intent intent = new Intent(this, InputStreetActivity.class);
        intent.putExtra("street", etStreet.getText().toString());
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.cv_license_photo)
    public void onCvLicensePhotoClicked() {
        Intent intent = new Intent(this, InputLicensePhotoActivity.class);
        // Only values already known are passed on, so on a first visit the intent carries neither
        // extra.
        if (imgPath != null) {
            intent.putExtra("imgPath", imgPath);
        }
        if (photoFront != null) {
            intent.putExtra("licensePhoto", photoFront);
        }
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.tv_link_navigator)
    public void onTvLinkNavigatorClicked() {
        // Nothing happens unless the submit view is selected, and only the completeness checks
        // elsewhere set that state; this handler repeats none of them.
        if (tvLinkNavigator.isSelected()) {
            // Only the four text and photo values are compared with their baselines. If all of
            // them match, a toast asks the user to check the input and nothing is sent, so
            // changing only the person type is not enough.
            if (originalUnitName.equals(unitName) &&
                    originalLicenseNumber.equals(licenseNumber) &&
                    originalStreet.equals(street) &&
                    originalPhotoFront.equals(photoFront)) {
                ToastUtil.showLongToast("请检查录入信息");
                return;
            }
            AddUnitRequestEntity requestEntity = new AddUnitRequestEntity();
            requestEntity.setLicenseNumber(licenseNumber);
            requestEntity.setStreet(street);
            requestEntity.setUnitName(unitName);
            requestEntity.setPhotoFront(photoFront);
            // The checked button is mapped to a code: rbPt0 to rbPt2 send "0" to "2", rbPt3 sends
            // "4" and rbPt4 sends "5". If no button is checked, no person type is set on the
            // request.
            int rbId = rgPersonType.getCheckedRadioButtonId();
            if (rbId == rbPt0.getId()) {
                requestEntity.setPersonType("0");
            } else if (rbId == rbPt1.getId()) {
                requestEntity.setPersonType("1");
            } else if (rbId == rbPt2.getId()) {
                requestEntity.setPersonType("2");
            } else if (rbId == rbPt3.getId()) {
                requestEntity.setPersonType("4");
            } else if (rbId == rbPt4.getId()) {
                requestEntity.setPersonType("5");
            }
            addUnit(requestEntity);
        }
    }

    /*
        *提交关联企业信息
        * */
    private void addUnit(AddUnitRequestEntity requestEntity) {
        // The request runs on the io scheduler and its reply is delivered on the main thread, so
        // the handler can start activities and show dialogs directly.
        Subscription subscription = identifyApi.addUnitRequest(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object response) {
                        // The reply is cast to ResultBean, and only its result code is read.
                        handleResult((ResultBean) response);
                    }

                    // Code "00" opens the success screen, "18" offers to link to the existing
                    // license, and "19" and "20" show informational dialogs; any other code gets
                    // no visible reaction.
                    public void handleResult(ResultBean resultBean) {
                        //响应00：申请关联成功
                        if ("00".equals(resultBean.getResultCd())) {
                            Intent intent = new Intent(RecordLicenseActivity.this, RecordLicenseSuccessActivity.class);
                            startActivity(intent);
                            //响应18：执照已录入
                        } else if ("18".equals(resultBean.getResultCd())) {
                            final LicenseRecordedDialog recordedDialog = new LicenseRecordedDialog(RecordLicenseActivity.this);
                            recordedDialog.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    recordedDialog.dismiss();
                                }
                            });
                            recordedDialog.setLinkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts saveMemberCert with the license number and checked
                                    // person type as they are now, then closes the dialog.
                                    saveMemberCert();
                                    recordedDialog.dismiss();
                                }
                            });
                            recordedDialog.show();
                            //响应19：执照审核中
                        } else if ("19".equals(resultBean.getResultCd())) {
                            final LicenseCheckingDialog checkingDialog = new LicenseCheckingDialog(RecordLicenseActivity.this);
                            checkingDialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkingDialog.dismiss();
                                }
                            });
                            checkingDialog.show();
                            //响应20：执照录入中
                        } else if ("20".equals(resultBean.getResultCd())) {
                            final LicenseRecordingDialog recordingDialog = new LicenseRecordingDialog(RecordLicenseActivity.this);
                            recordingDialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    recordingDialog.dismiss();
                                }
                            });
                            recordingDialog.show();
                        }
                    }
                });
        // The request is tracked in compositeSubscription, inherited from BaseActivity, rather
        // than left unreferenced.
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when a child activity closes without setting a result, leaves every
        // value unchanged. The result code is not checked, so any returned intent is applied.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    // Cases 0 to 2 overwrite the value even when the extra is missing, which
                    // leaves it null, and the check below then counts it as missing.
                    unitName = data.getStringExtra("unitName");
                    etUnitName.setText(unitName);
                    break;
                case 1:
                    licenseNumber = data.getStringExtra("unitLicense");
                    etLicense.setText(licenseNumber);
                    break;
                case 2:
                    street = data.getStringExtra("street");
                    etStreet.setText(street);
                    break;
                case 3:
                    // A missing licensePhoto keeps the previous photo value, but imgPath is always
                    // replaced, possibly with null.
                    if (data.getStringExtra("licensePhoto") != null) {
                        photoFront = data.getStringExtra("licensePhoto");
                    }
                    imgPath = data.getStringExtra("imgPath");
                    tvUploadStatus.setSelected(true);
                    tvUploadStatus.setText("已选择");
                    // This selection is provisional, because the check after the switch runs for
                    // every request code and sets the final state.
                    tvLinkNavigator.setSelected(true);
                    break;
            }
            // Unlike the radio listener, this check also requires a checked person type; -1 means
            // no button is checked.
            if (unitName != null && licenseNumber != null && street != null && photoFront != null &&
                    !unitName.isEmpty() && !licenseNumber.isEmpty() && !street.isEmpty() && !photoFront.isEmpty() &&
                    rgPersonType.getCheckedRadioButtonId() != -1) {
                tvLinkNavigator.setSelected(true);
            } else {
                tvLinkNavigator.setSelected(false);
            }
        }
    }

    /*
    *保存营业执照号及人员类型
    * */
    private void saveMemberCert() {
        // Only the license number and the person type are sent; the other form values are not part
        // of this request.
        SaveMemberCertEntity requestEntity = new SaveMemberCertEntity();
        requestEntity.setBusinessLicense(licenseNumber);
        // Uses the same button-to-code mapping as the submission, and also stores the code in
        // personType because the success handler reads it after the reply. With no button checked,
        // personType keeps its earlier value.
        int rbId = rgPersonType.getCheckedRadioButtonId();
        if (rbId == rbPt0.getId()) {
            personType = "0";
            requestEntity.setPersonType("0");
        } else if (rbId == rbPt1.getId()) {
            personType = "1";
            requestEntity.setPersonType("1");
        } else if (rbId == rbPt2.getId()) {
            personType = "2";
            requestEntity.setPersonType("2");
        } else if (rbId == rbPt3.getId()) {
            personType = "4";
            requestEntity.setPersonType("4");
        } else if (rbId == rbPt4.getId()) {
            personType = "5";
            requestEntity.setPersonType("5");
        }

        Subscription subscription = identifyApi.saveMemberCert(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object response) {
                        // This reply is cast to ResultBeans, not to the ResultBean type used by
                        // addUnit.
                        handleResult((ResultBeans) response);
                    }

                    // Only code "00" is handled; any other result shows nothing and leaves
                    // preferences and tags untouched.
                    public void handleResult(ResultBeans resultEntitys) {
                        //响应00：关联成功
                        if ("00".equals(resultEntitys.getResultCd())) {
                            //保存认证身份
                            PreferencesUtils.putString(LCApplication.getCurrentContext(), "IDENTIFIED", personType);
                            //关联身份到极光推送
                            String tagStr = PreferencesUtils.getString(LCApplication.getCurrentContext(), "tag", "");
                            // The saved tags are comma separated. Splitting an empty string yields
                            // one empty element, which the loop drops, and the set removes
                            // duplicates.
                            String[] tagArr = tagStr.split(",");
                            Set<String> tagSet = new HashSet<>();
                            for (String tag : tagArr) {
                                if (!tag.isEmpty()) {
                                    tagSet.add(tag);
                                }
                            }
                            // Tags made of MSA plus a code are treated as exclusive. When the
                            // current code's tag is missing, MSA0 to MSA5 are removed and the new
                            // one is added; for example, stored "a,MSA1" with personType "2"
                            // becomes the set {a, MSA2}.
                            if (!tagSet.contains("MSA" + personType)) {
                                if (tagSet.contains("MSA0")) {
                                    tagSet.remove("MSA0");
                                }
                                if (tagSet.contains("MSA1")) {
                                    tagSet.remove("MSA1");
                                }
                                if (tagSet.contains("MSA2")) {
                                    tagSet.remove("MSA2");
                                }
                                if (tagSet.contains("MSA3")) {
                                    tagSet.remove("MSA3");
                                }
                                if (tagSet.contains("MSA4")) {
                                    tagSet.remove("MSA4");
                                }
                                if (tagSet.contains("MSA5")) {
                                    tagSet.remove("MSA5");
                                }
                                tagSet.add("MSA" + personType);
                                // Tags are joined in HashSet iteration order, so the stored order
                                // can change. The set always holds at least the new tag, so
                                // cutting the trailing comma never runs on an empty string.
                                String tag = new String();
                                for (String item : tagSet) {
                                    tag += item + ",";
                                }
                                tag = tag.substring(0, tag.length() - 1);
                                PreferencesUtils.putString(LCApplication.getCurrentContext(), "tag", tag);
                                // Message 1002 carries the whole new tag set to the push handler;
                                // when the tag was already present, nothing is saved or sent.
                                JPushHandlerHolder.handler.sendMessage(JPushHandlerHolder.handler.obtainMessage(1002, tagSet));
                            }
                            // The success screen opens on "00" whether or not the tags changed.
                            Intent intent = new Intent(RecordLicenseActivity.this, LinkSuccessActivity.class);
                            startActivity(intent);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
