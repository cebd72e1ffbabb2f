/*
 * Wires a ResourceFragment to its inflated layout: the constructor finds six views by id in
 * source, stores them in the fragment's fields and sends clicks on the go-back text to
 * tvFragmentGoBackOnclick. unbind releases the fragment, nulls those fields and detaches the
 * listener, and it works only once.
 */
package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceFragment_ViewBinding implements Unbinder {
    private ResourceFragment target;

    private View goBackView;

    public ResourceFragment_ViewBinding(final ResourceFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type; the
        // quoted text names the field in that error.
        target.rvFragmentResourceClass = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_class, "field 'rvFragmentResourceClass'", RecyclerView.class);
        target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
        // This view is both a typed field and a click source, so one lookup serves both and its
        // description names each.
        view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
        target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
        // Kept so unbind can detach the listener after the fragment's field has been nulled.
        goBackView = view;
        // The debouncing listener drops a second click that comes before the first has been
        // handled, so one double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvFragmentGoBackOnclick();
            }
        });
        target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
        target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
        target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ResourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated call fail at the check above.
        this.target = null;
        target.rvFragmentResourceClass = null;
        target.pbFragmentResource = null;
        target.tvFragmentGoBack = null;
        target.rvFragmentResourceResource = null;
        target.llFragmentResourceNoData = null;
        target.srlFragmentResource = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
