/*
 * Binds IdentifyActivity's three text views from a source view and routes tv_next clicks to
 * onTvNextClicked. unbind nulls the fields, removes that listener and throws if it is called
 * twice.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class IdentifyActivity_ViewBinding implements Unbinder {
    private IdentifyActivity target;

    /**
     * The tv_next view, held so that unbind can remove its click listener.
     */
    private View viewSource;

    public IdentifyActivity_ViewBinding(final IdentifyActivity target, View source) {
        this.target = target;

        View view;
        target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        // Fetched untyped first because the same view feeds both the tvNext field and the click
        // hookup. castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IdentifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHello = null;
        target.tvIntroduce = null;
        target.tvNext = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
