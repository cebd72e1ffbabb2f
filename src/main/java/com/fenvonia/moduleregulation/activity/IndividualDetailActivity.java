/*
 * Shows one member's learning record to a regulator. A header holds the avatar, name, phone and
 * unit from the intent extras, a year spinner and that year's figures, and the member's unfinished
 * courses follow it. onCreate reads the extras, wraps a TeachingGatherVoListAdapter in a
 * HeaderWrapperAdapter with head as its header, and fills the spinner. Each chosen year calls
 * loadStats, which sends statsMemberTeachingById and listGatherAndTeachingRef with the same id,
 * memberRoleId and statsYear. The replies fill the header figures and, through showUnfinished, the
 * list.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.adapter.HeaderWrapperAdapter;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.adapter.TeachingGatherVoListAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.StatsMemberTeachingByIdEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 人员详细 of a unit's member, opened from the regulator's searches and member lists: the member's
 * figures of a year (statsMemberTeachingById) and the courses with lessons still to learn
 * (listGatherAndTeachingRef), as AdminIndividualDetailActivity shows them for an administration.
 * Extras: id (the unit asked about), memberRoleId, statsYear, imageId, name, phone, unitName.
 */
public class IndividualDetailActivity extends BaseActivity {

    /**
     * The years the spinner offers; position i stands for YEARS.get(i), so the labels must be
     * built in this same order.
     */
    private static final List<String> YEARS = Arrays.asList("2017", "2018", "2019");

    /**
     * Used when no statsYear extra is given; every spinner selection changes it before loadStats
     * reads it.
     */
    private String statsYear = "2019";
    /**
     * id and memberRoleId are read once from the extras and sent unchanged in both request bodies
     * of every loadStats call.
     */
    private String id;
    private String memberRoleId;
    private RegulationApi api;
    /**
     * Holds the unfinished courses and sits inside headerAdapter, below head.
     */
    private TeachingGatherVoListAdapter<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingAdapter;
    private HeaderWrapperAdapter headerAdapter;
    /**
     * The header row; it holds every view that text() finds, from the avatar to the count of
     * unfinished lessons.
     */
    private View head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_detail);
        Toolbar toolbar = findViewById(R.id.tb_individual_detail);
        toolbar.setTitle("人员详细");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only a non-null extra replaces the default year.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        id = getIntent().getStringExtra("id");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        api = HttpMethod.getInstance(this).create(RegulationApi.class);

        teachingAdapter = new TeachingGatherVoListAdapter<>(this);
        headerAdapter = new HeaderWrapperAdapter<>(teachingAdapter);
        RecyclerView rvTeachingGather = findViewById(R.id.rv_teaching_gather);
        rvTeachingGather.setLayoutManager(new LinearLayoutManager(this));
        rvTeachingGather.setAdapter(headerAdapter);
        // Inflated with no parent, so the root's layout params in the XML are not applied; it is
        // added as the header before any data arrives.
        head = LayoutInflater.from(this).inflate(R.layout.head_admin_individual_detail, null);
        headerAdapter.addHeaderView(head);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // imageId is used as a URL, with a query that asks for a copy 280 px wide; no_img shows
        // while the image loads.
        Glide.with(this).load(getIntent().getStringExtra("imageId") + "?x-oss-process=image/resize,w_280").apply(options)
                .into((ImageView) head.findViewById(R.id.civ_head));
        text(R.id.tv_name).setText(getIntent().getStringExtra("name"));
        text(R.id.tv_phone).setText(getIntent().getStringExtra("phone"));
        text(R.id.tv_unit_name).setText("所属单位:" + getIntent().getStringExtra("unitName"));

        AppCompatSpinner acsYear = head.findViewById(R.id.acs_year);
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        // The labels follow the order of YEARS, so "2018" becomes "2018年" at position 1.
        List<String> labels = new ArrayList<>();
        for (String year : YEARS) {
            labels.add(year + "年");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select, labels);
        adapter.setDropDownViewResource(R.layout.item_drop_year);
        acsYear.setAdapter(adapter);
        // A year not in YEARS gives indexOf -1, which becomes position 0. So statsYear "2016"
        // selects "2017年", and the first callback then sets statsYear to "2017".
        acsYear.setSelection(Math.max(0, YEARS.indexOf(statsYear)));
        // onCreate never calls loadStats itself. The spinner reports its selection when it is
        // first laid out, and that callback makes the first load.
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                statsYear = YEARS.get(i);
                loadStats();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Searches head, not the activity layout, because all these TextViews live in the header.
     */
    private TextView text(int viewId) {
        return head.findViewById(viewId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_return_regulation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens RegulationActivity over this screen; the item is then still passed to super.
        if (item.getItemId() == R.id.return_regulation) {
            startActivity(new Intent(this, RegulationActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadStats() {
        // The title changes at once, before either reply comes back.
        text(R.id.tv_stats_year).setText(statsYear + "年度学习情况");
        StatsMemberTeachingByIdEntity statsEntity = new StatsMemberTeachingByIdEntity();
        statsEntity.setId(id);
        statsEntity.setMemberRoleId(memberRoleId);
        statsEntity.setStatsYear(statsYear);
        // The two requests run on their own: neither waits for the other, and either may answer
        // first.
        Subscription stats = api.statsMemberTeachingById(statsEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsMemberTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are ignored, so the header keeps whatever figures it showed before.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(StatsMemberTeachingByIdBean result) {
                        // resultCd is not checked here; the figures are taken from any reply that
                        // arrives.
                        text(R.id.tv_count_learning).setText("完成课时:" + result.getCountLearning() + "个");
                        // learningTimes must be a numeric string; it is parsed to a long and
                        // handed to TimeUtil.minute2FitTimeSpan.
                        text(R.id.tv_learning_times).setText("学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(result.getLearningTimes())));
                        // The reply may hold the text "null" or no value at all. Both show 0 with
                        // no percent sign; otherwise a value such as "85" shows as 85%.
                        boolean none = result.getPercentage() == null || "null".equals(result.getPercentage());
                        text(R.id.tv_percentage).setText(none ? "平均正确率:0" : "平均正确率:" + result.getPercentage() + "%");
                    }
                });
        compositeSubscription.add(stats);

        ListGatherAndTeachingRefEntity gatherEntity = new ListGatherAndTeachingRefEntity();
        gatherEntity.setId(id);
        gatherEntity.setMemberRoleId(memberRoleId);
        gatherEntity.setStatsYear(statsYear);
        Subscription gathers = api.listGatherAndTeachingRef(gatherEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures leave the list as it was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean result) {
                        showUnfinished(result);
                    }
                });
        compositeSubscription.add(gathers);
    }

    /** The courses with a lesson not yet learned, and how many such lessons there are. */
    private void showUnfinished(ListGatherAndTeachingRefBean result) {
        // A "91" reply asks for a new login and leaves the list and the count as they were.
        if ("91".equals(result.getResultCd())) {
            ReLoginUtil.reLogin();
            return;
        }
        // Any other code but "00", or a missing course list, leaves this empty and count at 0, so
        // the list is cleared and the all-learned message shows.
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinished = new ArrayList<>();
        int count = 0;
        if ("00".equals(result.getResultCd()) && result.getTeachingGatherVoList() != null) {
            for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean gather : result.getTeachingGatherVoList()) {
                // Counts each lesson whose countLearning is null or "0". The course is listed
                // once, at its first such lesson, in the server's order. For example, course A
                // with lessons "0", null and "3" and course B with "2" give unfinished [A] and
                // count 2.
                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean one : gather.getTeachingVoList()) {
                    if (one.getCountLearning() == null || "0".equals(one.getCountLearning())) {
                        if (!unfinished.contains(gather)) {
                            unfinished.add(gather);
                        }
                        count++;
                    }
                }
            }
        }
        teachingAdapter.setItems(unfinished);
        // The RecyclerView observes headerAdapter, so the wrapper is the adapter notified after
        // the inner list changes.
        headerAdapter.notifyDataSetChanged();
        if (count > 0) {
            text(R.id.tv_teaching_gather_count).setText("未完成课时统计：" + count + "课时");
        } else {
            // Wraps the message in a font tag whose color attribute is the int value of
            // colorAccent, and shows it through Html.fromHtml.
            text(R.id.tv_teaching_gather_count).setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>" + "已经学完所有课程" + "</font>"));
        }
    }
}
