package com.fenvonia.moduleclass.fragment;

import a.h_2;
import a.i;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.d;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.RefreshClassEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.moduleclass.ModuleResource;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.adapter.ClassAdapter;
import com.fenvonia.moduleclass.api.ClassService;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.d.a.h;

import java.util.ArrayList;

/**
 * Class list screen. It loads on the first view creation, then reuses the cached result, and
 * reloads on pull-to-refresh or a RefreshClassEvent.
 */
public class ClassFragment extends d {
    @BindView(ModuleResource.id.rv_fragment_class)
    RecyclerView rvFragmentClass;
    @BindView(ModuleResource.id.srl_fragment_class)
    SwipeRefreshLayout srlFragmentClass;

    ClassAdapter adapter;

    ClassService courseService;

    private boolean loading;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    @BindView(ModuleResource.id.ll_fragment_class_no_data)
    LinearLayout llFragmentClassNoData;

    private ClassBean classBean;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ModuleResource.layout.fragment_class, container, false);
        ButterKnife.a(this, root);

        this.linearLayoutManager = new LinearLayoutManager(l());
        this.gridLayoutManager = new GridLayoutManager(l(), 2);

        this.adapter = new ClassAdapter(l());
        // Two columns on tablets, a single list on phones
        if (SizeUtil.isTabletDevice()) {
            this.rvFragmentClass.setLayoutManager(gridLayoutManager);
        } else {
            this.rvFragmentClass.setLayoutManager(linearLayoutManager);
        }
        this.rvFragmentClass.setAdapter(adapter);

        courseService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ClassService.class);

        // classBean survives view recreation, so only the first creation hits the network. Later
        // creations render the cached result with no request.
        if (this.classBean == null) {
            srlFragmentClass.setColorSchemeResources(ModuleResource.color.colorAccent);
            this.srlFragmentClass.a(false, 0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, m().getDisplayMetrics()));

            this.srlFragmentClass.setRefreshing(true);
            loadClasses(createQueryEntity());
        } else {
            showClasses(this.classBean);
        }

        srlFragmentClass.setOnRefreshListener(new SwipeRefreshLayout.b() {
            @Override
            public void a() {
                // Posting defers the reload to a later pass of this thread's message loop instead
                // of running it inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClass.setRefreshing(true);
                        loadClasses(createQueryEntity());
                    }
                });
            }
        });

        rvFragmentClass.a(new ItemClickListener(rvFragmentClass) {
            @Override
            public void onItemClick(RecyclerView.x h) {
                // Only class rows open the detail screen. Other holder types are ignored.
                if (h instanceof ClassAdapter.ClassViewHolder) {
                    ClassAdapter.ClassViewHolder vh = (ClassAdapter.ClassViewHolder) h;
                    Intent intent = new Intent(ClassFragment.this.l(), ClassDetailActivity.class);
                    // Extras travel by string key, so renaming a key changes what the detail
                    // screen receives.
                    intent.putExtra("classId", vh.classId);
                    intent.putExtra("from", "class");
                    ClassFragment.this.a(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.x h) {

            }
        });
        // Registered here and unregistered in f() below. Keep the two paired.
        EventBus.getInstance().register(this);
        return root;
    }

    /**
     * A fresh query is built for every load. Only the search text is set, always to an empty
     * string.
     */
    private ListClassEntity createQueryEntity() {
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");

        return entity;
    }

    private void loadClasses(ListClassEntity entity) {
        this.loading = true;

        i s = courseService.listClass(entity)
                .b(a.g.a_2.a())
                .a(a.a.b.a_2.a())
                .b(new h_2() {
                    @Override
                    public void onError(Throwable e) {
                        // On error the spinner stops and the no-data view shows, but the adapter
                        // keeps whatever list it already had.
                        loading = false;
                        srlFragmentClass.setRefreshing(loading);

                        llFragmentClassNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object o) {
                        onClassLoaded((ClassBean) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void onClassLoaded(ClassBean classBean) {
                        loading = false;
                        srlFragmentClass.setRefreshing(loading);

                        // Only result code "00" updates the cache and the list. Any other code
                        // stops the spinner and leaves the previous list and no-data state as they
                        // were.
                        if ("00".equals(classBean.getResultCd())) {
                            ClassFragment.this.classBean = classBean;
                            showClasses(ClassFragment.this.classBean);
                        }
                    }
                });
        ((BaseActivity) l()).compositeSubscription.a(s);
    }

    /**
     * No-data is hidden first, then shown again for null or empty data. Null data becomes an empty
     * list, so the adapter never receives null.
     */
    private void showClasses(ClassBean classBean) {
        llFragmentClassNoData.setVisibility(View.GONE);

        if (classBean.getData() == null) {
            adapter.setList(new ArrayList<>());
            llFragmentClassNoData.setVisibility(View.VISIBLE);
        } else {
            adapter.setList(classBean.getData());
            if (classBean.getData().isEmpty()) {
                llFragmentClassNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Event-driven reloads do not switch the spinner on first, unlike the other two load paths.
     */
    @h
    public void refreshClass(RefreshClassEvent event) {
        loadClasses(createQueryEntity());
    }

    @Override
    public void f() {
        EventBus.getInstance().unregister(this);
        super.f();
    }
}
