/*
 * Hosts two tabs over one container, a member fragment and a unit fragment. It switches between
 * them by hiding one and showing the other, never replacing, so each keeps its state. Both
 * fragments are put into the saved state and looked up again in onCreate before the first
 * transaction, so a recreated activity reuses them instead of adding duplicates. getUnitId()
 * returns the "id" extra read at startup.
 */
package com.fenvonia.moduleregulation.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.fragment.UnitDynamicMemberFragment;
import com.fenvonia.moduleregulation.fragment.UnitDynamicUnitFragment;

public class UnitDynamicActivity extends BaseActivity {
    @BindView(R2.id.tb_unit_dynamic)
    Toolbar tbUnitDynamic;
    @BindView(R2.id.tv_unit_dynamic_member)
    TextView tvUnitDynamicMember;
    @BindView(R2.id.tv_unit_dynamic_unit)
    TextView tvUnitDynamicUnit;
    @BindView(R2.id.fl_unit_dynamic)
    FrameLayout flUnitDynamic;

    // 单位Id
    private String unitId;

    /**
     * Both start null and are set either from saved state or when their tab is first shown. Each
     * tab handler tests for null to choose between adding and only showing.
     */
    private UnitDynamicMemberFragment memberFragment;
    private UnitDynamicUnitFragment unitFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitId = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_unit_dynamic);
        ButterKnife.bind(this);

        // Restored before the transaction below; a fragment that was never saved under its key
        // comes back null.
        if (savedInstanceState != null) {
            memberFragment = (UnitDynamicMemberFragment) getSupportFragmentManager().getFragment(savedInstanceState,"unitDynamicMemberFragment");
            unitFragment = (UnitDynamicUnitFragment) getSupportFragmentManager().getFragment(savedInstanceState,"unitDynamicUnitFragment");
        }

        tbUnitDynamic.setTitle("变动记录");
        setSupportActionBar(tbUnitDynamic);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // onCreate always opens on the member tab, hiding a restored unit fragment if there is
        // one.
        tvUnitDynamicMember.setSelected(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (memberFragment == null) {
            memberFragment = new UnitDynamicMemberFragment();
            fragmentTransaction.add(R.id.fl_unit_dynamic, memberFragment);
        }
        if (unitFragment != null) {
            fragmentTransaction.hide(unitFragment);
        }
        fragmentTransaction.show(memberFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only fragments that exist are saved, under the same keys onCreate reads back.
        if (memberFragment != null) {
            getSupportFragmentManager().putFragment(outState,"unitDynamicMemberFragment", memberFragment);
        }
        if (unitFragment != null) {
            getSupportFragmentManager().putFragment(outState,"unitDynamicUnitFragment", unitFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(R2.id.tv_unit_dynamic_member)
    public void onTvUnitDynamicMemberClicked() {
        tvUnitDynamicMember.setSelected(true);
        tvUnitDynamicUnit.setSelected(false);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only on the first switch to its tab. Later clicks only
        // change which fragment is visible.
        if (memberFragment == null) {
            memberFragment = new UnitDynamicMemberFragment();
            fragmentTransaction.add(R.id.fl_unit_dynamic, memberFragment);
        }
        if (unitFragment != null) {
            fragmentTransaction.hide(unitFragment);
        }
        fragmentTransaction.show(memberFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R2.id.tv_unit_dynamic_unit)
    public void onTvUnitDynamicUnitClicked() {
        tvUnitDynamicMember.setSelected(false);
        tvUnitDynamicUnit.setSelected(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (unitFragment == null) {
            unitFragment = new UnitDynamicUnitFragment();
            fragmentTransaction.add(R.id.fl_unit_dynamic, unitFragment);
        }
        if (memberFragment != null) {
            fragmentTransaction.hide(memberFragment);
        }
        fragmentTransaction.show(unitFragment);
        fragmentTransaction.commit();
    }

    /**
     * Returns the "id" extra read in onCreate; null if the intent had none.
     */
    public String getUnitId() {
        return unitId;
    }
}
