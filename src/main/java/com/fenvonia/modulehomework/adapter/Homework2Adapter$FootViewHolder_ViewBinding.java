/*
 * Binds the progress bar and text of a Homework2Adapter.FootViewHolder from the footer view at
 * construction, and clears both on unbind, which may run only once.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class Homework2Adapter$FootViewHolder_ViewBinding implements Unbinder {
    private Homework2Adapter.FootViewHolder target;

    public Homework2Adapter$FootViewHolder_ViewBinding(Homework2Adapter.FootViewHolder target, View source) {
        this.target = target;

        // The footer layout must hold pb_load_more as a ProgressBar and tv_load_more as a
        // TextView, or the constructor fails at once.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        Homework2Adapter.FootViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
