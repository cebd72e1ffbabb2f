/*
 * Connects a PersonalTotalPointsViewHolder to the ten views of one ranking row: the three medal
 * images, the rank text and its container, the round avatar, and the name, admin, unit and score
 * labels. The constructor finds each view by id inside the row view and assigns it to the matching
 * holder field. unbind then drops every reference, so the row's views are no longer held through
 * the holder.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalTotalPointsAdapter$PersonalTotalPointsViewHolder_ViewBinding implements Unbinder {
    private PersonalTotalPointsAdapter.PersonalTotalPointsViewHolder target;

    /**
     * source must be the inflated row layout, because each id below is looked up inside it and
     * none may be absent.
     */
    public PersonalTotalPointsAdapter$PersonalTotalPointsViewHolder_ViewBinding(PersonalTotalPointsAdapter.PersonalTotalPointsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the class, so a layout that puts a different widget
        // type under one of these ids fails at bind time rather than later.
        target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
        target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
        target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
        target.rlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rlRanking'", RelativeLayout.class);
        target.civUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, R.id.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalTotalPointsAdapter.PersonalTotalPointsViewHolder target = this.target;
        // Clearing target first means a repeated unbind fails at once instead of nulling fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's fields are nulled one by one because the binder set them directly, and
        // nothing else clears them.
        target.ivFirst = null;
        target.ivSecond = null;
        target.ivThird = null;
        target.tvRanking = null;
        target.rlRanking = null;
        target.civUserHead = null;
        target.tvName = null;
        target.tvAdmiraltyName = null;
        target.tvEnterpriseName = null;
        target.tvIntegral = null;
    }
}
