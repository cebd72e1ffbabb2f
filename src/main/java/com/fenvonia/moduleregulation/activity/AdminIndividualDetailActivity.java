/*
 * Shows one member's yearly learning record: a header with profile, year picker and summary
 * figures, above a list of lesson groups the member has not finished. onCreate reads the member
 * and unit details from the launching intent and builds the list with the header view wrapped in
 * front. It also fills the static parts of the header. Choosing a year stores it in statsYear and
 * calls loadStats, which sends two independent requests whose results, delivered on the main
 * thread, update the header figures and the list. Tapping the unit name opens the unit's detail
 * screen for the current year.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.adapter.HeaderWrapperAdapter;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.TeachingGatherVoListAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminMemberTeachingByIdEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AdminIndividualDetailActivity extends BaseActivity
{

    @BindView(R2.id.tb_individual_detail)
    Toolbar tbIndividualDetail;
    @BindView(R2.id.rv_teaching_gather)
    RecyclerView rvTeachingGather;
    /**
     * Year used by every stats request. The default applies only when the intent carries no
     * statsYear extra, and the spinner overwrites it on each selection.
     */
    private String statsYear = "2019";


    private String memberId;

    private String memberRoleId;

    private String imageId;

    private String memberName;

    private String phone;

    private String unitName;

    private String unitId;

    private String unitImageId;

    private String manager;

    /**
     * Sent with both requests and forwarded to the unit detail screen.
     */
    private String classAdminId;

    private LinearLayoutManager layoutManager;

    private View headView;

    private RegulationApi api;

    private TeachingGatherVoListAdapter teachingAdapter;

    private HeaderWrapperAdapter headerAdapter;

    /**
     * Holds the header's views. It is created in onCreate, so any method that touches it must run
     * after that.
     */
    private HeadViewHolder headHolder;

    /**
     * Number of unfinished lessons across all groups in the latest list response, reset to 0
     * before each recount.
     */
    private int teachingGatherCount = 0;

    /**
     * Groups shown in the list; showTeachingGather clears and refills it, then hands it to the
     * adapter each time.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();
    private List<String> classAdminIdList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_detail);
        ButterKnife.bind(this);
        tbIndividualDetail.setTitle("人员详细");
        setSupportActionBar(tbIndividualDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only a non-null extra replaces the default, so a launch without statsYear shows 2019.
        if (getIntent().getStringExtra("statsYear") != null)
        {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        // Extras missing from the intent leave these fields null.
        memberId = getIntent().getStringExtra("id");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        imageId = getIntent().getStringExtra("imageId");
        memberName = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        unitName = getIntent().getStringExtra("unitName");
        unitId = getIntent().getStringExtra("unitId");
        unitImageId = getIntent().getStringExtra("unitImageId");
        manager = getIntent().getStringExtra("manager");

        classAdminId = getIntent().getStringExtra("classAdminId");
        // The API object used by both requests is created once for each activity instance.
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RegulationApi.class);
        teachingAdapter = new TeachingGatherVoListAdapter<>(this);

        layoutManager = new LinearLayoutManager(this);
        // The RecyclerView gets the wrapper, not teachingAdapter directly, so the header takes the
        // first position and list refreshes must notify the wrapper.
        headerAdapter = new HeaderWrapperAdapter<>(teachingAdapter);
        rvTeachingGather.setAdapter(headerAdapter);
        rvTeachingGather.setLayoutManager(layoutManager);
        // Inflated without a parent and handed to the wrapper adapter below; HeadViewHolder binds
        // its views from this header.
        headView = LayoutInflater.from(this).inflate(R.layout.head_admin_individual_detail, null);
        headHolder = new HeadViewHolder(headView);
        headerAdapter.addHeaderView(headView);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // Appends a resize query so the image host returns a version 280 pixels wide; the
        // placeholder shows until the image arrives.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options).into(headHolder.civHead);
        headHolder.tvName.setText(memberName);
        headHolder.tvPhone.setText(phone);
        // Renders the unit name in the bright blue colour through an HTML font tag, marking it as
        // the tappable link handled below.
        headHolder.tvUnitName.setText(Html.fromHtml("所属单位:<font color='" + getResources().getColor(R.color.colorBlueBright) + "'>" + unitName + "</font>"));
        headHolder.tvUnitName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passes the unit's id, name, image and manager plus the currently selected year,
                // so the unit screen opens on the same year as this one.
                Intent intent = new Intent(AdminIndividualDetailActivity.this, AdminDetailActivity.class);
                intent.putExtra("adminId", unitId);
                intent.putExtra("name", unitName);
                intent.putExtra("imageId", unitImageId);
                intent.putExtra("manager", manager);
                intent.putExtra("statsYear", statsYear);
                intent.putExtra("classAdminId", classAdminId);
                startActivity(intent);
            }
        });
        headHolder.acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        List<String> list = new ArrayList<>();
        // Positions 0 to 2 here must match the cases in the switch below and in onItemSelected, so
        // adding a year means changing all three.
        list.add("2017年");
        list.add("2018年");
        list.add("2019年");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select, list);
        adapter.setDropDownViewResource(R.layout.item_drop_year);
        headHolder.acsYear.setAdapter(adapter);
        // Moves the spinner to the year received. For example, "2018" selects position 1, while a
        // year outside 2017 to 2019 matches no case and leaves the spinner on its first entry.
        switch (statsYear)
        {
            case "2017":
                headHolder.acsYear.setSelection(0);
                break;
            case "2018":
                headHolder.acsYear.setSelection(1);
                break;
            case "2019":
                headHolder.acsYear.setSelection(2);
                break;
        }
        headHolder.tvStatsYear.setText(statsYear + "年度学习情况");
        // onCreate never calls loadStats itself. The first load comes from the spinner reporting
        // its initial selection to this listener, so an unmatched incoming year ends up replaced
        // by 2017; every later pick reloads both requests for the chosen year.
        headHolder.acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // The position is mapped to its year string and stored in statsYear before
                // loadStats, so the request entities are built with the new year.
                switch (i)
                {
                    case 0:
                        statsYear = "2017";
                        headHolder.tvStatsYear.setText("2017年度学习情况");
                        loadStats();
                        break;
                    case 1:
                        statsYear = "2018";
                        headHolder.tvStatsYear.setText("2018年度学习情况");
                        loadStats();
                        break;
                    case 2:
                        statsYear = "2019";
                        headHolder.tvStatsYear.setText("2019年度学习情况");
                        loadStats();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //把menu布局文件转换成menu对象
        getMenuInflater().inflate(R.menu.menu_return_admin, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The return item opens AdminActivity; every item, this one included, is still passed on
        // to the superclass.
        if (item.getItemId() == R.id.return_admin)
        {
            Intent intent = new Intent(AdminIndividualDetailActivity.this, AdminActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends two independent requests whose responses may arrive in either order; one writes only
     * the header figures, the other the list and its count.
     */
    private void loadStats()
    {
        requestMemberStats(buildMemberStatsEntity());
        requestTeachingGather(buildTeachingGatherEntity());
    }

    /**
     * Member id, role, year and class admin id tell the server whose figures to return, and for
     * which year.
     */
    private StatsAdminMemberTeachingByIdEntity buildMemberStatsEntity()
    {
        StatsAdminMemberTeachingByIdEntity statsEntity = new StatsAdminMemberTeachingByIdEntity();
        statsEntity.setId(memberId);
        statsEntity.setMemberRoleId(memberRoleId);
        statsEntity.setStatsYear(statsYear);
        statsEntity.setClassAdminId(classAdminId);

        return statsEntity;
    }

    private void requestMemberStats(StatsAdminMemberTeachingByIdEntity statsEntity)
    {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where header views may be changed. Errors are ignored, so a failed request leaves the
        // previous figures on screen.
        Subscription subscription = api.statsAdminMemberTeachingById(statsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber()
                {

                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onNext(Object result)
                    {
                        // The cast assumes this endpoint emits StatsMemberTeachingByIdBean; any
                        // other type throws ClassCastException here.
                        showMemberStats((StatsMemberTeachingByIdBean) result);
                    }
                });
        // Kept in the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    private void showMemberStats(StatsMemberTeachingByIdBean result)
    {
        headHolder.tvCountLearning.setText("完成课时:" + result.getCountLearning() + "个");
        // learningTimes arrives as text and goes through Long.parseLong, which throws
        // NumberFormatException on null or non-numeric text. The parsed number is then passed to
        // TimeUtil.minute2FitTimeSpan for display.
        headHolder.tvLearningTimes.setText("学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(result.getLearningTimes())));
        // A null percentage, or the literal text "null", shows 0 with no percent sign. Otherwise
        // the value gets a % suffix, so "85" becomes 平均正确率:85%.
        if (result.getPercentage() == null || "null".equals(result.getPercentage()))
        {
            headHolder.tvPercentage.setText("平均正确率:0");
        } else
        {
            headHolder.tvPercentage.setText("平均正确率:" + result.getPercentage() + "%");
        }

    }

    /**
     * Uses the same year and role as the stats request, plus classAdminIdList, to which this call
     * appends "1" before attaching it.
     */
    private ListGatherAndTeachingRefAdminEntity buildTeachingGatherEntity()
    {
        ListGatherAndTeachingRefAdminEntity ratingRefEntity = new ListGatherAndTeachingRefAdminEntity();
        ratingRefEntity.setClassAdminId(classAdminId);
        ratingRefEntity.setMemberRoleId(memberRoleId);
        ratingRefEntity.setStatsYear(statsYear);
        classAdminIdList.add("1");
        ratingRefEntity.setClassAdminIdList(classAdminIdList);

        return ratingRefEntity;
    }

    private void requestTeachingGather(ListGatherAndTeachingRefAdminEntity ratingRefEntity)
    {
        Subscription subscription = api.listGatherAndTeachingRefAdmin(ratingRefEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onNext(Object result)
                    {
                        showTeachingGather((ListGatherAndTeachingRefBean) result);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void showTeachingGather(ListGatherAndTeachingRefBean result)
    {
        // Result code "00" is handled as success and "91" triggers a fresh login; any other code
        // is treated like an empty result.
        if ("00".equals(result.getResultCd()))
        {
            if (result.getTeachingGatherVoList() != null && !result.getTeachingGatherVoList().isEmpty())
            {
                // Reset before recounting, so switching years does not add onto the previous
                // year's figures.
                teachingGatherCount = 0;
                teachingGatherList.clear();
                // Collect gathers that still contain unfinished lessons and count those lessons
                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean team : result.getTeachingGatherVoList())
                {
                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean one : team.getTeachingVoList())
                    {
                        // A lesson counts as unfinished when countLearning is null or "0". For
                        // example, a group whose lessons have "0", "3" and null is listed once and
                        // adds 2 to the count, while a group whose lessons are all above zero is
                        // left out.
                        if (one.getCountLearning() == null || "0".equals(one.getCountLearning()))
                        {
                            // The contains check keeps a group from being listed once for each of
                            // its unfinished lessons.
                            if (!teachingGatherList.contains(team))
                            {
                                teachingGatherList.add(team);
                            }
                            teachingGatherCount += 1;
                        }
                    }
                }
                teachingAdapter.setItems(teachingGatherList);
                // Notifying the wrapper rather than teachingAdapter keeps the header position in
                // step with the refreshed rows.
                headerAdapter.notifyDataSetChanged();

                // A success whose groups are all finished still reaches this line, so it shows a
                // count of 0 rather than the finished message below.
                headHolder.tvTeachingGatherCount.setText("未完成课时统计：" + teachingGatherCount + "课时");
            } else
            {
                // An empty or absent group list means nothing is left, so the list is cleared and
                // the finished message is shown in the accent colour.
                teachingGatherCount = 0;
                teachingGatherList.clear();
                teachingAdapter.setItems(teachingGatherList);
                headerAdapter.notifyDataSetChanged();
                headHolder.tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>" + "已经学完所有课程" + "</font>"));
            }
        } else if ("91".equals(result.getResultCd()))
        {
            // The list and count keep their previous contents while re-login runs.
            ReLoginUtil.reLogin();
        } else
        {
            // Any other code clears the list and shows the same finished message as an empty
            // success.
            teachingGatherCount = 0;
            teachingGatherList.clear();
            teachingAdapter.setItems(teachingGatherList);
            headerAdapter.notifyDataSetChanged();
            headHolder.tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>" + "已经学完所有课程" + "</font>"));

        }
    }


    /**
     * Inner holder for the header's views; ButterKnife binds it against the inflated header view
     * passed in, not against the activity's layout.
     */
    class HeadViewHolder
    {
        @BindView(R2.id.acs_year)
        AppCompatSpinner acsYear;
        @BindView(R2.id.tv_count_learning)
        TextView tvCountLearning;
        @BindView(R2.id.tv_learning_times)
        TextView tvLearningTimes;
        @BindView(R2.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R2.id.tv_teaching_gather_count)
        TextView tvTeachingGatherCount;
        @BindView(R2.id.tv_stats_year)
        TextView tvStatsYear;
        @BindView(R2.id.civ_head)
        CircleImageView civHead;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_phone)
        TextView tvPhone;
        @BindView(R2.id.tv_unit_name)
        TextView tvUnitName;

        public HeadViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
