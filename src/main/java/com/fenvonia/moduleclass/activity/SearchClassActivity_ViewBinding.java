package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.fenvonia.moduleclass.ModuleResource;

/**
 * Binds six views and wires the search icon's click to onIvSearchClassClicked; unbind undoes both.
 */
public class SearchClassActivity_ViewBinding implements Unbinder {
    private SearchClassActivity target;
    /**
     * Kept as a field so unbind can remove the click listener, not just null the activity fields.
     */
    private View ivSearchClassView;

    public SearchClassActivity_ViewBinding(SearchClassActivity target, View source) {
        this.target = target;
        target.tbSearchClass = b.a(source, ModuleResource.id.tb_search_class, "field 'tbSearchClass'", Toolbar.class);
        target.etSearchClass = b.a(source, ModuleResource.id.et_search_class, "field 'etSearchClass'", EditText.class);
        // The icon view is looked up once and used both as the click source and for the
        // ivSearchClass field.
        ivSearchClassView = b.a(source, ModuleResource.id.iv_search_class, "field 'ivSearchClass' and method 'onIvSearchClassClicked'");
        target.ivSearchClass = b.b(ivSearchClassView, ModuleResource.id.iv_search_class, "field 'ivSearchClass'", ImageView.class);
        ivSearchClassView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onIvSearchClassClicked();
            }
        });
        target.rvSearchClass = b.a(source, ModuleResource.id.rv_search_class, "field 'rvSearchClass'", RecyclerView.class);
        target.llSearchClassNoData = b.a(source, ModuleResource.id.ll_search_class_no_data, "field 'llSearchClassNoData'", LinearLayout.class);
        target.srlSearchClass = b.a(source, ModuleResource.id.srl_search_class, "field 'srlSearchClass'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        SearchClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSearchClass = null;
        target.etSearchClass = null;
        target.ivSearchClass = null;
        target.rvSearchClass = null;
        target.llSearchClassNoData = null;
        target.srlSearchClass = null;

        // The listener holds the activity, so detaching it breaks the link from the view back to
        // the activity.
        ivSearchClassView.setOnClickListener(null);
        ivSearchClassView = null;
    }
}
