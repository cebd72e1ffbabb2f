/*
 * Shows a list of units in a RecyclerView with one extra footer row at the end, and lets the user
 * toggle each unit's attention flag from a button revealed by swiping the row. setItems and
 * appendItems feed the list; getItemCount adds one slot for the footer; getItemViewType marks that
 * last slot as type 1; onBindViewHolder fills the other rows from ListUnitBean.UnitListBean items.
 * Swipe rows seen opening are tracked in selectedLayouts, so opening one row closes the rows
 * tracked before it. The toggle sends RegulationApi.updateAttentionUnit on the io scheduler and
 * applies the reply on the main thread.
 */
package com.fenvonia.moduleregulation.adapter;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.text.TextUtils;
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * T is not checked: binding casts each item to ListUnitBean.UnitListBean, so a list holding any
 * other type fails with ClassCastException when a row is bound.
 */
public class UnitAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;
    private boolean loadMoreEnabled = true;
    /**
     * Rows reported open by the swipe listener; the listener empties and refills it, so after an
     * open only the row that just opened is left in it.
     */
    private Set<SwipeLayout> selectedLayouts;
    /**
     * Built once in the constructor from HttpMethod's instance for this context and reused by
     * every toggle click.
     */
    private final RegulationApi api;

    /**
     * context must be a BaseActivity, because the click handler casts it to reach
     * compositeSubscription.
     */
    public UnitAdapter(Context context) {
        this.context = context;
        selectedLayouts = new HashSet<>();
        api = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    /**
     * Keeps the given list reference as is and redraws every row. A null list makes getItemCount
     * return 0, so even the footer disappears.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must first have supplied a non-null list that supports addAll. The start index is
     * taken after adding: with 10 items and 5 appended, size becomes 15 and positionStart is 15 -
     * 5 = 10, so rows 10 to 14 are announced as inserted.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        int positionStart = this.items.size() - items.size();
        notifyItemRangeInserted(positionStart, items.size());
    }

    // The last position is always the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 3 items getItemCount is 4, so position 3 gives type 1 and positions 0 to 2 give
        // type 0; with an empty list the single position 0 is the footer.
        return position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the unit row and type 1 the footer layout; attachToRoot is false,
        // leaving RecyclerView to add the view itself.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_attention_unit, parent, false);
            return new UnitViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Holders are reused across positions, so every text, field and listener below is
                // set again on each bind. unitId and attentionState record which unit and which
                // state the row currently shows.
                final UnitViewHolder unitHolder = (UnitViewHolder) holder;
                final ListUnitBean.UnitListBean unit = (ListUnitBean.UnitListBean) items.get(position);
                unitHolder.tvUnitName.setText(unit.getUnitName());
                unitHolder.tvLicenseNumber.setText(unit.getLicenseNumber());
                unitHolder.tvUnitType.setText(unit.getUnitType());
                unitHolder.unitId = unit.getId();
                unitHolder.unitName = unit.getUnitName();
                // Any attention value other than "0", including null, is shown and stored as state
                // "1".
                if ("0".equals(unit.getAttention())) {
                    unitHolder.tvAttentionUnitDelete.setText("关注");
                    unitHolder.attentionState = "0";
                } else {
                    unitHolder.tvAttentionUnitDelete.setText("取消关注");
                    unitHolder.attentionState = "1";
                }

                // The listener is replaced on each bind. onOpen closes every tracked row, clears
                // the set and records only this row; onClose removes the row again.
                unitHolder.slAttentionUnit.setDragChangeListener(new SwipeLayout.SwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout _swipeLayout : selectedLayouts) {
                            _swipeLayout.close();
                        }
                        selectedLayouts.clear();
                        selectedLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        selectedLayouts.remove(swipeLayout);
                    }

                    // Closes the tracked rows as soon as a drag toward open begins, before onOpen
                    // later adds this row.
                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout _swipeLayout : selectedLayouts) {
                            _swipeLayout.close();
                        }
                        selectedLayouts.clear();
                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {
                    }

                    @Override
                    public void onDrag(SwipeLayout swipeLayout) {
                    }
                });
                // The new listener captures this bind's unit and holder. If the holder is rebound
                // to another unit before the reply arrives, the unit bean is still updated but the
                // row views are left alone (see bound in handleResult).
                unitHolder.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the id is sent. Which toast and label follow a success depends
                        // on attentionState when the click happens.
                        final String clickedState = unitHolder.attentionState;
                        UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
                        entity.setId(unit.getId());
                        // The request is subscribed on the io scheduler and observed on the
                        // Android main thread, so the view changes in the callbacks run on the UI
                        // thread. The resulting Subscription is then added to the activity's
                        // compositeSubscription.
                        Subscription subscription = api.updateAttentionUnit(entity)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // A failed request only closes the swipe row; the label,
                                        // the state and the unit bean stay unchanged and no toast
                                        // is shown.
                                        unitHolder.slAttentionUnit.close();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // Each emitted value is cast to ResultBean; any other type
                                        // would throw here.
                                        handleResult((ResultBean) o);
                                    }

                                    public void handleResult(ResultBean resultBean) {
                                        // Code "00" flips the state that was clicked: clickedState
                                        // "0" becomes "1", and anything else becomes "0". The
                                        // change is written to the unit bean, so later binds show
                                        // it, and also to the row views while the row is still
                                        // bound to that unit.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            // True only while the holder still shows the clicked
                                            // unit; the ids are compared with TextUtils.equals,
                                            // which also treats two nulls as equal.
                                            boolean bound = TextUtils.equals(unitHolder.unitId, unit.getId());
                                            if ("0".equals(clickedState)) {
                                                ToastUtil.showShortToast("关注成功");
                                                unit.setAttention("1");
                                                if (bound) {
                                                    unitHolder.tvAttentionUnitDelete.setText("取消关注");
                                                    unitHolder.slAttentionUnit.close();
                                                    unitHolder.attentionState = "1";
                                                }
                                            } else {
                                                ToastUtil.showShortToast("取消关注成功");
                                                unit.setAttention("0");
                                                if (bound) {
                                                    unitHolder.tvAttentionUnitDelete.setText("关注");
                                                    unitHolder.slAttentionUnit.close();
                                                    unitHolder.attentionState = "0";
                                                }
                                            }
                                        } else if ("91".equals(resultBean.getResultCd())){
                                            // Code "91" calls ReLoginUtil.reLogin and leaves the
                                            // row open and unchanged.
                                            ReLoginUtil.reLogin();
                                        } else {
                                            // Every other result code just closes the row, with no
                                            // toast and no change of state.
                                            unitHolder.slAttentionUnit.close();
                                        }
                                    }
                                });
                        ((BaseActivity) context).compositeSubscription.add(subscription);
                    }
                });
                break;
            case 1:
                // The footer reads only loadMoreEnabled: false collapses it and true restores it.
                FootViewHolder footHolder = (FootViewHolder) holder;
                if (loadMoreEnabled) {
                    footHolder.setFootVisible(loadMoreEnabled);
                } else {
                    footHolder.setFootVisible(loadMoreEnabled);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer, so 5 items give 6; a null list gives 0, with no footer.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Redraws every row, although only the footer depends on this flag.
     */
    public void setLoadMore(boolean loadMore) {
        loadMoreEnabled = loadMore;
        notifyDataSetChanged();
    }

    /**
     * Closes every tracked row and empties the set. Returns true if at least one row was tracked,
     * false if none was.
     */
    public boolean closeOpenedItems() {
        boolean closed = !selectedLayouts.isEmpty();
        for (SwipeLayout swipeLayout : selectedLayouts) {
            swipeLayout.close();
        }
        selectedLayouts.clear();
        return closed;
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding sets GONE together with a 0 by 0 size; showing restores wrap-content height and
         * match-parent width. The params must already be RecyclerView.LayoutParams, as they are
         * when the view was inflated against the RecyclerView parent.
         */
        public void setFootVisible(boolean footVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (footVisible) {
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sl_attention_unit)
        SwipeLayout slAttentionUnit;
        @BindView(R.id.tv_attention_unit_delete)
        TextView tvAttentionUnitDelete;
        @BindView(R.id.rl_attention_unit_delete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(R.id.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;
        @BindView(R.id.tv_license_number)
        TextView tvLicenseNumber;
        @BindView(R.id.tv_unit_type)
        TextView tvUnitType;

        /**
         * Copied from the bound unit on each bind. attentionState is "0" or "1" and decides which
         * outcome the next successful click applies.
         */
        public String unitId;
        public String unitName;
        public String attentionState;

        UnitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
