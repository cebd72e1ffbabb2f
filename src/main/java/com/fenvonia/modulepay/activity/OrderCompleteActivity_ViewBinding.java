/*
 * Wires OrderCompleteActivity's toolbar and return-text fields and its click handler, and undoes
 * that wiring. The constructor runs when ButterKnife.bind is called on the activity: it fills both
 * fields from the source view and attaches a debouncing listener that calls onTvReturnClicked.
 * unbind clears the fields and the listener, and may run only once.
 */
package com.fenvonia.modulepay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulepay.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
    private OrderCompleteActivity target;

    /**
     * Kept so unbind can detach the listener from the same view after the activity field is
     * nulled.
     */
    private View tvReturnView;

    public OrderCompleteActivity_ViewBinding(final OrderCompleteActivity target, View source) {
        this.target = target;

        View view;
        target.tbOrderComplete = Utils.findRequiredViewAsType(source, R.id.tb_order_complete, "field 'tbOrderComplete'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onTvReturnClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvReturnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrderCompleteActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbOrderComplete = null;
        target.tvReturn = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
