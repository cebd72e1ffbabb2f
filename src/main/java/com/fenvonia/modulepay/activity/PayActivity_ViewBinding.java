/*
 * Connects PayActivity's sixteen view fields to the source layout and routes five of those views
 * to click methods. The constructor runs when ButterKnife.bind is called in PayActivity.onCreate.
 * Plain fields are looked up and cast by type. Each clickable view is found once, cast into its
 * field, kept in a private reference and given a debouncing listener that calls the matching
 * handler. unbind reverses this: it nulls every field and detaches all five listeners, and it
 * throws if called a second time.
 */
package com.fenvonia.modulepay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulepay.R;

public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the bindings as cleared.
     */
    private PayActivity target;

    /**
     * Views that hold the five click listeners, kept so unbind can remove the listeners after the
     * activity's fields are nulled.
     */
    private View tvPayV2View;
    private View rlAlipayView;
    private View tvProtocolView;
    private View llProtocolView;
    private View rlWxpayView;

    /**
     * target is final so the anonymous listeners can capture it; they call the activity directly
     * rather than through the field that unbind clears.
     */
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing from the layout or the view has a different type.
        target.tbPay = Utils.findRequiredViewAsType(source, R.id.tb_pay, "field 'tbPay'", Toolbar.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
        // Clickable views are first found as plain View so the same instance can fill the field
        // and carry the listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_payV2, "field 'tvPayV2' and method 'onTvPayV2Clicked'");
        target.tvPayV2 = Utils.castView(view, R.id.tv_payV2, "field 'tvPayV2'", TextView.class);
        tvPayV2View = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so rapid double taps reach onTvPayV2Clicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvPayV2Clicked();
            }
        });
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onRlAlipayClicked'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        rlAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRlAlipayClicked();
            }
        });
        target.tvProtocolSelector = Utils.findRequiredViewAsType(source, R.id.tv_protocol_selector, "field 'tvProtocolSelector'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onTvProtocolClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvProtocolClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onLlProtocolClicked'");
        target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        llProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLlProtocolClicked();
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onRlWxpayClicked'");
        target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        rlWxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRlWxpayClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Checked before anything is cleared, so a repeated unbind fails here instead of calling
        // into the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbPay = null;
        target.ivProduct = null;
        target.tvClassName = null;
        target.tvProductName = null;
        target.tvPrice = null;
        target.tvPrice2 = null;
        target.tvPrice3 = null;
        target.tvPayV2 = null;
        target.ivAlipay = null;
        target.rlAlipay = null;
        target.tvProtocolSelector = null;
        target.tvProtocol = null;
        target.llProtocol = null;
        target.llPay = null;
        target.ivWxpay = null;
        target.rlWxpay = null;

        // Removing the listeners drops their captured references to target, so these views no
        // longer hold the activity.
        tvPayV2View.setOnClickListener(null);
        tvPayV2View = null;
        rlAlipayView.setOnClickListener(null);
        rlAlipayView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
        llProtocolView.setOnClickListener(null);
        llProtocolView = null;
        rlWxpayView.setOnClickListener(null);
        rlWxpayView = null;
    }
}
