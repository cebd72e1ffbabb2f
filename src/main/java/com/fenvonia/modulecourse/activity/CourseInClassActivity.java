/*
 * Shows one class's courses from listGatherRef, loaded page by page and appended as the user
 * scrolls to the bottom. The fields pageNo, loading and hasMore are the state the scroll listener
 * and the replies share. Because the listener fires only when no load is running and more pages
 * remain, at most one request is in flight at a time. A tap on a row either starts
 * CourseListActivity or goes through the router, with ClassCourseListActivity as the fallback when
 * the route is missing.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.api.CourseService;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The courses of one class (extra classId), the class detail's first tile, twenty a page with the
 * next page at the end of the list; a row opens as on the course tab.
 */
public class CourseInClassActivity extends BaseActivity {

    /**
     * Rows are GatherRefListBean items, and CourseAdapter casts to that type when binding, so the
     * type argument must stay as it is.
     */
    private CourseAdapter<ListGatherRefBean.GatherRefListBean> adapter;
    private CourseService courseService;
    private RecyclerView recyclerView;
    private String classId;
    /**
     * This is the last page that loaded successfully, not the one being requested, so a failed
     * request leaves it unchanged and the next scroll asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * The flag is true while a request is running. Without it, repeated onScrolled calls at the
     * bottom would send the same page several times.
     */
    private boolean loading;
    /**
     * Paging stops after a page comes back empty or null, and only a new activity starts from page
     * 1 again.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        Toolbar toolbar = findViewById(R.id.tb_title);
        toolbar.setTitle("课程");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // If the extra is missing, classId is null and goes into the request as null.
        classId = getIntent().getStringExtra("classId");
        recyclerView = findViewById(R.id.rv_course_list);
        adapter = new CourseAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        courseService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(CourseService.class);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // A page loads only on a downward scroll (dy > 0) that leaves the list unable to
                // scroll further. For example, once page 1 has shown its 20 rows and the user
                // reaches the end, page 2 is requested.
                if (dy > 0 && !loading && hasMore && !rv.canScrollVertically(1)) {
                    loadPage(pageNo + 1);
                }
            }
        });
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only course rows carry the ids open() needs, so any other holder type is
                // ignored.
                if (viewHolder instanceof CourseAdapter.CourseViewHolder) {
                    open((CourseAdapter.CourseViewHolder) viewHolder);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
            }
        });
        // The first page is requested here, and its reply replaces the adapter's data instead of
        // appending to it.
        loadPage(1);
    }

    /** As the course tab's rows: a published course's list, else the class course's detail route. */
    private void open(final CourseAdapter.CourseViewHolder holder) {
        // A row flagged as a course list skips the router and opens the teaching items directly.
        if (holder.isCourseList) {
            startActivity(new Intent(this, CourseListActivity.class).putExtra("teachingGatherId", holder.teachingGatherId).putExtra("classId", holder.classId));
            return;
        }
        // If no activity is registered for the route, onLost opens ClassCourseListActivity with
        // the same two ids, so a tap always leads somewhere.
        ARouter.getInstance().build("/class/CourseDetailedActivity").withString("classId", holder.classId).withString("updateTime", holder.updateTime).withString("teachingGatherName", holder.gatherName).withString("className", holder.className).withString("from", "course").navigation(this, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                startActivity(new Intent(CourseInClassActivity.this, ClassCourseListActivity.class).putExtra("teachingGatherId", holder.teachingGatherId).putExtra("classId", holder.classId));
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
    }

    private void loadPage(final int page) {
        // The flag is set before subscribing so that scroll events arriving while the request runs
        // cannot start a second load.
        loading = true;
        ListGatherRefEntity entity = new ListGatherRefEntity();
        entity.setClassId(classId);
        // The filters are sent as empty strings, not left null, so the class id and the paging
        // values are the only narrowing.
        entity.setSubjectId("");
        entity.setTeachingGatherName("");
        entity.setUpdateTime("");
        entity.setCurPageNo(String.valueOf(page));
        entity.setPageSize("20");
        // The subscription is added to the activity's compositeSubscription. Work runs on the io
        // scheduler and the reply is delivered on the main thread, where the adapter is changed.
        compositeSubscription.add(courseService.listGatherRef(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListGatherRefBean>() {
            @Override
            public void onNext(ListGatherRefBean bean) {
                // The flag is cleared for every reply, whatever its code, so a reply with an
                // unknown code still lets scrolling retry.
                loading = false;
                if ("00".equals(bean.getResultCd())) {
                    // pageNo advances only when resultCd is "00". Other codes, apart from "91",
                    // are dropped without any message.
                    pageNo = page;
                    // For example, if page 3 comes back as an empty list, hasMore becomes false,
                    // pageNo becomes 3, the snackbar shows, and no further page is requested.
                    hasMore = bean.getGatherRefList() != null && !bean.getGatherRefList().isEmpty();
                    if (page == 1) {
                        // A null first page is passed through as is, and the adapter's
                        // getItemCount reports 0 for it.
                        adapter.setData(bean.getGatherRefList());
                    } else if (hasMore) {
                        adapter.addData(bean.getGatherRefList());
                    } else {
                        SnackBarUtil.show(recyclerView, "没有更多数据了", R.color.colorAccent);
                    }
                } else if ("91".equals(bean.getResultCd())) {
                    // "91" sends the member through re-login, and the list is left as it was.
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
                // The flag is cleared on failure too, otherwise scrolling would be blocked for
                // good. pageNo stays the same, so the failed page is asked for again.
                loading = false;
                ThrowableUtil.showSnackBar(th, recyclerView);
            }
        }));
    }
}
