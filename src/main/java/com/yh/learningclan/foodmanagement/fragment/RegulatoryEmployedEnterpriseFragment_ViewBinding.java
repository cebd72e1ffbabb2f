/*
 * Assigns the enterprise fragment's chart, list and empty-state layout from `source`, failing if
 * any id is missing or has the wrong type. `unbind` nulls those three fields once.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class RegulatoryEmployedEnterpriseFragment_ViewBinding implements Unbinder {
    private RegulatoryEmployedEnterpriseFragment target;

    public RegulatoryEmployedEnterpriseFragment_ViewBinding(RegulatoryEmployedEnterpriseFragment target, View source) {
        this.target = target;

        target.pcAdmiraltyEnterprise = Utils.findRequiredViewAsType(source, R.id.pc_admiralty_enterprise, "field 'pcAdmiraltyEnterprise'", PieChart.class);
        target.rvAttentionUnit = Utils.findRequiredViewAsType(source, R.id.rv_attention_unit, "field 'rvAttentionUnit'", RecyclerView.class);
        target.rlNoConcern = Utils.findRequiredViewAsType(source, R.id.rl_no_concern, "field 'rlNoConcern'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RegulatoryEmployedEnterpriseFragment target = this.target;
        // A second `unbind` throws, because the stored fragment is cleared on the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pcAdmiraltyEnterprise = null;
        target.rvAttentionUnit = null;
        target.rlNoConcern = null;
    }
}
