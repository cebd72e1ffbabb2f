/*
 * Shows a member's points screen with three parts: a week of daily sign-in cells, point red
 * packets, and rows of daily and recurring tasks whose rewards can be claimed. onCreate fills the
 * Monday-to-Sunday date labels, enables today's cell as the sign-in button and loads the week's
 * sign-in record once; onResume reloads the task list every time the screen returns. A tap on a
 * date cell or a claim view first disables that view, then calls signIn or drawReward. Those
 * methods re-enable the view on a request error; on result code 00 they swap it for a done marker
 * and add the returned score to the total label. Every request subscribes on the IO scheduler,
 * delivers on the main thread and is added to the inherited compositeSubscription. The total label
 * is the running score: both claim paths read and rewrite it, and the exchange screen receives its
 * text.
 */
package com.yh.learningclan.rankinglist.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;
import com.yh.learningclan.rankinglist.api.RankingService;
import com.fenvonia.modulemine.bean.AddMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.DrawScoreBean;
import com.yh.learningclan.rankinglist.bean.GetMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberTaskBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName: IntegralActivity
 * @Description: 积分页
 */
public class IntegralActivity extends BaseActivity {
    @BindView(R2.id.tb_title)
    Toolbar tbTitle;
    /**
     * Holds the running total as text. signIn and drawReward parse it with Integer.parseInt and
     * write back the sum, so it must hold a plain integer whenever a claim succeeds.
     */
    @BindView(R2.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R2.id.rl_integral)
    RelativeLayout rlIntegral;

    /**
     * Set from the sign-in record's countMark, followed by the day suffix, once the record loads
     * with code 00.
     */
    @BindView(R2.id.tv_day_number)
    TextView tvDayNumber;
    @BindView(R2.id.cv_sign_in)
    CardView cvSignIn;
    /**
     * Labelled in onCreate with the current two-digit month in front of the cumulative-sign text.
     */
    @BindView(R2.id.tv_cumulative_sign)
    TextView tvCumulativeSign;

    /**
     * Check-mark overlays for Monday through Sunday, in order. Each one is shown in place of the
     * matching tvDate cell once that day counts as signed.
     */
    @BindView(R2.id.rl_hook_1)
    RelativeLayout rlHook1;
    @BindView(R2.id.rl_hook_2)
    RelativeLayout rlHook2;
    @BindView(R2.id.rl_hook_3)
    RelativeLayout rlHook3;
    @BindView(R2.id.rl_hook_4)
    RelativeLayout rlHook4;
    @BindView(R2.id.rl_hook_5)
    RelativeLayout rlHook5;
    @BindView(R2.id.rl_hook_6)
    RelativeLayout rlHook6;
    @BindView(R2.id.rl_hook_7)
    RelativeLayout rlHook7;

    /**
     * Weekday captions for Monday through Sunday. onCreate replaces today's caption with the today
     * label.
     */
    @BindView(R2.id.tv_week_1)
    TextView tvWeek1;
    @BindView(R2.id.tv_week_2)
    TextView tvWeek2;
    @BindView(R2.id.tv_week_3)
    TextView tvWeek3;
    @BindView(R2.id.tv_week_4)
    TextView tvWeek4;
    @BindView(R2.id.tv_week_5)
    TextView tvWeek5;
    @BindView(R2.id.tv_week_6)
    TextView tvWeek6;
    @BindView(R2.id.tv_week_7)
    TextView tvWeek7;

    /**
     * Day-of-month cells for Monday through Sunday. They also act as sign-in buttons, and onCreate
     * enables only the one that matches today.
     */
    @BindView(R2.id.tv_date_1)
    TextView tvDate1;
    @BindView(R2.id.tv_date_2)
    TextView tvDate2;
    @BindView(R2.id.tv_date_3)
    TextView tvDate3;
    @BindView(R2.id.tv_date_4)
    TextView tvDate4;
    @BindView(R2.id.tv_date_5)
    TextView tvDate5;
    @BindView(R2.id.tv_date_6)
    TextView tvDate6;
    @BindView(R2.id.tv_date_7)
    TextView tvDate7;


    /**
     * Three red-packet views, each with a description line and an already-received label.
     * loadTaskList drives them from task serial numbers 1 to 3, and their click handlers claim
     * them with draw codes 5 to 7.
     */
    @BindView(R2.id.cv_learning_task)
    CardView cvLearningTask;
    @BindView(R2.id.iv_package_1)
    TextView ivPackage1;
    @BindView(R2.id.tv_add_integral_1)
    TextView tvAddIntegral1;
    @BindView(R2.id.tv_already_received_1)
    TextView tvAlreadyReceived1;
    @BindView(R2.id.iv_package_2)
    TextView ivPackage2;
    @BindView(R2.id.tv_add_integral_2)
    TextView tvAddIntegral2;
    @BindView(R2.id.tv_already_received_2)
    TextView tvAlreadyReceived2;
    @BindView(R2.id.iv_package_3)
    TextView ivPackage3;
    @BindView(R2.id.tv_add_integral_3)
    TextView tvAddIntegral3;
    @BindView(R2.id.tv_already_received_3)
    TextView tvAlreadyReceived3;


    /**
     * The daily task row. Its learn, claim and claimed views follow task serial number 4, and the
     * claim view uses draw code 8.
     */
    @BindView(R2.id.cv_daily_mission)
    CardView cvDailyMission;
    @BindView(R2.id.tv_integral)
    TextView tvIntegral;
    @BindView(R2.id.tv_everyday_get)
    TextView tvEverydayGet;
    @BindView(R2.id.tv_everyday_learn)
    TextView tvEverydayLearn;
    @BindView(R2.id.tv_everyday_has_get)
    TextView tvEverydayHasGet;
    /**
     * Recurring task rows. The groups tvLearnN, tvGetN and tvHasGetN for N = 1 to 8 follow task
     * serial numbers 5 to 12 in order, and tvUnderReview belongs to the group for serial 11.
     */
    @BindView(R2.id.cv_cycle_task)
    CardView cvCycleTask;
    @BindView(R2.id.tv_new_course)
    TextView tvNewCourse;
    @BindView(R2.id.tv_get_1)
    TextView tvGet1;
    @BindView(R2.id.tv_learn_1)
    TextView tvLearn1;
    @BindView(R2.id.tv_has_get_1)
    TextView tvHasGet1;
    @BindView(R2.id.tv_new_assess)
    TextView tvNewAssess;
    @BindView(R2.id.tv_get_2)
    TextView tvGet2;
    @BindView(R2.id.tv_learn_2)
    TextView tvLearn2;
    @BindView(R2.id.tv_has_get_2)
    TextView tvHasGet2;
    @BindView(R2.id.tv_get_3)
    TextView tvGet3;
    @BindView(R2.id.tv_learn_3)
    TextView tvLearn3;
    @BindView(R2.id.tv_has_get_3)
    TextView tvHasGet3;
    @BindView(R2.id.tv_get_4)
    TextView tvGet4;
    @BindView(R2.id.tv_learn_4)
    TextView tvLearn4;
    @BindView(R2.id.tv_has_get_4)
    TextView tvHasGet4;
    @BindView(R2.id.tv_get_5)
    TextView tvGet5;
    @BindView(R2.id.tv_learn_5)
    TextView tvLearn5;
    @BindView(R2.id.tv_has_get_5)
    TextView tvHasGet5;
    @BindView(R2.id.tv_get_6)
    TextView tvGet6;
    @BindView(R2.id.tv_learn_6)
    TextView tvLearn6;
    @BindView(R2.id.tv_has_get_6)
    TextView tvHasGet6;
    @BindView(R2.id.tv_get_7)
    TextView tvGet7;
    @BindView(R2.id.tv_learn_7)
    TextView tvLearn7;
    @BindView(R2.id.tv_has_get_7)
    TextView tvHasGet7;
    @BindView(R2.id.tv_under_review)
    TextView tvUnderReview;
    @BindView(R2.id.tv_get_8)
    TextView tvGet8;
    @BindView(R2.id.tv_learn_8)
    TextView tvLearn8;
    @BindView(R2.id.tv_has_get_8)
    TextView tvHasGet8;
    /**
     * Footer links. The exchange link passes the current total on; the detail link only opens its
     * screen.
     */
    @BindView(R2.id.tv_credits_exchange)
    TextView tvCreditsExchange;
    @BindView(R2.id.tv_integral_subsidiary)
    TextView tvIntegralSubsidiary;
    /**
     * Created once in onCreate, and every request in this class goes through it. Android runs
     * onCreate before onResume, so it is already set when onResume calls loadTaskList.
     */
    private RankingService apiService;
    /**
     * 总积分
     */
    private String totalScore;
    /**
     * Overwritten by each red packet that turns claimable, so the field keeps only the last loaded
     * instance. Each started animation stays on its own view until that view's click handler
     * clears it.
     */
    private Animation rotateAnimation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind on the next line can find the bound
        // ids.
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        // Empties the toolbar's own title before it becomes the action bar.
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        // getSupportActionBar returns this toolbar here because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext())
                .create(RankingService.class);

        // The launching screen must pass totalScore as an integer string, because the claim paths
        // later parse the text this label shows.
        totalScore = getIntent().getStringExtra("totalScore");
        tvTotalScore.setText(totalScore);

        // Uses the device clock and the default locale. In March, for example, the label reads 03
        // followed by the cumulative-sign text.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        Date month = new Date(System.currentTimeMillis());
        tvCumulativeSign.setText(monthFormat.format(month) + "月累计签到");

        //显示周签到的日期
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        // Steps back one day at a time until Monday, so the week always runs Monday to Sunday.
        // From Wednesday the 17th it steps back twice to Monday the 15th; from a Sunday it steps
        // back six times.
        Calendar cal = Calendar.getInstance();
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            cal.add(Calendar.DAY_OF_WEEK, -1);
        }
        // Despite its name, the array holds the seven two-digit day strings. Adding to
        // DAY_OF_MONTH rolls into the next month: Monday the 29th of a 30-day month yields 29, 30,
        // 01, 02, 03, 04, 05.
        String[] subscription = new String[7];
        for (int i = 0; i < 7; i++) {
            subscription[i] = dayFormat.format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Index 0 is Monday, so the cells line up with tvWeek1 and rlHook1.
        tvDate1.setText(subscription[0]);
        tvDate2.setText(subscription[1]);
        tvDate3.setText(subscription[2]);
        tvDate4.setText(subscription[3]);
        tvDate5.setText(subscription[4]);
        tvDate6.setText(subscription[5]);
        tvDate7.setText(subscription[6]);
        //显示当前日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        // Today is formatted with the same two-digit day pattern, so it can be compared directly
        // with the cell texts.
        Date curDate = new Date(System.currentTimeMillis());
        //当天日期设置可点击，并显示"今天"
        if (tvDate1.getText().equals(dateFormat.format(curDate))) {
            tvDate1.setEnabled(true);
            tvWeek1.setText("今天");
        } else if (tvDate2.getText().equals(dateFormat.format(curDate))) {
            tvDate2.setEnabled(true);
            tvWeek2.setText("今天");
        } else if (tvDate3.getText().equals(dateFormat.format(curDate))) {
            tvDate3.setEnabled(true);
            tvWeek3.setText("今天");
        } else if (tvDate4.getText().equals(dateFormat.format(curDate))) {
            tvDate4.setEnabled(true);
            tvWeek4.setText("今天");
        } else if (tvDate5.getText().equals(dateFormat.format(curDate))) {
            tvDate5.setEnabled(true);
            tvWeek5.setText("今天");
        } else if (tvDate6.getText().equals(dateFormat.format(curDate))) {
            tvDate6.setEnabled(true);
            tvWeek6.setText("今天");
        } else if (tvDate7.getText().equals(dateFormat.format(curDate))) {
            tvDate7.setEnabled(true);
            tvWeek7.setText("今天");
        }

        // The sign-in record loads only here, once per creation. onResume does not reload it.
        loadSignInRecord();


    }

    /**
     * 查询签到记录
     */
    private void loadSignInRecord() {
        // Requests the record for the current week, bounded by the yyyy-MM-dd dates of its Monday
        // and Sunday. The result is applied on the main thread because it changes views.
        Subscription mSubscription = apiService.getMsaMemberSign(getWeekStartDate(), getWeekEndDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberSignBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped silently, and the cells keep the state onCreate gave
                    // them.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaMemberSignBean getMsaMemberSignBean) {
                        applySignInRecord(getMsaMemberSignBean);
                    }

                    // Acts only on result code 00; any other code leaves the week unchanged. The
                    // mark string is read one character per day, index 0 for Monday.
                    public void applySignInRecord(GetMsaMemberSignBean getMsaMemberSignBean) {
                        if ("00".equals(getMsaMemberSignBean.getResultCd())) {
                            tvDayNumber.setText(getMsaMemberSignBean.getCountMark() + "天");
                            // The mark must hold at least seven characters or a later substring
                            // throws. A 0 keeps the date visible; any other character shows the
                            // hook instead. For example, 1100000 marks Monday and Tuesday as
                            // signed and leaves the rest as dates.
                            String mark1 = getMsaMemberSignBean.getMark().substring(0, 1);
                            if ("0".equals(mark1)) {
                                tvDate1.setVisibility(View.VISIBLE);
                                rlHook1.setVisibility(View.GONE);
                            } else {
                                tvDate1.setVisibility(View.GONE);
                                rlHook1.setVisibility(View.VISIBLE);
                            }
                            String mark2 = getMsaMemberSignBean.getMark().substring(1, 2);
                            if ("0".equals(mark2)) {
                                tvDate2.setVisibility(View.VISIBLE);
                                rlHook2.setVisibility(View.GONE);
                            } else {
                                tvDate2.setVisibility(View.GONE);
                                rlHook2.setVisibility(View.VISIBLE);
                            }
                            String mark3 = getMsaMemberSignBean.getMark().substring(2, 3);
                            if ("0".equals(mark3)) {
                                tvDate3.setVisibility(View.VISIBLE);
                                rlHook3.setVisibility(View.GONE);
                            } else {
                                tvDate3.setVisibility(View.GONE);
                                rlHook3.setVisibility(View.VISIBLE);
                            }
                            String mark4 = getMsaMemberSignBean.getMark().substring(3, 4);
                            if ("0".equals(mark4)) {
                                tvDate4.setVisibility(View.VISIBLE);
                                rlHook4.setVisibility(View.GONE);
                            } else {
                                tvDate4.setVisibility(View.GONE);
                                rlHook4.setVisibility(View.VISIBLE);
                            }
                            String mark5 = getMsaMemberSignBean.getMark().substring(4, 5);
                            if ("0".equals(mark5)) {
                                tvDate5.setVisibility(View.VISIBLE);
                                rlHook5.setVisibility(View.GONE);
                            } else {
                                tvDate5.setVisibility(View.GONE);
                                rlHook5.setVisibility(View.VISIBLE);
                            }
                            String mark6 = getMsaMemberSignBean.getMark().substring(5, 6);
                            if ("0".equals(mark6)) {
                                tvDate6.setVisibility(View.VISIBLE);
                                rlHook6.setVisibility(View.GONE);
                            } else {
                                tvDate6.setVisibility(View.GONE);
                                rlHook6.setVisibility(View.VISIBLE);
                            }
                            String mark7 = getMsaMemberSignBean.getMark().substring(6, 7);
                            if ("0".equals(mark7)) {
                                tvDate7.setVisibility(View.VISIBLE);
                                rlHook7.setVisibility(View.GONE);
                            } else {
                                tvDate7.setVisibility(View.GONE);
                                rlHook7.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // Registering the subscription ties it to the base activity's composite instead of leaving
        // it unreferenced.
        compositeSubscription.add(mSubscription);
    }

    /**
     * 获取本周一的日期
     */
    public static String getWeekStartDate() {
        // The returned string uses the same yyyy-MM-dd form as getWeekEndDate, so the two bound
        // one request.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        // 0 表示周日
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar numbers Sunday 1 through Saturday 7, so after subtracting one, Sunday becomes
        // 0. Remapping it to 7 gives Monday 1 through Sunday 7, which keeps Sunday in the week
        // that began six days earlier.
        if (day_of_week == 0)
            day_of_week = 7;
        // Moves back day_of_week minus one days. A Wednesday (3) moves back 2 to Monday, and a
        // Sunday (7) moves back 6.
        cal.add(Calendar.DATE, -day_of_week + 1);
        // Also prints the computed Monday to standard output; the returned value is formatted
        // separately.
        System.out.println(cal.getTime());
        return sdf.format(cal.getTime());
    }

    /**
     * 获取本周最后一天的日期
     */
    public static String getWeekEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        // 0 表示周日
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // Same Sunday-to-7 remapping as getWeekStartDate, so both methods agree on which week
        // today belongs to.
        if (day_of_week == 0)
            day_of_week = 7;
        // Moves forward seven minus day_of_week days. A Wednesday (3) moves 4 ahead to Sunday, and
        // a Sunday stays put, so start and end always frame the same Monday-based week.
        cal.add(Calendar.DATE, -day_of_week + 7);
        return sdf.format(cal.getTime());
    }

    /**
     * 添加签到记录
     * @param day 添加当前日期的签到记录
     */
    private void signIn(int day) {
        // The request body is a bare Object with no fields. The day argument is never sent; it
        // only selects which cell to update, with 1 for Monday through 7 for Sunday.
        Object requestBean = new Object();
        Subscription mSubscription = apiService.addMsaMemberSign(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddMsaMemberSignBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error re-enables only the tapped cell so the user can retry. A day
                        // outside 1 to 7 matches no branch and changes nothing.
                        if (day == 1) {
                            tvDate1.setEnabled(true);
                        }
                        if (day == 2) {
                            tvDate2.setEnabled(true);
                        }
                        if (day == 3) {
                            tvDate3.setEnabled(true);
                        }
                        if (day == 4) {
                            tvDate4.setEnabled(true);
                        }
                        if (day == 5) {
                            tvDate5.setEnabled(true);
                        }
                        if (day == 6) {
                            tvDate6.setEnabled(true);
                        }
                        if (day == 7) {
                            tvDate7.setEnabled(true);
                        }
                    }

                    @Override
                    public void onNext(AddMsaMemberSignBean addMsaMemberSignBean) {
                        applySignInResult(addMsaMemberSignBean);
                    }

                    public void applySignInResult(AddMsaMemberSignBean addMsaMemberSignBean) {
                        // On 00 the tapped cell is replaced by its hook and the returned score is
                        // added to the total. Code 91 hands off to ReLoginUtil, and any other code
                        // only shows the server message. In those last two cases the cell stays
                        // disabled, because only onError re-enables it.
                        if ("00".equals(addMsaMemberSignBean.getResultCd())) {
                            if (day == 1) {
                                tvDate1.setVisibility(View.GONE);
                                rlHook1.setVisibility(View.VISIBLE);
                            }
                            if (day == 2) {
                                tvDate2.setVisibility(View.GONE);
                                rlHook2.setVisibility(View.VISIBLE);
                            }
                            if (day == 3) {
                                tvDate3.setVisibility(View.GONE);
                                rlHook3.setVisibility(View.VISIBLE);
                            }
                            if (day == 4) {
                                tvDate4.setVisibility(View.GONE);
                                rlHook4.setVisibility(View.VISIBLE);
                            }
                            if (day == 5) {
                                tvDate5.setVisibility(View.GONE);
                                rlHook5.setVisibility(View.VISIBLE);
                            }
                            if (day == 6) {
                                tvDate6.setVisibility(View.GONE);
                                rlHook6.setVisibility(View.VISIBLE);
                            }
                            if (day == 7) {
                                tvDate7.setVisibility(View.GONE);
                                rlHook7.setVisibility(View.VISIBLE);
                            }
                            // Both numbers must parse as integers. For example, a shown total of
                            // 120 and a returned score of 5 display 125.
                            tvTotalScore.setText(Integer.parseInt(tvTotalScore.getText().toString())
                                    + Integer.parseInt(addMsaMemberSignBean.getScore()) + "");
                            ToastUtil.showShortToast("签到成功");
                        } else if ("91".equals(addMsaMemberSignBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(addMsaMemberSignBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(mSubscription);
    }

    /**
     * 任务列表查询
     */
    private void loadTaskList() {
        // As with sign-in, the task list request carries an empty Object body.
        Object requestBean = new Object();
        Subscription mSubscription = apiService.listMsaMemberTask(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaMemberTaskBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, so the views keep what the layout or an earlier pass
                    // set.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberTaskBean listMsaMemberTaskBean) {
                        applyTaskList(listMsaMemberTaskBean);
                    }

                    // Each task is matched by its serialNo as a string, and its status picks the
                    // views. Status 0 shows the learn view, 1 shows the claim view, and 2 shows
                    // the claimed view; the last two also hide the learn view. The branches only
                    // turn views on. None of them hides a claim view that an earlier resume's pass
                    // made visible.
                    public void applyTaskList(ListMsaMemberTaskBean listMsaMemberTaskBean) {
                        if ("00".equals(listMsaMemberTaskBean.getResultCd())) {
                            // getTaskVoList must not be null for this loop. Entries with unknown
                            // serial numbers fall through, because each serial check is a separate
                            // if.
                            for (ListMsaMemberTaskBean.TaskVoListBean taskVoListBean : listMsaMemberTaskBean.getTaskVoList()) {
                                // Serials 1 to 3 drive the three red packets. Status 0 disables
                                // the packet, 1 enables it at full opacity and starts the
                                // rotation, and 2 replaces it with its already-received label.
                                if ("1".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        ivPackage1.setEnabled(false);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        ivPackage1.setEnabled(true);
                                        ivPackage1.setAlpha(1);//红包可用时显示透明度
                                        //红包旋转
                                        rotateAnimation = AnimationUtils.loadAnimation(IntegralActivity.this, R.anim.rotate_anim);
                                        // Each claimable packet loads a fresh animation instance,
                                        // so packets that are claimable together rotate
                                        // independently.
                                        ivPackage1.startAnimation(rotateAnimation);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        ivPackage1.setVisibility(View.GONE);
                                        tvAlreadyReceived1.setVisibility(View.VISIBLE);
                                    }
                                }
                                if ("2".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        ivPackage2.setEnabled(false);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        ivPackage2.setAlpha(1);//红包可用时显示透明度
                                        ivPackage2.setEnabled(true);
                                        //红包旋转
                                        rotateAnimation = AnimationUtils.loadAnimation(IntegralActivity.this, R.anim.rotate_anim);
                                        ivPackage2.startAnimation(rotateAnimation);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        ivPackage2.setVisibility(View.GONE);
                                        tvAlreadyReceived2.setVisibility(View.VISIBLE);
                                    }
                                }
                                if ("3".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        ivPackage3.setEnabled(false);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        ivPackage3.setAlpha(1);//红包可用时显示透明度
                                        ivPackage3.setEnabled(true);
                                        //红包旋转
                                        rotateAnimation = AnimationUtils.loadAnimation(IntegralActivity.this, R.anim.rotate_anim);
                                        ivPackage3.startAnimation(rotateAnimation);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        ivPackage3.setVisibility(View.GONE);
                                        tvAlreadyReceived3.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Serial 4 drives the single daily row: tvEverydayLearn,
                                // tvEverydayGet and tvEverydayHasGet.
                                if ("4".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvEverydayLearn.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvEverydayGet.setVisibility(View.VISIBLE);
                                        tvEverydayLearn.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvEverydayHasGet.setVisibility(View.VISIBLE);
                                        tvEverydayLearn.setVisibility(View.GONE);
                                    }
                                }
                                if ("5".equals(taskVoListBean.getSerialNo())) {
                                    // Appends the count to the new-course title only when the task
                                    // is claimable and finished is not 0. For example, status 1
                                    // with finished 2 shows x2.
                                    if ("1".equals(taskVoListBean.getStatus()) && !"0".equals(taskVoListBean.getFinished())) {
                                        tvNewCourse.setText("完成新课时   x" + taskVoListBean.getFinished());
                                    }
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn1.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet1.setVisibility(View.VISIBLE);
                                        tvLearn1.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet1.setVisibility(View.VISIBLE);
                                        tvLearn1.setVisibility(View.GONE);
                                    }
                                }
                                if ("6".equals(taskVoListBean.getSerialNo())) {
                                    // Unlike serial 5, this sets the new-assess count whatever the
                                    // status, as long as finished is not 0.
                                    if (!"0".equals(taskVoListBean.getFinished())) {
                                        tvNewAssess.setText("完成新考核   x" + taskVoListBean.getFinished());
                                    }
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn2.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet2.setVisibility(View.VISIBLE);
                                        tvLearn2.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet2.setVisibility(View.VISIBLE);
                                        tvLearn2.setVisibility(View.GONE);
                                    }
                                }
                                if ("7".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn3.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet3.setVisibility(View.VISIBLE);
                                        tvLearn3.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet3.setVisibility(View.VISIBLE);
                                        tvLearn3.setVisibility(View.GONE);
                                    }
                                    // Serial 7's progress is written to tvAddIntegral1, while its
                                    // status drives the tvLearn3 and tvGet3 row. A finished value
                                    // of 4 reads (4/10).
                                    tvAddIntegral1.setText("学习完成10个课时，积分+5 (" + taskVoListBean.getFinished() + "/10)");
                                }
                                if ("8".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn4.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet4.setVisibility(View.VISIBLE);
                                        tvLearn4.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet4.setVisibility(View.VISIBLE);
                                        tvLearn4.setVisibility(View.GONE);
                                    }
                                    // Serial 8 writes its progress to tvAddIntegral2 against a
                                    // goal of 15, for example (6/15).
                                    tvAddIntegral2.setText("学习完成15个课时，积分+8 (" + taskVoListBean.getFinished() + "/15)");
                                }
                                if ("9".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn5.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet5.setVisibility(View.VISIBLE);
                                        tvLearn5.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet5.setVisibility(View.VISIBLE);
                                        tvLearn5.setVisibility(View.GONE);
                                    }
                                    // Serial 9 writes its progress to tvAddIntegral3 against a
                                    // goal of 30.
                                    tvAddIntegral3.setText("学习完成30个课时，积分+15 (" + taskVoListBean.getFinished() + "/30)");
                                }
                                if ("10".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn6.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet6.setVisibility(View.VISIBLE);
                                        tvLearn6.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet6.setVisibility(View.VISIBLE);
                                        tvLearn6.setVisibility(View.GONE);
                                    }
                                }
                                if ("11".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn7.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet7.setVisibility(View.VISIBLE);
                                        tvLearn7.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet7.setVisibility(View.VISIBLE);
                                        tvLearn7.setVisibility(View.GONE);
                                    } else if ("3".equals(taskVoListBean.getStatus())) {
                                        tvUnderReview.setVisibility(View.VISIBLE);
                                        tvLearn7.setVisibility(View.GONE);
                                    }
                                }
                                if ("12".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn8.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        tvGet8.setVisibility(View.VISIBLE);
                                        tvLearn8.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        tvHasGet8.setVisibility(View.VISIBLE);
                                        tvLearn8.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
        // loadTaskList runs on every resume, so each visit adds another subscription to the
        // composite.
        compositeSubscription.add(mSubscription);
    }

    /**
     * 积分红包领取
     */
    private void drawReward(int i, String serialNo) {
        // Only serialNo is sent; i only selects the views to update. Codes 5 to 7 are the packets,
        // 8 is the daily claim, 9 to 13 are tvGet1 to tvGet5, and 1 to 3 are tvGet6 to tvGet8.
        // Each click handler passes the same number as i and as the string.
        Subscription mSubscription = apiService.drawScore(serialNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DrawScoreBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error re-enables whichever claim view i names, so the same button can
                        // retry. Every code from 1 to 13 has its own branch.
                        if (i == 5) {
                            ivPackage1.setEnabled(true);
                        }
                        if (i == 6) {
                            ivPackage2.setEnabled(true);
                        }
                        if (i == 7) {
                            ivPackage3.setEnabled(true);
                        }
                        if (i == 8) {
                            tvEverydayGet.setEnabled(true);
                        }
                        if (i == 9) {
                            tvGet1.setEnabled(true);
                        }
                        if (i == 10) {
                            tvGet2.setEnabled(true);
                        }
                        if (i == 11) {
                            tvGet3.setEnabled(true);
                        }
                        if (i == 12) {
                            tvGet4.setEnabled(true);
                        }
                        if (i == 13) {
                            tvGet5.setEnabled(true);
                        }
                        if (i == 1) {
                            tvGet6.setEnabled(true);
                        }
                        if (i == 2) {
                            tvGet7.setEnabled(true);
                        }
                        if (i == 3) {
                            tvGet8.setEnabled(true);
                        }

                    }

                    @Override
                    public void onNext(DrawScoreBean drawScoreBean) {
                        applyDrawResult(drawScoreBean);
                    }

                    public void applyDrawResult(DrawScoreBean drawScoreBean) {
                        // On 00 the claim view for i is swapped for its claimed view and the score
                        // is added. Code 91 triggers re-login, and other codes toast the message
                        // and leave the claim view disabled.
                        if ("00".equals(drawScoreBean.getResultCd())) {
                            if (i == 5) {
                                ivPackage1.setVisibility(View.GONE);
                                tvAlreadyReceived1.setVisibility(View.VISIBLE);
                            }
                            if (i == 6) {
                                ivPackage2.setVisibility(View.GONE);
                                tvAlreadyReceived2.setVisibility(View.VISIBLE);
                            }
                            if (i == 7) {
                                ivPackage3.setVisibility(View.GONE);
                                tvAlreadyReceived3.setVisibility(View.VISIBLE);
                            }
                            if (i == 8) {
                                tvEverydayGet.setVisibility(View.GONE);
                                tvEverydayHasGet.setVisibility(View.VISIBLE);
                            }
                            if (i == 9) {
                                tvGet1.setVisibility(View.GONE);
                                tvHasGet1.setVisibility(View.VISIBLE);
                            }
                            if (i == 10) {
                                tvGet2.setVisibility(View.GONE);
                                tvHasGet2.setVisibility(View.VISIBLE);
                            }
                            if (i == 11) {
                                tvGet3.setVisibility(View.GONE);
                                tvHasGet3.setVisibility(View.VISIBLE);
                            }
                            if (i == 12) {
                                tvGet4.setVisibility(View.GONE);
                                tvHasGet4.setVisibility(View.VISIBLE);
                            }
                            if (i == 13) {
                                tvGet5.setVisibility(View.GONE);
                                tvHasGet5.setVisibility(View.VISIBLE);
                            }
                            if (i == 1) {
                                tvGet6.setVisibility(View.GONE);
                                tvHasGet6.setVisibility(View.VISIBLE);
                            }
                            if (i == 2) {
                                tvGet7.setVisibility(View.GONE);
                                tvHasGet7.setVisibility(View.VISIBLE);
                            }
                            if (i == 3) {
                                tvGet8.setVisibility(View.GONE);
                                tvHasGet8.setVisibility(View.VISIBLE);
                            }
                            // Same arithmetic as sign-in: the displayed total plus the returned
                            // score, both parsed as integers, for example 125 plus 8 gives 133.
                            tvTotalScore.setText(Integer.parseInt(tvTotalScore.getText().toString())
                                    + Integer.parseInt(drawScoreBean.getScore()) + "");
                        } else if ("91".equals(drawScoreBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(drawScoreBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(mSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the instructions item to the toolbar. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_instructions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the instructions item is handled here. Every selection, this one included, is still
        // passed on to the superclass.
        if (item.getItemId() == R.id.item_instructions) {
            Intent instructionsIntent = new Intent(IntegralActivity.this, InstructionsActivity.class);
            startActivity(instructionsIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.tv_credits_exchange)
    public void onTvCreditsExchangeClicked() {
        Intent creditsExchangeIntent = new Intent(IntegralActivity.this,CreditsExchangeActivity.class);
        // Passes the label's current text, which includes any points claimed on this screen,
        // instead of the original totalScore extra.
        creditsExchangeIntent.putExtra("integral",tvTotalScore.getText().toString());
        startActivity(creditsExchangeIntent);
    }

    @OnClick(R2.id.tv_integral_subsidiary)
    public void onTvIntegralSubsidiaryClicked() {
        Intent integralSubsidiaryIntent = new Intent(IntegralActivity.this, IntegralSubsidiaryActivity.class);
        startActivity(integralSubsidiaryIntent);
    }

    @OnClick(R2.id.tv_date_1)
    public void onTvDate1Clicked() {
        // Disabling the cell before the request blocks double taps while the request is in flight;
        // signIn's error path turns it back on.
        tvDate1.setEnabled(false);
        // Day 1 is Monday, matching tvDate1 and rlHook1. The handlers below pass 2 to 7 for the
        // rest of the week.
        signIn(1);
    }

    @OnClick(R2.id.tv_date_2)
    public void onTvDate2Clicked() {
        tvDate2.setEnabled(false);
        signIn(2);
    }

    @OnClick(R2.id.tv_date_3)
    public void onTvDate3Clicked() {
        tvDate3.setEnabled(false);
        signIn(3);
    }

    @OnClick(R2.id.tv_date_4)
    public void onTvDate4Clicked() {
        tvDate4.setEnabled(false);
        signIn(4);
    }

    @OnClick(R2.id.tv_date_5)
    public void onTvDate5Clicked() {
        tvDate5.setEnabled(false);
        signIn(5);
    }

    @OnClick(R2.id.tv_date_6)
    public void onTvDate6Clicked() {
        tvDate6.setEnabled(false);
        signIn(6);
    }

    @OnClick(R2.id.tv_date_7)
    public void onTvDate7Clicked() {
        tvDate7.setEnabled(false);
        signIn(7);
    }

    @OnClick(R2.id.iv_package_1)
    public void onIvPackage1Clicked() {
        // Stops the rotation started by loadTaskList before disabling the packet and claiming it
        // with code 5.
        ivPackage1.clearAnimation();
        ivPackage1.setEnabled(false);
        drawReward(5, "5");
    }

    @OnClick(R2.id.iv_package_2)
    public void onIvPackage2Clicked() {
        // The second packet claims with code 6, not with its list serial number 2.
        ivPackage2.clearAnimation();
        ivPackage2.setEnabled(false);
        drawReward(6, "6");
    }

    @OnClick(R2.id.iv_package_3)
    public void onIvPackage3Clicked() {
        // The third packet claims with code 7.
        ivPackage3.clearAnimation();
        ivPackage3.setEnabled(false);
        drawReward(7, "7");
    }

    @OnClick(R2.id.tv_everyday_learn)
    public void onTvEverydayLearnClicked() {
        // Learn links navigate by route path through ARouter. This one opens the main screen with
        // no extras.
        ARouter.getInstance().build("/main/MainActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_everyday_get)
    public void onTvEverydayGetClicked() {
        // The daily claim uses code 8, and drawReward's error path re-enables this view.
        tvEverydayGet.setEnabled(false);
        drawReward(8, "8");
    }

    @OnClick(R2.id.tv_learn_1)
    public void onTvLearn1Clicked() {
        ARouter.getInstance().build("/main/MainActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_1)
    public void onTvGet1Clicked() {
        tvGet1.setEnabled(false);
        // The first recurring row claims with code 9. The following rows count up to 13 for
        // tvGet5.
        drawReward(9, "9");
    }

    @OnClick(R2.id.tv_learn_2)
    public void onTvLearn2Clicked() {
        // The assess row passes type=assess to the main screen, while the other learning rows open
        // it without extras.
        ARouter.getInstance().build("/main/MainActivity")
                .withString("type", "assess")
                .navigation();
    }

    @OnClick(R2.id.tv_get_2)
    public void onTvGet2Clicked() {
        tvGet2.setEnabled(false);
        drawReward(10, "10");
    }

    @OnClick(R2.id.tv_learn_3)
    public void onTvLearn3Clicked() {
        ARouter.getInstance().build("/main/MainActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_3)
    public void onTvGet3Clicked() {
        tvGet3.setEnabled(false);
        drawReward(11, "11");
    }

    @OnClick(R2.id.tv_learn_4)
    public void onTvLearn4Clicked() {
        ARouter.getInstance().build("/main/MainActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_4)
    public void onTvGet4Clicked() {
        tvGet4.setEnabled(false);
        drawReward(12, "12");
    }

    @OnClick(R2.id.tv_learn_5)
    public void onTvLearn5Clicked() {
        ARouter.getInstance().build("/main/MainActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_5)
    public void onTvGet5Clicked() {
        tvGet5.setEnabled(false);
        drawReward(13, "13");
    }

    @OnClick(R2.id.tv_learn_6)
    public void onTvLearn6Clicked() {
        // Row 6 links to a profile-data screen instead of the main screen.
        ARouter.getInstance().build("/mine/MyDataActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_6)
    public void onTvGet6Clicked() {
        tvGet6.setEnabled(false);
        // Rows 6 to 8 claim with codes 1 to 3, so their codes do not continue the 9 to 13
        // sequence.
        drawReward(1, "1");
    }

    @OnClick(R2.id.tv_learn_7)
    public void onTvLearn7Clicked() {
        // Row 7 links to the card-type selection screen. Its status can also be 3, which shows the
        // under-review label.
        ARouter.getInstance().build("/identify/SelectCardTypeActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_7)
    public void onTvGet7Clicked() {
        tvGet7.setEnabled(false);
        drawReward(2, "2");
    }

    @OnClick(R2.id.tv_learn_8)
    public void onTvLearn8Clicked() {
        // Row 8 links to the phone-binding screen.
        ARouter.getInstance().build("/mine/BindingPhoneActivity")
                .navigation();
    }

    @OnClick(R2.id.tv_get_8)
    public void onTvGet8Clicked() {
        tvGet8.setEnabled(false);
        // Code 3 here selects tvGet8 in both drawReward branches.
        drawReward(3, "3");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets the task rows reflect progress made on the screens these
        // links open.
        loadTaskList();//任务列表查询
    }

    @Override
    protected void onDestroy() {
        // Adds no teardown of its own. The subscriptions added to compositeSubscription are not
        // cleared in this method.
        super.onDestroy();
    }
}
