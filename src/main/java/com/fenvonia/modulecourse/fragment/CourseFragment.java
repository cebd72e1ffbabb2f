/*
 * Shows a paged list of course collections under three tabs (all, new, filtered), with a slider
 * banner above it. Each load sets isLoading, calls a CourseService endpoint on the io scheduler
 * and handles the result on the main thread. The result either replaces the adapter data or
 * appends to it. tabType, curPageNo and hasMore are shared by the tab clicks, swipe refresh,
 * scroll paging and bus events, and every path first picks an endpoint from tabType. Each
 * subscription is added to the host BaseActivity's compositeSubscription. courseService is created
 * in onCreateView, so no load can run before that.
 */
package com.fenvonia.modulecourse.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.ActiveFlag;
import com.fenvonia.extra.event.OpenCourseFilterEvent;
import com.fenvonia.extra.event.RefreshCourseEvent;
import com.fenvonia.extra.event.TextPair;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.TeachingRefActivity;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.api.CourseService;
import com.fenvonia.modulecourse.bean.CountTeachingNewBean;
import com.fenvonia.modulecourse.bean.GetSliderImgsBean;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.dialog.FoodSafetyPayDialog;
import com.fenvonia.modulecourse.dialog.FreePlaceDialog;
import com.fenvonia.modulecourse.entity.ListAdminGatherRefEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is also the banner's click listener; initBanner registers it, so OnBannerClick
 * receives the position of the tapped slide.
 */
public class CourseFragment extends Fragment implements com.youth.banner.listener.OnBannerListener {
    @BindView(2131296368)
    Banner banner;

    @BindView(2131296376)
    FloatingActionButton fabCourse;

    @BindView(2131296579)
    LinearLayout llFragmentCourseNoData;

    @BindView(2131296588)
    LinearLayout llLoadMore;

    @BindView(2131296670)
    NestedScrollView nsvCourse;

    @BindView(2131296710)
    ProgressBar pbLoadMore;

    @BindView(2131296719)
    RelativeLayout rlTab;

    @BindView(2131296729)
    RecyclerView rvFragmentCourse;

    @BindView(2131296748)
    SwipeRefreshLayout srlFragmentCourse;

    @BindView(2131296772)
    TextView tvCourseAll;

    @BindView(2131296773)
    TextView tvCourseFilter;

    @BindView(2131296774)
    TextView tvCourseNew;

    @BindView(2131296796)
    TextView tvLoadMore;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views are
     * only usable between those two calls.
     */
    Unbinder unbinder;
    private CourseAdapter courseAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * True from the start of a list request until its onNext or onError runs. Only scroll paging
     * checks it, so tab clicks, refreshes and bus events can start a request while another is
     * still running.
     */
    private boolean isLoading;
    /**
     * The page number kept as a String: builders reset it to "1", and loadNextPage parses it, adds
     * one and stores the result back, for example "1" becomes "2".
     */
    private String curPageNo = "1";
    // "0" all courses, "1" new courses, "2" filtered courses
    private String tabType = "0";
    private String filterClassId = "";
    private String filterSubjectId = "";
    /**
     * Cleared only when a load-more page comes back empty. Tab clicks and swipe refresh set it
     * back to true.
     */
    private boolean hasMore = true;
    private List<String> msaRoleTypeList;
    private String personType;
    /**
     * The last response that carried result code "00". onCreateView shows it instead of fetching
     * when the fragment instance outlives its view; after a load-more it holds only that latest
     * page.
     */
    private ListGatherRefBean gatherRefBean;
    /**
     * imageUrls, jumpUrls and jumpTypes are parallel lists filled in the same loop, so one banner
     * position indexes the same slide in all three.
     */
    private List<String> imageUrls;
    private List<String> jumpUrls;
    private List<String> jumpTypes;
    private String sliderSpeed;
    private String classId;
    private String privilegeSourceId;
    private CourseService courseService;

    /**
     * Scrolls the NestedScrollView back to the top and hides the floating button in the same tap.
     */
    class BackToTopClickListener implements View.OnClickListener {
        BackToTopClickListener() {
        }

        @Override
        public void onClick(View view) {
            CourseFragment.this.nsvCourse.scrollTo(0, 0);
            CourseFragment.this.fabCourse.hide();
        }
    }

    /**
     * Opens a course collection when a row is tapped, skipping taps that NoDoubleClickUtils
     * reports as repeats.
     */
    class CourseItemClickListener extends ItemClickListener {
        CourseItemClickListener(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder) {
            if ((viewHolder instanceof CourseAdapter.CourseViewHolder) && !NoDoubleClickUtils.isDoubleClick()) {
                final CourseAdapter.CourseViewHolder courseViewHolder = (CourseAdapter.CourseViewHolder) viewHolder;
                // Rows marked as a course list go straight to CourseListActivity with the gather
                // and class ids. The return keeps them off the routed path below.
                if (courseViewHolder.isCourseList) {
                    Intent intent = new Intent(CourseFragment.this.getActivity(), CourseListActivity.class);
                    intent.putExtra("teachingGatherId", courseViewHolder.teachingGatherId);
                    intent.putExtra("classId", courseViewHolder.classId);
                    CourseFragment.this.startActivity(intent);
                    return;
                }
                // Routes to "/class/CourseDetailedActivity" through ARouter with the row's values
                // and from = "course".
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/class/CourseDetailedActivity").withString("classId", courseViewHolder.classId).withString("updateTime", courseViewHolder.updateTime).withString("teachingGatherName", courseViewHolder.teachingGatherName).withString("teachingGatherName", courseViewHolder.gatherName).withString("className", courseViewHolder.className).withString("from", "course").navigation(CourseFragment.this.getActivity(), new com.alibaba.android.arouter.facade.callback.NavCallback() {
                    // onLost runs when ARouter cannot resolve the route, so the row then falls
                    // back to ClassCourseListActivity with the same two ids that the course-list
                    // branch sends.
                    @Override
                    public void onLost(com.alibaba.android.arouter.facade.Postcard postcard) {
                        Intent intent2 = new Intent(CourseFragment.this.getActivity(), ClassCourseListActivity.class);
                        intent2.putExtra("teachingGatherId", courseViewHolder.teachingGatherId);
                        intent2.putExtra("classId", courseViewHolder.classId);
                        CourseFragment.this.startActivity(intent2);
                    }

                    @Override
                    public void onArrival(com.alibaba.android.arouter.facade.Postcard postcard) {
                    }
                });
            }
        }

        @Override
        public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        }
    }

    /**
     * Swipe-to-refresh reloads page 1 of the current tab and sets hasMore back to true so paging
     * can resume.
     */
    class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        CourseRefreshListener() {
        }

        @Override
        public void onRefresh() {
            // The work is posted to the main looper instead of running inline, so it happens after
            // the refresh callback has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CourseFragment.this.srlFragmentCourse.setRefreshing(true);
                    CourseFragment.this.hasMore = true;
                    String str = CourseFragment.this.tabType;
                    // The hash values 48, 49 and 50 are the String hash codes of "0", "1" and "2".
                    // equals confirms the match, giving c = 0 for "0", 1 for "2" and 2 for "1".
                    // Any other tabType leaves c at 65535 and nothing loads.
                    char c = 65535;
                    int hashCode = str.hashCode();
                    if (hashCode != 48) {
                        if (hashCode != 49) {
                            if (hashCode == 50 && str.equals("2")) {
                                c = 1;
                            }
                        } else if (str.equals("1")) {
                            c = 2;
                        }
                    } else if (str.equals("0")) {
                        c = 0;
                    }
                    // Tabs "0" and "2" use the gather-ref endpoint, where the entity carries the
                    // filter ids for "2"; tab "1" uses the admin endpoint.
                    if (c == 0 || c == 1) {
                        CourseFragment courseFragment = CourseFragment.this;
                        courseFragment.loadGatherRefs(false, courseFragment.buildCurrentGatherRefEntity());
                    } else if (c != 2) {
                    } else {
                        CourseFragment courseFragment2 = CourseFragment.this;
                        courseFragment2.loadAdminGatherRefs(false, courseFragment2.buildCurrentAdminGatherRefEntity());
                    }
                }
            });
        }
    }

    /**
     * Loads the next page when the scroll view reaches its bottom while hasMore is true.
     */
    class CourseScrollListener implements NestedScrollView.OnScrollChangeListener {
        CourseScrollListener() {
        }

        /**
         * The bottom is matched exactly. For example, with content 3000 px tall inside a 1200 px
         * view, only scrollY == 1800 triggers, and each time it triggers a load is posted.
         */
        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // the bottom of the content has been reached
            if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && CourseFragment.this.hasMore) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the trigger while any list request is in flight, so several scroll
                        // events at the bottom cause only one page request.
                        if (CourseFragment.this.isLoading) {
                            return;
                        }
                        // With no connection, only a toast is shown; curPageNo is not advanced, so
                        // the same page is asked for at the next bottom scroll.
                        if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                            CourseFragment.this.loadNextPage();
                        } else {
                            ToastUtil.showShortToast("\u54ce\u5440\uff01\u7f51\u7edc\u51fa\u4e86\u70b9\u95ee\u9898");
                        }
                    }
                });
            }
        }
    }

    /**
     * Called from onResume and asks the server for a count of new teaching items.
     */
    private void checkTeachingCount() {
        // Each subscription is handed to the host's compositeSubscription, so the host must be a
        // BaseActivity or the cast throws ClassCastException.
        Subscription subscription = this.courseService.countTeachingNew(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onCountTeachingNew((CountTeachingNewBean) o);
            }

            public void onCountTeachingNew(CountTeachingNewBean countTeachingNewBean) {
                // getCount is parsed as an integer. A positive count posts ActiveFlag(true) and
                // returns without reloading.
                if (Integer.valueOf(countTeachingNewBean.getCount()).intValue() > 0) {
                    EventBus.getDefault().post(new ActiveFlag(true));
                    return;
                }
                // A count of zero or less reloads the current tab through refreshCourse, the same
                // path a RefreshCourseEvent takes, and then posts ActiveFlag(false).
                CourseFragment courseFragment = CourseFragment.this;
                courseFragment.refreshCourse(null);
                EventBus.getDefault().post(new ActiveFlag(false));
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Builds a page request for the gather-ref endpoint from the given page number and a page size
     * of "20". Tab "0" sends empty class and subject ids. Tab "2" sends the ids last chosen in the
     * filter. Any other tabType, including "1", returns null.
     */
    private ListGatherRefEntity buildGatherRefEntity(String str) {
        char c2;
        String str2 = this.tabType;
        int hashCode = str2.hashCode();
        if (hashCode != 48) {
            if (hashCode != 50) {
                c2 = 65535;
            } else if (str2.equals("2")) {
                c2 = 1;
            } else {
                c2 = 65535;
            }
        } else if (str2.equals("0")) {
            c2 = 0;
        } else {
            c2 = 65535;
        }
        if (c2 == 0) {
            ListGatherRefEntity listGatherRefEntity = new ListGatherRefEntity();
            listGatherRefEntity.setClassId("");
            listGatherRefEntity.setCurPageNo(str);
            listGatherRefEntity.setPageSize("20");
            listGatherRefEntity.setSubjectId("");
            listGatherRefEntity.setTeachingGatherName("");
            listGatherRefEntity.setUpdateTime("");
            return listGatherRefEntity;
        } else if (c2 != 1) {
            return null;
        } else {
            ListGatherRefEntity listGatherRefEntity2 = new ListGatherRefEntity();
            listGatherRefEntity2.setClassId(this.filterClassId);
            listGatherRefEntity2.setCurPageNo(str);
            listGatherRefEntity2.setPageSize("20");
            listGatherRefEntity2.setSubjectId(this.filterSubjectId);
            listGatherRefEntity2.setTeachingGatherName("");
            listGatherRefEntity2.setUpdateTime("");
            return listGatherRefEntity2;
        }
    }

    /**
     * Builds a page request for the admin endpoint, and only when tabType is "1"; otherwise it
     * returns null.
     */
    private ListAdminGatherRefEntity buildAdminGatherRefEntity(String str) {
        List<String> list;
        if (!"1".equals(this.tabType)) {
            return null;
        }
        ListAdminGatherRefEntity listAdminGatherRefEntity = new ListAdminGatherRefEntity();
        listAdminGatherRefEntity.setCurPageNo(str);
        listAdminGatherRefEntity.setPageSize("20");
        ArrayList<String> arrayList = new ArrayList<>();
        // The id list depends on two stored values: role "11" in msaRoleTypeList adds "513", and
        // personType "3" adds "1". For example, role ["11"] with personType "3" gives ["513",
        // "1"]; with neither, the list is sent empty.
        if (this.msaRoleTypeList.contains("11") && "3".equals(this.personType)) {
            arrayList.add("513");
            arrayList.add("1");
            list = arrayList;
        } else if (this.msaRoleTypeList.contains("11")) {
            arrayList.add("513");
            list = arrayList;
        } else {
            list = arrayList;
            if ("3".equals(this.personType)) {
                arrayList.add("1");
                list = arrayList;
            }
        }
        listAdminGatherRefEntity.setClassAdminIdList(list);
        return listAdminGatherRefEntity;
    }

    /**
     * Both current builders reset curPageNo to "1" before building, so any reload through them
     * starts paging over.
     */
    private ListGatherRefEntity buildCurrentGatherRefEntity() {
        this.curPageNo = "1";
        return buildGatherRefEntity(this.curPageNo);
    }

    private ListAdminGatherRefEntity buildCurrentAdminGatherRefEntity() {
        this.curPageNo = "1";
        return buildAdminGatherRefEntity(this.curPageNo);
    }

    /**
     * Requests one page from the admin endpoint. loadMore says whether the result is appended or
     * replaces the list.
     */
    private void loadAdminGatherRefs(final boolean loadMore, ListAdminGatherRefEntity listAdminGatherRefEntity) {
        // The load-more row is shown for every request, including page-1 reloads, and hidden again
        // in both callbacks.
        this.isLoading = true;
        this.llLoadMore.setVisibility(View.VISIBLE);
        Subscription subscription = this.courseService.listAdminGatherRef(listAdminGatherRefEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onGatherRefs((ListGatherRefBean) o);
            }

            // A failed request clears the whole adapter and shows the no-data view, even when it
            // was a load-more request. hasMore is left unchanged.
            @Override
            public void onError(Throwable th) {
                CourseFragment.this.isLoading = false;
                CourseFragment.this.srlFragmentCourse.setRefreshing(CourseFragment.this.isLoading);
                CourseFragment.this.courseAdapter.setData(new ArrayList());
                CourseFragment.this.llFragmentCourseNoData.setVisibility(View.VISIBLE);
                CourseFragment.this.llLoadMore.setVisibility(View.GONE);
            }

            public void onGatherRefs(ListGatherRefBean listGatherRefBean) {
                CourseFragment.this.isLoading = false;
                CourseFragment.this.srlFragmentCourse.setRefreshing(CourseFragment.this.isLoading);
                CourseFragment.this.llLoadMore.setVisibility(View.GONE);
                // Only "00" updates gatherRefBean and the list. "91" starts a re-login, and any
                // other code keeps the current list, with only the loading state cleared.
                if ("00".equals(listGatherRefBean.getResultCd())) {
                    CourseFragment.this.gatherRefBean = listGatherRefBean;
                    CourseFragment.this.showGatherRefs(loadMore, listGatherRefBean);
                } else if ("91".equals(listGatherRefBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onCompleted() {
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Same flow as loadAdminGatherRefs but against the gather-ref endpoint. This path serves tabs
     * "0" and "2", as well as the first load from onCreateView.
     */
    private void loadGatherRefs(final boolean loadMore, ListGatherRefEntity listGatherRefEntity) {
        this.isLoading = true;
        this.llLoadMore.setVisibility(View.VISIBLE);
        Subscription subscription = this.courseService.listGatherRef(listGatherRefEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onGatherRefs((ListGatherRefBean) o);
            }

            @Override
            public void onError(Throwable th) {
                CourseFragment.this.isLoading = false;
                CourseFragment.this.srlFragmentCourse.setRefreshing(CourseFragment.this.isLoading);
                CourseFragment.this.courseAdapter.setData(new ArrayList());
                CourseFragment.this.llFragmentCourseNoData.setVisibility(View.VISIBLE);
                CourseFragment.this.llLoadMore.setVisibility(View.GONE);
            }

            public void onGatherRefs(ListGatherRefBean listGatherRefBean) {
                CourseFragment.this.isLoading = false;
                CourseFragment.this.srlFragmentCourse.setRefreshing(CourseFragment.this.isLoading);
                CourseFragment.this.llLoadMore.setVisibility(View.GONE);
                if ("00".equals(listGatherRefBean.getResultCd())) {
                    CourseFragment.this.gatherRefBean = listGatherRefBean;
                    CourseFragment.this.showGatherRefs(loadMore, listGatherRefBean);
                } else if ("91".equals(listGatherRefBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onCompleted() {
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Loads the banner slides for the given key. Only result code "00" fills the banner, "91"
     * starts a re-login, and errors are ignored, so the banner keeps whatever state it had.
     */
    private void loadSliderImages(String str) {
        Subscription subscription = this.courseService.getSliderImgs(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onSliderImgs((GetSliderImgsBean) o);
            }

            public void onSliderImgs(GetSliderImgsBean getSliderImgsBean) {
                if (!"00".equals(getSliderImgsBean.getResultCd())) {
                    if ("91".equals(getSliderImgsBean.getResultCd())) {
                        ReLoginUtil.reLogin();
                        return;
                    }
                    return;
                }
                // The three lists are recreated on each success, so a reload replaces the slides
                // instead of adding to them.
                CourseFragment.this.sliderSpeed = getSliderImgsBean.getSpeed();
                CourseFragment.this.imageUrls = new ArrayList<>();
                CourseFragment.this.jumpUrls = new ArrayList<>();
                CourseFragment.this.jumpTypes = new ArrayList<>();
                for (GetSliderImgsBean.DataBean dataBean : getSliderImgsBean.getData()) {
                    CourseFragment.this.imageUrls.add(dataBean.getImageUrl());
                    CourseFragment.this.jumpUrls.add(dataBean.getJumpUrl());
                    CourseFragment.this.jumpTypes.add(dataBean.getJumpType());
                }
                // The banner is only made visible when at least one image came back, but
                // initBanner runs in both cases.
                if (CourseFragment.this.imageUrls.size() > 0) {
                    CourseFragment.this.banner.setVisibility(View.VISIBLE);
                }
                CourseFragment.this.initBanner();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Sets up the slider: Glide loads each image, and the slides auto-play with a depth-page
     * animation and centered indicators.
     */
    private void initBanner() {
        this.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object obj, ImageView imageView) {
                Glide.with(context).load(obj).into(imageView);
            }
        });
        this.banner.setBannerAnimation(com.youth.banner.Transformer.DepthPage);
        // sliderSpeed is parsed as an int for the delay between slides, so the server value must
        // be a plain integer string or parseInt throws.
        this.banner.setDelayTime(Integer.parseInt(this.sliderSpeed));
        this.banner.isAutoPlay(true);
        this.banner.setIndicatorGravity(BannerConfig.CENTER);
        // start() is called last, after the loader, timing and listener are set, so the slides
        // play with this setup.
        this.banner.setImages(this.imageUrls).setOnBannerListener(this).start();
    }

    /**
     * Used only for the first load in onCreateView: page "1" with no filters, the same request tab
     * "0" builds, without depending on tabType.
     */
    private ListGatherRefEntity buildDefaultGatherRefEntity() {
        this.curPageNo = "1";
        ListGatherRefEntity listGatherRefEntity = new ListGatherRefEntity();
        listGatherRefEntity.setClassId("");
        listGatherRefEntity.setCurPageNo("1");
        listGatherRefEntity.setPageSize("20");
        listGatherRefEntity.setSubjectId("");
        listGatherRefEntity.setTeachingGatherName("");
        listGatherRefEntity.setUpdateTime("");
        return listGatherRefEntity;
    }

    private void showNoMoreDataTip() {
        SnackBarUtil.show(this.srlFragmentCourse, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", R.color.colorAccent);
    }

    /**
     * Puts a successful response into the adapter. loadMore decides between appending and
     * replacing.
     */
    private void showGatherRefs(boolean loadMore, ListGatherRefBean listGatherRefBean) {
        this.llFragmentCourseNoData.setVisibility(View.GONE);
        // A null list is treated as no data and empties the adapter.
        if (listGatherRefBean.getGatherRefList() == null) {
            this.courseAdapter.setData(new ArrayList());
            this.llFragmentCourseNoData.setVisibility(View.VISIBLE);
        } else if (loadMore) {
            this.courseAdapter.addData(listGatherRefBean.getGatherRefList());
            this.llFragmentCourseNoData.setVisibility(View.GONE);
            if (listGatherRefBean.getGatherRefList().isEmpty()) {
                this.hasMore = false;
                showNoMoreDataTip();
            }
        } else {
            // A first-page result replaces the data, and an empty list shows the no-data view.
            this.courseAdapter.setData(listGatherRefBean.getGatherRefList());
            this.llFragmentCourseNoData.setVisibility(View.GONE);
            if (listGatherRefBean.getGatherRefList().isEmpty()) {
                this.llFragmentCourseNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the view, reads the login data from preferences, sets up the list, and starts the
     * banner and list loads.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registered here and unregistered in onDestroyView, so bus events such as filterComplate
        // and refreshCourse only arrive while the view exists.
        EventBus.getDefault().register(this);
        View inflate = layoutInflater.inflate(R.layout.fragment_course, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, inflate);
        // The stored login JSON is parsed with Gson to get msaRoleTypeList, which
        // buildAdminGatherRefEntity reads later.
        String string = PreferencesUtils.getString(getActivity(), "LoginForMobileMSABean");
        this.msaRoleTypeList = new Gson().fromJson(string, LoginForMobileBean.class).getMsaRoleTypeList();
        this.personType = PreferencesUtils.getString(LCApplication.getCurrentContext(), "PERSONTYPE");
        this.privilegeSourceId = PreferencesUtils.getString(LCApplication.getCurrentContext(), "privilegeSourceId");
        this.classId = PreferencesUtils.getString(LCApplication.getCurrentContext(), "classId");
        String str = this.privilegeSourceId;
        if (str != null) {
            // str is never null here, so only the free place dialog is shown
            if (str == null) {
                final FoodSafetyPayDialog foodSafetyPayDialog = new FoodSafetyPayDialog(getActivity());
                foodSafetyPayDialog.setCancelable(false);
                foodSafetyPayDialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        foodSafetyPayDialog.dismiss();
                    }
                });
                foodSafetyPayDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        foodSafetyPayDialog.dismiss();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/class/ClassDetailActivity").withString("classId", CourseFragment.this.classId).navigation();
                    }
                });
                foodSafetyPayDialog.show();
            } else {
                final FreePlaceDialog freePlaceDialog = new FreePlaceDialog(getActivity());
                freePlaceDialog.setCancelable(false);
                freePlaceDialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        freePlaceDialog.dismiss();
                    }
                });
                freePlaceDialog.show();
            }
        }
        // Both keys are cleared right after being read, so the values read above are only consumed
        // by this view creation.
        PreferencesUtils.clearPreferencesByKey(getActivity(), "privilegeSourceId");
        PreferencesUtils.clearPreferencesByKey(getActivity(), "classId");
        this.courseAdapter = new CourseAdapter<>(getActivity());
        this.linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tablets get a two-column grid; other devices get a single-column list. Both managers are
        // created but only one is attached.
        this.gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.rvFragmentCourse.setAdapter(this.courseAdapter);
        if (SizeUtil.isTabletDevice()) {
            this.rvFragmentCourse.setLayoutManager(this.gridLayoutManager);
        } else {
            this.rvFragmentCourse.setLayoutManager(this.linearLayoutManager);
        }
        // The service has to exist before the first load below, since every loader calls it.
        this.courseService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(CourseService.class);
        ((RelativeLayout.LayoutParams) this.banner.getLayoutParams()).height = SizeUtil.px2dp(SizeUtil.getScreenWidth()) - 20;
        loadSliderImages("11");
        // With no cached response, the spinner is styled and shown, and page 1 is fetched;
        // otherwise the cached result is shown with no request.
        if (this.gatherRefBean == null) {
            this.srlFragmentCourse.setColorSchemeResources(R.color.colorAccent);
            // The unit argument 1 is TypedValue.COMPLEX_UNIT_DIP, so the spinner is offset by 24
            // dp converted to pixels for this screen.
            this.srlFragmentCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(1, 24.0f, getResources().getDisplayMetrics()));
            this.srlFragmentCourse.setRefreshing(true);
            loadGatherRefs(false, buildDefaultGatherRefEntity());
        } else {
            showGatherRefs(false, this.gatherRefBean);
        }
        // Listeners are attached after the first load has started, so a swipe or scroll can only
        // act on a state that is already loading.
        this.srlFragmentCourse.setOnRefreshListener(new CourseRefreshListener());
        this.nsvCourse.setOnScrollChangeListener(new CourseScrollListener());
        this.fabCourse.setOnClickListener(new BackToTopClickListener());
        this.rvFragmentCourse.addOnItemTouchListener(new CourseItemClickListener(this.rvFragmentCourse));
        return inflate;
    }

    /**
     * Unregisters from the bus and unbinds the views so that no event or callback reaches views
     * that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.unbinder.unbind();
    }

    /**
     * Receives the filter choice: the pair's key is stored as the class id and its value as the
     * subject id, and page 1 is reloaded. The entity carries those ids only while tabType is "2".
     */
    @com.squareup.otto.Subscribe
    public void filterComplate(TextPair textPair) {
        this.filterClassId = textPair.key;
        this.filterSubjectId = textPair.value;
        loadGatherRefs(false, buildCurrentGatherRefEntity());
    }

    /**
     * Opens TeachingRefActivity with the slide's jump URL only when the slide's jump type is "0"
     * and the URL is not empty; repeated taps are ignored.
     */
    @Override
    public void OnBannerClick(int position) {
        if (!NoDoubleClickUtils.isDoubleClick() && "0".equals(this.jumpTypes.get(position)) && !this.jumpUrls.get(position).isEmpty()) {
            Intent intent = new Intent(getActivity(), TeachingRefActivity.class);
            intent.putExtra("bannerUrl", this.jumpUrls.get(position));
            startActivity(intent);
        }
    }

    /**
     * Highlights the "all" tab, greys the other two, and loads page 1 with no filters.
     */
    @OnClick(R2.id.tv_course_all)
    public void onTvCourseAllClicked() {
        this.hasMore = true;
        this.tvCourseAll.setTextColor(getResources().getColor(R.color.colorAccent));
        this.tvCourseNew.setTextColor(getResources().getColor(R.color.colorText6));
        this.tvCourseFilter.setTextColor(getResources().getColor(R.color.colorText6));
        this.tabType = "0";
        loadGatherRefs(false, buildCurrentGatherRefEntity());
    }

    /**
     * This tab does not load by itself. It requests the filter via OpenCourseFilterEvent, and the list
     * reloads when filterComplate receives the chosen ids.
     */
    @OnClick(R2.id.tv_course_filter)
    public void onTvCourseFilterClicked() {
        this.hasMore = true;
        this.tvCourseAll.setTextColor(getResources().getColor(R.color.colorText6));
        this.tvCourseNew.setTextColor(getResources().getColor(R.color.colorText6));
        this.tvCourseFilter.setTextColor(getResources().getColor(R.color.colorAccent));
        EventBus.getDefault().post(new OpenCourseFilterEvent());
        this.tabType = "2";
    }

    /**
     * Highlights the "new" tab and loads page 1 from the admin endpoint, with the id list built
     * from the stored role and person type.
     */
    @OnClick(R2.id.tv_course_new)
    public void onTvCourseNewClicked() {
        this.hasMore = true;
        this.tvCourseAll.setTextColor(getResources().getColor(R.color.colorText6));
        this.tvCourseNew.setTextColor(getResources().getColor(R.color.colorAccent));
        this.tvCourseFilter.setTextColor(getResources().getColor(R.color.colorText6));
        this.tabType = "1";
        loadAdminGatherRefs(false, buildCurrentAdminGatherRefEntity());
    }

    /**
     * Reloads page 1 of the current tab; the event's content is not used, which lets
     * checkTeachingCount call it with null. hasMore is left unchanged.
     */
    @com.squareup.otto.Subscribe
    public void refreshCourse(RefreshCourseEvent refreshCourseEvent) {
        String str = this.tabType;
        char c2 = 65535;
        int hashCode = str.hashCode();
        if (hashCode != 48) {
            if (hashCode != 49) {
                if (hashCode == 50 && str.equals("2")) {
                    c2 = 2;
                }
            } else if (str.equals("1")) {
                c2 = 1;
            }
        } else if (str.equals("0")) {
            c2 = 0;
        }
        // Here c2 is 0 for "0", 1 for "1" and 2 for "2"; "0" and "2" go to the gather-ref endpoint
        // and "1" to the admin one.
        if (c2 == 0 || c2 == 2) {
            loadGatherRefs(false, buildCurrentGatherRefEntity());
        } else if (c2 != 1) {
        } else {
            loadAdminGatherRefs(false, buildCurrentAdminGatherRefEntity());
        }
    }

    /**
     * The new-item count is checked on every resume, which can reload the current tab each time
     * the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkTeachingCount();
    }

    /**
     * Requests the page after curPageNo for the current tab and appends it to the list.
     */
    private void loadNextPage() {
        // curPageNo is advanced before the request is sent and is not rolled back if the request
        // fails.
        this.curPageNo = String.valueOf(Integer.valueOf(this.curPageNo).intValue() + 1);
        String str = this.tabType;
        char c2 = 65535;
        int hashCode = str.hashCode();
        if (hashCode != 48) {
            if (hashCode != 49) {
                if (hashCode == 50 && str.equals("2")) {
                    c2 = 2;
                }
            } else if (str.equals("1")) {
                c2 = 1;
            }
        } else if (str.equals("0")) {
            c2 = 0;
        }
        // Unlike the current builders, these builders are given the advanced page number, so
        // curPageNo is not reset to "1".
        if (c2 == 0 || c2 == 2) {
            loadGatherRefs(true, buildGatherRefEntity(this.curPageNo));
        } else if (c2 != 1) {
        } else {
            loadAdminGatherRefs(true, buildAdminGatherRefEntity(this.curPageNo));
        }
    }
}
