/*
 * Wires a SelectInvoiceFragment to its layout. The constructor finds the list, the price text and
 * two clickable texts inside the given root view, stores them in the fragment's fields, and routes
 * taps on the two texts to the fragment's handlers. unbind undoes all of this and can run only
 * once per instance.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class SelectInvoiceFragment_ViewBinding implements Unbinder {
    private SelectInvoiceFragment target;
    /**
     * Kept so unbind can still detach the click listener after the fragment's own field has been
     * cleared.
     */
    private View viewTvNext;
    private View viewTvSelectAll;

    public SelectInvoiceFragment_ViewBinding(final SelectInvoiceFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has another type, so a layout change fails at bind time.
        target.rvSelectInvoice = Utils.findRequiredViewAsType(source, R.id.rv_select_invoice, "field 'rvSelectInvoice'", RecyclerView.class);
        target.tvInvoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_price, "field 'tvInvoicePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        // The debouncing listener ignores further clicks until the main thread has run again, so a
        // double tap calls onTvNextClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onTvNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onTvSelectAllClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        viewTvSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onTvSelectAllClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectInvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelectInvoice = null;
        target.tvInvoicePrice = null;
        target.tvNext = null;
        target.tvSelectAll = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, which the
        // views would otherwise keep alive.
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewTvSelectAll.setOnClickListener(null);
        viewTvSelectAll = null;
    }
}
