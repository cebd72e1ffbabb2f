/*
 * Links SearchClassActivity's six view fields to its layout and sends clicks on the search icon to
 * onIvSearchClassClicked; unbind undoes both. ButterKnife.bind(this) in the activity creates it
 * with the window's decor view as source. Each lookup throws when its id is missing, so a layout
 * mismatch fails at bind time rather than later.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class SearchClassActivity_ViewBinding implements Unbinder {
    private SearchClassActivity target;
    /**
     * Held here so unbind can still remove the click listener after the activity's own field has
     * been nulled.
     */
    private View ivSearchClassView;

    public SearchClassActivity_ViewBinding(SearchClassActivity target, View source) {
        this.target = target;
        target.tbSearchClass = Utils.findRequiredViewAsType(source, R.id.tb_search_class, "field 'tbSearchClass'", Toolbar.class);
        target.etSearchClass = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'etSearchClass'", EditText.class);
        // The icon is first found as a plain View to attach the listener, then cast for the field;
        // the description names both uses for the error message.
        ivSearchClassView = Utils.findRequiredView(source, R.id.iv_search_class, "field 'ivSearchClass' and method 'onIvSearchClassClicked'");
        target.ivSearchClass = Utils.castView(ivSearchClassView, R.id.iv_search_class, "field 'ivSearchClass'", ImageView.class);
        // DebouncingOnClickListener ignores repeated clicks until it re-enables itself on the main
        // thread, so a quick double tap starts one search.
        ivSearchClassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvSearchClassClicked();
            }
        });
        target.rvSearchClass = Utils.findRequiredViewAsType(source, R.id.rv_search_class, "field 'rvSearchClass'", RecyclerView.class);
        target.llSearchClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_class_no_data, "field 'llSearchClassNoData'", LinearLayout.class);
        target.srlSearchClass = Utils.findRequiredViewAsType(source, R.id.srl_search_class, "field 'srlSearchClass'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        SearchClassActivity target = this.target;
        // The reference is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSearchClass = null;
        target.etSearchClass = null;
        target.ivSearchClass = null;
        target.rvSearchClass = null;
        target.llSearchClassNoData = null;
        target.srlSearchClass = null;

        // The anonymous listener captured the activity, so removing it drops the icon's reference
        // to the activity.
        ivSearchClassView.setOnClickListener(null);
        ivSearchClassView = null;
    }
}
