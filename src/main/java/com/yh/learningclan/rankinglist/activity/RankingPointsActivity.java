/*
 * Shows a points leaderboard with two tabs, individual members and units, fetched page by page
 * from RankingService with RxJava and shown in two RecyclerViews. Intent extras fill the user card
 * and the region filters. A personnelType of "LawEnforcement" switches the toolbar picker from the
 * user's own unit and department to a list of admins loaded from listAdmin. The toolbar title
 * doubles as the current filter: the pickers write it, and the view-more handler reads it back to
 * rebuild the request for the next page. Both tabs share one tvViewMore button, and each keeps its
 * own page counter, reset to "1" when the tab or filter changes.
 */
package com.yh.learningclan.rankinglist.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;
import com.yh.learningclan.rankinglist.adapter.AverageScoreRankingAdapter;
import com.yh.learningclan.rankinglist.adapter.PersonalTotalPointsAdapter;
import com.yh.learningclan.rankinglist.api.RankingService;
import com.yh.learningclan.rankinglist.bean.GetRankUpdateTimeBean;
import com.yh.learningclan.rankinglist.bean.ListAdminBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;
import com.yh.learningclan.rankinglist.entity.ListAdminEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberRankEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaUnitRankEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every request runs on the io scheduler and delivers its result on the main thread, so the
 * handlers below update views on the UI thread. Each subscription is added to
 * compositeSubscription from BaseActivity.
 */
public class RankingPointsActivity extends BaseActivity {

    @BindView(R2.id.tv_ranking_title)
    TextView tvRankingTitle;
    @BindView(R2.id.tv_ranking_number)
    TextView tvRankingNumber;
    @BindView(R2.id.rv_personal_total_points)
    RecyclerView rvPersonalTotalPoints;
    @BindView(R2.id.rv_enterprise_total_points)
    RecyclerView rvEnterpriseTotalPoints;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    @BindView(R2.id.tv_view_more)
    TextView tvViewMore;
    @BindView(R2.id.tb_title)
    Toolbar tbTitle;
    @BindView(R2.id.tv_enterprise_ranking)
    TextView tvEnterpriseRanking;
    @BindView(R2.id.tv_individual_ranking)
    TextView tvIndividualRanking;
    @BindView(R2.id.rl_title_background)
    RelativeLayout rlTitleBackground;
    @BindView(R2.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_ranking)
    TextView tvRanking;
    @BindView(R2.id.cv_personal_ranking)
    CardView cvPersonalRanking;
    @BindView(R2.id.rl_ranking_head)
    RelativeLayout rlRankingHead;
    @BindView(R2.id.ll_individual_ranking)
    LinearLayout llIndividualRanking;
    @BindView(R2.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R2.id.tv_admiralty_name)
    TextView tvAdmiraltyName;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_type_number)
    TextView tvTypeNumber;
    @BindView(R2.id.cv_personal_enterprise)
    CardView cvPersonalEnterprise;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.tv_average_score)
    TextView tvAverageScore;
    @BindView(R2.id.tv_enterprise_ranking_number)
    TextView tvEnterpriseRankingNumber;
    @BindView(R2.id.tv_data_update)
    TextView tvDataUpdate;

    /**
     * Fixed id values sent as the idList of the listAdmin request; buildAdminEntity wraps this
     * array with Arrays.asList, so the request carries a fixed-size list backed by this array.
     */
    private String[] idList = {"3", "4", "5", "6", "7", "8", "9", "11", "12", "13", "16", "18", "19", "20", "21", "22"};
    /**
     * Individual list adapter: the handlers call setItems when a load replaces the list and
     * addItems when view-more appends a further page.
     */
    private PersonalTotalPointsAdapter personalAdapter;
    /**
     * Unit list adapter, fed the same way as personalAdapter, with setItems for replacing loads
     * and addItems for appended pages.
     */
    private AverageScoreRankingAdapter enterpriseAdapter;
    private RankingService api;
    private LinearLayoutManager layoutManager;
    /**
     * Holds admin ids in the same order as adminNames, filled in the same loop, so index i in one
     * matches index i in the other; it is assigned only by a successful listAdmin response.
     */
    private List<String> adminIds;
    /**
     * Set to an empty list in onCreate, so the admin pickers can still build a list holding just
     * "全区" before the admin response arrives.
     */
    private List<String> adminNames;
    /**
     * Index into adminIds for the admin chosen in an admin picker. It is the picker position minus
     * one, because position 0 is the "全区" entry. Both admin pickers and the view-more handler
     * share it.
     */
    private int selectedAdminIndex;
    private String unitId;
    private String unitName;
    private String parentUnitId;
    private String department;
    private String userImg;
    private String userName;
    /**
     * Page numbers are kept as strings because the request entities take strings; view-more
     * parses, increments and converts them back, e.g. "3" becomes "4".
     */
    private String personalPage = "1";
    private String enterprisePage = "1";
    /**
     * Compared only against "LawEnforcement". That value hides the ranking header, loads admins,
     * enables the admin pickers and adds the page-10 check in view-more. Any other value,
     * including null, takes the other branches.
     */
    private String personnelType;
    /**
     * Initial selection for the next picker to open. It is set to the position whose text equals
     * the toolbar title and keeps its previous value when no entry matches.
     */
    private int pickerIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_points);
        ButterKnife.bind(this);
        // The title "全区" marks the unfiltered list. onTvViewMoreClicked compares the title with
        // this exact string to choose the request shape, so it must match the first entry every
        // picker adds.
        tbTitle.setTitle("全区");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every request on this screen goes through this one service object.
        api = HttpMethod.getInstance(this).create(RankingService.class);
        adminNames = new ArrayList<>();
        // Extras are read once; getStringExtra yields null for an absent key, and unitName and
        // department go as-is into TextViews and picker entries.
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        parentUnitId = getIntent().getStringExtra("parentUnitId");
        department = getIntent().getStringExtra("department");
        userImg = getIntent().getStringExtra("userImg");
        userName = getIntent().getStringExtra("userName");
        personnelType = getIntent().getStringExtra("personnelType");
        // The individual tab starts selected. The view-more, menu and unit-response handlers all
        // branch on this flag to tell which tab is showing.
        tvIndividualRanking.setSelected(true);
        if ("LawEnforcement".equals(personnelType)) {
            rlRankingHead.setVisibility(View.GONE);
            rlTitleBackground.setBackgroundResource(R.drawable.shape_individual_gradient);
            // Admins are fetched now so the admin pickers opened from the menu later have names to
            // offer.
            loadAdmins(buildAdminEntity());
        } else {
            // Nothing in this class makes the button visible again for these users, though the
            // handlers still update its text and enabled state.
            tvViewMore.setVisibility(View.GONE);
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.icon_head).centerCrop();
        // Loads the avatar with a query suffix asking the image host for a copy resized to width
        // 240; the placeholder shows until it arrives, and centerCrop fills the circular view.
        Glide.with(LCApplication.getCurrentContext())
                .load(userImg + "?x-oss-process=image/resize,w_240")
                .apply(requestOptions)
                .into(civUserHead);
        tvUserName.setText(userName);
        tvUnitName.setText(unitName);
        tvAdmiraltyName.setText(department);
        personalAdapter = new PersonalTotalPointsAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvPersonalTotalPoints.setAdapter(personalAdapter);
        rvPersonalTotalPoints.setLayoutManager(layoutManager);
        enterpriseAdapter = new AverageScoreRankingAdapter<>(this);
        // A fresh LinearLayoutManager is needed here, because a RecyclerView rejects a layout
        // manager that is already attached to another RecyclerView.
        layoutManager = new LinearLayoutManager(this);
        rvEnterpriseTotalPoints.setAdapter(enterpriseAdapter);
        rvEnterpriseTotalPoints.setLayoutManager(layoutManager);
        // Both rankings load at start, and both handlers write tvViewMore. The unit handler keeps
        // the button's text and enabled state while the individual tab is selected.
        loadRankUpdateTime();
        // personalPage is still "1" here, so this fetches the first five members with no unit or
        // admin filter and replaces the list.
        loadMemberRank(personalPage, false, buildMemberRankEntity());
        loadUnitRank(enterprisePage, false, buildUnitRankEntity());
    }

    /**
     * 获取区管理员要从这个参数获取
     */
    private ListAdminEntity buildAdminEntity() {
        // Admin request with empty search text, type "1", the fixed area code and the idList
        // above; the response fills adminNames and adminIds.
        ListAdminEntity adminEntity = new ListAdminEntity();
        adminEntity.setSearchText("");
        adminEntity.setAreaCode("310114");
        adminEntity.setType("1");
        adminEntity.setIdList(Arrays.asList(idList));
        return adminEntity;
    }

    /**
     * 获取区管理员Id
     */
    private void loadAdmins(ListAdminEntity adminEntity) {
        // Only a "00" result replaces the admin lists. Both are rebuilt from scratch, so a
        // repeated call never leaves duplicates. A "91" result calls ReLoginUtil.reLogin; other
        // codes and errors leave the lists unchanged.
        Subscription subscription = api.listAdmin(adminEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAdminList((ListAdminBean) o);
                    }

                    public void handleAdminList(ListAdminBean listAdminBean) {
                        if ("00".equals(listAdminBean.getResultCd())) {
                            adminIds = new ArrayList<>();
                            adminNames = new ArrayList<>();
                            for (ListAdminBean.AdminListBean adminList : listAdminBean.getAdminList()) {
                                adminNames.add(adminList.getName());
                                adminIds.add(adminList.getAdminId());
                            }
                        } else if ("91".equals(listAdminBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadRankUpdateTime() {
        // Sends an empty Object as the body. On a "00" result the update time string is parsed as
        // a long and formatted by TimeUtil.getDateTime into tvDataUpdate. Any other code or an
        // error leaves the label as it was.
        Subscription subscription = api.getRankUpdateTime(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUpdateTime((GetRankUpdateTimeBean) o);
                    }

                    public void handleUpdateTime(GetRankUpdateTimeBean getRankUpdateTimeBean) {
                        if ("00".equals(getRankUpdateTimeBean.getResultCd())) {
                            tvDataUpdate.setText("数据更新于：" + TimeUtil.getDateTime(Long.parseLong(getRankUpdateTimeBean.getUpdateTime())));
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 获取所有人的人员排行，包含页码，每页显示条数
     */
    private ListMsaMemberRankEntity buildMemberRankEntity() {
        // Unfiltered member request: five rows per page sorted by score, for the current
        // personalPage. The filtered requests elsewhere repeat these four settings and add
        // setUnitId or setAdminId.
        ListMsaMemberRankEntity rankEntity = new ListMsaMemberRankEntity();
        rankEntity.setPageSize("5");
        rankEntity.setCurPageNo(personalPage);
        rankEntity.setSort("score");
        rankEntity.setAreaCode("310114");
        return rankEntity;
    }

    /**
     * curPageNo is the page being requested. isOnLoading is true when view-more appends a page and
     * false when a tab or filter change replaces the list. The response also sets the user's own
     * rank and score labels, but only when those fields are non-empty.
     */
    private void loadMemberRank(String curPageNo, boolean isOnLoading, ListMsaMemberRankEntity rankEntity) {
        Subscription subscription = api.listMsaMemberRank(rankEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleMemberRank((ListMsaMemberRankBean) o);
                    }

                    public void handleMemberRank(ListMsaMemberRankBean listMsaMemberRankBean) {
                        if ("00".equals(listMsaMemberRankBean.getResultCd())) {
                            if (listMsaMemberRankBean.getRank() != null && !listMsaMemberRankBean.getRank().isEmpty()) {
                                tvRankingNumber.setText(listMsaMemberRankBean.getRank());
                            }
                            if (listMsaMemberRankBean.getScore() != null && !listMsaMemberRankBean.getScore().isEmpty()) {
                                tvTypeNumber.setText(listMsaMemberRankBean.getScore());
                            }
                            // Button rule: a page with fewer than five rows means the list is
                            // exhausted, and a full page allows another unless it is page 10, so
                            // at most 50 rows appear. Example: appending page 10 with five rows
                            // shows "本榜单只显示前50名" and disables the button; with three rows it shows
                            // "没有更多".
                            if (listMsaMemberRankBean.getMemberRankVoList() != null) {
                                if (isOnLoading) {
                                    if (!listMsaMemberRankBean.getMemberRankVoList().isEmpty()) {
                                        personalAdapter.addItems(listMsaMemberRankBean.getMemberRankVoList());
                                        if (Integer.parseInt(curPageNo) == 10) {
                                            if (listMsaMemberRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("本榜单只显示前50名");
                                                tvViewMore.setEnabled(false);
                                            }
                                        } else {
                                            // Below page 10, exactly five rows enable "查看更多"; e.g.
                                            // page 4 returning 5 rows keeps the button active,
                                            // while 4 rows disables it.
                                            if (listMsaMemberRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("查看更多");
                                                tvViewMore.setEnabled(true);
                                            }
                                        }
                                    } else {
                                        // An empty appended page adds nothing and only disables
                                        // the button, so the rows already shown stay in place.
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                } else {
                                    if (!listMsaMemberRankBean.getMemberRankVoList().isEmpty()) {
                                        personalAdapter.setItems(listMsaMemberRankBean.getMemberRankVoList());
                                        // On a replacing load at page 10 the button is disabled
                                        // whatever the row count; on any other page, a full page
                                        // of five rows enables it.
                                        if (Integer.parseInt(curPageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            if (listMsaMemberRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("查看更多");
                                                tvViewMore.setEnabled(true);
                                            }
                                        }
                                    } else {
                                        // An empty list still goes to setItems, so rows left over
                                        // from a previous filter are replaced rather than kept.
                                        personalAdapter.setItems(listMsaMemberRankBean.getMemberRankVoList());
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                }
                            } else {
                                // A null list is handed to setItems as well, and the button is
                                // disabled.
                                personalAdapter.setItems(listMsaMemberRankBean.getMemberRankVoList());
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }
                        } else if ("91".equals(listMsaMemberRankBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any result code other than "00" or "91" shows the server's message
                            // in a short toast.
                            ToastUtil.showShortToast(listMsaMemberRankBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Same shape as the member request, but it reads enterprisePage, so the two tabs page
     * independently of each other.
     */
    private ListMsaUnitRankEntity buildUnitRankEntity() {
        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
        entity.setPageSize("5");
        entity.setCurPageNo(enterprisePage);
        entity.setSort("score");
        entity.setAreaCode("310114");
        return entity;
    }

    /**
     * 获取单位排名
     */
    private void loadUnitRank(String curPageNo, boolean isOnLoading, ListMsaUnitRankEntity entity) {
        // Mirrors loadMemberRank for the unit list: it updates tvValue and
        // tvEnterpriseRankingNumber and applies the same five-row and page-10 button rules.
        Subscription subscription = api.listMsaUnitRank(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUnitRank((ListMsaUnitRankBean) o);
                    }

                    public void handleUnitRank(ListMsaUnitRankBean listMsaUnitRankBean) {
                        if ("00".equals(listMsaUnitRankBean.getResultCd())) {
                            // The shared button follows the visible list only.
                            boolean keepViewMore = tvIndividualRanking.isSelected();
                            // Captured before the branches below overwrite them. Example: the
                            // individual tab shows "查看更多", enabled; a unit response with a short
                            // page sets "没有更多", and the restore step puts "查看更多" back, enabled.
                            CharSequence viewMoreText = tvViewMore.getText();
                            boolean viewMoreEnabled = tvViewMore.isEnabled();
                            if (listMsaUnitRankBean.getScore() != null && !listMsaUnitRankBean.getScore().isEmpty()) {
                                tvValue.setText(listMsaUnitRankBean.getScore());
                            }
                            if (listMsaUnitRankBean.getRank() != null && !listMsaUnitRankBean.getRank().isEmpty()) {
                                tvEnterpriseRankingNumber.setText(listMsaUnitRankBean.getRank());
                            }
                            if (listMsaUnitRankBean.getMemberRankVoList() != null) {
                                if (isOnLoading) {
                                    if (!listMsaUnitRankBean.getMemberRankVoList().isEmpty()) {
                                        enterpriseAdapter.addItems(listMsaUnitRankBean.getMemberRankVoList());
                                        if (Integer.parseInt(curPageNo) == 10) {
                                            if (listMsaUnitRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("本榜单只显示前50名");
                                                tvViewMore.setEnabled(false);
                                            }
                                        } else {
                                            if (listMsaUnitRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("查看更多");
                                                tvViewMore.setEnabled(true);
                                            }
                                        }
                                    } else {
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                } else {
                                    if (!listMsaUnitRankBean.getMemberRankVoList().isEmpty()) {
                                        enterpriseAdapter.setItems(listMsaUnitRankBean.getMemberRankVoList());
                                        if (Integer.parseInt(curPageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            if (listMsaUnitRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("查看更多");
                                                tvViewMore.setEnabled(true);
                                            }
                                        }
                                    } else {
                                        enterpriseAdapter.setItems(listMsaUnitRankBean.getMemberRankVoList());
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                }
                            } else {
                                // As in the member handler, a null list is passed to setItems and
                                // the button is disabled, before the restore step below may undo
                                // the button change.
                                enterpriseAdapter.setItems(listMsaUnitRankBean.getMemberRankVoList());
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }
                            // Restoring after the branches, instead of skipping them, keeps the
                            // unit adapter and labels current while leaving the button to the
                            // member handler.
                            if (keepViewMore) {
                                tvViewMore.setText(viewMoreText);
                                tvViewMore.setEnabled(viewMoreEnabled);
                            }
                        } else if ("91".equals(listMsaUnitRankBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(listMsaUnitRankBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Returns the individual list to page 1 of the whole area. The title goes back to "全区", so any
     * region or admin filter chosen earlier is dropped and the member list is replaced.
     */
    @OnClick(R2.id.tv_individual_ranking)
    public void onTvIndividualRankingClicked() {
        //个人排行榜的点击事件，展示界面也要改变
        personalPage = "1";
        tbTitle.setTitle("全区");
        // Clearing both tabs first leaves exactly one selected, which the other handlers rely on
        // to tell the tabs apart.
        clearTabSelection();
        tvIndividualRanking.setSelected(true);
        cvPersonalRanking.setVisibility(View.VISIBLE);
        cvPersonalEnterprise.setVisibility(View.GONE);
        tvRankingTitle.setText("个人总积分排行榜");
        rvPersonalTotalPoints.setVisibility(View.VISIBLE);
        rvEnterpriseTotalPoints.setVisibility(View.GONE);
        loadMemberRank(personalPage, false, buildMemberRankEntity());
        if ("LawEnforcement".equals(personnelType)) {
            rlTitleBackground.setBackgroundResource(R.drawable.shape_individual_gradient);
        }
    }

    /**
     * Same reset for the unit tab. The member list is only hidden, not reloaded, and
     * "LawEnforcement" users get the enterprise gradient.
     */
    @OnClick(R2.id.tv_enterprise_ranking)
    public void onTvEnterpriseRankingClicked() {
        //单位排行榜点击事件
        enterprisePage = "1";
        tbTitle.setTitle("全区");
        clearTabSelection();
        tvEnterpriseRanking.setSelected(true);
        cvPersonalRanking.setVisibility(View.GONE);
        cvPersonalEnterprise.setVisibility(View.VISIBLE);
        tvRankingTitle.setText("企业总积分排行榜");
        rvPersonalTotalPoints.setVisibility(View.GONE);
        rvEnterpriseTotalPoints.setVisibility(View.VISIBLE);
        loadUnitRank(enterprisePage, false, buildUnitRankEntity());
        if ("LawEnforcement".equals(personnelType)) {
            rlTitleBackground.setBackgroundResource(R.drawable.shape_enterprise_gradient);
        }
    }

    /**
     * Advances the visible tab's page counter and appends the next page. The request filter is
     * rebuilt from the toolbar title: "全区" means no filter, and any other title means the filter
     * the matching picker set.
     */
    @OnClick(R2.id.tv_view_more)
    public void onTvViewMoreClicked() {
        if ("LawEnforcement".equals(personnelType)) {
            if (tvIndividualRanking.isSelected()) {
                // The counter is incremented before the cap check, so a click at page 10 moves it
                // to 11 and sends nothing. It keeps growing on later clicks until a tab or filter
                // change resets it to "1".
                personalPage = String.valueOf((Integer.valueOf(personalPage) + 1));
                if (Integer.parseInt(personalPage) <= 10) {
                    // In this branch a title other than "全区" can only come from an admin picker,
                    // so selectedAdminIndex still points at the chosen admin's id.
                    if (tbTitle.getTitle().equals("全区")) {
                        loadMemberRank(personalPage, true, buildMemberRankEntity());
                    } else {
                        ListMsaMemberRankEntity rankEntity = new ListMsaMemberRankEntity();
                        rankEntity.setPageSize("5");
                        rankEntity.setCurPageNo(personalPage);
                        rankEntity.setSort("score");
                        rankEntity.setAreaCode("310114");
                        rankEntity.setAdminId(adminIds.get(selectedAdminIndex));
                        loadMemberRank(personalPage, true, rankEntity);
                    }
                }
            } else {
                // Same increment-then-check order for the unit counter, which is separate from
                // personalPage.
                enterprisePage = String.valueOf(Integer.valueOf(enterprisePage) + 1);
                if (Integer.parseInt(enterprisePage) <= 10) {
                    if (tbTitle.getTitle().equals("全区")) {
                        loadUnitRank(enterprisePage, true, buildUnitRankEntity());
                    } else {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");
                        entity.setCurPageNo(enterprisePage);
                        entity.setSort("score");
                        entity.setAreaCode("310114");
                        entity.setAdminId(adminIds.get(selectedAdminIndex));
                        loadUnitRank(enterprisePage, true, entity);
                    }
                }
            }
        } else {
            // This branch has no page-10 check; further pages stop only when the response handler
            // disables the button, at page 10 or after a short page.
            if (tvIndividualRanking.isSelected()) {
                personalPage = String.valueOf(Integer.valueOf(personalPage) + 1);
                if (tbTitle.getTitle().equals("全区")) {
                    loadMemberRank(personalPage, true, buildMemberRankEntity());
                } else if (tbTitle.getTitle().equals(unitName)) {
                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(personalPage);
                    entity.setSort("score");
                    entity.setAreaCode("310114");
                    entity.setUnitId(unitId);
                    loadMemberRank(personalPage, true, entity);
                } else {
                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(personalPage);
                    entity.setSort("score");
                    entity.setAreaCode("310114");
                    entity.setAdminId(parentUnitId);
                    loadMemberRank(personalPage, true, entity);
                }
            } else {
                enterprisePage = String.valueOf(Integer.valueOf(enterprisePage) + 1);
                // The unit region picker offers only "全区" and the department, so any other title
                // here means the parentUnitId filter.
                if (tbTitle.getTitle().equals("全区")) {
                    loadUnitRank(enterprisePage, true, buildUnitRankEntity());
                } else {
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(enterprisePage);
                    entity.setSort("score");
                    entity.setAreaCode("310114");
                    entity.setAdminId(parentUnitId);
                    loadUnitRank(enterprisePage, true, entity);
                }
            }
        }
    }

    private void clearTabSelection() {
        tvIndividualRanking.setSelected(false);
        tvEnterpriseRanking.setSelected(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the item_region entry handled below.
        getMenuInflater().inflate(R.menu.menu_region, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The region item opens one of four pickers, chosen by personnelType and the selected tab.
        // Every item, handled or not, is then passed on to the superclass.
        int id = item.getItemId();
        if (id == R.id.item_region) {
            if ("LawEnforcement".equals(personnelType)) {
                if (tvIndividualRanking.isSelected()) {
                    showPersonalAdminPicker();
                } else {
                    showEnterpriseAdminPicker();
                }
            } else {
                if (tvIndividualRanking.isSelected()) {
                    showPersonalRegionPicker();
                } else {
                    showEnterpriseRegionPicker();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Offers three fixed filters for the individual list: "全区", the user's unit and the
     * department. Picking one sets the title, resets personalPage to "1" and replaces the list
     * with page 1 of that filter, which view-more later rebuilds from the title.
     */
    private void showPersonalRegionPicker() {
        final List<String> items = new ArrayList<>();
        items.add("全区");
        items.add(unitName);
        items.add(department);
        // If several entries equal the title, the last one wins, e.g. equal unitName and
        // department open the picker on position 2. With no match, pickerIndex keeps the value
        // from the last picker.
        for (int i = 0; i < items.size(); i++) {
            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                pickerIndex = i;
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The title is set before the request, so view-more, which reads it back, pages
                // through the same filter.
                tbTitle.setTitle(items.get(options1));
                personalPage = "1";
                // Position 0 sends no filter, position 1 sends unitId, and position 2 sends
                // parentUnitId as adminId, matching the three title cases in the view-more
                // handler.
                if (options1 == 0) {
                    ListMsaMemberRankEntity rankEntity = new ListMsaMemberRankEntity();
                    rankEntity.setPageSize("5");
                    rankEntity.setCurPageNo(personalPage);
                    rankEntity.setSort("score");
                    rankEntity.setAreaCode("310114");
                    loadMemberRank(personalPage, false, rankEntity);
                } else if (options1 == 1) {
                    ListMsaMemberRankEntity rankEntity = new ListMsaMemberRankEntity();
                    rankEntity.setPageSize("5");
                    rankEntity.setCurPageNo(personalPage);
                    rankEntity.setSort("score");
                    rankEntity.setUnitId(unitId);
                    rankEntity.setAreaCode("310114");
                    loadMemberRank(personalPage, false, rankEntity);
                } else if (options1 == 2) {
                    ListMsaMemberRankEntity rankEntity = new ListMsaMemberRankEntity();
                    rankEntity.setPageSize("5");
                    rankEntity.setCurPageNo(personalPage);
                    rankEntity.setSort("score");
                    rankEntity.setAdminId(parentUnitId);
                    rankEntity.setAreaCode("310114");
                    loadMemberRank(personalPage, false, rankEntity);
                }
            }
        }).setSelectOptions(pickerIndex)
                .isDialog(false)
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    /**
     * Two filters for the unit list: "全区", or the department sent as parentUnitId in the adminId
     * field. Position 1 matches the else branch of the view-more handler.
     */
    private void showEnterpriseRegionPicker() {
        final List<String> items = new ArrayList<>();
        items.add("全区");
        items.add(department);
        for (int i = 0; i < items.size(); i++) {
            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                pickerIndex = i;
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Resetting enterprisePage here means the next view-more click asks for page 2 of
                // the newly chosen filter.
                tbTitle.setTitle(items.get(options1));
                enterprisePage = "1";
                if (options1 == 0) {
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(enterprisePage);
                    entity.setSort("score");
                    entity.setAreaCode("310114");
                    loadUnitRank(enterprisePage, false, entity);
                } else if (options1 == 1) {
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(enterprisePage);
                    entity.setSort("score");
                    entity.setAdminId(parentUnitId);
                    entity.setAreaCode("310114");
                    loadUnitRank(enterprisePage, false, entity);
                }
            }
        }).setSelectOptions(pickerIndex)
                .isDialog(false)
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    /**
     * Lists "全区" followed by the admin names in arrival order, so a picker position p above zero
     * maps to adminIds index p - 1. Before the admin response arrives, only "全区" is offered.
     */
    private void showPersonalAdminPicker() {
        final List<String> items = new ArrayList<>();
        items.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            items.add(adminNames.get(i));
        }
        for (int i = 0; i < items.size(); i++) {
            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                pickerIndex = i;
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                tbTitle.setTitle(items.get(options1));
                personalPage = "1";
                if (options1 == 0) {
                    loadMemberRank(personalPage, false, buildMemberRankEntity());
                } else {
                    // Example: with admins [A, B] the items are [全区, A, B]; choosing B at position
                    // 2 stores 1 and sends adminIds.get(1).
                    selectedAdminIndex = options1 - 1;
                    ListMsaMemberRankEntity rankEntity = new ListMsaMemberRankEntity();
                    rankEntity.setPageSize("5");
                    rankEntity.setCurPageNo(personalPage);
                    rankEntity.setSort("score");
                    rankEntity.setAreaCode("310114");
                    rankEntity.setAdminId(adminIds.get(selectedAdminIndex));
                    loadMemberRank(personalPage, false, rankEntity);
                }
            }
        }).setSelectOptions(pickerIndex)
                .isDialog(false)
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    /**
     * Same admin list for the unit tab. It writes the shared selectedAdminIndex, which view-more
     * then reads when appending unit pages.
     */
    private void showEnterpriseAdminPicker() {
        final List<String> items = new ArrayList<>();
        items.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            items.add(adminNames.get(i));
        }
        for (int i = 0; i < items.size(); i++) {
            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                pickerIndex = i;
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                tbTitle.setTitle(items.get(options1));
                enterprisePage = "1";
                if (options1 == 0) {
                    loadUnitRank(enterprisePage, false, buildUnitRankEntity());
                } else {
                    // Position minus one skips the "全区" entry, as in the personal admin picker, so
                    // the stored index lines up with adminIds.
                    selectedAdminIndex = options1 - 1;
                    ListMsaUnitRankEntity rankEntity = new ListMsaUnitRankEntity();
                    rankEntity.setPageSize("5");
                    rankEntity.setCurPageNo(enterprisePage);
                    rankEntity.setSort("score");
                    rankEntity.setAreaCode("310114");
                    rankEntity.setAdminId(adminIds.get(selectedAdminIndex));
                    loadUnitRank(enterprisePage, false, rankEntity);
                }
            }
        }).setSelectOptions(pickerIndex)
                .isDialog(false)
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }
}
