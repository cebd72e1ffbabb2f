/*
 * Loads pages of selectSysNoticeList.json on the IO scheduler and handles the replies on the main
 * thread. A refresh replaces the list with page 1, and reaching the end appends the next page. The
 * touch listener turns taps and long presses on message rows into opening SysNoticeActivity or a
 * delete request. Unlike NoticeFragment, curPageNo moves only after a "00" reply, and every
 * subscription joins the host BaseActivity's compositeSubscription.
 */
package com.fenvonia.modulemessage.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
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
import com.fenvonia.extra.event.UnreadSysNoticeEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.adapter.SysNoticeAdapter;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.dialog.DeleteSysNoticeDialog;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The member's system messages, 20 a page, newest first: a tap opens one (and marks it read), a
 * long press offers to delete it.
 */
public class SysNoticeFragment extends Fragment {

    private RecyclerView rvFragmentSysNotice;
    private SwipeRefreshLayout srlFragmentSysNotice;
    private LinearLayout llFragmentSysNoticeNoData;

    private SysNoticeAdapter<SelectSysNoticeListBean.DataBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The page of the last "00" reply, so a failed or rejected request leaves it where it was.
     */
    private String curPageNo = "1";
    /**
     * Raised for the span of a list request; the scroll listener checks it so only one page load
     * runs at a time.
     */
    private boolean loading;
    private NoticeApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sys_notice, container, false);
        rvFragmentSysNotice = view.findViewById(R.id.rv_fragment_sys_notice);
        srlFragmentSysNotice = view.findViewById(R.id.srl_fragment_sys_notice);
        llFragmentSysNoticeNoData = view.findViewById(R.id.ll_fragment_sys_notice_no_data);

        srlFragmentSysNotice.setColorSchemeResources(R.color.colorAccent);
        adapter = new SysNoticeAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentSysNotice.setAdapter(adapter);
        rvFragmentSysNotice.setLayoutManager(layoutManager);
        api = HttpMethod.getInstance(getActivity()).create(NoticeApi.class);

        srlFragmentSysNotice.setRefreshing(true);
        loadNotices(false, "1");

        srlFragmentSysNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EventBus.getInstance().post(new MessageReadEvent());
                loadNotices(false, "1");
            }
        });
        rvFragmentSysNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The same end-of-list test as NoticeFragment. After page "3" succeeds, reaching
                // the last row requests "4"; if "4" fails, curPageNo stays "3" and the next scroll
                // asks for "4" again.
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    loadNotices(true, String.valueOf(Integer.valueOf(curPageNo) + 1));
                }
            }
        });
        rvFragmentSysNotice.addOnItemTouchListener(new ItemClickListener(rvFragmentSysNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only MessageViewHolder rows react; any other holder type is ignored.
                if (vh instanceof SysNoticeAdapter.MessageViewHolder) {
                    SysNoticeAdapter.MessageViewHolder holder = (SysNoticeAdapter.MessageViewHolder) vh;
                    // The badge is hidden at once, and "1" is written into the adapter's item at
                    // holder.position so the row still reads as read when it is rebound. This
                    // fragment sends no request for it.
                    holder.tvReadStatus.setVisibility(View.GONE);
                    adapter.getData().get(holder.position).setReadStatus("1");
                    // The message id travels under the extra key "sysNoticeId", which
                    // SysNoticeActivity has to read back under that same key.
                    startActivity(new Intent(getActivity(), SysNoticeActivity.class).putExtra("sysNoticeId", holder.sysNoticeId));
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof SysNoticeAdapter.MessageViewHolder) {
                    final SysNoticeAdapter.MessageViewHolder holder = (SysNoticeAdapter.MessageViewHolder) vh;
                    // A new dialog for each long press; holder.sysNoticeId is read only when
                    // delete is tapped.
                    DeleteSysNoticeDialog dialog = new DeleteSysNoticeDialog(getActivity());
                    dialog.setOnDeleteClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delete(holder.sysNoticeId);
                        }
                    });
                    dialog.show();
                }
            }
        });
        // This fragment only posts to the bus and never registers, so onDestroyView has nothing to
        // undo.
        return view;
    }

    private void loadNotices(final boolean loadMore, final String pageNo) {
        // loading is raised here, but curPageNo is left alone until a reply shows that the page
        // arrived.
        loading = true;
        SelectSysNoticeListEntity entity = new SelectSysNoticeListEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        Subscription subscription = api.selectSysNoticeList(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSysNoticeListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loaded();
                        llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
                        ThrowableUtil.showSnackBar(e, rvFragmentSysNotice);
                    }

                    @Override
                    public void onNext(SelectSysNoticeListBean bean) {
                        loaded();
                        if ("00".equals(bean.getResultCd())) {
                            // Moving the page only on "00" means a refresh resets it to "1" and a
                            // load-more advances it by one.
                            curPageNo = pageNo;
                            if (loadMore) {
                                adapter.addData(bean.getData());
                                // An empty page on load-more adds nothing and only shows the
                                // snackbar; later scrolls can still ask again.
                                if (bean.getData().isEmpty()) {
                                    SnackBarUtil.show(srlFragmentSysNotice, "没有更多数据了", R.color.colorAccent);
                                }
                            } else {
                                adapter.setData(bean.getData());
                                // Unlike NoticeFragment, the empty view follows the list just set,
                                // not a total count.
                                llFragmentSysNoticeNoData.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void loaded() {
        loading = false;
        srlFragmentSysNotice.setRefreshing(false);
        adapter.setLoadMoreVisible(false);
    }

    private void delete(final String sysNoticeId) {
        DeleteSysNoticeMemberEntity entity = new DeleteSysNoticeMemberEntity();
        // Wraps the one id in an ArrayList, so the request carries a mutable list of exactly one
        // element.
        entity.setSysNoticeIdList(new ArrayList<>(Collections.singletonList(sysNoticeId)));
        Subscription subscription = api.deleteSysNoticeMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvFragmentSysNotice);
                    }

                    @Override
                    public void onNext(ResultBean result) {
                        // After a "00" delete the row is dropped locally instead of reloading, so
                        // the pages already loaded stay in place.
                        if ("00".equals(result.getResultCd())) {
                            ToastUtil.showShortToast("删除成功");
                            // Removes only the first row whose id matches, then stops. If the id
                            // is no longer in the list, nothing is removed, but the redraw and the
                            // events still happen.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (sysNoticeId.equals(adapter.getData().get(i).getSysNoticeId())) {
                                    adapter.getData().remove(i);
                                    break;
                                }
                            }
                            // A full redraw, because the removal went straight into the adapter's
                            // list and did not tell the adapter which position changed.
                            adapter.notifyDataSetChanged();
                            // Two events follow a delete, MessageReadEvent first and then
                            // UnreadSysNoticeEvent, so other subscribers learn of it.
                            EventBus.getInstance().post(new MessageReadEvent());
                            EventBus.getInstance().post(new UnreadSysNoticeEvent());
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other code shows the server's resultMsg as a toast.
                            ToastUtil.showShortToast(result.getResultMsg());
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
}
