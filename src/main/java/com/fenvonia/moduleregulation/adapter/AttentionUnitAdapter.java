/*
 * Shows followed units as swipeable rows followed by a load-more footer, and lets a row's delete
 * button unfollow its unit through RegulationApi. getItemCount adds one slot past the data, and
 * getItemViewType marks that last slot as type 1, the footer. The swipeLayouts set is shared by
 * every row's swipe listener and by closeOpenItems. A successful unfollow removes the item from
 * the same list object that setItems stored and appendItems extends.
 */
package com.fenvonia.moduleregulation.adapter;

import rx.Subscription;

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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;
import com.fenvonia.moduleregulation.resource.AttentionUnitChangedEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Followed units with a swipe-to-reveal unfollow action and a trailing load-more footer. Items
 * must be ListAttentionUnitBean.UnitListBean. The context must be a BaseActivity, because unfollow
 * requests are added to its compositeSubscription.
 */
public class AttentionUnitAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    /**
     * Holds the open rows as reported by the swipe listeners set in onBindViewHolder; setItems
     * replaces the set and closeOpenItems empties it.
     */
    private Set<SwipeLayout> swipeLayouts;
    private boolean showFooter = true;
    /**
     * The api is created once per adapter from HttpMethod's instance for the context, and every
     * unfollow click uses it.
     */
    private final RegulationApi api;
    private Context context;


    public AttentionUnitAdapter(Context context)
    {
        this.context = context;
        swipeLayouts = new HashSet<>();
        api = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    /**
     * A new list starts with no tracked open rows. An AttentionUnitChangedEvent is posted after every list
     * change: set, append and unfollow.
     */
    public void setItems(List<T> items)
    {
        this.items = items;
        // Rows left open from the previous list are forgotten here, not closed.
        swipeLayouts = new HashSet<>();
        notifyDataSetChanged();
        EventBus.getInstance().post(new AttentionUnitChangedEvent());
    }

    public void appendItems(List<T> items)
    {
        // This needs setItems first, with a non-null list that supports addAll. With 5 items and 3
        // appended, positions 5 to 7 are inserted and the footer moves to position 8.
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        EventBus.getInstance().post(new AttentionUnitChangedEvent());
    }

    // the last position is the load-more footer
    @Override
    public int getItemViewType(int position)
    {
        int TYPE_FOOTER = 1;
        // With 4 units the count is 5, and only position 4 is the footer. With an empty list, the
        // footer stands alone at position 0.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    //组装方式
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // These must match the numbers in getItemViewType and onBindViewHolder, which declare
        // their own copies.
        int TYPE_ITEM = 0;
        int TYPE_FOOTER = 1;

        if(viewType == TYPE_ITEM)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_unit, parent, false);
            return new AttentionUnitViewHolder(view);
        }else if(viewType == TYPE_FOOTER)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        // This line is not reached, since getItemViewType only yields 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        final int TYPE_ITEM = 0;
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                AttentionUnitViewHolder holder = (AttentionUnitViewHolder) viewHolder;
                // The variable is final so the click listener below can capture this item. Each
                // rebind installs a new click listener for whatever item is then at this position.
                final ListAttentionUnitBean.UnitListBean unitListBean = (ListAttentionUnitBean.UnitListBean) items.get(position);

                holder.tvUnitName.setText(unitListBean.getUnitName());
                holder.tvLicenseNumber.setText(unitListBean.getLicenseNumber());
                holder.tvUnitType.setText(unitListBean.getUnitType());
                // The id and name are kept on the holder for code that reads the row through its
                // holder.
                holder.unitId = unitListBean.getId();
                holder.unitName = unitListBean.getUnitName();


                // keeps at most one item swiped open at a time
                holder.slAttentionUnit.setDragChangeListener(new SwipeLayout.SwipeListener()
                {
                    @Override
                    public void onOpen(SwipeLayout layout)
                    {
                        // Whatever is still recorded is closed, and then this layout is recorded
                        // as the only open row.
                        for (SwipeLayout open : swipeLayouts) {
                            open.close();
                        }
                        swipeLayouts.clear();
                        swipeLayouts.add(layout);
                    }

                    @Override
                    public void onClose(SwipeLayout layout)
                    {
                        // A row that closes, whether by hand or through the loops here, leaves the
                        // set.
                        swipeLayouts.remove(layout);
                    }

                    @Override
                    public void onStartClose(SwipeLayout layout)
                    {
                    }

                    @Override
                    public void onStartOpen(SwipeLayout layout)
                    {
                        // Starting to open one row already closes the others, before onOpen
                        // records the new one.
                        for (SwipeLayout open : swipeLayouts) {
                            open.close();
                        }
                        swipeLayouts.clear();
                    }

                    @Override
                    public void onDrag(SwipeLayout layout)
                    {
                    }
                });

                holder.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        // The request carries only the unit id. It runs on an io thread and its
                        // result arrives on the main thread, so the callbacks below can touch
                        // views and the list.
                        UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
                        entity.setId(unitListBean.getId());

                        // The resulting subscription is added to the activity's
                        // compositeSubscription.
                        Subscription subscription = api.updateAttentionUnit(entity)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.Subscriber() {
                                    @Override
                                    public void onCompleted()
                                    {
                                    }

                                    @Override
                                    public void onError(Throwable e)
                                    {
                                        // A failed request only shows a toast and leaves the list
                                        // as it is.
                                        ThrowableUtil.showToast(e);
                                    }

                                    @Override
                                    public void onNext(Object object)
                                    {
                                        // The response is cast to ResultBean, so the api call must
                                        // emit that type.
                                        handleResult((ResultBean)object);

                                    }

                                    public void handleResult(ResultBean result)
                                    {
                                        // "00" removes the row locally, redraws the list and posts
                                        // AttentionUnitChangedEvent. "91" triggers a re-login. Any other code
                                        // shows the result message.
                                        if ("00".equals(result.getResultCd()))
                                        {
                                            ToastUtil.showShortToast("取消关注成功");
                                            // The item is removed by equals, taking the first
                                            // element equal to the bound item, so a position shift
                                            // since binding does not matter. The full notify then
                                            // redraws every row and the footer.
                                            items.remove(unitListBean);
                                            notifyDataSetChanged();
                                            EventBus.getInstance().post(new AttentionUnitChangedEvent());
                                        }else if ("91".equals(result.getResultCd()))
                                        {
                                            ReLoginUtil.reLogin();
                                        }
                                        else
                                        {
                                            ToastUtil.showShortToast(result.getResultMsg());
                                        }
                                    }

                                });

                        ((BaseActivity) context).compositeSubscription.add(subscription);

                    }
                });

                break;
            case 1:
                // Each bind of the footer applies showFooter, collapsing the footer to zero size
                // when the flag is false.
                FootViewHolder holder1 = (FootViewHolder) viewHolder;
                if (showFooter) {
                    holder1.setFooterVisible(showFooter);
                } else {
                    holder1.setFooterVisible(showFooter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list gives 0 and no footer; otherwise the count is size + 1.
        return items == null ? 0 : items.size()+1;
    }

    //子项控件
    public static class AttentionUnitViewHolder extends RecyclerView.ViewHolder {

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
         * This is set from the item's id in onBindViewHolder, the same id that the unfollow
         * request sends.
         */
        public String unitId;
        /** The unit's name, for the food-management screens that open the unit. */
        public String unitName;

        AttentionUnitViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFooterVisible(boolean visible)
        {

            // The footer was inflated with the RecyclerView as parent, so its params are
            // RecyclerView.LayoutParams and this cast holds.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE with zero width and height removes the footer's space. The visible branch
                // restores wrap-content height and full width.
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Reapplying the params makes the new size take effect.
            itemView.setLayoutParams(params);
        }
    }

    public void setShowFooter(boolean showFooter)
    {
        this.showFooter = showFooter;
        // The full redraw rebinds the footer with the new flag.
        notifyDataSetChanged();
    }



    // closes every open item; returns whether any was open
    public boolean closeOpenItems()
    {
        // This is read before anything closes, since the set is cleared below. One open row gives
        // true, and none gives false.
        boolean changed = !swipeLayouts.isEmpty();
        for (SwipeLayout swipeLayout : swipeLayouts) {
            swipeLayout.close();
        }
        // The set is cleared here as well, so it is empty on return whatever the close() calls did
        // to it.
        swipeLayouts.clear();
        return changed;
    }

}
