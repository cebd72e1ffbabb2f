/*
 * Shows the user's classes in a swipe-to-refresh list, with a tappable empty view when there are
 * none. The view-creation step binds the views and picks a two-column grid or a single list from
 * the device size. It then either shows the cached result or starts a load with the spinner on.
 * Loads can also come from a swipe or a RefreshClassEvent on the bus. The request runs on an IO
 * thread and its result comes back on the main thread. A successful response is cached in
 * classBean and drawn by showClasses. Bus registration happens on each view creation and is undone
 * in onDestroyView.
 */
package com.fenvonia.moduleclass.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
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
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.activity.SearchClassActivity;
import com.fenvonia.moduleclass.adapter.ClassAdapter;
import com.fenvonia.moduleclass.api.ClassService;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ClassFragment extends Fragment {
    @BindView(R.id.rv_fragment_class)
    RecyclerView rvFragmentClass;
    @BindView(R.id.srl_fragment_class)
    SwipeRefreshLayout srlFragmentClass;

    ClassAdapter adapter;

    ClassService courseService;

    /**
     * Set true when a load starts and false when it ends in a result or an error; its value is
     * passed straight to the refresh spinner.
     */
    private boolean loading;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    @BindView(R.id.ll_fragment_class_no_data)
    LinearLayout llFragmentClassNoData;

    /**
     * The last response whose result code was "00". It lives on the fragment rather than the view,
     * so a recreated view can redraw the list without a network call.
     */
    private ClassBean classBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_class, container, false);
        ButterKnife.bind(this, root);

        // Both managers are built, but only the one chosen below is attached to the list.
        this.linearLayoutManager = new LinearLayoutManager(getActivity());
        this.gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        this.adapter = new ClassAdapter(getActivity());
        // Two columns on tablets, a single list on phones
        if (SizeUtil.isTabletDevice()) {
            this.rvFragmentClass.setLayoutManager(gridLayoutManager);
        } else {
            this.rvFragmentClass.setLayoutManager(linearLayoutManager);
        }
        this.rvFragmentClass.setAdapter(adapter);

        courseService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ClassService.class);

        // With no cached response the list must be fetched. Otherwise the cached data is drawn at
        // once, with no spinner and no request.
        if (this.classBean == null) {
            srlFragmentClass.setColorSchemeResources(R.color.colorAccent);
            // Places the spinner's end position 24dp below the top, converted to pixels with the
            // screen density; at density 2.0 that is 48px.
            this.srlFragmentClass.setProgressViewOffset(false, 0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

            // A load not started by a swipe does not show the spinner by itself, so it is switched
            // on here.
            this.srlFragmentClass.setRefreshing(true);
            loadClasses(createQueryEntity());
        } else {
            showClasses(this.classBean);
        }

        srlFragmentClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Defers the reload to a later message on the main looper instead of running it
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClass.setRefreshing(true);
                        loadClasses(createQueryEntity());
                    }
                });
            }
        });

        rvFragmentClass.addOnItemTouchListener(new ItemClickListener(rvFragmentClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder h) {
                // Only rows of the class view-holder type open the detail screen; taps on any
                // other holder type are ignored.
                if (h instanceof ClassAdapter.ClassViewHolder) {
                    ClassAdapter.ClassViewHolder vh = (ClassAdapter.ClassViewHolder) h;
                    Intent intent = new Intent(ClassFragment.this.getActivity(), ClassDetailActivity.class);
                    intent.putExtra("classId", vh.classId);
                    intent.putExtra("from", "class");
                    ClassFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder h) {

            }
        });
        // With no class yet, the empty view leads to 发现班级, where classes are found and joined.
        llFragmentClassNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchClassActivity.class));
            }
        });
        EventBus.getInstance().register(this);
        return root;
    }

    /**
     * Builds the list query with an empty search text; all other fields keep their defaults.
     */
    private ListClassEntity createQueryEntity() {
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");

        return entity;
    }

    /**
     * The service call is subscribed on the IO scheduler and observed on the main thread, so the
     * callbacks may touch views. The Subscriber is untyped, so onNext receives an Object and casts
     * it to ClassBean.
     */
    private void loadClasses(ListClassEntity entity) {
        this.loading = true;

        Subscription s = courseService.listClass(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the empty view appears, but the adapter
                        // keeps whatever rows it already had.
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

                    // Any result code other than "00" stops the spinner but leaves the list, the
                    // empty view and the cached response as they were.
                    public void onClassLoaded(ClassBean classBean) {
                        loading = false;
                        srlFragmentClass.setRefreshing(loading);

                        if ("00".equals(classBean.getResultCd())) {
                            ClassFragment.this.classBean = classBean;
                            showClasses(ClassFragment.this.classBean);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * The empty view is hidden first and shown again in two cases: when the data is null, in which
     * case the adapter gets a new empty list, or when the data is an empty list.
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

    @Subscribe
    public void refreshClass(RefreshClassEvent event) {
        loadClasses(createQueryEntity());
    }

    @Override
    public void onDestroyView() {
        // Balances the registration made in onCreateView, so each created view registers exactly
        // once.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }
}
