/*
 * Shows a ring chart that splits an administrator's units into two counts, plus a list of units
 * the administrator follows; tapping a list row opens `UnitActivity` for that unit. `onCreateView`
 * binds the views, reads `"adminId"` from the arguments and builds the API client and adapter. It
 * then starts two independent requests whose results arrive on the main thread. The count result
 * sets `countTypeOne` and `countTypeTwo`, which both `updatePieChart` and `setPieData` read to
 * build matching entries and colours. The list result fills the adapter or reveals the empty-state
 * layout. Each subscription is added both to the host `BaseActivity`'s `compositeSubscription` and
 * to the fragment's own set, and `onResume` repeats the list request.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscription;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.fenvonia.moduleregulation.adapter.AttentionUnitAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.fenvonia.moduleregulation.entity.ListAttentionUnitEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业统计饼图与关注单位列表
 */
public class RegulatoryEmployedEnterpriseFragment extends Fragment {

    /**
     * Filled by ButterKnife in `onCreateView` and nulled in `onDestroyView`. Code that touches
     * these fields after the view is destroyed would see null.
     */
    @BindView(R2.id.pc_admiralty_enterprise)
    PieChart pcAdmiraltyEnterprise;// 企业统计饼图
    @BindView(R2.id.rv_attention_unit)
    RecyclerView rvAttentionUnit;// 关注单位
    @BindView(R2.id.rl_no_concern)
    RelativeLayout rlNoConcern;// 没有关注的单位

    Unbinder unbinder;
    private FoodManagementApi apiService;// 接口协议类
    private LinearLayoutManager layoutManager;// 关注单位布局管理器
    private AttentionUnitAdapter attentionUnitAdapter;// 关注单位适配器
    private String adminId;// 管理员id
    /**
     * Written only by `handleCountResult` before `updatePieChart` runs. It stays 0 until a
     * successful count response arrives.
     */
    private int countTypeOne;// 统计列表前两项之和
    private int countTypeTwo;// 统计列表第三项
    /**
     * Owned by the fragment and cleared in `onDestroyView`. The same subscriptions are also held
     * by the hosting activity's set.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    // 创建并初始化视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_regulatory_employed_enterprise, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // Arguments must exist and carry `"adminId"`. The id is copied into both request builders
        // below.
        adminId = getArguments().getString("adminId");
        attentionUnitAdapter = new AttentionUnitAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts empty and is filled later by `handleAttentionUnits`.
        rvAttentionUnit.setAdapter(attentionUnitAdapter);
        rvAttentionUnit.setLayoutManager(layoutManager);
        // 加载统计数量数据
        loadCountData(buildCountRequest());
        // 请求关注单位数据
        loadAttentionUnits(buildAttentionUnitRequest());
        // A tap is acted on only when the holder is an `AttentionUnitViewHolder`. That holder's
        // `unitId` and `unitName` become the `"unitId"` and `"unitName"` extras for
        // `UnitActivity`; long presses do nothing.
        rvAttentionUnit.addOnItemTouchListener(new ItemClickListener(rvAttentionUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof AttentionUnitAdapter.AttentionUnitViewHolder) {
                    AttentionUnitAdapter.AttentionUnitViewHolder attentionUnitViewHolder = (AttentionUnitAdapter.AttentionUnitViewHolder) vh;
                    Intent intent = new Intent(RegulatoryEmployedEnterpriseFragment.this.getActivity(), UnitActivity.class);
                    intent.putExtra("unitId", attentionUnitViewHolder.unitId);
                    intent.putExtra("unitName", attentionUnitViewHolder.unitName);
                    RegulatoryEmployedEnterpriseFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        return inflate;
    }

    /*=============================== 饼图开始===============================*/

    /**
     * 构建关注单位数量请求数据
     *
     * @return CountMsaUnitTypeEntity
     */
    private CountMsaUnitTypeEntity buildCountRequest() {
        CountMsaUnitTypeEntity countMsaUnitTypeEntity = new CountMsaUnitTypeEntity();
        // Uses the same fixed area code as `buildAttentionUnitRequest`, paired with the current
        // administrator id.
        countMsaUnitTypeEntity.setAreaCode("310114");
        countMsaUnitTypeEntity.setAdminId(adminId);
        return countMsaUnitTypeEntity;
    }

    /**
     * 加载关注单位数量数据
     *
     * @param countMsaUnitTypeEntity
     */

    private void loadCountData(CountMsaUnitTypeEntity countMsaUnitTypeEntity) {
        // The request runs on the IO scheduler and its callbacks are delivered on the Android main
        // thread, so `handleCountResult` can touch the chart directly. Errors are ignored, leaving
        // the chart untouched.
        Subscription subscribe = apiService.countMsaUnitType(countMsaUnitTypeEntity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CountMsaUnitTypeBean bean) {
                        handleCountResult(bean);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
        // The cast above requires the host activity to be a `BaseActivity`. Adding the
        // subscription here as well lets `onDestroyView` cancel it together with the list request.
        subscriptions.add(subscribe);
    }

    /**
     * 处理重点企业数量统计结果
     *
     * @param countMsaUnitTypeBean
     */
    private void handleCountResult(CountMsaUnitTypeBean countMsaUnitTypeBean) {
        // Only result code `"00"` updates the chart. The count list must then hold at least three
        // numeric strings: for example `["3","2","5"]` gives `countTypeOne` 3+2=5 and
        // `countTypeTwo` 5.
        if ("00".equals(countMsaUnitTypeBean.getResultCd())) {
            countTypeOne = Integer.parseInt(countMsaUnitTypeBean.getCountList().get(0)) + Integer.parseInt(countMsaUnitTypeBean.getCountList().get(1));
            countTypeTwo = Integer.parseInt(countMsaUnitTypeBean.getCountList().get(2));
            updatePieChart();
        }

    }

    /**
     * 更新饼图
     */
    private void updatePieChart() {
        // 饼图布局配置
        pcAdmiraltyEnterprise.getDescription().setEnabled(false);
        pcAdmiraltyEnterprise.setDragDecelerationFrictionCoef(0.9f);// 惯性，慢慢有摩擦地减速
        pcAdmiraltyEnterprise.setDrawCenterText(true);
        // The centre shows the total of both counts. For example, 6 and 2 give a centre text of 8.
        pcAdmiraltyEnterprise.setCenterText("共" + (countTypeOne + countTypeTwo) + "个");// 中间总数
        pcAdmiraltyEnterprise.setDrawHoleEnabled(true);// 中间圆圈
        pcAdmiraltyEnterprise.setHoleColor(Color.WHITE);// 中间背景色
        pcAdmiraltyEnterprise.setCenterTextSize(14);
        pcAdmiraltyEnterprise.setCenterTextColor(getResources().getColor(R.color.colorText3));
        // The hole and transparent circle use the same radius, so only the white hole is visible
        // around the centre text.
        pcAdmiraltyEnterprise.setTransparentCircleRadius(40f);
        pcAdmiraltyEnterprise.setHoleRadius(40f);
        pcAdmiraltyEnterprise.setRotationAngle(270);// 初始化的饼图旋转角度
        pcAdmiraltyEnterprise.setRotationEnabled(true);
        pcAdmiraltyEnterprise.setHighlightPerTapEnabled(true);
        // 饼图数据
        ArrayList<PieEntry> entries = new ArrayList<>();
        // When exactly one count is non-zero, a single entry worth 100 is drawn, so the chart
        // shows one full ring. Otherwise each count gets its share of the total as a percentage: 6
        // and 2 give 75 and 25.
        if (countTypeOne == 0 && countTypeTwo != 0) {
            entries.add(new PieEntry(((float) countTypeTwo / (countTypeOne + countTypeTwo)) * 100, countTypeTwo + "人"));
        } else if (countTypeOne != 0 && countTypeTwo == 0) {
            entries.add(new PieEntry(((float) countTypeOne / (countTypeOne + countTypeTwo)) * 100, countTypeOne + "人"));
        } else {
            entries.add(new PieEntry(((float) countTypeOne / (countTypeOne + countTypeTwo)) * 100, countTypeOne + "个"));
            entries.add(new PieEntry(((float) countTypeTwo / (countTypeOne + countTypeTwo)) * 100, countTypeTwo + "个"));
        }
        setPieData(entries);
        // 图例配置
        pcAdmiraltyEnterprise.getLegend().setEnabled(false);
        // 加载动画
        pcAdmiraltyEnterprise.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // entry 标签
        pcAdmiraltyEnterprise.setEntryLabelColor(Color.WHITE);
        pcAdmiraltyEnterprise.setEntryLabelTextSize(14);
    }

    /**
     * 设置饼图数据
     */
    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        // 添加颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours are added in the same order as the entries built in `updatePieChart`.
        // `colorFFCD36` always pairs with `countTypeOne` and `color4AAFEA` with `countTypeTwo`,
        // and the branch conditions are copied so the two lists stay aligned.
        if (countTypeOne == 0 && countTypeTwo != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (countTypeOne != 0 && countTypeTwo == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        // Entry values are already percentages out of 100, and `PercentFormatter` adds the percent
        // sign when the values are drawn.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(14);
        pieData.setValueTextColor(Color.WHITE);
        pcAdmiraltyEnterprise.setData(pieData);

        // undo all highlights
        pcAdmiraltyEnterprise.highlightValues(null);
        // 切换各数据集的数值显示
        for (IDataSet<?> set : pcAdmiraltyEnterprise.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        // The loop above inverts each data set's own draw-values flag, so whether the percentages
        // appear depends on the flag a new `PieDataSet` starts with. `invalidate` then redraws the
        // chart with the new data.
        pcAdmiraltyEnterprise.invalidate();
    }
    /*=============================== 饼图结束===============================*/


    /*=============================== 关注单位列表开始===============================*/

    /**
     * 构建列获取关注单位请求数据
     *
     * @return ListAttentionUnitEntity
     */
    private ListAttentionUnitEntity buildAttentionUnitRequest() {
        ListAttentionUnitEntity listAttentionUnitEntity = new ListAttentionUnitEntity();
        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        listAttentionUnitEntity.setIdList(idList);
        // The id list holds only the current administrator, sent with type `"0"` and the same area
        // code as the count request.
        listAttentionUnitEntity.setType("0");
        listAttentionUnitEntity.setAreaCode("310114");// 片区代码
        return listAttentionUnitEntity;
    }

    /**
     * 加载关注单位列表数据
     *
     * @param listAttentionUnitEntity
     */
    private void loadAttentionUnits(ListAttentionUnitEntity listAttentionUnitEntity) {
        Subscription subscribe = apiService.listAttentionUnit(listAttentionUnitEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAttentionUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the empty-state layout but keeps whatever rows
                        // the adapter already has.
                        rlNoConcern.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAttentionUnitBean listAttentionUnitBean) {
                        handleAttentionUnits(listAttentionUnitBean);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
        subscriptions.add(subscribe);
    }

    /**
     * 处理请求到得到的关注单位列表
     *
     * @param listAttentionUnitBean
     */
    private void handleAttentionUnits(ListAttentionUnitBean listAttentionUnitBean) {
        if ("00".equals(listAttentionUnitBean.getResultCd())) {
            // An empty or null list is still passed to the adapter, so rows from an earlier load
            // are replaced, and the empty-state layout becomes visible.
            if (listAttentionUnitBean.getUnitList() == null || listAttentionUnitBean.getUnitList().isEmpty() || listAttentionUnitBean.getUnitList().size() <= 0) {
                attentionUnitAdapter.setItems(listAttentionUnitBean.getUnitList());
                rlNoConcern.setVisibility(View.VISIBLE);
            } else {
                rlNoConcern.setVisibility(View.GONE);
                attentionUnitAdapter.setItems(listAttentionUnitBean.getUnitList());
            }
        } else if ("91".equals(listAttentionUnitBean.getResultCd())) {
            // Result code `"91"` hands control to the re-login flow without changing the list or
            // the empty-state view.
            ReLoginUtil.reLogin();// 登录失效，进入重新登录
        } else {
            // Any other result code shows the empty-state layout over the current rows.
            rlNoConcern.setVisibility(View.VISIBLE);
        }
    }


    /*=============================== 关注单位列表结束===============================*/

    @Override
    public void onResume() {
        // This runs after `onCreateView` on first display as well, so the list is requested again
        // each time the fragment resumes and the adapter is refreshed.
        super.onResume();
        // 请求关注单位数据
        loadAttentionUnits(buildAttentionUnitRequest());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both requests before the views are unbound, so no callback writes to a nulled
        // view field.
        subscriptions.clear();
        // 解除视图绑定
        unbinder.unbind();
    }
}
