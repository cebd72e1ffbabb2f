/*
 * Shows two rows that each open the same routed screen, "/login/PrivacyPolicyActivity", through
 * ARouter. The two rows differ only in the "title" string extra they pass. The toolbar serves as
 * the action bar with an up arrow.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;

public class PrivacyActivity extends BaseActivity {

    @BindView(R2.id.tb_privacy)
    Toolbar tbPrivacy;
    @BindView(R2.id.rl_user_service_terms)
    RelativeLayout rlUserServiceTerms;
    @BindView(R2.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
        tbPrivacy.setTitle("隐私");
        setSupportActionBar(tbPrivacy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Clicks pass two guards: the binding's debouncing listener and
     * NoDoubleClickUtils.isDoubleClick(). Navigation happens only when the latter returns false.
     */
    @OnClick(R2.id.rl_user_service_terms)
    public void onRlUserServiceTermsClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/PrivacyPolicyActivity")
                    .withString("title","用户服务条款")
                    .navigation();
        }

    }

    /**
     * Uses the same route as the service-terms row, so the opened screen can tell the two apart
     * only by the title extra.
     */
    @OnClick(R2.id.rl_privacy_policy)
    public void onRlPrivacyPolicyClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/PrivacyPolicyActivity")
                    .withString("title","隐私政策")
                    .navigation();
        }
    }
}
