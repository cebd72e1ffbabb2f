/*
 * Feeds a RecyclerView with unit ranking rows followed by one load-more footer row. setItems
 * replaces the list and addItems appends pages to it. getItemCount adds one slot past the data,
 * and getItemViewType marks that slot as type 1. onCreateViewHolder and onBindViewHolder switch on
 * the type to build and fill either a ranking row or the footer. Despite the generic T, items must
 * be ListMsaUnitRankBean.MemberRankVoListBean objects, since binding casts them to that type.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;

import java.util.List;

/**
 * 类描述：单位排名
 *
 */

public class AverageAccuracyAdapter<T> extends RecyclerView.Adapter {
	/**
	 * Held by reference, so later appends go into the caller's list; null means no rows at all,
	 * not even the footer.
	 */
	List<T> items;

	/**
	 * Read when the footer is bound; false collapses the footer to zero size.
	 */
	private boolean footVisible;

	/**
	 * The rows inflate from their parent's context, so the screen's is not kept.
	 */
	public AverageAccuracyAdapter(Context context) {
	}

	/**
	 * Keeps the caller's list itself and redraws every row; a null list shows nothing.
	 */
	public void setItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Appends to the list given to setItems, which must be modifiable.
	 */
	public void addItems(List<T> list) {
		this.items.addAll(list);
		// The start index is the old size: with 10 rows and 5 appended, the size becomes 15 and
		// rows 10 to 14 are inserted, which pushes the footer from position 10 to 15.
		notifyItemRangeInserted(this.items.size() - list.size(), list.size());
	}

	@Override
	public int getItemViewType(int position) {
			/*
			 * 如果滑动到最后一个就让加载尾部的布局显示，
			 * 否则就加载正常的
			 */
		if (position + 1 == getItemCount()) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder
			(ViewGroup viewGroup, int i) {

		/*
		 * 判断是正常加载还是尾部显示，是正常的就返回正常的ViewHolder;
		 * 否则就返回显示尾部信息的ViewHolder
		 */
		if (i == 0) {
			View view = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.item_average_accuracy, viewGroup, false);
			return new AverageAccuracyViewHolder(view);
		} else if (i == 1) {
			View view = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.item_foot_refresh, viewGroup, false);
			return new FootViewHolder(view);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(
			RecyclerView.ViewHolder
			                             viewHolder, int position) {
		switch (getItemViewType(position)) {
			case 0:
				//设置ViewHolder数据
				AverageAccuracyViewHolder holder = (AverageAccuracyViewHolder) viewHolder;
				ListMsaUnitRankBean.MemberRankVoListBean integralBean = (ListMsaUnitRankBean.MemberRankVoListBean) items.get(position);
				// Rows are recycled, so each branch sets all four rank views; the top three
				// positions show a medal image and the rest show a number, so position 4 shows
				// "5".
				if (position == 0) {
					holder.ivFirst.setVisibility(View.VISIBLE);
					holder.ivSecond.setVisibility(View.GONE);
					holder.ivThird.setVisibility(View.GONE);
					holder.tvRanking.setVisibility(View.GONE);
				} else if (position == 1) {
					holder.ivFirst.setVisibility(View.GONE);
					holder.ivSecond.setVisibility(View.VISIBLE);
					holder.ivThird.setVisibility(View.GONE);
					holder.tvRanking.setVisibility(View.GONE);
				} else if (position == 2) {
					holder.ivFirst.setVisibility(View.GONE);
					holder.ivSecond.setVisibility(View.GONE);
					holder.ivThird.setVisibility(View.VISIBLE);
					holder.tvRanking.setVisibility(View.GONE);
				} else {
					holder.ivFirst.setVisibility(View.GONE);
					holder.ivSecond.setVisibility(View.GONE);
					holder.ivThird.setVisibility(View.GONE);
					holder.tvRanking.setVisibility(View.VISIBLE);
					holder.tvRanking.setText(position + 1 + "");
				}
				//设置积分数据
				holder.tvUnitName.setText(integralBean.getUnitName());
				holder.tvAdmiraltyName.setText(integralBean.getAdminName());
				// The percent sign is added only to a non-null, non-empty score.
				if (integralBean.getScore() != null && !integralBean.getScore().isEmpty()) {
					holder.tvIntegral.setText(integralBean.getScore() + "%");
				}
				break;
			case 1:
				FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
				boolean footVisible = this.footVisible;
				if (footVisible) {
					footViewHolder.setFootVisible(footVisible);
				} else {
					footViewHolder.setFootVisible(footVisible);
				}
				break;
		}
	}

	@Override
	public int getItemCount() {
		// The +1 is the footer slot, which is why getItemViewType counts the footer from the end.
		return items == null ? 0 : items.size() + 1;
	}

	/**
	 * 类描述：单位排名ViewHolder
	 *
	 */
	public static class AverageAccuracyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R2.id.iv_first)
		ImageView ivFirst;
		@BindView(R2.id.iv_second)
		ImageView ivSecond;
		@BindView(R2.id.iv_third)
		ImageView ivThird;
		@BindView(R2.id.tv_ranking)
		TextView tvRanking;
		@BindView(R2.id.rl_ranking)
		RelativeLayout rlRanking;
		@BindView(R2.id.tv_unit_name)
		TextView tvUnitName;
		@BindView(R2.id.tv_admiralty_name)
		TextView tvAdmiraltyName;
		@BindView(R2.id.tv_integral)
		TextView tvIntegral;

		public AverageAccuracyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * 尾部加载
	 */
	public static class FootViewHolder extends RecyclerView.ViewHolder {
		@BindView(R2.id.pb_load_more)
		ProgressBar pbLoadMore;
		@BindView(R2.id.tv_load_more)
		TextView tvLoadMore;

		public FootViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public void setFootVisible(boolean footVisible) {
			// Inflating with the RecyclerView as parent gives itemView RecyclerView layout params,
			// and this cast relies on that.
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView
					.getLayoutParams();
			if (footVisible) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				itemView.setVisibility(View.VISIBLE);
			} else {
				// Besides hiding the view, the size is zeroed so the collapsed footer takes no
				// room; setLayoutParams below applies the new size.
				itemView.setVisibility(View.GONE);
				layoutParams.height = 0;
				layoutParams.width = 0;
			}
			itemView.setLayoutParams(layoutParams);
		}
	}
}
