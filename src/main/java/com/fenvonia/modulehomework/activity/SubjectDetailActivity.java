/*
 * Runs a paged exam screen in one of two modes chosen by the "isAnswer" intent extra. In "yes"
 * mode it builds one page per question plus a trailing answer-sheet page, and runs either a
 * count-up clock or a count-down deadline clock. Each answer is sent to the server and the chosen
 * option is recorded in examItems. In "no" mode it pages through result items read-only with no
 * clock. onCreate reads the extras, fills the ViewPager and registers on the bus, through which
 * fragments and dialogs deliver answers, page jumps, close and submit requests. examItems is
 * shared by the pages, the answer-sheet dialog and the back-press and submit checks, and the
 * clocks are stopped in onPause and onDestroy.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.answer.AllAnsweredEvent;
import com.fenvonia.modulehomework.answer.RefreshHomeworkFragmentEvent;
import com.fenvonia.modulehomework.answer.ExamItemAnswer;
import com.fenvonia.modulehomework.answer.CloseAnswerSheetEvent;
import com.fenvonia.modulehomework.answer.RefreshHomeworkEvent;
import com.fenvonia.modulehomework.answer.SubmitExamEvent;
import com.fenvonia.modulehomework.answer.TextHolder;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.AnswerSheetDialog;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.StartExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;
import com.fenvonia.modulehomework.fragment.JudgesFragment;
import com.fenvonia.modulehomework.fragment.MultiplesFragment;
import com.fenvonia.modulehomework.fragment.SinglesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目详情页面
 */
public class SubjectDetailActivity extends BaseActivity {
    @BindView(R2.id.tb_question)
    public Toolbar tbQuestion;
    @BindView(R2.id.vp_question_detail)
    ViewPager vpQuestionDetail;
    @BindView(R2.id.tv_answer_sheet)
    TextView tvAnswerSheet;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R2.id.ll_answer_sheet)
    LinearLayout llAnswerSheet;
    /**
     * Index of the leftmost visible page as last reported by onPageScrolled; the answer handler
     * adds one to it to auto-advance.
     */
    private int currentPage;
    private HomeworkApi apiService;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * In answering mode this counts the appended answer-sheet entry, so getItemCount subtracts one
     * to report questions only; in review mode it is the plain result count.
     */
    private int itemCount;
    /**
     * "yes" means answering and "no" means reviewing results; any other value builds no pages and
     * starts no clock.
     */
    private String isAnswer;
    private String exitOption;
    private String checkAnswer;
    private String randomOption;
    private String examId;
    private String duration;
    private String resultDisplay;
    private String examinationEndTime;
    private QuitTipDialog quitDialog;
    private AnswerSheetDialog answerSheetDialog;
    /**
     * Marker entry of type "answerSheet" appended to examItems so the last pager page is the
     * answer sheet; the answered checks loop to size() - 1 to skip it.
     */
    private ListExamItemV2Bean.ExamItemVoListBean answerSheetItem = new ListExamItemV2Bean.ExamItemVoListBean();
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItems;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> resultItems;
    /**
     * Elapsed seconds, seeded from the intent and incremented once a second by timerTask only when
     * there is no duration; this value is what the submit request carries.
     */
    private long learningSeconds = 0;
    /**
     * Absolute deadline in epoch millis from the intent; 0 means the exam has not been started
     * yet, so onCreate sends a start request and computes a fresh countdown.
     */
    private long endTime = 0;
    public CountDownTimer countDownTimer;
    /**
     * Updated on each countdown tick so the answer-sheet dialog can be handed the current
     * remaining time.
     */
    private long remainingMillis;
    /**
     * Shared by the back-press and submit paths; each path recomputes it before reading it.
     */
    private boolean allAnswered = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail);
        ButterKnife.bind(this);
        tbQuestion.setTitle("");
        setSupportActionBar(tbQuestion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Built before any request path below runs; startExam may be called from this same
        // onCreate.
        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        examId = getIntent().getStringExtra("examId");
        isAnswer = getIntent().getStringExtra("isAnswer");
        exitOption = getIntent().getStringExtra("exitOption");
        randomOption = getIntent().getStringExtra("randomOption");
        checkAnswer = getIntent().getStringExtra("checkAnswer");
        examinationEndTime = getIntent().getStringExtra("examinationEndTime");
        answerSheetDialog = new AnswerSheetDialog(SubjectDetailActivity.this);
        // Answering mode: the question list must be present in the extras, or the add on the
        // marker entry throws NullPointerException.
        if ("yes".equals(isAnswer)) {
            duration = getIntent().getStringExtra("duration");
            resultDisplay = getIntent().getStringExtra("resultDisplay");
            endTime = getIntent().getLongExtra("endTime", 0);
            learningSeconds = getIntent().getLongExtra("learningSeconds", 0);
            examItems = getIntent().getExtras().getParcelableArrayList("examItemVoListBeanList");
            answerSheetItem.setItemType("answerSheet");
            // Appending the marker grows the list by one, so with 5 questions examItems.size()
            // becomes 6 and the answer sheet lands at page index 5.
            examItems.add(answerSheetItem);
            itemCount = examItems.size();
            fillFragments(examItems);
            // Answer-checking mode shows no clock at all and later lets back press exit freely.
            if ("checkAnswer".equals(checkAnswer)) {
                rlTime.setVisibility(View.GONE);
            } else if (duration == null) {// 无时长限制时正计时
                // Removing first keeps a single self-reposting chain; onResume, which runs right
                // after onCreate, removes and reposts again for the same reason.
                handler.removeCallbacks(timerTask);
                handler.post(timerTask);
            } else if (duration != null) {
                // No stored deadline means a first start, so the start time is sent to the server
                // and the countdown length is derived from duration in minutes.
                if (endTime == 0) {
                    startExam(buildStartRequest());
                    // Result display "2" always gets the full duration, ignoring the exam's
                    // closing time.
                    if ("2".equals(resultDisplay)) {
                        remainingMillis = Long.parseLong(duration) * 60 * 1000;
                    } else {
                        if (examinationEndTime == null) {
                            remainingMillis = Long.parseLong(duration) * 60 * 1000;
                        } else if ((Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong()) >= Long.parseLong(duration) * 60 * 1000) {
                            remainingMillis = Long.parseLong(duration) * 60 * 1000;
                        } else if ((Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong()) < Long.parseLong(duration) * 60 * 1000) {
                            remainingMillis = Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong();
                        }
                    }
                    // Ticks every second; when time runs out the exam is submitted automatically
                    // and a non-cancelable notice is shown whose only button closes the screen.
                    countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            remainingMillis = millisUntilFinished;
                            // timeText3 takes whole seconds, so the tick's milliseconds are
                            // divided by 1000.
                            tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            submitExam(buildSubmitRequest());
                            tvTime.setText("00:00");
                            quitDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitDialog.setCancelable(false);
                            quitDialog.showMode("1");
                            quitDialog.setContent("答题时间已截止，已自动提交考卷。");
                            quitDialog.setContinueAnswerText("我知道了");
                            quitDialog.setContinueAnswerTextColor(getResources().getColor(R.color.colorText3));
                            quitDialog.setContinueAnswerClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitDialog.dismiss();
                                    finish();
                                }
                            });
                            quitDialog.show();
                        }
                    };
                    countDownTimer.start();
                } else {
                    // Resumed exam: the countdown runs to the stored deadline. If that deadline
                    // has already passed the length is zero or negative, and CountDownTimer.start
                    // calls onFinish at once, which auto-submits.
                    countDownTimer = new CountDownTimer(endTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            remainingMillis = millisUntilFinished;
                            tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            tvTime.setText("00:00");
                            submitExam(buildSubmitRequest());
                            quitDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitDialog.setCancelable(false);
                            quitDialog.showMode("1");
                            quitDialog.setContent("答题时间已截止，已自动提交考卷。");
                            quitDialog.setContinueAnswerText("我知道了");
                            quitDialog.setContinueAnswerTextColor(getResources().getColor(R.color.colorText3));
                            quitDialog.setContinueAnswerClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitDialog.dismiss();
                                    finish();
                                }
                            });
                            quitDialog.show();
                        }
                    };
                    countDownTimer.start();
                }
            }
        } else if ("no".equals(isAnswer)) {
            // Review mode hides the clock and builds pages from result items, which carry no
            // answer-sheet marker.
            rlTime.setVisibility(View.GONE);
            resultItems = getIntent().getExtras().getParcelableArrayList("examItemResultVoListBeanList");
            itemCount = resultItems.size();
            fillResultFragments(resultItems);
        }
        // BUS注册
        EventBus.getInstance().register(this);
    }

    /**
     * One fragment is built per item according to itemType: "0" single choice, "1" multiple
     * choice, "4" true/false, "answerSheet" the sheet. An unrecognized type adds no page, after
     * which page positions no longer match list positions.
     */
    private void fillFragments(final List<ListExamItemV2Bean.ExamItemVoListBean> examItems) {
        for (int i = 0; i < itemCount; i++) {
            switch (examItems.get(i).getItemType()) {
                case "0":// 单选
                    SinglesFragment singlesFragment = new SinglesFragment();
                    Bundle singleBundle = new Bundle();
                    singleBundle.putString("isAnswer", isAnswer);
                    // The page passes its own list index as "currentPage" so it can identify its
                    // item.
                    singleBundle.putInt("currentPage", i);
                    singleBundle.putParcelable("examItemVoListBeanList", examItems.get(i));
                    singlesFragment.setArguments(singleBundle);
                    fragments.add(singlesFragment);
                    break;
                case "1"://多选
                    MultiplesFragment multiplesFragment = new MultiplesFragment();
                    Bundle multiBundle = new Bundle();
                    multiBundle.putString("isAnswer", isAnswer);
                    multiBundle.putInt("currentPage", i);
                    multiBundle.putParcelable("examItemVoListBeanList", examItems.get(i));
                    multiplesFragment.setArguments(multiBundle);
                    fragments.add(multiplesFragment);
                    break;
                case "4"://判断
                    JudgesFragment judgesFragment = new JudgesFragment();
                    Bundle judgeBundle = new Bundle();
                    judgeBundle.putString("isAnswer", isAnswer);
                    judgeBundle.putInt("currentPage", i);
                    judgeBundle.putParcelable("examItemVoListBeanList", examItems.get(i));
                    judgesFragment.setArguments(judgeBundle);
                    fragments.add(judgesFragment);
                    break;
                case "answerSheet"://答题卡
                    AnswerSheetFragment answerSheetFragment = new AnswerSheetFragment();
                    Bundle answerSheetBundle = new Bundle();
                    answerSheetBundle.putString("examId", examId);
                    // The sheet page receives the whole list including the marker entry; the cast
                    // holds because the list came from getParcelableArrayList, which yields an
                    // ArrayList.
                    answerSheetBundle.putParcelableArrayList("examItemVoListBeanList", (ArrayList<? extends Parcelable>) examItems);
                    answerSheetFragment.setArguments(answerSheetBundle);
                    fragments.add(answerSheetFragment);
                    break;
                default:
                    break;
            }
        }
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags fragments by item id, so each instance's hashCode
                // gives each page its own tag.
                return fragments.get(position).hashCode();
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vpQuestionDetail.setAdapter(pagerAdapter);
        // Drives the chrome around the answer sheet. onPageScrolled receives the leftmost page
        // index and the offset toward the next page.
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                currentPage = i;
                // With 5 questions plus the sheet (size 6), index 5 means the sheet fills the
                // screen, so its title shows, the bottom sheet button hides and the toolbar turns
                // opaque white.
                if (i == examItems.size() - 1) {
                    tvAnswerSheet.setVisibility(View.VISIBLE);
                    llAnswerSheet.setVisibility(View.GONE);
                    tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else if (i == examItems.size() - 2) {
                    if (v > 0) {
                        tvAnswerSheet.setVisibility(View.GONE);
                        llAnswerSheet.setVisibility(View.GONE);
                        tbQuestion.setBackgroundColor(Color.argb((int) (255 * v), 255, 255, 255));
                    } else {
                        tvAnswerSheet.setVisibility(View.GONE);
                        llAnswerSheet.setVisibility(View.VISIBLE);
                        tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                } else {
                    tvAnswerSheet.setVisibility(View.GONE);
                    llAnswerSheet.setVisibility(View.VISIBLE);
                    tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Review counterpart of fillFragments, with no answer-sheet case; each page receives its
     * result item under the "examItemResultVoListBeanList" key instead.
     */
    private void fillResultFragments(final List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examItemResults) {
        for (int i = 0; i < itemCount; i++) {
            switch (examItemResults.get(i).getItemType()) {
                case "0":// 单选
                    SinglesFragment singlesFragment = new SinglesFragment();
                    Bundle singleBundle = new Bundle();
                    singleBundle.putString("isAnswer", isAnswer);
                    singleBundle.putInt("currentPage", i);
                    singleBundle.putParcelable("examItemResultVoListBeanList", examItemResults.get(i));
                    singlesFragment.setArguments(singleBundle);
                    fragments.add(singlesFragment);
                    break;
                case "1"://多选
                    MultiplesFragment multiplesFragment = new MultiplesFragment();
                    Bundle multiBundle = new Bundle();
                    multiBundle.putString("isAnswer", isAnswer);
                    multiBundle.putInt("currentPage", i);
                    multiBundle.putParcelable("examItemResultVoListBeanList", examItemResults.get(i));
                    multiplesFragment.setArguments(multiBundle);
                    fragments.add(multiplesFragment);
                    break;
                case "4"://判断
                    JudgesFragment judgesFragment = new JudgesFragment();
                    Bundle judgeBundle = new Bundle();
                    judgeBundle.putString("isAnswer", isAnswer);
                    judgeBundle.putInt("currentPage", i);
                    judgeBundle.putParcelable("examItemResultVoListBeanList", examItemResults.get(i));
                    judgesFragment.setArguments(judgeBundle);
                    fragments.add(judgesFragment);
                    break;
                default:
                    break;
            }
        }
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vpQuestionDetail.setAdapter(pagerAdapter);
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                currentPage = i;
                // Requests a rebuild of the options menu on every scroll callback, so menu state
                // follows the current page.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * The start request carries the exam id and the current time as the start time.
     */
    private StartExamItemV2Entity buildStartRequest() {
        StartExamItemV2Entity startRequest = new StartExamItemV2Entity();
        startRequest.setExamId(examId);
        startRequest.setStartTime(TimeUtil.getCurrentTimeInLong());
        return startRequest;
    }

    /**
     * Network work runs on the io scheduler and its callbacks on the main thread. The subscription
     * is kept in the inherited compositeSubscription like every other request here.
     */
    private void startExam(StartExamItemV2Entity startExam) {
        Subscription rxSubscription = apiService.startExamItem(startExam)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io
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
                        handleResult((ResultBean) o);
                    }

                    public void handleResult(ResultBean response) {
                        "00".equals(response.getResultCd());
                    }
                });
        compositeSubscription.add(rxSubscription);
    }

    /**
     * Submits the current learningSeconds. In countdown mode that stays at the value the intent
     * supplied, since only the count-up task increments it.
     */
    private SubmitExamItemV2Entity buildSubmitRequest() {
        SubmitExamItemV2Entity submitRequest = new SubmitExamItemV2Entity();
        submitRequest.setExamId(examId);
        submitRequest.setLearningSeconds(learningSeconds);
        return submitRequest;
    }

    /**
     * Result code "00" confirms with a toast and posts RefreshHomeworkFragmentEvent, "91" triggers
     * re-login, and any other code shows the server message; transport errors show a toast.
     */
    private void submitExam(SubmitExamItemV2Entity submitExam) {
        Subscription rxSubscription = apiService.submitExamItem(submitExam)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ResultBean) o);
                    }

                    public void handleResult(ResultBean response) {

                        if ("00".equals(response.getResultCd())) {
                            ToastUtil.showShortToast("考核已提交");
                            EventBus.getInstance().post(new RefreshHomeworkFragmentEvent());
                        } else if ("91".equals(response.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(response.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void onBackPressed() {
        // Review mode and answer-checking mode leave normally; only live answering goes through
        // the exit rules.
        if (!"yes".equals(isAnswer) || "checkAnswer".equals(checkAnswer)) {
            super.onBackPressed();
        } else {
            // exitOption must be non-null here, because a switch on a null String throws
            // NullPointerException.
            switch (exitOption) {
                // Option "0" allows leaving mid-exam. When everything is answered, the user may
                // exit without submitting (posting RefreshHomeworkEvent) or submit and close.
                case "0":
                    allAnswered = true;
                    // Checks question entries only. With 5 questions plus the marker, indexes 0 to
                    // 4 are checked, and a null resultOptionNo marks a question unanswered.
                    for (int i = 0; i < examItems.size() - 1; i++) {
                        if (examItems.get(i).getResultOptionNo() == null) {
                            allAnswered = false;
                            break;
                        }
                    }
                    if (allAnswered) {
                        quitDialog = new QuitTipDialog(this);
                        quitDialog.setCancelable(false);
                        quitDialog.setContent("您已完成全部题目，确认现在提交吗？");
                        quitDialog.setCancelText("确定退出");
                        quitDialog.setQuitText("确认提交");
                        quitDialog.setCancelTextColor(getResources().getColor(R.color.colorText3));
                        quitDialog.setQuitTextColor(getResources().getColor(R.color.colorEF4949));
                        quitDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                                EventBus.getInstance().post(new RefreshHomeworkEvent());
                                SubjectDetailActivity.this.finish();
                            }
                        });
                        quitDialog.setQuitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                                submitExam(buildSubmitRequest());
                                SubjectDetailActivity.this.finish();
                            }
                        });
                        quitDialog.show();
                    } else {
                        // Not finished: confirming exits with answers kept server-side and posts
                        // RefreshHomeworkEvent; cancel just closes the dialog.
                        quitDialog = new QuitTipDialog(this);
                        quitDialog.setCancelable(false);
                        quitDialog.setContent("确认退出后答题自动保存，在截止时间前可以继续作答。");
                        quitDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                            }
                        });
                        quitDialog.setQuitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                                EventBus.getInstance().post(new RefreshHomeworkEvent());
                                SubjectDetailActivity.this.finish();
                            }
                        });
                        quitDialog.show();
                    }

                    break;
                // Option "1" forbids leaving mid-exam. The only way out is submitting once every
                // question has an answer; otherwise a single-button notice keeps the user on the
                // screen.
                case "1":
                    allAnswered = true;
                    for (int i = 0; i < examItems.size() - 1; i++) {
                        if (examItems.get(i).getResultOptionNo() == null) {
                            allAnswered = false;
                            break;
                        }
                    }
                    if (allAnswered) {
                        quitDialog = new QuitTipDialog(this);
                        quitDialog.setCancelable(false);
                        quitDialog.setContent("您已完成全部题目，确认现在提交吗？");
                        quitDialog.setCancelText("我再看看");
                        quitDialog.setQuitText("确认提交");
                        quitDialog.setCancelTextColor(getResources().getColor(R.color.colorText3));
                        quitDialog.setQuitTextColor(getResources().getColor(R.color.colorEF4949));
                        quitDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                            }
                        });
                        quitDialog.setQuitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                                submitExam(buildSubmitRequest());
                                SubjectDetailActivity.this.finish();
                            }
                        });
                        quitDialog.show();
                    } else {
                        quitDialog = new QuitTipDialog(this);
                        quitDialog.setCancelable(false);
                        quitDialog.showMode("1");
                        quitDialog.setContent("当前考试进行中，中途无法退出，请继续答题。");
                        quitDialog.setContinueAnswerClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                            }
                        });
                        quitDialog.show();
                    }

                    break;
                // Any other exit option falls back to normal back handling.
                default:
                    super.onBackPressed();
                    break;
            }
        }
    }

    @OnClick({R2.id.ll_answer_sheet})
    public void onLlAnswerSheetClicked() {
        // Ignores rapid repeat taps so the dialog is not bound and shown twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if ("yes".equals(isAnswer)) {
            // The dialog's third argument carries elapsed seconds in count-up mode but remaining
            // milliseconds in countdown mode; the duration argument tells it which one it
            // received.
            if (duration == null) {
                answerSheetDialog.bindExamItems(examItems, duration, learningSeconds, checkAnswer);
            } else {
                answerSheetDialog.bindExamItems(examItems, duration, remainingMillis, checkAnswer);
            }
            answerSheetDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerSheetDialog.dismiss();
                }
            });
            answerSheetDialog.setOnSubmitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the flag on every iteration and stops at the first unanswered question.
                    // With no questions (size 1, marker only) the loop never runs and the previous
                    // flag value is used.
                    for (int i = 0; i < examItems.size() - 1; i++) {
                        if (examItems.get(i).getResultOptionNo() == null) {
                            allAnswered = false;
                            break;
                        } else {
                            allAnswered = true;
                        }
                    }
                    if (allAnswered) {
                        quitDialog = new QuitTipDialog(SubjectDetailActivity.this);
                        quitDialog.setCancelable(false);
                        quitDialog.setContent("您已完成全部题目，确认现在提交吗？");
                        quitDialog.setCancelText("我再看看");
                        quitDialog.setQuitText("确认提交");
                        quitDialog.setCancelTextColor(getResources().getColor(R.color.colorText3));
                        quitDialog.setQuitTextColor(getResources().getColor(R.color.colorEF4949));
                        quitDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                            }
                        });
                        quitDialog.setQuitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                                submitExam(buildSubmitRequest());
                                SubjectDetailActivity.this.finish();
                            }
                        });
                        quitDialog.show();
                    } else {
                        examItems = getExamItems();
                        quitDialog = new QuitTipDialog(SubjectDetailActivity.this);
                        quitDialog.setCancelable(false);
                        // Unfinished answers still allow submitting, after a warning that
                        // answering cannot continue once submitted.
                        quitDialog.setContent("您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。");
                        quitDialog.setQuitText("确认提交");
                        quitDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                            }
                        });
                        quitDialog.setQuitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quitDialog.dismiss();
                                submitExam(buildSubmitRequest());
                                SubjectDetailActivity.this.finish();
                            }
                        });
                        quitDialog.show();
                    }
                }
            });
            answerSheetDialog.show();
        } else if ("no".equals(isAnswer)) {
            if (duration == null) {
                answerSheetDialog.bindExamResults(resultItems);
            } else {
                answerSheetDialog.bindExamResults(resultItems);
            }
            answerSheetDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerSheetDialog.dismiss();
                }
            });
            answerSheetDialog.show();
        }
    }

    public List<ListExamItemV2Bean.ExamItemVoListBean> getExamItems() {
        return examItems;
    }

    /**
     * Question count without the answer-sheet marker entry.
     */
    public int getItemCount() {
        return itemCount - 1;
    }

    public String getExitOption() {
        return exitOption;
    }

    public String getCheckAnswer() {
        return checkAnswer;
    }

    public String getRandomOption() {
        return randomOption;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    /**
     * Created during construction on the main thread, so timerTask runs there and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Count-up clock: adds one second, redraws and reschedules itself every second until
     * removeCallbacks stops it.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            learningSeconds++;
            tvTime.setText(TimeUtil.timeText3(learningSeconds));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Fields of the event are used as follows: getAnswer carries the question kind, getComment the
     * chosen option number, and getScore the item's index in examItems.
     */
    @com.squareup.otto.Subscribe
    public void submitSingleSelectQuestion(ExamItemAnswer ea) {
        final String recordId = ea.getAnswer();
        final String resultNo = ea.getComment();
        final int score = ea.getScore();
        final boolean checked = ea.isChecked();
        // Single-choice and true/false answers auto-advance to the next page before the request is
        // sent; multiple choice stays put.
        if ("single".equals(recordId) || "judge".equals(recordId)) {
            vpQuestionDetail.setCurrentItem(currentPage + 1, true);
        }
        // Only a selected (checked) state is sent to the server; unchecking sends nothing.
        if (checked) {
            AnswerExamItemV2Entity answerExamItemV2Entity = ea.getItem();
            Subscription rxSubscription = apiService.answerExamItem(answerExamItemV2Entity)
                    .subscribeOn(Schedulers.io())//请求数据的事件发生在io
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestion);
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((ResultBean) o);
                        }

                        public void handleResult(ResultBean response) {
                            if ("00".equals(response.getResultCd())) {
                                // The option is recorded locally only after the server accepts it,
                                // and that value is what every answered check reads.
                                examItems.get(score).setResultOptionNo(resultNo);
                                // True when currentPage equals size() - 1, the sheet page. With 6
                                // entries, answering index 4 auto-advances to 5, and 5 - 1 == 4
                                // posts AllAnsweredEvent.
                                if (currentPage - 1 == examItems.size() - 2) {
                                    EventBus.getInstance().post(new AllAnsweredEvent());
                                }
                            } else if ("91".equals(response.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestion, response.getResultMsg(), R.color.colorWarning);
                            }
                        }
                    });
            compositeSubscription.add(rxSubscription);
        }
    }

    @com.squareup.otto.Subscribe
    public void skipPage(TextHolder th) {
        // The event text is a 1-based question number, so "3" jumps to page index 2 without
        // animation; non-numeric text throws NumberFormatException.
        vpQuestionDetail.setCurrentItem(Integer.parseInt(th.getText()) - 1, false);
    }

    @com.squareup.otto.Subscribe
    public void closeDialog(CloseAnswerSheetEvent event) {
        answerSheetDialog.dismiss();
    }

    @com.squareup.otto.Subscribe
    public void getSubmitExam(SubmitExamEvent event) {
        // Another component has already handled submission, so this screen only closes.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the count-up clock pauses; a running CountDownTimer keeps counting while the screen
        // is in the background.
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                handler.removeCallbacks(timerTask);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("yes".equals(isAnswer)) {
            // Restarts the count-up clock. The prior removal prevents a second chain, such as
            // alongside the one onCreate posted.
            if (duration == null) {
                handler.removeCallbacks(timerTask);
                handler.post(timerTask);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both clocks so no tick or auto-submit from onFinish runs after the screen is gone.
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                handler.removeCallbacks(timerTask);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
        // the answer sheet dialog's clock and bus registration end with the screen
        answerSheetDialog.setOnDismissListener(null);
        // BUS注销
        EventBus.getInstance().unregister(this);
    }
}
