/*
 * Shows notices in a pull-to-refresh RecyclerView, fetching pages of listNotice.json on the IO
 * scheduler and handling replies on the main thread. A refresh or a bus event loads page 1 and
 * replaces the list, while reaching the end of the list asks for the next page and appends it.
 * curPageNo and loading are the shared state: loadNotices sets both before the request, loaded
 * clears loading on every outcome, and a failed load-more puts the page number back. Each
 * subscription joins the host's compositeSubscription, so the host has to be a BaseActivity.
 */
package com.fenvonia.modulemessage.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.MessageReadEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.adapter.NoticeListAdapter;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.fenvonia.modulemessage.res.NoticeChangedEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * The member's class notices of every class, 20 a page, as NoticeActivity shows one class's. It
 * reloads, and the unread counts are asked again, when a notice is read or deleted.
 */
public class NoticeFragment extends Fragment {

    private RecyclerView rvFragmentNotice;
    private SwipeRefreshLayout srlFragmentNotice;
    private LinearLayout llFragmentNoticeNoData;

    private NoticeListAdapter<ListNoticeBean.NoticeVoListBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The page last requested, kept as text; it moves forward as soon as a request starts, not
     * when the request succeeds.
     */
    private String curPageNo = "1";
    /**
     * True while a request is in flight; the scroll listener checks it so one scroll gesture
     * cannot start several page loads.
     */
    private boolean loading;
    private NoticeApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        rvFragmentNotice = view.findViewById(R.id.rv_fragment_notice);
        srlFragmentNotice = view.findViewById(R.id.srl_fragment_notice);
        llFragmentNoticeNoData = view.findViewById(R.id.ll_fragment_notice_no_data);

        srlFragmentNotice.setColorSchemeResources(R.color.colorAccent);
        adapter = new NoticeListAdapter<>(getActivity(), null);
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentNotice.setAdapter(adapter);
        rvFragmentNotice.setLayoutManager(layoutManager);
        api = HttpMethod.getInstance(getActivity()).create(NoticeApi.class);

        // The spinner is switched on by hand for the first load, since no refresh listener is set
        // yet; loaded switches it off.
        srlFragmentNotice.setRefreshing(true);
        loadNotices(false, "1");

        srlFragmentNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EventBus.getInstance().post(new MessageReadEvent());
                loadNotices(false, "1");
            }
        });
        rvFragmentNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only on a downward scroll, with no request running and the last item
                // in view. With 20 items, 8 rows shown and the first visible at 12, 8 + 12 >= 20,
                // so page "1" becomes a request for "2".
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    loadNotices(true, String.valueOf(Integer.valueOf(curPageNo) + 1));
                }
            }
        });
        EventBus.getInstance().register(this);
        return view;
    }

    private void loadNotices(final boolean loadMore, String pageNo) {
        // prevPageNo lets a failed load-more restore the page number, so the next scroll asks for
        // the same page again instead of skipping it.
        final String prevPageNo = curPageNo;
        curPageNo = pageNo;
        loading = true;
        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        Subscription subscription = api.listNotice(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListNoticeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loaded();
                        if (loadMore) {
                            curPageNo = prevPageNo;
                        }
                        llFragmentNoticeNoData.setVisibility(View.VISIBLE);
                        ThrowableUtil.showSnackBar(e, rvFragmentNotice);
                    }

                    @Override
                    public void onNext(ListNoticeBean bean) {
                        loaded();
                        // Only code "00" changes the list; "91" hands over to
                        // ReLoginUtil.reLogin(), and any other code is dropped with no message.
                        if ("00".equals(bean.getResultCd())) {
                            if (loadMore) {
                                if (bean.getNoticeVoList() != null) {
                                    adapter.addItems(bean.getNoticeVoList());
                                }
                                // A missing or empty page on load-more leaves the list as it is
                                // and only shows the snackbar.
                                if (bean.getNoticeVoList() == null || bean.getNoticeVoList().isEmpty()) {
                                    SnackBarUtil.show(srlFragmentNotice, "没有更多数据了", R.color.colorAccent);
                                }
                            } else {
                                // A refresh always replaces the whole list, with an empty list
                                // standing in for a missing one, so the adapter never gets null.
                                adapter.setItems(bean.getNoticeVoList() == null ? new ArrayList<ListNoticeBean.NoticeVoListBean>() : bean.getNoticeVoList());
                                // The empty view follows totalCount being exactly "0", not the
                                // size of the list just set.
                                llFragmentNoticeNoData.setVisibility("0".equals(bean.getTotalCount()) ? View.VISIBLE : View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Runs first on every reply or error, so the flag, the spinner and the load-more footer are
     * reset even when the reply goes unused.
     */
    private void loaded() {
        loading = false;
        srlFragmentNotice.setRefreshing(false);
        adapter.setLoadMoreVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so each created view holds one
        // registration and drops it here.
        EventBus.getInstance().unregister(this);
    }

    @Subscribe
    public void noticeChanged(NoticeChangedEvent event) {
        EventBus.getInstance().post(new MessageReadEvent());
        loadNotices(false, "1");
    }
}
