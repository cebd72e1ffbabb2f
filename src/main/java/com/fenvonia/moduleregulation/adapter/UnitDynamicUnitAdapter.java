/*
 * Shows a list of dynamic entries followed by one extra footer row for load-more status. setItems
 * replaces the list, and appendItems adds to it and announces only the new range. getItemCount
 * adds one for the footer, and getItemViewType marks the last position as type 1.
 * onCreateViewHolder and onBindViewHolder switch on that type: entries get time, content and an
 * optional operator line, and the footer shows or collapses according to showFooter, which
 * setShowFooter changes and then triggers a full rebind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.JustifyTextView;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;

import java.util.List;

public class UnitDynamicUnitAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; until then the adapter reports no rows at all, not even the
     * footer.
     */
    private List<T>items;
    /**
     * Starts true, so the footer shows its loading row until setShowFooter(false) is called.
     */
    private boolean showFooter = true;
    private Context context;

    public UnitDynamicUnitAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<T> items){
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs a prior setItems with a list that supports addAll. The range start is the new size
     * minus the added count: with 10 items, appending 5 gives a size of 15 and notifies positions
     * 10 to 14, which pushes the footer from 10 to 15.
     */
    public void appendItems(List<T> items){
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size()-items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is items.size(); with 3 items the count is 4, so position 3 is the
        // footer and positions 0 to 2 are entries.
        if(position+1 == getItemCount()){//最后一个item设置为footerView
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_unit_dynamic_unit, parent, false);
                return new UnitDynamicViewHolder(view);
            case 1://footview
                View footView = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_foot_refresh, parent, false);
                return new FootViewHolder(footView);
        }
        // getItemViewType only yields 0 or 1, so this return is reached only for some other type.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            case 0:
                UnitDynamicViewHolder holder = (UnitDynamicViewHolder)viewHolder;
                // The item is cast to UnitDynamicVoListBean whatever T is, so the list must hold
                // that type or this line throws ClassCastException.
                ListUnitDynamicBean.UnitDynamicVoListBean bean = (ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position);
                // The create time arrives as text holding a number; Long.parseLong throws
                // NumberFormatException on null or non-numeric text.
                holder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getCreateTime())));
                holder.tvContent.setText(bean.getContent());
                // With no operator the row is set to GONE, so it takes no space; the visible
                // branch restores it because holders are reused.
                if(bean.getOperator() != null){
                    holder.tvOperator.setVisibility(View.VISIBLE);
                    holder.tvOperator.setText("操作人："+bean.getOperator());
                }else{
                    holder.tvOperator.setVisibility(View.GONE);
                }
                break;
            case 1://footview
                FootViewHolder footViewHolder = (FootViewHolder)viewHolder;
                // Footer visibility follows the showFooter flag.
                if(showFooter){
                    footViewHolder.setLoadingVisible(showFooter);
                }else{
                    footViewHolder.setLoadingVisible(showFooter);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; null items give 0, so the footer is not shown either.
        return items == null?0:items.size()+1;
    }

    /**
     * 上滑加载title
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * 设置上滑加载的footView隐藏与显示
         */
        public void setLoadingVisible(boolean visible) {
            // The cast holds because the holder's itemView is laid out by the RecyclerView with
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding alone would still leave space for the row, so the size is also set to 0
                // by 0; the visible branch puts wrap-content height and full width back.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // The params are set again so the size change above is applied on the next layout.
            itemView.setLayoutParams(layoutParams);
        }
    }

    public static class UnitDynamicViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_content)
        JustifyTextView tvContent;
        @BindView(R.id.tv_operator)
        TextView tvOperator;

        public UnitDynamicViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setShowFooter(boolean showFooter){
        this.showFooter = showFooter;
        // A full refresh makes the footer rebind and read the new flag.
        notifyDataSetChanged();
    }
}
