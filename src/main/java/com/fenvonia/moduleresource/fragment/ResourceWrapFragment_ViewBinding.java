/*
 * Wires a ResourceWrapFragment to its layout: the constructor finds the title, search icon and
 * content frame by id, stores them in the fragment and sends search-icon clicks to
 * onTvMyDownloadClicked. unbind must follow the constructor once; it nulls the three fields and
 * detaches the listener.
 */
package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceWrapFragment_ViewBinding implements Unbinder {
    private ResourceWrapFragment target;

    private View searchView;

    public ResourceWrapFragment_ViewBinding(final ResourceWrapFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if iv_search_resource is absent; the message names both the field and the click
        // method that rely on it.
        view = Utils.findRequiredView(source, R.id.iv_search_resource, "field 'ivSearchResource' and method 'onTvMyDownloadClicked'");
        target.ivSearchResource = Utils.castView(view, R.id.iv_search_resource, "field 'ivSearchResource'", ImageView.class);
        // Kept apart from the fragment's field so the listener can still be removed after that
        // field is cleared.
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvMyDownloadClicked();
            }
        });
        target.idResourceContent = Utils.findRequiredViewAsType(source, R.id.id_resource_content, "field 'idResourceContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ResourceWrapFragment target = this.target;
        // A second unbind finds target already null and throws here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.ivSearchResource = null;
        target.idResourceContent = null;

        // Detaching the listener stops later clicks from reaching a fragment whose views have been
        // released.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
