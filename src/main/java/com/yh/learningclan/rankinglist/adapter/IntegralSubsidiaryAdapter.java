/*
 * Shows a member's points history in a RecyclerView with two view types: one row per entry and,
 * after the last entry, a load-more footer. setList replaces the data for a first page, addList
 * appends a further page, and setLoading toggles the footer. Each call refreshes the whole list.
 * The footer counts only while loading and while rows exist, so an empty list never shows a lone
 * footer.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberScoreDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The points history: what earned the points, when, and how many; while a further page loads, the
 * load-more row follows the list.
 */
public class IntegralSubsidiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions inside the list are entries, and the one position after them is the footer.
     */
    private static final int TYPE_SCORE = 0;
    private static final int TYPE_LOADING = 1;

    private final Context context;
    private final List<ListMsaMemberScoreDetailBean.ScoreVoListBean> list = new ArrayList<>();
    /**
     * getItemCount reads this flag together with the list size to decide whether the footer row is
     * added.
     */
    private boolean loading;

    public IntegralSubsidiaryAdapter(Context context) {
        this.context = context;
    }

    /** The rows of a first page; the screen hands in null when the server sends no list. */
    public void setList(List<ListMsaMemberScoreDetailBean.ScoreVoListBean> list) {
        // The rows are copied into the adapter's own list, so the caller's list object is not
        // kept.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<ListMsaMemberScoreDetailBean.ScoreVoListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_SCORE : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SCORE ? R.layout.item_integral_subsidiary : R.layout.item_foot_refresh;
        // This is a plain anonymous holder, so binding looks the views up by id on every bind
        // instead of caching them.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position binds nothing and is shown as inflated.
        if (position < list.size()) {
            ListMsaMemberScoreDetailBean.ScoreVoListBean score = list.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_content)).setText(score.getContent());
            ((TextView) row.findViewById(R.id.tv_time)).setText(score.getCreateTime());
            ((TextView) row.findViewById(R.id.tv_score)).setText("+" + score.getScore());
        }
    }

    @Override
    public int getItemCount() {
        // Twenty rows while loading give a count of 21, with the footer at position 20. Zero rows
        // while loading give a count of 0.
        return list.size() + (loading && !list.isEmpty() ? 1 : 0);
    }
}
