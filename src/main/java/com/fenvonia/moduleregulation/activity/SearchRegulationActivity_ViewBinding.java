/*
 * Binds SearchRegulationActivity's annotated view fields and click handlers to a view tree, and
 * clears them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type. For the four clickable views, it stores the view and attaches a debounced listener
 * that calls the matching activity method. unbind may run once after the constructor: it nulls the
 * activity's fields, detaches the stored listeners and drops the stored views.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

/**
 * SearchRegulationActivity 的ViewBinder
 */

public class SearchRegulationActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, so a second unbind sees null and throws.
     */
    private SearchRegulationActivity target;

    /**
     * These four views received click listeners and are kept so unbind can detach them.
     */
    private View searchBtnView;
    private View allView;
    private View produceView;
    private View caterView;

    public SearchRegulationActivity_ViewBinding(SearchRegulationActivity target, View source) {
        this.target = target;

        // Required lookups: Utils throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout mismatch shows up at bind time.
        target.tbRegulation = Utils.findRequiredViewAsType(source, R.id.tb_regulation, "field 'tbRegulation'", Toolbar.class);
        target.acsSearchRegulation = Utils.findRequiredViewAsType(source, R.id.acs_search_regulation, "field 'acsSearchRegulation'", AppCompatSpinner.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
        target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
        target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
        // The message names both the field and the click method, since a missing id breaks both.
        View viewSearchBtn = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(viewSearchBtn, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        searchBtnView = viewSearchBtn;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a rapid double tap runs the handler once.
        viewSearchBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSearchBtnClicked();
            }
        });
        View viewAll = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
        target.tvAll = Utils.castView(viewAll, R.id.tv_all, "field 'tvAll'", TextView.class);
        allView = viewAll;
        viewAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvAllClicked();
            }
        });
        View viewProduce = Utils.findRequiredView(source, R.id.tv_produce, "field 'tvProduce' and method 'onTvProduceClicked'");
        target.tvProduce = Utils.castView(viewProduce, R.id.tv_produce, "field 'tvProduce'", TextView.class);
        produceView = viewProduce;
        viewProduce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProduceClicked();
            }
        });
        View viewCater = Utils.findRequiredView(source, R.id.tv_cater, "field 'tvCater' and method 'onTvCaterClicked'");
        target.tvCater = Utils.castView(viewCater, R.id.tv_cater, "field 'tvCater'", TextView.class);
        caterView = viewCater;
        viewCater.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCaterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchRegulationActivity target = this.target;
        // Guards against a repeated unbind, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbRegulation = null;
        target.acsSearchRegulation = null;
        target.etSearch = null;
        target.ivSearchIcon = null;
        target.tvSearch = null;
        target.rvUnit = null;
        target.rvMember = null;
        target.llSearchRegulationNoData = null;
        target.tvSearchBtn = null;
        target.tvAll = null;
        target.tvProduce = null;
        target.tvCater = null;

        // Listeners are removed through the stored views, because the matching target fields were
        // just set to null.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        allView.setOnClickListener(null);
        allView = null;
        produceView.setOnClickListener(null);
        produceView = null;
        caterView.setOnClickListener(null);
        caterView = null;
    }
}
