/*
 * Shows a paged list of exams fetched through HomeworkApi.listExam. pageNo, hasMore and loading
 * are the shared paging state that reload, the scroll listener and loadExams read and write.
 * reload resets to page one and replaces the list; scrolling to the end advances pageNo and
 * appends; a failed append rolls pageNo back. The fragment is on the EventBus only between
 * onCreateView and onDestroyView, so filter and refresh events arrive only while its views exist,
 * and onDestroyView cancels pending requests before the views are unbound.
 */
package com.fenvonia.modulehomework.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.NamePair;
import com.fenvonia.extra.event.OpenHomeworkFilterEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.HomeworkScreenActivity;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.answer.RefreshHomeworkFragmentEvent;
import com.fenvonia.modulehomework.answer.RefreshHomeworkEvent;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.squareup.otto.Subscribe;

/**
 * The homework tab (route /homework/HomeworksFragment): all the member's exams of category "5",
 * 20 per page, more on scroll, page one again on pull, on an answer handed in and on the filter
 * drawer's class and subject (NamePair). Three entries open the list of one status.
 */
public class HomeworksFragment extends Fragment {

    /**
     * Set by HomeworksFragment_ViewBinding through ButterKnife.bind; these fields are null again
     * after unbind.
     */
    @BindView(R2.id.tv_answerable)
    TextView tvAnswerable;
    @BindView(R2.id.tv_finished)
    TextView tvFinished;
    @BindView(R2.id.tv_ended)
    TextView tvEnded;
    @BindView(R2.id.tv_homework_filter)
    TextView tvHomeworkFilter;
    @BindView(R2.id.srl_homework)
    SwipeRefreshLayout srlHomework;
    @BindView(R2.id.rv_homework)
    RecyclerView rvHomework;
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it last, after requests are cleared, so
     * no callback reaches the nulled views.
     */
    Unbinder unbinder;
    private HomeworksAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while a request is running; the scroll listener checks it so that reaching the end
     * starts only one page request.
     */
    private boolean loading;
    /**
     * One-based page number kept as a string because the request takes strings; the scroll
     * listener advances it, reload resets it, and onError rolls back a failed append.
     */
    private String pageNo = "1";
    /**
     * Goes false when an appended page comes back empty, which stops further scroll loads until
     * reload sets it true again.
     */
    private boolean hasMore = true;
    /**
     * Both filters start empty, the same as the drawer's pick for all.
     */
    private String filterClassId = "";
    private String filterSubjectId = "";
    private HomeworkApi api;
    /**
     * Holds every list request so onDestroyView can cancel them together; clear, unlike
     * unsubscribe, leaves it usable when the view is created again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeworks, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        adapter = new HomeworksAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvHomework.setAdapter(adapter);
        rvHomework.setLayoutManager(layoutManager);
        srlHomework.setColorSchemeResources(R.color.colorAccent);
        srlHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        rvHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only when scrolling down, with no request running and more pages
                // possible, and when the visible children plus the first visible position reach
                // the item count. Example: 20 items, first visible position 14 and 6 children
                // gives 20 >= 20, so page 2 is requested.
                if (dy > 0 && !loading && hasMore
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before posting, so further scroll events that come before the posted
                    // work runs cannot queue a second load.
                    loading = true;
                    // Deferred to a later main-thread message, so the setShowFoot call in
                    // loadExams changes the adapter outside this scroll callback.
                    new Handler().post(() -> {
                        if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                            // Example: pageNo "1" becomes "2"; onError turns it back to "1" if
                            // that page fails.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
                            loadExams(true);
                        } else {
                            // Cleared here because no request will clear it; left true, scrolling
                            // could never load again.
                            loading = false;
                            ToastUtil.showShortToast("\u54ce\u5440\uff01\u7f51\u7edc\u51fa\u4e86\u70b9\u95ee\u9898");
                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new HomeworksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                HomeworksAdapter.HomeworkViewHolder viewHolder = (HomeworksAdapter.HomeworkViewHolder) vh;
                // as in HomeworkScreenActivity: not begun ("0"), or handed in with a time limit
                // ("3" with a duration), has nothing to open
                if (!NoDoubleClickUtils.isDoubleClick() && !"0".equals(viewHolder.status)
                        && !("3".equals(viewHolder.status) && viewHolder.duration != null)) {
                    Intent intent = new Intent(getActivity(), HomeworkDetailsActivity.class);
                    intent.putExtra("examId", viewHolder.examId);
                    startActivity(intent);
                }
            }
        });
        EventBus.getInstance().register(this);
        // Shows the spinner for the first load; onNext or onError hides it.
        srlHomework.setRefreshing(true);
        loadExams(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        // Cancels pending requests before unbind nulls the views their callbacks use.
        subscriptions.clear();
        unbinder.unbind();
    }

    private ListExamV2Entity buildRequest() {
        ListExamV2Entity entity = new ListExamV2Entity();
        entity.setCurPageNo(pageNo);
        // An empty status asks for exams of every status; the three status entries open a separate
        // screen for a single status.
        entity.setPageSize("20");
        entity.setStatus("");
        entity.setCategoryId("5");
        entity.setClassId(filterClassId);
        entity.setSubjectId(filterSubjectId);
        return entity;
    }

    /**
     * Resets paging so that the page-one response replaces the list and scroll loading is possible
     * again.
     */
    private void reload() {
        pageNo = "1";
        hasMore = true;
        loadExams(false);
    }

    /**
     * loadMore true appends the page, false replaces the list with it.
     */
    private void loadExams(final boolean loadMore) {
        // Set here as well, because reload does not go through the scroll listener; this blocks
        // scroll loads until the response arrives.
        loading = true;
        // The footer shows only while appending, and both callbacks hide it again.
        adapter.setShowFoot(loadMore);
        Subscription subscription = api.listExam(buildRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // A failed append rolls the page number back, so the next scroll asks for
                        // the same page again; the guard keeps it at 1 or more.
                        if (loadMore && Integer.valueOf(pageNo) > 1) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlHomework.setRefreshing(false);
                        adapter.setShowFoot(false);
                        ThrowableUtil.showSnackBar(e, rvHomework);
                    }

                    @Override
                    public void onNext(ListExamV2Bean listExamV2Bean) {
                        loading = false;
                        srlHomework.setRefreshing(false);
                        adapter.setShowFoot(false);
                        // Result code 00 applies the page and 91 calls ReLoginUtil.reLogin; other
                        // codes change nothing beyond the spinner and footer reset above.
                        if ("00".equals(listExamV2Bean.getResultCd())) {
                            if (!loadMore) {
                                adapter.setItems(listExamV2Bean.getExamVoList());
                            } else if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                adapter.addItems(listExamV2Bean.getExamVoList());
                            } else {
                                hasMore = false;
                                SnackBarUtil.show(rvHomework, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", R.color.colorAccent);
                            }
                        } else if ("91".equals(listExamV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added so that onDestroyView cancels it together with the others.
        subscriptions.add(subscription);
    }

    @OnClick(R2.id.tv_answerable)
    public void onTvAnswerableClicked() {
        openScreen("0");
    }

    @OnClick(R2.id.tv_finished)
    public void onTvFinishedClicked() {
        openScreen("1");
    }

    @OnClick(R2.id.tv_ended)
    public void onTvEndedClicked() {
        openScreen("2");
    }

    /**
     * Passes the tapped entry's status, "0", "1" or "2", as the status extra.
     */
    private void openScreen(String status) {
        Intent intent = new Intent(getActivity(), HomeworkScreenActivity.class);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    @OnClick(R2.id.tv_homework_filter)
    public void onTvHomeworkFilterClicked() {
        // Only posts an event; the drawer's choice comes back later as a NamePair to
        // filterComplate.
        EventBus.getInstance().post(new OpenHomeworkFilterEvent());
    }

    /**
     * The drawer's picks: key the class id, value the subject id (empty for all).
     */
    @Subscribe
    public void filterComplate(NamePair namePair) {
        filterClassId = namePair.key;
        filterSubjectId = namePair.value;
        // A new filter starts again from page one, so the list for the old filter is replaced.
        reload();
    }

    @Subscribe
    public void refreshHomeworkFragment(RefreshHomeworkFragmentEvent event) {
        // Both refresh events reload page one and keep the current filter.
        reload();
    }

    @Subscribe
    public void refreshHomework(RefreshHomeworkEvent event) {
        reload();
    }
}
