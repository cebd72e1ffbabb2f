/*
 * Connects DepartmentDetailActivity's view fields and click methods to the views under a given
 * root view, and undoes that in unbind. The constructor looks up each id, casting it to the
 * field's type. It puts debouncing click listeners on the attention text and the unit-dynamic
 * layout, which forward to onTvAttentionClicked and onRlUnitDynamicClicked. Those two views are
 * kept so unbind can remove their listeners after clearing every field.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

/**
 * DepartmentDetailActivity的ViewBinding
 */
public class DepartmentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live; unbind uses it as the already-cleared flag.
     */
    private DepartmentDetailActivity activityTarget;

    /**
     * Kept only so unbind can remove the listeners it installed on these two views.
     */
    private View attentionView;
    private View unitDynamicView;

    /**
     * Each description string names the field, or field and method, for the error raised when a
     * required id is missing or has the wrong view type.
     */
    public DepartmentDetailActivity_ViewBinding(DepartmentDetailActivity target, View source) {
        this.activityTarget = target;

        target.tbDepartmentDetail = Utils.findRequiredViewAsType(source, R.id.tb_department_detail,
                "field 'tbDepartmentDetail'", Toolbar.class);
        target.tvStatsYear = Utils.findRequiredViewAsType(source, R.id.tv_stats_year,
                "field 'tvStatsYear'", TextView.class);
        target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year,
                "field 'acsYear'", AppCompatSpinner.class);
        target.tvCertMember = Utils.findRequiredViewAsType(source, R.id.tv_cert_member,
                "field 'tvCertMember'", TextView.class);
        target.tvLearningTimes = Utils.findRequiredViewAsType(source, R.id.tv_learning_times,
                "field 'tvLearningTimes'", TextView.class);
        target.tvCountLearning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning,
                "field 'tvCountLearning'", TextView.class);
        target.tvCountUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_count_unfinished,
                "field 'tvCountUnfinished'", TextView.class);
        target.rlUnfinished = Utils.findRequiredViewAsType(source, R.id.rl_unfinished,
                "field 'rlUnfinished'", RelativeLayout.class);
        target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member,
                "field 'tvTotalMember'", TextView.class);
        target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total,
                "field 'rlTotal'", RelativeLayout.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name,
                "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number,
                "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type,
                "field 'tvUnitType'", TextView.class);

        View view;
        // The view is found first and cast separately because it serves both a field and a click
        // method; the same view object gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_attention,
                "field 'tvAttention' and method 'onTvAttentionClicked'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention,
                "field 'tvAttention'", TextView.class);
        attentionView = view;
        // The debouncing listener drops rapid repeat taps, so fast double taps on the attention
        // label do not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAttentionClicked();
            }
        });

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address,
                "field 'tvAddress'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department,
                "field 'tvDepartment'", TextView.class);

        // Same pattern as the attention view: one lookup serves the rlUnitDynamic field and
        // onRlUnitDynamicClicked.
        view = Utils.findRequiredView(source, R.id.rl_unit_dynamic,
                "field 'rlUnitDynamic' and method 'onRlUnitDynamicClicked'");
        target.rlUnitDynamic = Utils.castView(view, R.id.rl_unit_dynamic,
                "field 'rlUnitDynamic'", RelativeLayout.class);
        unitDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRlUnitDynamicClicked();
            }
        });

        target.llAddText = Utils.findRequiredViewAsType(source, R.id.ll_add_text,
                "field 'llAddText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentDetailActivity target = this.activityTarget;
        // A second unbind call finds activityTarget already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a later call hits the check above.
        activityTarget = null;

        target.tbDepartmentDetail = null;
        target.tvStatsYear = null;
        target.acsYear = null;
        target.tvCertMember = null;
        target.tvLearningTimes = null;
        target.tvCountLearning = null;
        target.tvCountUnfinished = null;
        target.rlUnfinished = null;
        target.tvTotalMember = null;
        target.rlTotal = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
        target.tvAttention = null;
        target.tvAddress = null;
        target.tvDepartment = null;
        target.rlUnitDynamic = null;
        target.llAddText = null;

        // Removing the listeners drops their references to the activity; the views are then
        // released.
        attentionView.setOnClickListener(null);
        attentionView = null;
        unitDynamicView.setOnClickListener(null);
        unitDynamicView = null;
    }
}
