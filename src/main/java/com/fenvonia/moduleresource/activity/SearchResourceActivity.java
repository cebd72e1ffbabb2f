/*
 * Three triggers all load through search(page): the keyboard search action and pull-to-refresh ask
 * for page 1, and scrolling down to the last row asks for pageNo + 1. searchText, pageNo and
 * loading are shared between those triggers and the reply handler. That handler runs on the main
 * thread and decides whether to replace the list, append to it or stop. A tapped row's resource is
 * handed to ResourceFragment.download, and ResourceFragment.isOk judges each reply's code.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.api.ResourceApi;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.fragment.ResourceFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches the resources of the user's classes by name (the first load with no text), 20 at a
 * time (more on scrolling down) and lists them as the resource library does; tapping one downloads
 * it.
 */
public class SearchResourceActivity extends BaseActivity {

    private EditText etSearch;
    private SwipeRefreshLayout srlSearch;
    private View llNoData;
    private ResourceAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ResourceApi resourceApi;

    /**
     * Changes only when the search action is pressed, so a refresh or a load-more reuses the last
     * submitted text.
     */
    private String searchText = "";
    /**
     * Last page shown. It is reset to 1 by a page-1 reply and raised only when a later page brings
     * entries.
     */
    private int pageNo = 1;
    /**
     * True from sending a request until its reply or error. The scroll listener checks it so that
     * it does not ask for a page while one is on its way.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_resource);
        Toolbar toolbar = findViewById(R.id.tb_title);
        toolbar.setTitle("搜索");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceApi = HttpMethod.getInstance(this).create(ResourceApi.class);

        etSearch = findViewById(R.id.et_search_resource);
        srlSearch = findViewById(R.id.srl_search_resource);
        llNoData = findViewById(R.id.ll_search_resource_no_data);
        RecyclerView rvSearch = findViewById(R.id.rv_search_resource);
        adapter = new ResourceAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(adapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed before use, so surrounding spaces never reach the request; returning
                    // true tells the keyboard the action was handled.
                    searchText = etSearch.getText().toString().trim();
                    search(1);
                    return true;
                }
                return false;
            }
        });
        srlSearch.setColorSchemeResources(R.color.colorAccent);
        srlSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes with the stored searchText, not whatever is typed but not yet
                // submitted.
                search(1);
            }
        });
        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Every row is cast to ResourceViewHolder, so this adapter must produce only that
                // holder type.
                ResourceFragment.download(SearchResourceActivity.this, srlSearch, resourceApi,
                        ((ResourceAdapter.ResourceViewHolder) holder).resource);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
            }
        });
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when scrolling down with the last row in view. With 20 rows, the first
                // visible at 12 and 8 rows on screen, 8 + 12 >= 20, so it asks for page pageNo +
                // 1.
                if (dy > 0 && !loading && layoutManager.getChildCount()
                        + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    search(pageNo + 1);
                }
            }
        });

        search(1);
    }

    /**
     * Page 1 replaces the list, a later page is appended; an empty later page ends the paging.
     */
    private void search(final int page) {
        // Set before the request so that a scroll in the meantime does not start another
        // load-more.
        loading = true;
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setSearchText(searchText);
        entity.setCurPageNo(String.valueOf(page));
        entity.setPageSize("20");
        Subscription s = resourceApi.searchResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner and the flag are cleared on failure too, and pageNo is kept,
                        // so scrolling to the end again retries the same page.
                        loading = false;
                        srlSearch.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, srlSearch);
                    }

                    @Override
                    public void onNext(SearchResourceBean bean) {
                        loading = false;
                        srlSearch.setRefreshing(false);
                        // A reply that isOk rejects still clears the flag and spinner but leaves
                        // the list as it was.
                        if (ResourceFragment.isOk(srlSearch, bean.getResultCd(), bean.getResultMsg())) {
                            List<ListResourceBean.ResourceListBean> list = bean.getResourceList() == null
                                    ? new ArrayList<ListResourceBean.ResourceListBean>() : bean.getResourceList();
                            if (page == 1) {
                                // pageNo is reset only once the page-1 reply arrives, so until
                                // then a scroll still counts from the old page.
                                pageNo = 1;
                                adapter.setList(list);
                                llNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else if (list.isEmpty()) {
                                // pageNo is left as it was, so a later scroll at the end asks for
                                // this same page again.
                                SnackBarUtil.show(srlSearch, "没有更多数据了", R.color.colorAccent);
                            } else {
                                pageNo = page;
                                adapter.addList(list);
                            }
                        }
                    }
                });
        compositeSubscription.add(s);
    }
}
