/*
 * Shows an assessment as a pager of question fragments, one per entry in the item-type list from
 * the launching intent, and tracks which question indexes have been answered in hasAnswerList.
 * Fragments talk to it through event-bus events. The handlers send single answers to HomeworkApi,
 * record the answered index, then either move to the next page or call checkAndSubmit.
 * checkAndSubmit asks for confirmation once every question is recorded and otherwise lists the
 * unanswered ones; confirming submits the homework ids and closes the screen. currentPage is
 * updated while paging, and it drives both the options-menu choice and where the pager moves next.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.answer.RefreshHomeworkFragmentEvent;
import com.fenvonia.modulehomework.answer.CommonQuestionAnswer;
import com.fenvonia.modulehomework.answer.HomeworkItemCount;
import com.fenvonia.modulehomework.answer.HomeworkItemLabel;
import com.fenvonia.modulehomework.answer.HomeworkItemProgress;
import com.fenvonia.modulehomework.answer.TurnToNextEvent;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_question_detail)
    Toolbar tbQuestionDetail;
    @BindView(R2.id.vp_question_detail)
    ViewPager vpQuestionDetail;

    private HomeworkApi homeworkApi;

    /**
     * One fragment per question, in the same order as itemTypeList; the pager adapter reads pages
     * straight from this list.
     */
    private List<Fragment> fragments;
    private List<String> itemTypeList;
    /**
     * Indexes of answered questions, seeded from the intent; handlers add an index only when it is
     * absent, and its size is compared with questionCount to decide whether everything is
     * answered.
     */
    private List<Integer> hasAnswerList;
    /**
     * Index of the page on screen: it starts from the intent extra and is then overwritten by the
     * page-scroll listener.
     */
    private int currentPage;
    private String status;
    /**
     * Compared with TimeUtil.getCurrentTimeInLong() after Long.parseLong each time the menu is
     * built, so it must hold a numeric string whenever status is "0", "1" or "2".
     */
    private String finishTime;
    private int questionCount;

    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);

        homeworkApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        tbQuestionDetail.setTitle("考核答题");
        setSupportActionBar(tbQuestionDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // itemTypeList must be present, because its size() sets questionCount below.
        itemTypeList = getIntent().getStringArrayListExtra("itemTypeList");
        hasAnswerList = getIntent().getIntegerArrayListExtra("hasAnswerList");
        currentPage = getIntent().getIntExtra("currentPage", 0);
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");

        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        classId = getIntent().getStringExtra("classId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getIntent().getStringExtra("studentRoleId");

        questionCount = itemTypeList.size();
        initFragments(itemTypeList);
        // Runs after initFragments has set the adapter, so the starting page exists; false jumps
        // there without animation.
        vpQuestionDetail.setCurrentItem(currentPage, false);
        // Registered only after all state is set up, so handlers never see half-initialised
        // fields; onDestroy unregisters so events stop reaching a finished activity.
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps each type code to a fragment: "0" and "2" give SingleFragment, "1" and "3" give
     * MultipleFragment, "4" gives JudgeFragment, and any other code gives CommonQuestionFragment.
     * Each fragment receives its own index and the total count; for example ["0","4","7"] gives
     * Single(0 of 3), Judge(1 of 3) and Common(2 of 3). Entries must be non-null, because a switch
     * on a null String throws NullPointerException.
     */
    private void initFragments(List<String> itemTypeList) {
        fragments = new ArrayList();
        for (int i = 0; i < itemTypeList.size(); i++) {
            switch (itemTypeList.get(i)) {
                case "0":
                case "2":
                    SingleFragment fragment1 = new SingleFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("currentPage", i);
                    bundle1.putInt("sizeAllQuestion", itemTypeList.size());
                    fragment1.setArguments(bundle1);
                    fragments.add(fragment1);
                    break;

                case "1":
                case "3":
                    MultipleFragment fragment2 = new MultipleFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("currentPage", i);
                    bundle2.putInt("sizeAllQuestion", itemTypeList.size());
                    fragment2.setArguments(bundle2);
                    fragments.add(fragment2);
                    break;

                case "4":
                    JudgeFragment fragment3 = new JudgeFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("currentPage", i);
                    bundle3.putInt("sizeAllQuestion", itemTypeList.size());
                    fragment3.setArguments(bundle3);
                    fragments.add(fragment3);
                    break;

                default:
                    CommonQuestionFragment fragment4 = new CommonQuestionFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("currentPage", i);
                    bundle4.putInt("sizeAllQuestion", itemTypeList.size());
                    fragment4.setArguments(bundle4);
                    fragments.add(fragment4);
                    break;
            }
        }

        vpQuestionDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter uses this id to tag and find attached fragments, so the id
                // is tied to the fragment instance rather than to its position.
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
        });

        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Set on every scroll callback, and the menu is rebuilt at once, so the
                // next-or-submit choice follows the page being shown.
                currentPage = position;
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items appear unless status is "0", "1" or "2" and finishTime has not passed.
        // Otherwise "next" shows unless the page is the last one, all questions are answered, or
        // only the current one is missing. Example with 5 questions and answers {0,1,3,4}: on page
        // 2 the size is 4 (questionCount-1) and 2 is absent, so submit shows; with answers {0,1,3}
        // next shows.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status))
                && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            if ((currentPage + 1) != questionCount
                    && (hasAnswerList.size() != questionCount)
                    && (hasAnswerList.size() != (questionCount -1) || hasAnswerList.contains(currentPage))) {
                getMenuInflater().inflate(R.menu.menu_question_next, menu);
            }else {
                getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
            }
        }
        return true;
    }

    /**
     * 单选题提交答案后，跳转到下一题、判断题
     */
    @Subscribe
    public void submitSingleSelectQuestion(HomeworkItemLabel data) {
        AnswerHomeworkItemV2Entity entity = data.getHomeworkItem();
        final String label = data.getLabel();
        final int position = data.getPosition();
        // The answer is sent on the io scheduler and the result is handled on the main thread. The
        // subscription goes into compositeSubscription so it is held with the activity's other
        // requests.
        Subscription subscription = homeworkApi.answerHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object data) {
                        handleResult((AnswerHomeworkItemV2Bean) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The index is recorded only after the server returns "00"; a failed
                            // answer leaves the question counted as unanswered.
                            if (!hasAnswerList.contains(position)) {
                                hasAnswerList.add(position);
                            }
                            // Only "single" and "judge" answers move the pager on; other labels
                            // are just recorded and the page stays where it is.
                            if ("single".equals(label) || "judge".equals(label)) {
                                // On the last page there is nowhere to move, so the completeness
                                // check runs instead.
                                if ((currentPage + 1) == questionCount) {
                                    checkAndSubmit();
                                } else {
                                    vpQuestionDetail.setCurrentItem(currentPage + 1, false);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // "91" sends the user to log in again and records nothing.
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, bean.getError_msg(), R.color.colorWarning);
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void answerCommonQuestion(CommonQuestionAnswer answer) {
        // Records the index locally with no network call; it never moves the pager and only runs
        // the completeness check on the last page.
        int position = answer.getPosition();
        if (!hasAnswerList.contains(position)) {
            hasAnswerList.add(position);
        }
        if ((currentPage + 1) == questionCount) {
            checkAndSubmit();
        }
    }

    /**
     * 提交答案后，跳转到下一题
     */
    @Subscribe
    public void questionTurnToNext(HomeworkItemCount data) {
        // The event's count is used as the question index to record before moving on.
        int position = data.getCount();
        if (!hasAnswerList.contains(position)) {
            hasAnswerList.add(position);
        }
        if ((currentPage + 1) == questionCount) {
            checkAndSubmit();
        } else {
            vpQuestionDetail.setCurrentItem(currentPage + 1, false);
        }
    }

    @Subscribe
    public void turnToNext(TurnToNextEvent data) {
        // Moves on without recording anything; on the last page ViewPager clamps the index past
        // the end, so the page stays put.
        vpQuestionDetail.setCurrentItem(currentPage + 1, false);
    }

    /**
     * 提交本题答案（如有）后，检查是否已全部作答
     */
    @Subscribe
    public void submitHomeworkItem(final HomeworkItemProgress data) {
        AnswerHomeworkItemV2Entity entity = data.getHomeworkItem();
        final int position = data.getIndex();
        // A null entity means there is nothing new to send: with all questions recorded the
        // confirmation dialog appears, otherwise the unanswered list.
        if (entity == null) {
            if (hasAnswerList.size() == questionCount) {
                checkAndSubmit();
            } else {
                showUnansweredDialog();
            }
        } else {
            // Once this answer is saved with "00", its index is recorded and the completeness
            // check runs whatever page is showing.
            Subscription subscription = homeworkApi.answerHomeworkItem(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object data) {
                            handleResult((AnswerHomeworkItemV2Bean) data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        public void handleResult(AnswerHomeworkItemV2Bean bean) {
                            if ("00".equals(bean.getResultCd())) {
                                if (!hasAnswerList.contains(position)) {
                                    hasAnswerList.add(position);
                                }

                                checkAndSubmit();
                            } else if ("91".equals(bean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestionDetail, bean.getError_msg(), R.color.colorWarning);
                            }

                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * The confirmation dialog appears only when the recorded count equals questionCount; the
     * positive button builds and submits the entity, the negative one just dismisses it.
     */
    private void checkAndSubmit() {
        if (hasAnswerList.size() == questionCount) {
            new androidx.appcompat.app.AlertDialog.Builder(QuestionDetailActivity.this).setIcon(R.mipmap.tips)
                    .setMessage(R.string.homework_whether_submit)
                    .setTitle("您已完成所有题目！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitHomework(buildSubmitEntity());
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            showUnansweredDialog();
        }
    }

    private void showUnansweredDialog() {
        // Lists every index 0..questionCount-1 missing from hasAnswerList as a 1-based label; for
        // example, 4 questions with {0,2} answered give "第2题" and "第4题".
        List<String> unanswered = new ArrayList();
        for (int i = 0; i < questionCount; i++) {
            if (!hasAnswerList.contains(i)) {
                unanswered.add("第" + (i + 1) + "题");
            }
        }
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title("还有以下题目尚未完成，点击去完成！")
                .items(unanswered)
                .itemsCallback(new com.afollestad.materialdialogs.MaterialDialog.ListCallback() {
                    // Cutting off the first and last character of "第12题" leaves "12", and minus 1
                    // gives page 11, so labels and pages must stay in the 1-based format built
                    // above.
                    @Override
                    public void onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View v, int
                            position, CharSequence charSequence) {
                        // 条目文字为"第N题"，取出N跳转到对应页
                        vpQuestionDetail.setCurrentItem(Integer.parseInt(charSequence.toString().substring(1, charSequence.toString().length() - 1)) - 1, false);
                    }
                })
                .show();
    }

    /**
     * Carries only the homework, homework-class, class and result ids taken from the intent; no
     * answers go in, since each one was sent separately.
     */
    private SubmitHomeworkItemEntity buildSubmitEntity() {
        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();

        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);

        return entity;
    }

    private void submitHomework(SubmitHomeworkItemEntity entity) {
        // On "00" the result is handled on the main thread: it posts the refresh event, shows the
        // success snackbar, then finish() runs 1000 ms later through a Handler on the main looper,
        // so the snackbar stays visible for that interval.
        Subscription subscription = homeworkApi
                .submitHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object data) {
                        handleResult((SubmitHomeworkItemBean) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(SubmitHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Posts RefreshHomeworkFragmentEvent so other registered handlers learn the
                            // assessment was submitted.
                            EventBus.getInstance().post(new RefreshHomeworkFragmentEvent());
                            SnackBarUtil.show(tbQuestionDetail,
                                    getResources().getString(R.string.homework_submit_success),
                                    R.color.colorAccent);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
