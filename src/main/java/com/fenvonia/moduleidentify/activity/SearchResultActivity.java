/*
 * Shows the unit details passed in as Intent extras. On the link button it sends saveMemberCert
 * with the licence number and the checked person-type code. A reply with result code "00" stores
 * the identity, rewrites the stored push tags, notifies the push handler and opens
 * LinkSuccessActivity; any other reply shows its message as a toast. The request's subscription
 * joins BaseActivity's compositeSubscription.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.jpush.JPushHandlerHolder;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.moduleidentify.bean.ResultBeans;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The unit found under a licence number (SearchLicenseActivity): what the search handed on, and
 * linking the member to it as RecordLicenseActivity's link does.
 */
public class SearchResultActivity extends BaseActivity {

    /** The person-type buttons and the codes RecordLicenseActivity sends for them. */
    private static final List<Integer> PERSON_TYPE_BUTTONS = Arrays.asList(R.id.rb_pt0, R.id.rb_pt1, R.id.rb_pt2, R.id.rb_pt3, R.id.rb_pt4);
    /**
     * Indexed in step with PERSON_TYPE_BUTTONS, so the fourth button (index 3) sends "4"; the
     * codes skip "3", though linked clears MSA3 as well.
     */
    private static final String[] PERSON_TYPES = {"0", "1", "2", "4", "5"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        Toolbar tbSearchResult = findViewById(R.id.tb_search_result);
        tbSearchResult.setTitle("关联企业");
        setSupportActionBar(tbSearchResult);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each text comes straight from its extra, and a missing extra leaves the text view empty.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_unit_name)).setText(intent.getStringExtra("unitName"));
        ((TextView) findViewById(R.id.tv_license_number)).setText(intent.getStringExtra("licenseNumber"));
        ((TextView) findViewById(R.id.tv_unit_type)).setText(intent.getStringExtra("unitType"));
        ((TextView) findViewById(R.id.tv_street)).setText(intent.getStringExtra("street"));
        ((TextView) findViewById(R.id.tv_department)).setText(intent.getStringExtra("department"));
        ((TextView) findViewById(R.id.tv_address)).setText(intent.getStringExtra("address"));
        // Only whether photoFront is present matters, since its value is never shown; without it
        // the upload status keeps the layout's text.
        if (intent.getStringExtra("photoFront") != null) {
            ((TextView) findViewById(R.id.tv_upload_status)).setText("已上传");
        }
        findViewById(R.id.tv_link_navigator).setOnClickListener(v -> saveMemberCert());
    }

    /** Links the member to the unit as the checked type (none checked: none is sent). */
    private void saveMemberCert() {
        // With nothing checked, RadioGroup reports -1, which matches no button id, so indexOf
        // gives -1.
        int button = PERSON_TYPE_BUTTONS.indexOf(((RadioGroup) findViewById(R.id.rg_person_type)).getCheckedRadioButtonId());
        final String personType = button < 0 ? null : PERSON_TYPES[button];
        SaveMemberCertEntity requestEntity = new SaveMemberCertEntity();
        // The licence number is read from the same extra that is shown on screen.
        requestEntity.setBusinessLicense(getIntent().getStringExtra("licenseNumber"));
        requestEntity.setPersonType(personType);
        // The request runs on the io scheduler and its reply is handled on the main thread, where
        // the toast and the activity start must happen.
        Subscription subscription = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class)
                .saveMemberCert(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBeans>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResultBeans result) {
                        // On "00" the personType captured when the request was built is used, not
                        // the radio group's state at reply time.
                        if ("00".equals(result.getResultCd())) {
                            linked(personType);
                        } else {
                            ToastUtil.showShortToast(result.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /** What RecordLicenseActivity does on a link: the identity kept, the push tag MSA<type> alone of its kind. */
    private void linked(String personType) {
        // The identity is stored under "IDENTIFIED" as the bare code, e.g. "4".
        PreferencesUtils.putString(LCApplication.getCurrentContext(), "IDENTIFIED", personType);
        // Stored tags are one comma-joined string; an empty string splits into a single empty
        // element, which the next line drops.
        Set<String> tagSet = new HashSet<>(Arrays.asList(PreferencesUtils.getString(LCApplication.getCurrentContext(), "tag", "").split(",")));
        tagSet.remove("");
        // When MSA<type> is already present nothing is written or sent; otherwise, e.g., tags
        // "A,MSA1" with type "4" become the set {A, MSA4}.
        if (!tagSet.contains("MSA" + personType)) {
            // Removes every MSA0 to MSA5 tag so that only the new one remains; other tags are
            // kept.
            for (String type : new String[]{"0", "1", "2", "3", "4", "5"}) {
                tagSet.remove("MSA" + type);
            }
            tagSet.add("MSA" + personType);
            PreferencesUtils.putString(LCApplication.getCurrentContext(), "tag", TextUtils.join(",", tagSet));
            // The push handler is sent the whole tag set, not just the new tag, under
            // MSG_SET_TAGS.
            JPushHandlerHolder.handler.sendMessage(JPushHandlerHolder.handler.obtainMessage(JPushHandlerHolder.MSG_SET_TAGS, tagSet));
        }
        // LinkSuccessActivity opens whether or not the tags changed, and this activity is not
        // finished.
        startActivity(new Intent(this, LinkSuccessActivity.class));
    }
}
