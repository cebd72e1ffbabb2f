/*
 * Shows the teaching items of one course within one class. onCreate starts two independent
 * requests with the same teachingGatherId: one for the course's name, which becomes the toolbar
 * title, and one for the item list. Either may finish first. Each handles "00" as success, "91" as
 * re-login and an error as a snackbar on the list, and any other code changes nothing.
 */
package com.fenvonia.modulecourse.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.TeachingRefAdapter;
import com.fenvonia.modulecourse.api.CourseService;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The teaching items of one course (extra teachingGatherId) in one class (extra classId), from the
 * course tab's rows and from a tapped push; the course's name is the title.
 */
public class CourseListActivity extends BaseActivity {

    private TeachingRefAdapter teachingRefAdapter;
    private RecyclerView recyclerView;
    private CourseService courseService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        Toolbar toolbar = findViewById(R.id.tb_title);
        // No title is set here, so the toolbar keeps its default until loadTitle's reply arrives,
        // or keeps it for good if that request fails.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.rv_course_list);
        teachingRefAdapter = new TeachingRefAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(teachingRefAdapter);
        courseService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(CourseService.class);
        // If the extra is missing, both requests are sent with a null id.
        String teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        // The two loads run in parallel and share no state, so the list can appear before the
        // title.
        loadTitle(teachingGatherId);
        loadTeachingRefs(teachingGatherId, getIntent().getStringExtra("classId"));
    }

    private void loadTitle(String teachingGatherId) {
        compositeSubscription.add(courseService.getTeachingGatherInfo(teachingGatherId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
            @Override
            public void onNext(GetTeachingGatherInfoBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // The title is replaced only on success, and a null name is passed to setTitle
                    // as is.
                    getSupportActionBar().setTitle(bean.getTeachingGatherName());
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
                // The failure is shown on the list view, since there is no other anchor view, and
                // the toolbar keeps its current title.
                ThrowableUtil.showSnackBar(th, recyclerView);
            }
        }));
    }

    private void loadTeachingRefs(String teachingGatherId, String classId) {
        compositeSubscription.add(courseService.listTeachingRef(teachingGatherId, classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListTeachingRefBean>() {
            @Override
            public void onNext(ListTeachingRefBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // The list is handed over whole, possibly null, and TeachingRefAdapter counts
                    // a null list as empty.
                    teachingRefAdapter.setData(bean.getTeachingRefList());
                } else if ("91".equals(bean.getResultCd())) {
                    // After re-login is triggered, the list stays as it was, which is empty on
                    // first load.
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
                ThrowableUtil.showSnackBar(th, recyclerView);
            }
        }));
    }
}
