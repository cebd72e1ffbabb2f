/*
 * Wires LinkSuccessActivity's views and click handlers for ButterKnife. The constructor looks up
 * each view in the given source view, stores it in the activity's fields and attaches debounced
 * listeners that call the two navigator methods; unbind reverses this. The two navigator views are
 * also kept in fields of this class, so unbind can still detach their listeners after the
 * activity's fields are cleared.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LinkSuccessActivity_ViewBinding implements Unbinder {
    private LinkSuccessActivity target;

    private View navigator1View;
    private View navigator2View;

    public LinkSuccessActivity_ViewBinding(final LinkSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different type, and it names the field in the message.
        target.tbLinkSuccess = Utils.findRequiredViewAsType(source, R.id.tb_link_success, "field 'tbLinkSuccess'", Toolbar.class);
        target.ivLinkSuccess = Utils.findRequiredViewAsType(source, R.id.iv_link_success, "field 'ivLinkSuccess'", ImageView.class);
        target.tvLinkSuccess = Utils.findRequiredViewAsType(source, R.id.tv_link_success, "field 'tvLinkSuccess'", TextView.class);
        // Each navigator view is found once and then cast, because the same view fills the field
        // and also receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_link_navigator_1, "field 'tvLinkNavigator1' and method 'onTvLinkNavigator1Clicked'");
        target.tvLinkNavigator1 = Utils.castView(view, R.id.tv_link_navigator_1, "field 'tvLinkNavigator1'", TextView.class);
        navigator1View = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap starts SelectCardTypeActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLinkNavigator1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_link_navigator_2, "field 'tvLinkNavigator2' and method 'onTvLinkNavigator2Clicked'");
        target.tvLinkNavigator2 = Utils.castView(view, R.id.tv_link_navigator_2, "field 'tvLinkNavigator2'", TextView.class);
        navigator2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLinkNavigator2Clicked();
            }
        });
    }

    @Override
    public void unbind() {
        LinkSuccessActivity target = this.target;
        // target is set to null right after this check, so a second unbind call throws here
        // instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLinkSuccess = null;
        target.ivLinkSuccess = null;
        target.tvLinkSuccess = null;
        target.tvLinkNavigator1 = null;
        target.tvLinkNavigator2 = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listener classes.
        navigator1View.setOnClickListener(null);
        navigator1View = null;
        navigator2View.setOnClickListener(null);
        navigator2View = null;
    }
}
