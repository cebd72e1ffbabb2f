/*
 * Lists system notices in a RecyclerView, with a load-more footer as the last row. setData
 * replaces the list and addData appends to it, and binding casts every element to
 * SelectSysNoticeListBean.DataBean. Each row shows the notice's name and content, the part of
 * createTime before its first space, a read-status marker and an icon chosen by contentType.
 * Binding also copies a few fields and the row position onto the holder. setLoadMoreVisible shows
 * or collapses the footer.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;

import java.util.List;

public class SysNoticeAdapter<T> extends RecyclerView.Adapter {
    /**
     * Stored by reference, and getData returns this same list. While it is null there are no rows,
     * not even the footer.
     */
    private List<T> data;

    private boolean loadMoreVisible = true;

    private Context context;

    public SysNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * setData must already have been called with a list that can grow. With 8 rows and 4 added,
     * the inserted range is 8 to 11 and the footer moves from 8 to 12.
     */
    public void addData(List<T> items) {
        this.data.addAll(items);

        notifyItemRangeInserted(this.data.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 notices getItemCount returns 6, so position 5 is the footer and positions 0 to 4
        // are notices.
        if (position + 1 == getItemCount()) {
            return 1; //最后一个，应该加载Footfragment(进度条)
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_notice, parent, false);
            MessageViewHolder viewHolder = new MessageViewHolder(view);
            return viewHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            FootViewHolder viewHolder = new FootViewHolder(view);
            return viewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 0 :
                MessageViewHolder normalViewHolder = (MessageViewHolder) viewHolder;
                // T must be DataBean, or this cast throws.
                SelectSysNoticeListBean.DataBean dataBean = (SelectSysNoticeListBean.DataBean) data.get(position);
                normalViewHolder.tvNoticeName.setText(dataBean.getNoticeName());
                normalViewHolder.tvNoticeContent.setText(dataBean.getNoticeContent());
                String createTime = dataBean.getCreateTime();
                // createTime must contain a space, and only the text before the first one is
                // shown. With no space, indexOf returns -1 and substring throws.
                int i = dataBean.getCreateTime().indexOf(" ");
                String substring = createTime.substring(0, i);
                normalViewHolder.tvCreateTime.setText(substring);
                //阅读状态
                if ("0".equals(dataBean.getReadStatus())) {
                    // "0" shows the marker. Other values hide it with GONE, so it takes no space
                    // in the row.
                    normalViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                } else {
                    normalViewHolder.tvReadStatus.setVisibility(View.GONE);
                }
                //设置图标
                normalViewHolder.contentType = dataBean.getContentType();
                // These values and the position are rewritten on every bind because holders are
                // reused, so they always describe the row last bound.
                normalViewHolder.sysNoticeId = dataBean.getSysNoticeId();
                normalViewHolder.noticeType = dataBean.getNoticeType();
                normalViewHolder.position = position;
                // Picks the icon from contentType. "4", "12" and "13" share info_sys, while "3",
                // "6", "7" and any unlisted code use info_group. A null contentType throws here,
                // as a switch on a String does.
                switch (dataBean.getContentType()) {
                    case "0":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_task);
                        break;
                    case "1":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_competition);
                        break;
                    case "2":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_homework);
                        break;
                    case "3":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_group);
                        break;
                    case "10":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_ask_for_leave);
                        break;
                    case "4":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_sys);
                        break;
                    case "12":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_sys);
                        break;
                    case "13":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_sys);
                        break;
                    case "5":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_reference);
                        break;
                    case "6":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_group);
                        break;
                    case "7":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_group);
                        break;
                    case "8":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_public);
                        break;
                    case "9":
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_vote);
                        break;
                    default:
                        normalViewHolder.ivContentType.setImageResource(R.drawable.info_group);
                        break;
                }
                break;
            case 1 :
                FootViewHolder fVH = (FootViewHolder)viewHolder;
                // The footer always takes on the current loadMoreVisible value when it is bound.
                if (loadMoreVisible) {
                    fVH.applyVisibility(loadMoreVisible);
                } else {
                    fVH.applyVisibility(loadMoreVisible);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so the footer appears only after setData. An empty list gives 1,
        // the footer alone.
        return data == null ? 0 : data.size() + 1; //加载更多多占一条
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void applyVisibility(boolean visibility) {
            // The cast relies on RecyclerView layout params, which the inflate call with the
            // parent supplies.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, the size is set to 0 by 0 so the hidden footer takes no room.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params back requests a new layout with the changed size.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rebinds every row so the new flag reaches the footer holder.
     */
    public void setLoadMoreVisible(boolean loadMoreVisible) {
        this.loadMoreVisible = loadMoreVisible;
        notifyDataSetChanged();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_content_type)
        ImageView ivContentType;
        @BindView(R2.id.tv_notice_name)
        TextView tvNoticeName;
        @BindView(R2.id.tv_notice_content)
        public TextView tvNoticeContent;
        @BindView(R2.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R2.id.tv_read_status)
        public TextView tvReadStatus;
        /**
         * Row values copied in onBindViewHolder; ButterKnife does not bind these.
         */
        public String contentType;
        public String sysNoticeId;
        public String noticeType;
        /**
         * Adapter position of the row as of its last bind.
         */
        public int position;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
