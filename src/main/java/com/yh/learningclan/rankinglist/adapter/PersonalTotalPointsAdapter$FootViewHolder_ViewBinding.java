/*
 * Connects a FootViewHolder to its two footer views. The constructor looks up the progress bar and
 * the label by id inside the source view and stores them in the holder's fields, and unbind clears
 * them again.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class PersonalTotalPointsAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private PersonalTotalPointsAdapter.FootViewHolder target;

    public PersonalTotalPointsAdapter$FootViewHolder_ViewBinding(PersonalTotalPointsAdapter.FootViewHolder target, View source) {
        this.target = target;

        // If either id is missing from the footer layout, or its view has another type, this
        // lookup throws, so the holder is never left half bound.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalTotalPointsAdapter.FootViewHolder target = this.target;
        // unbind works only once: the first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
