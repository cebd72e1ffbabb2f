/*
 * Shows two grids of filter choices, classes and subjects, each filled from its own FilterApi
 * request, and lets the user expand them, reload them or confirm a selection. onCreateView binds
 * the views, builds filterApi and starts both requests. A response with result code "00" replaces
 * the matching adapter, list field and three-column grid on the main thread. The drawer arrows
 * toggle an adapter's expanded form, reset fetches both lists again, and completion posts a
 * FilterCompleteEvent followed by a NamePair of both selections on the EventBus.
 */
package com.fenvonia.modulemain.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.FilterCompleteEvent;
import com.fenvonia.extra.event.NamePair;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulemain.api.FilterApi;
import com.fenvonia.modulemain.adapter.ClassFilterAdapter;
import com.fenvonia.modulemain.adapter.SubjectFilterAdapter;
import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import java.util.ArrayList;
import java.util.List;

public class HomeworkFilterFragment extends Fragment {


    @BindView(R2.id.tv_class_filter_title)
    TextView tvClassFilterTitle;
    @BindView(R2.id.iv_class_drawer)
    ImageView ivClassDrawer;
    @BindView(R2.id.rl_class_filter)
    RecyclerView rlClassFilter;
    @BindView(R2.id.tv_subject_filter_title)
    TextView tvSubjectFilterTitle;
    @BindView(R2.id.iv_subject_drawer)
    ImageView ivSubjectDrawer;
    @BindView(R2.id.rl_subject_filter)
    RecyclerView rlSubjectFilter;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.tv_complate)
    TextView tvComplate;
    /**
     * Created in onCreateView before reloadFilters runs. Both loaders use it directly, so no
     * request can start before the view is created.
     */
    private FilterApi filterApi;
    /**
     * Holds the class list from the most recent "00" response and is null before that. It is
     * handed back to the adapter on each drawer toggle.
     */
    private List<ListGatherRefClassBean.ClassVoListBean> classVoList;
    private List<ListGatherRefSubjectBean.SubjectVoListBean> subjectVoList;
    /**
     * The adapters remain null until their first "00" response, and stay null after a failure or
     * any other result code. Every click handler checks for this.
     */
    private ClassFilterAdapter classFilterAdapter;
    private SubjectFilterAdapter subjectFilterAdapter;
    /**
     * Shared by both loaders and replaced by whichever response lands last. Each grid keeps the
     * instance set on it, so the field refers only to the latest one.
     */
    private GridLayoutManager gridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_course_filter; the bindings in HomeworkFilterFragment_ViewBinding
        // require every id they look up to exist in this layout.
        View view = inflater.inflate(R.layout.fragment_course_filter, container, false);
        ButterKnife.bind(this, view);

        filterApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(FilterApi.class);
        reloadFilters();

        return view;
    }

    /**
     * Starts both requests at once. They finish in no fixed order, and each updates only its own
     * grid.
     */
    private void reloadFilters() {
        loadClassFilters();
        loadSubjectFilters();
    }

    private void loadClassFilters() {
        // The request runs on the io scheduler and its callbacks are delivered on the main thread.
        // Registering the subscription casts the host to BaseActivity, which throws for any other
        // activity type.
        Subscription subscription = filterApi.listGatherRefClass(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefClassBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the snackbar is anchored to the class grid, and the existing
                        // adapter and list are kept.
                        ThrowableUtil.showSnackBar(e, rlClassFilter);
                    }

                    @Override
                    public void onNext(ListGatherRefClassBean listGatherRefClassBean) {
                        // Code "00" gives each class a false flag, so 3 classes give [false,
                        // false, false] and none starts selected. Code "91" starts a re-login, and
                        // any other code leaves everything as it was.
                        if ("00".equals(listGatherRefClassBean.getResultCd())) {
                            List<Boolean> flagList = new ArrayList<>();
                            for (ListGatherRefClassBean.ClassVoListBean classVoListBean : listGatherRefClassBean.getClassVoList()) {
                                flagList.add(false);
                            }
                            // Each "00" response builds a fresh adapter, which drops any selection
                            // made in the previous one.
                            classFilterAdapter = new ClassFilterAdapter(getActivity(), flagList);
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rlClassFilter.setAdapter(classFilterAdapter);
                            rlClassFilter.setLayoutManager(gridLayoutManager);

                            classVoList = listGatherRefClassBean.getClassVoList();
                            // Uses false, the value the drawer handler passes along with
                            // arrow_down.
                            classFilterAdapter.setData(classVoList, false);
                        } else if ("91".equals(listGatherRefClassBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Same steps as loadClassFilters, applied to listGatherRefSubject, rlSubjectFilter,
     * subjectVoList and the subject adapter.
     */
    private void loadSubjectFilters() {
        Subscription subscription = filterApi.listGatherRefSubject(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefSubjectBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rlSubjectFilter);
                    }

                    @Override
                    public void onNext(ListGatherRefSubjectBean listGatherRefSubjectBean) {
                        // As with classes: "00" creates all-false flags and a new adapter, "91"
                        // re-logs in, and other codes are ignored.
                        if ("00".equals(listGatherRefSubjectBean.getResultCd())) {
                            List<Boolean> flagList = new ArrayList<>();
                            for (ListGatherRefSubjectBean.SubjectVoListBean subjectVoListBean : listGatherRefSubjectBean.getSubjectVoList()) {
                                flagList.add(false);
                            }
                            subjectFilterAdapter = new SubjectFilterAdapter(getActivity(), flagList);
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rlSubjectFilter.setAdapter(subjectFilterAdapter);
                            rlSubjectFilter.setLayoutManager(gridLayoutManager);

                            subjectVoList = listGatherRefSubjectBean.getSubjectVoList();
                            subjectFilterAdapter.setData(subjectVoList, false);
                        } else if ("91".equals(listGatherRefSubjectBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Fetches both lists again. Each grid's selections are cleared once its new adapter is
     * installed.
     */
    @OnClick(R2.id.tv_reset)
    public void onTvResetClicked() {
        reloadFilters();
    }

    @OnClick(R2.id.tv_complate)
    public void onTvComplateClicked() {
        // The completion event is posted before the NamePair, so subscribers receive them in that
        // order. Nothing is posted until both adapters have loaded.
        if (classFilterAdapter == null || subjectFilterAdapter == null) {
            return;
        }
        EventBus.getInstance().post(new FilterCompleteEvent());
        //发送筛选后的对象
        EventBus.getInstance().post(new NamePair(classFilterAdapter.getSelected(), subjectFilterAdapter.getSelected()));
    }

    /**
     * Flips the adapter's expanded state. When it is collapsed, the icon becomes arrow_up and
     * classVoList is passed with true; when it is expanded, the icon becomes arrow_down and the
     * list is passed with false.
     */
    @OnClick(R2.id.iv_class_drawer)
    public void onIvClassDrawerClicked() {
        if (classFilterAdapter == null) {
            return;
        }
        if (classFilterAdapter.isExpanded()){
            ivClassDrawer.setImageResource(R.drawable.arrow_down);
            classFilterAdapter.setData(classVoList,false);
        }else{
            ivClassDrawer.setImageResource(R.drawable.arrow_up);
            classFilterAdapter.setData(classVoList,true);
        }
    }

    /**
     * The subject grid toggles the same way, reusing the last "00" subject list.
     */
    @OnClick(R2.id.iv_subject_drawer)
    public void onIvSubjectDrawerClicked() {
        if (subjectFilterAdapter == null) {
            return;
        }
        if (subjectFilterAdapter.isExpanded()){
            ivSubjectDrawer.setImageResource(R.drawable.arrow_down);
            subjectFilterAdapter.setData(subjectVoList,false);
        }else{
            ivSubjectDrawer.setImageResource(R.drawable.arrow_up);
            subjectFilterAdapter.setData(subjectVoList,true);
        }
    }
}
