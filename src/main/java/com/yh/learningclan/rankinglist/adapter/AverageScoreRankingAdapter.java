/*
 * Reuses the accuracy ranking adapter's rows and footer, and only replaces the score text after
 * the base class has bound a row.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;

/**
 * The units' average scores: the rows and footer of AverageAccuracyAdapter, with the score shown
 * as it comes, without a percent sign.
 */
public class AverageScoreRankingAdapter<T> extends AverageAccuracyAdapter<T> {

	public AverageScoreRankingAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The base binding runs first, so the score set below overwrites whatever it wrote. Only
		// view type 0 is touched; other rows stay as the base class drew them.
		super.onBindViewHolder(viewHolder, position);
		if (getItemViewType(position) == 0) {
			// The items must be MemberRankVoListBean whatever T is, or this cast fails.
			String score = ((ListMsaUnitRankBean.MemberRankVoListBean) items.get(position)).getScore();
			// As in the accuracy list, a null or empty score leaves tvIntegral unchanged.
			if (score != null && !score.isEmpty()) {
				((AverageAccuracyViewHolder) viewHolder).tvIntegral.setText(score);
			}
		}
	}
}
