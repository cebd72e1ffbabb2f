/*
 * Shows a paged list of notices in a RecyclerView, with one extra footer row at the end for a
 * load-more indicator. Each notice can be opened, or swiped aside and deleted through a server
 * call. setItems replaces the list and addItems appends to it, and binding casts every element to
 * ListNoticeBean.NoticeVoListBean. Bound rows share the openedLayouts set so that at most one
 * swipe layout stays open. A successful delete removes the row and posts change events. The
 * footer's visibility follows setLoadMoreVisible.
 */
package com.fenvonia.modulemessage.adapter;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.MessageChangedEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.res.NoticeChangedEvent;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.DeleteNoticeMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NoticeListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Stored by reference, not copied, so addItems and deletes also change the list the caller
     * passed in. While it is null the adapter has no rows at all, not even the footer.
     */
    private List<T> items;

    /**
     * Decides whether the footer row takes space; it is read each time the footer is bound.
     */
    private boolean loadMoreVisible = true;

    private Context context;
    private String imageBaseUrl;
    private NoticeApi noticeApi;
    /**
     * Swipe layouts that are open, shared by all bound rows so that opening one row can close the
     * others.
     */
    private Set<SwipeLayout> openedLayouts;

    public NoticeListAdapter(Context context, String imageBaseUrl)  {
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
        openedLayouts = new HashSet<>();
        // One API client is built here and reused for every delete request from any row.
        noticeApi = HttpMethod.getInstance(context).create(NoticeApi.class);
    }

    public void setItems(List<T> items) {
        this.items = items;
        // A fresh set drops the layouts of the previous list, whose rows are all about to be
        // rebound.
        openedLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // setItems must already have been called with a list that can grow; a null list throws
        // here.
        this.items.addAll(items);

        // The new rows start at the old size. With 10 rows and 5 added, the size becomes 15 and
        // the inserted range is 10 to 14, which moves the footer from position 10 to 15.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The last adapter position is always the footer. With 3 notices getItemCount returns 4,
        // so position 3 gets type 1 and positions 0 to 2 get type 0.
        if (position + 1 == getItemCount()) {
            return 1; //最后一个，应该加载Footfragment(进度条)
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_list, parent, false);
            MessageViewHolder viewHolder = new MessageViewHolder(view);
            return viewHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            FootViewHolder viewHolder = new FootViewHolder(view);
            return viewHolder;
        }
        // getItemViewType yields only 0 or 1, so this line is not reached for this adapter's own
        // positions.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 0 :
                MessageViewHolder groupListViewHolder = (MessageViewHolder) viewHolder;
                // T must be NoticeVoListBean, or this cast throws. createTime must be a numeric
                // string because it is parsed as a long just below. The bean is final so that the
                // listeners set below act on this row's notice.
                final ListNoticeBean.NoticeVoListBean noticeVoListBean = (ListNoticeBean.NoticeVoListBean) items.get(position);


                //设置日期
                String monthTime = TimeUtil.getMonthTime(Long.parseLong(noticeVoListBean.getCreateTime()));
                groupListViewHolder.tvCreateTime.setText(monthTime);
                groupListViewHolder.tvNoticeContent.setText(noticeVoListBean.getNoticeTitle());
                groupListViewHolder.tvNoticeSender.setText(noticeVoListBean.getSender());

                //阅读状态
                if (noticeVoListBean.getReadStatus() != null && "0".equals(noticeVoListBean.getReadStatus())) {
                    // A readStatus of "0" shows the status marker. Any other value, or null, hides
                    // it with INVISIBLE, which keeps its space in the row.
                    groupListViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                } else {
                    groupListViewHolder.tvReadStatus.setVisibility(View.INVISIBLE);
                }

                //设置群头像
                RequestOptions options = new RequestOptions();
                // The placeholder shows while the image loads, and centerCrop fills the round view
                // without distortion.
                options.placeholder(R.drawable.no_img).centerCrop();
                // Each row loads the same imageBaseUrl with a resize query appended; no field of
                // the notice goes into the URL.
                Glide.with(context).load(imageBaseUrl + "?x-oss-process=image/resize,w_200").apply(options).into(groupListViewHolder.civGroupImage);


                // Listeners are set again on every bind because holders are reused, and each one
                // replaces the previous row's listener.
                groupListViewHolder.rlNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        // The detail screen receives only the notice member id, under the key
                        // "noticeMemberId".
                        intent.putExtra("noticeMemberId",noticeVoListBean.getNoticeMemberId());
                        context.startActivity(intent);
                    }
                });

                /*同一时间只保持一个展开的条目*/
                groupListViewHolder.slDelete.setDragChangeListener(new SwipeLayout.SwipeListener() {
                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // A closed layout leaves the set, so a later open does not close it a
                        // second time.
                        openedLayouts.remove(swipeLayout);
                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {
                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        // Closes every other open layout, then records this one as the only open
                        // entry.
                        for (SwipeLayout openedLayout : openedLayouts) {
                            openedLayout.close();
                        }
                        openedLayouts.clear();
                        openedLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        // Other rows close as soon as this swipe starts, so two delete buttons
                        // never show together. This layout joins the set only once it is fully
                        // open, in onOpen.
                        for (SwipeLayout openedLayout : openedLayouts) {
                            openedLayout.close();
                        }
                        openedLayouts.clear();
                    }

                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {
                    }

                });
                //删除通知
                groupListViewHolder.tvNoticeDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request carries a one-element list with this notice's noticeId, not
                        // the noticeMemberId used to open the details.
                        DeleteNoticeMemberEntity entity = new DeleteNoticeMemberEntity();
                        List<String> noticeIdList = new ArrayList<>();
                        noticeIdList.add(noticeVoListBean.getNoticeId());
                        entity.setNoticeIdList(noticeIdList);
                        // The request runs on the io scheduler and results arrive on the main
                        // thread, because handleResult changes the adapter and shows toasts.
                        Subscription subscription = noticeApi.deleteNoticeMember(entity)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object result) {
                                        handleResult((ResultBean)result);
                                    }

                                    public void handleResult(ResultBean result) {
                                        // "00" removes the notice by equality, refreshes every row
                                        // and posts NoticeChangedEvent and MessageChangedEvent to
                                        // the event bus. "91" starts a re-login, and any other
                                        // code shows the server's message.
                                        if ("00".equals(result.getResultCd())) {
                                            ToastUtil.showShortToast("删除成功");
                                            items.remove(noticeVoListBean);
                                            notifyDataSetChanged();
                                            EventBus.getInstance().post(new NoticeChangedEvent());
                                            EventBus.getInstance().post(new MessageChangedEvent());
                                        } else if ("91".equals(result.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        } else {
                                            ToastUtil.showShortToast(result.getResultMsg());
                                        }
                                    }
                                });
                        ((BaseActivity) context).compositeSubscription.add(subscription);

                    }
                });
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
        // A null list gives 0, so the footer appears only after setItems. An empty list gives 1,
        // the footer alone.
        return items == null ? 0 : items.size() + 1; //加载更多多占一条
    }

    /**
     * Footer row with the progress bar and label; applyVisibility shows it or collapses it.
     */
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
            // parent in onCreateViewHolder supplies.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, the size is set to 0 by 0 so the hidden footer takes no room in
                // the list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params back requests a new layout with the changed size.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rebinds every row, not only the footer, so the new flag reaches the footer holder.
     */
    public void setLoadMoreVisible(boolean loadMoreVisible) {
        this.loadMoreVisible = loadMoreVisible;
        notifyDataSetChanged();
    }

    /**
     * Holder for one notice row; ButterKnife fills its fields from the row layout when the holder
     * is built.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.civ_group_image)
        CircleImageView civGroupImage;
        @BindView(R2.id.tv_notice_sender)
        TextView tvNoticeSender;
        @BindView(R2.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R2.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R2.id.tv_read_status)
        TextView tvReadStatus;
        /**
         * Tapping this view sends the delete request for the row's notice.
         */
        @BindView(R2.id.tv_notice_delete)
        TextView tvNoticeDelete;
        @BindView(R2.id.rl_notice_delete)
        RelativeLayout rlNoticeDelete;
        /**
         * Swipe container that reveals the delete action; it is tracked in openedLayouts while
         * open.
         */
        @BindView(R2.id.sl_delete)
        SwipeLayout slDelete;
        /**
         * Tapping this area opens the notice details.
         */
        @BindView(R2.id.rl_notice)
        RelativeLayout rlNotice;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
