/*
 * Lets the user edit a unit license number, prefilled from the launching intent. When the menu's
 * complete item is chosen, the number is sent to ApiService.checkUnitByLicenseNumber on the IO
 * scheduler. The result is handled on the main thread. A passing code returns the number to the
 * caller with RESULT_OK and closes the screen, while each of three other codes shows a dialog and
 * keeps the screen open. The subscription is kept in the inherited compositeSubscription.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.dialog.LicenseCheckingDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordedDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordingDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputLicenseActivity extends BaseActivity {
    /**
     * Assigned by ButterKnife.bind in onCreate; both fields are null before that call.
     */
    @BindView(R2.id.tb_input_license)
    Toolbar tbInputLicense;
    @BindView(R2.id.et_unit_license)
    EditText etUnitLicense;

    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_license);
        ButterKnife.bind(this);

        // Service proxy built from the shared HttpMethod instance. checkLicense depends on it
        // being set here.
        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);

        tbInputLicense.setTitle("输入许可证号");
        setSupportActionBar(tbInputLicense);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // The launching intent must carry a non-null unitLicense extra; a missing one makes
        // length() below throw NullPointerException.
        final String unitLicense = intent.getStringExtra("unitLicense");
        etUnitLicense.setText(unitLicense);
        // Puts the cursor after the prefilled text, for example at offset 6 for a six-character
        // number.
        etUnitLicense.setSelection(unitLicense.length());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the complete item starts a check. Every item, including this one, is still passed
        // to the superclass, and its result is returned.
        if (item.getItemId() == R.id.item_menu_complete) {
            // Leading and trailing spaces are trimmed before sending, so " AB12 " is checked as
            // "AB12".
            String unitLicense = etUnitLicense.getText().toString().trim();
            checkLicense(unitLicense);
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkLicense(String unitLicense) {
        // The request runs on Schedulers.io(). Results come back on the main thread because
        // handleResult touches views and starts activities.
        Subscription subscription = apiService.checkUnitByLicenseNumber(unitLicense)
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
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so each emission is cast to
                        // ResultBean; any other type throws ClassCastException here.
                        handleResult((ResultBean) o);
                    }

                    // Compares the code with the constant first, so a null code matches no branch.
                    // Codes other than the four below leave the screen unchanged.
                    public void handleResult(ResultBean resultBean) {
                        // 校验通过
                        if ("00".equals(resultBean.getResultCd())) {
                            Intent intent = new Intent();
                            // Re-reads the field instead of using the checked argument. The caller
                            // receives the value under the key unitLicense, the same key onCreate
                            // reads.
                            intent.putExtra("unitLicense", etUnitLicense.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        } // 许可证已录
                        else if ("18".equals(resultBean.getResultCd())) {
                            final LicenseRecordedDialog recordedDialog = new LicenseRecordedDialog(InputLicenseActivity.this);
                            recordedDialog.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    recordedDialog.dismiss();
                                }
                            });
                            // The link opens SearchLicenseActivity without dismissing this dialog
                            // or finishing the screen.
                            recordedDialog.setLinkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(InputLicenseActivity.this, SearchLicenseActivity.class);
                                    startActivity(intent);
                                }
                            });
                            recordedDialog.show();
                        } // 信息待审核
                        else if ("19".equals(resultBean.getResultCd())) {
                            // The checking and recording dialogs have only an OK button, which
                            // just dismisses them.
                            final LicenseCheckingDialog checkingDialog = new LicenseCheckingDialog(InputLicenseActivity.this);
                            checkingDialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkingDialog.dismiss();
                                }
                            });
                            checkingDialog.show();
                        } // 待录用人员
                        else if ("20".equals(resultBean.getResultCd())) {
                            final LicenseRecordingDialog recordingDialog = new LicenseRecordingDialog(InputLicenseActivity.this);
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
        // Kept in the inherited compositeSubscription so it is tracked with the activity's other
        // subscriptions.
        compositeSubscription.add(subscription);
    }
}
