/*
 * Shows the user's recent chat dialogs as a paged, pull-to-refresh list. onCreateView wires the
 * views and then either requests page one or redraws the cached response. Pull-to-refresh, a
 * ChatReadEvent and scrolling to the end all go through loadDialogs, which sends the page request
 * off the main thread and passes a good result to showDialogs. The shared loading flag blocks
 * overlapping page loads, and curPageNo holds the last requested page between calls. Tapping a row
 * opens the chat screen for that dialog.
 */
package com.fenvonia.modulemessage.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.ChatReadEvent;
import com.fenvonia.extra.event.MessageReadEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.adapter.ChatAdapter;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ChatFragment extends Fragment {

    @BindView(R.id.rv_fragment_chat)
    RecyclerView rvFragmentChat;
    @BindView(R.id.srl_fragment_chat)
    SwipeRefreshLayout srlFragmentChat;
    @BindView(R.id.ll_fragment_chat_no_data)
    LinearLayout llFragmentChatNoData;

    private ChatAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Kept as a string because the request entity takes strings; buildFirstPageEntity resets it to
     * "1" and loadNextPage increments it.
     */
    private String curPageNo = "1";
    private String initialFlag = "0";
    /**
     * True while a request is in flight or about to be sent; the scroll listener checks it so only
     * one next-page load runs at a time.
     */
    private boolean loading;
    private NoticeApi api;

    /**
     * Last response with result code "00"; it lives on the fragment, so a recreated view can
     * redraw from it without a new request.
     */
    private ListRecentDialogBean cachedBean;

    @Override
    public View onCreateView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, view);

        srlFragmentChat.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's end position to 24dp, converted to pixels with the screen density,
        // for example 72px at density 3.
        srlFragmentChat.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        adapter = new ChatAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentChat.setAdapter(adapter);
        rvFragmentChat.setLayoutManager(layoutManager);

        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(NoticeApi.class);

        // The first view creation has no cache, so it shows the spinner and requests page one;
        // later recreations reuse the cache and only clear the adapter's loading state.
        if (cachedBean == null) {
            srlFragmentChat.setRefreshing(true);
            loadDialogs(false, buildFirstPageEntity());
        } else {
            adapter.setLoading(false);
            showDialogs(false, cachedBean);
        }

        srlFragmentChat.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs as a later main-thread message; the unread-count event is posted before
                // page one is reloaded.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // 通知未读消息数
                        EventBus.getInstance().post(new MessageReadEvent());
                        // 加载第一页数据
                        srlFragmentChat.setRefreshing(true);
                        loadDialogs(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否滑到底部，可以加载更多
                if (dy > 0 && !loading) {
                    // Loads more once the last item is on screen: with 20 items, first visible
                    // position 12 and 8 attached children, 8 + 12 >= 20 holds.
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // Set before posting, so further scroll events cannot queue a second load.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                                    loadNextPage();
                                } else {
                                    // loadNextPage never ran, so the flag is released here and a
                                    // later scroll can try again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvFragmentChat.addOnItemTouchListener(new ItemClickListener(rvFragmentChat) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only message rows navigate; the holder supplies the member name, receiver id and
                // dialog id passed as extras to the chat route.
                if (vh instanceof ChatAdapter.MessageViewHolder) {
                    ChatAdapter.MessageViewHolder holder = (ChatAdapter.MessageViewHolder) vh;
                    ARouter.getInstance()
                            .build("/chat/ChatActivity")
                            .withString("memberName", holder.memberName)
                            .withString("receiverMemberId", holder.receiverMemberId)
                            .withString("dialogId", holder.dialogId)
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Registered here and unregistered in onDestroyView, so chatRead is only called while the
        // view exists.
        EventBus.getInstance().register(this);

        return view;
    }

    /**
     * 加载对话列表
     */
    private void loadDialogs(final boolean refresh, ListRecentDialogEntity entity) {

        // refresh is true only for next-page requests from loadNextPage; it decides whether a
        // failure rolls back curPageNo and whether showDialogs appends or replaces.
        loading = true;
        adapter.setLoading(loading);

        // Runs the request on the io scheduler and the callbacks on the main thread, where they
        // can touch views; the subscription joins the host's compositeSubscription, so the host
        // must be a BaseActivity or the cast fails.
        Subscription subscription =  api.listRecentDialog(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (refresh) {
                            // Undoes loadNextPage's increment: a failed request for page 3 leaves
                            // curPageNo at "2", and the next scroll asks for "3" again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        // Any failure, first page or later, stops the spinner and shows the
                        // no-data layout.
                        loading = false;
                        srlFragmentChat.setRefreshing(loading);
                        // 显示无数据布局
                        llFragmentChatNoData.setVisibility(View.VISIBLE);
                        adapter.setLoading(loading);
                        // 显示snackBar提示框
                        ThrowableUtil.showSnackBar(e, rvFragmentChat);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so each emission is cast to
                        // ListRecentDialogBean.
                        handleResult((ListRecentDialogBean) o);
                    }

                    public void handleResult(ListRecentDialogBean bean) {

                        loading = false;
                        srlFragmentChat.setRefreshing(loading);
                        adapter.setLoading(loading);

                        // "00" caches and shows the data and "91" starts re-login; any other code
                        // only ends the loading state and leaves the list as it was.
                        if ("00".equals(bean.getResultCd())) {
                            cachedBean = bean;
                            showDialogs(refresh, cachedBean);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 显示数据
     * @param bean JSON Bean
     */
    private void showDialogs(boolean loadMore, ListRecentDialogBean bean) {

        // Hidden first; only a first-page load with no items shows it again.
        llFragmentChatNoData.setVisibility(View.GONE);

        // A null list counts as empty: on a next page it shows the no-more-data tip, and on page
        // one it clears the adapter and shows the no-data layout.
        if (bean.getDialogVoList() == null) {
            if (loadMore) {
                showNoMoreDataTip();
            } else {
                adapter.setList(new ArrayList());
                llFragmentChatNoData.setVisibility(View.VISIBLE);
            }
        } else if (loadMore) {
            // Next pages are appended; an empty page means paging has reached the end.
            adapter.addList(bean.getDialogVoList());
            if (bean.getDialogVoList().isEmpty()) {
                // 展示“没有更多数据了”提示框
                showNoMoreDataTip();
            }
        } else {
            // A first page replaces the whole list.
            adapter.setList(bean.getDialogVoList());
            if (bean.getDialogVoList().isEmpty()) {
                llFragmentChatNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also resets curPageNo to "1", so the next loadNextPage asks for page 2; each page holds 20
     * dialogs.
     */
    private ListRecentDialogEntity buildFirstPageEntity() {

        curPageNo = "1";

        ListRecentDialogEntity entity = new ListRecentDialogEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        return entity;
    }

    private void loadNextPage() {

        // Incremented before the request; onError rolls it back if the request fails.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);

        ListRecentDialogEntity entity = new ListRecentDialogEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");

        loadDialogs(true, entity);
    }

    private void showNoMoreDataTip() {
        SnackBarUtil.show(srlFragmentChat, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }

    /**
     * Called through the Otto bus; it reloads page one without turning on the refresh spinner.
     */
    @Subscribe
    public void chatRead(ChatReadEvent event) {
        // 重新加载第一页数据
        loadDialogs(false, buildFirstPageEntity());
    }
}
