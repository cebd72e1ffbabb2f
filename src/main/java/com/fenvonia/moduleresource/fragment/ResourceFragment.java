/*
 * Runs the resource library screen, which switches between two lists in one layout: the user's
 * classes and the resources of one opened class, with classId telling which is shown. onCreateView
 * binds the views, builds both adapters, wires pull-to-refresh, taps and scroll paging, then
 * starts loadClasses. The two loaders share startLoading and stopLoading, whose loading flag keeps
 * the scroll listener from asking for a page twice, and pageNo records the last page appended.
 * Every request runs on an io thread, delivers on the main thread and is added to the host
 * BaseActivity's compositeSubscription. download and saveFile are static so other screens can use
 * the same two-step download.
 */
package com.fenvonia.moduleresource.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.storage.StoragePaths;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.adapter.ResourceClassAdapter;
import com.fenvonia.moduleresource.api.ResourceApi;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The resource library: first the user's classes, then, for a tapped class, its resources 20 at a
 * time (more on scrolling down) with a way back to the classes. Tapping a resource records the
 * download with the server and saves its file under StoragePaths.sourcesPath.
 */
public class ResourceFragment extends Fragment {
    @BindView(R.id.rv_fragment_resource_class)
    RecyclerView rvFragmentResourceClass;
    @BindView(R.id.pb_fragment_resource)
    ProgressBar pbFragmentResource;
    @BindView(R.id.tv_fragment_go_back)
    TextView tvFragmentGoBack;
    @BindView(R.id.rv_fragment_resource_resource)
    RecyclerView rvFragmentResourceResource;
    @BindView(R.id.ll_fragment_resource_no_data)
    LinearLayout llFragmentResourceNoData;
    @BindView(R.id.srl_fragment_resource)
    SwipeRefreshLayout srlFragmentResource;

    /**
     * Built in onCreateView from the shared HttpMethod instance; the loaders and the
     * tap-to-download all go through it.
     */
    private ResourceApi resourceApi;
    private ResourceClassAdapter classAdapter;
    private ResourceAdapter resourceAdapter;
    /**
     * Kept as a field because the scroll listener reads its child count and first visible position
     * to decide when to fetch the next page.
     */
    private LinearLayoutManager resourceLayoutManager;

    /**
     * The class whose resources are shown; null while the class list is shown.
     */
    private String classId;
    /**
     * Last page that arrived with rows; the scroll listener asks for pageNo + 1. Reset to 1
     * whenever page 1 loads.
     */
    private int pageNo = 1;
    /**
     * True between startLoading and stopLoading; it blocks scroll paging, but a pull-to-refresh
     * still starts a new request.
     */
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        ButterKnife.bind(this, view);
        resourceApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ResourceApi.class);

        classAdapter = new ResourceClassAdapter(getActivity());
        rvFragmentResourceClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFragmentResourceClass.setAdapter(classAdapter);
        resourceAdapter = new ResourceAdapter(getActivity());
        resourceLayoutManager = new LinearLayoutManager(getActivity());
        rvFragmentResourceResource.setLayoutManager(resourceLayoutManager);
        rvFragmentResourceResource.setAdapter(resourceAdapter);

        srlFragmentResource.setColorSchemeResources(R.color.colorAccent);
        srlFragmentResource.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads whichever list is on screen: the classes when classId is null,
                // otherwise page 1 of the open class, which replaces the rows and resets pageNo.
                if (classId == null) {
                    loadClasses();
                } else {
                    loadResources(1);
                }
            }
        });
        rvFragmentResourceClass.addOnItemTouchListener(new ItemClickListener(rvFragmentResourceClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The holder's classId was set when this row was bound, so no position lookup in
                // the list is needed.
                openClass(((ResourceClassAdapter.ClassViewHolder) holder).classId);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
            }
        });
        rvFragmentResourceResource.addOnItemTouchListener(new ItemClickListener(rvFragmentResourceResource) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The host activity must be a BaseActivity; the refresh layout anchors the
                // snackbars for both the record and the save steps.
                download((BaseActivity) getActivity(), srlFragmentResource, resourceApi, ((ResourceAdapter.ResourceViewHolder) holder).resource);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
            }
        });
        rvFragmentResourceResource.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only while scrolling down, when no load is running and the last row is on
                // screen. Example: 20 rows, first visible position 12 and 8 rows shown give 8 + 12
                // = 20 >= 20, so page pageNo + 1 is requested; the loading flag set by
                // startLoading stops the following scroll events from requesting it again.
                if (dy > 0 && !loading && resourceLayoutManager.getChildCount()
                        + resourceLayoutManager.findFirstVisibleItemPosition() >= resourceLayoutManager.getItemCount()) {
                    loadResources(pageNo + 1);
                }
            }
        });

        // The class list is the starting state, matching classId being null.
        loadClasses();
        return view;
    }

    @OnClick(R.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // Clearing classId first makes a refresh or a late class response treat the class list as
        // shown again. The resource rows are only hidden here; openClass clears them.
        classId = null;
        tvFragmentGoBack.setVisibility(View.GONE);
        rvFragmentResourceResource.setVisibility(View.GONE);
        rvFragmentResourceClass.setVisibility(View.VISIBLE);
        // The no-data view is shared by both lists, so it is recomputed from the class count
        // rather than left as the resource list set it.
        llFragmentResourceNoData.setVisibility(classAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void openClass(String classId) {
        // Set before loadResources, which reads classId for the request body.
        this.classId = classId;
        rvFragmentResourceClass.setVisibility(View.GONE);
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        // Emptied first so the previous class's rows are not shown while page 1 is loading.
        resourceAdapter.setList(new ArrayList<ListResourceBean.ResourceListBean>());
        rvFragmentResourceResource.setVisibility(View.VISIBLE);
        llFragmentResourceNoData.setVisibility(View.GONE);
        loadResources(1);
    }

    private void startLoading() {
        loading = true;
        // When the swipe spinner is already showing, the progress bar stays hidden so only one
        // indicator appears.
        if (!srlFragmentResource.isRefreshing()) {
            pbFragmentResource.setVisibility(View.VISIBLE);
        }
    }

    private void stopLoading() {
        loading = false;
        // Clears both indicators, whichever one startLoading used.
        srlFragmentResource.setRefreshing(false);
        pbFragmentResource.setVisibility(View.GONE);
    }

    /**
     * "91" sends the user to log in again; any other code but "00" shows the server's message.
     */
    public static boolean isOk(View view, String resultCd, String resultMsg) {
        // A null resultCd fails the check, since "00".equals(null) is false, and then falls to the
        // message branch.
        if ("00".equals(resultCd)) {
            return true;
        }
        if ("91".equals(resultCd)) {
            ReLoginUtil.reLogin();
        } else {
            SnackBarUtil.show(view, resultMsg, R.color.colorWarning);
        }
        return false;
    }

    /**
     * Fetches the user's classes and fills the class adapter; the response may arrive while a
     * class is open, in which case only the hidden class list changes.
     */
    private void loadClasses() {
        startLoading();
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        Subscription s = resourceApi.listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        ThrowableUtil.showSnackBar(e, srlFragmentResource);
                    }

                    @Override
                    public void onNext(ClassBean bean) {
                        stopLoading();
                        if (isOk(srlFragmentResource, bean.getResultCd(), bean.getResultMsg())) {
                            // A missing data list becomes an empty one so getItemCount and the
                            // no-data check never see null.
                            classAdapter.setList(bean.getData() == null ? new ArrayList<ClassBean.DataBean>() : bean.getData());
                            // Skipped while a class is open so a late class response does not show
                            // or hide the no-data view over the resource list.
                            if (classId == null) {
                                llFragmentResourceNoData.setVisibility(classAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Page 1 replaces the list, a later page is appended; an empty later page ends the paging.
     */
    private void loadResources(final int page) {
        startLoading();
        ListResourceEntity entity = new ListResourceEntity();
        // classId is read when the request is built, so it is the class open at call time; page is
        // final because the subscriber reads it later.
        entity.setClassId(classId);
        entity.setCurPageNo(String.valueOf(page));
        // The page number and size are sent as strings, as ListResourceEntity holds them.
        entity.setPageSize("20");
        Subscription s = resourceApi.listResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        ThrowableUtil.showSnackBar(e, srlFragmentResource);
                    }

                    @Override
                    public void onNext(ListResourceBean bean) {
                        // Stops loading before checking the result, so the flag is cleared on bad
                        // codes too and scrolling can try again.
                        stopLoading();
                        if (isOk(srlFragmentResource, bean.getResultCd(), bean.getResultMsg())) {
                            List<ListResourceBean.ResourceListBean> list = bean.getResourceList() == null
                                    ? new ArrayList<ListResourceBean.ResourceListBean>() : bean.getResourceList();
                            // Example: after pages 1 and 2 (40 rows, pageNo 2), a refresh sends
                            // page 1, which replaces all 40 rows with the first 20 and sets pageNo
                            // back to 1.
                            if (page == 1) {
                                pageNo = 1;
                                resourceAdapter.setList(list);
                                llFragmentResourceNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else if (list.isEmpty()) {
                                SnackBarUtil.show(srlFragmentResource, "没有更多数据了", R.color.colorAccent);
                            } else {
                                // pageNo moves forward only here, after rows for that page
                                // arrived.
                                pageNo = page;
                                resourceAdapter.addList(list);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Records the download with the server, then saves the resource's file; view shows the
     * messages. The search screen downloads its results the same way.
     */
    public static void download(final BaseActivity activity, final View view, ResourceApi resourceApi,
                                final ListResourceBean.ResourceListBean resource) {
        // Unlike the loaders this sets no loading state, so taps are not blocked while a download
        // runs.
        DownloadResourceEntity entity = new DownloadResourceEntity();
        entity.setResourceId(resource.getResourceId());
        Subscription s = resourceApi.downloadResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, view);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        if (isOk(view, bean.getResultCd(), bean.getResultMsg())) {
                            // The server's result message from this record step is carried through
                            // and shown only after the file is saved.
                            saveFile(activity, view, resource, bean.getResultMsg());
                        }
                    }
                });
        // Added to the activity passed in, so the caller decides which screen holds the
        // subscription.
        activity.compositeSubscription.add(s);
    }

    /**
     * Fetches the resource's file and writes it to StoragePaths.sourcesPath under its file name,
     * then shows the server's message.
     */
    private static void saveFile(BaseActivity activity, final View view, final ListResourceBean.ResourceListBean resource,
                                 final String message) {
        // fromCallable runs the blocking download when subscribed, on the io thread; a thrown
        // IOException reaches onError and is shown on view.
        Subscription s = Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws IOException {
                File dir = new File(StoragePaths.sourcesPath);
                // Creates the folder and any missing parents; an existing folder is left as is.
                dir.mkdirs();
                File file = new File(dir, resource.getFileName());
                // A fresh client executes the request synchronously; that blocks only the io
                // thread this callable runs on.
                Response response = new OkHttpClient().newCall(new Request.Builder().url(resource.getFileUrl()).build()).execute();
                try {
                    // Example: a 404 reply throws "HTTP 404" before the file is opened, so nothing
                    // is written for a failed fetch.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Okio.sink opens the file for writing from the start, so a saved file of the
                    // same name is replaced.
                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                } finally {
                    // Closes the response whether the copy succeeded or threw.
                    response.close();
                }
                return file;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, view);
                    }

                    @Override
                    public void onNext(File file) {
                        // Shown only after the file is written, using the message from
                        // downloadResource.
                        SnackBarUtil.show(view, message, R.color.colorAccent);
                    }
                });
        activity.compositeSubscription.add(s);
    }
}
