/*
 * onCreate binds the views, sets up the toolbar and the list of per-type counts, reads examId and
 * asks for the exam. showExam fills every text from that reply and keeps the exam for the start
 * button. A tap on the button chooses between the item list and the result list by status, and
 * each reply opens SubjectDetailActivity through ARouter with what that screen needs. Every
 * request runs on the io scheduler, answers on the main thread and is added to
 * compositeSubscription. resultCd "91" leads to a new login, and any other code that is not "00"
 * is dropped without a message.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.SubjectTypeAdapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;

import java.util.ArrayList;

/**
 * One exam (extra examId): its times, settings, item counts per type and, once handed in, the
 * member's result. The start button takes the member to the items: to answer them while the exam
 * is open ("yes"; read-only once handed in), to their analysis once it has ended ("no").
 */
public class HomeworkDetailsActivity extends BaseActivity {

    /**
     * The views are looked up by R2 ids, which ButterKnife needs for annotations in a library
     * module.
     */
    @BindView(R2.id.tb_title)
    Toolbar tbTitle;
    @BindView(R2.id.tv_result_number)
    TextView tvResultNumber;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.cv_result)
    CardView cvResult;
    @BindView(R2.id.tv_homework_name)
    TextView tvHomeworkName;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R2.id.tv_assessment_time)
    TextView tvAssessmentTime;
    @BindView(R2.id.tv_pass_score)
    TextView tvPassScore;
    @BindView(R2.id.tv_assessment_content)
    TextView tvAssessmentContent;
    @BindView(R2.id.tv_subject_number)
    TextView tvSubjectNumber;
    @BindView(R2.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R2.id.tv_start_type)
    TextView tvStartType;
    @BindView(R2.id.cv_homework_details)
    CardView cvHomeworkDetails;
    @BindView(R2.id.nsv_view)
    NestedScrollView nsvView;
    private HomeworkApi api;
    private String examId;
    private SubjectTypeAdapter subjectTypeAdapter;
    /**
     * Null until the exam reply is shown. The start button does nothing before then, and the item
     * requests read the exam's settings and status from it.
     */
    private GetExamV2Bean.ExamVoBean exam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_details);
        // Binding follows setContentView, since the views are looked up in the content that was
        // just set.
        ButterKnife.bind(this);
        // The empty title leaves only the up arrow, which setDisplayHomeAsUpEnabled turns on.
        // getSupportActionBar is non-null here because the toolbar was just set as the action bar.
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        // Null when the extra is missing, in which case it is sent as null in every request.
        examId = getIntent().getStringExtra("examId");
        subjectTypeAdapter = new SubjectTypeAdapter(this);
        rvSubjectType.setLayoutManager(new LinearLayoutManager(this));
        rvSubjectType.setAdapter(subjectTypeAdapter);
        loadExam();
    }

    private void loadExam() {
        GetExamV2Entity entity = new GetExamV2Entity();
        entity.setExamId(examId);
        Subscription subscription = api.getExam(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetExamV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, nsvView);
                    }

                    @Override
                    public void onNext(GetExamV2Bean getExamV2Bean) {
                        // A "00" reply fills the screen; any other code except "91" leaves it
                        // blank with no message.
                        if ("00".equals(getExamV2Bean.getResultCd())) {
                            showExam(getExamV2Bean.getExamVo());
                        } else if ("91".equals(getExamV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void showExam(GetExamV2Bean.ExamVoBean exam) {
        this.exam = exam;
        tvHomeworkName.setText(exam.getName());
        // startTime must hold a number as text, since Long.parseLong throws on null or non-digits.
        // endTime and finishTime are parsed the same way when they are present.
        tvStartTime.setText("开始时间：" + TimeUtil.getDateTime(Long.parseLong(exam.getStartTime())));
        // A null endTime shows the same fixed text as a null duration instead of a date.
        tvEndTime.setText("结束时间：" + (exam.getEndTime() != null
                ? TimeUtil.getDateTime(Long.parseLong(exam.getEndTime())) : "无期限"));
        // The duration is shown exactly as the server gives it, with no formatting.
        tvAssessmentTime.setText(exam.getDuration() != null ? exam.getDuration() : "无期限");
        tvPassScore.setText(exam.getPassScore());
        tvAssessmentContent.setText(exam.getContent());
        tvSubjectNumber.setText(exam.getCountItem());
        // The adapter gets the per-type item counts for its rows.
        subjectTypeAdapter.setItems(exam.getExamCountItemList());
        // the result card only once the member has handed the exam in
        if (exam.getFinishTime() != null) {
            // finishTime is both the test for showing the card and the time shown in it.
            cvResult.setVisibility(View.VISIBLE);
            tvResultNumber.setText(exam.getScore());
            tvTime.setText(TimeUtil.timeText3(exam.getLearningSeconds()));
            tvError.setText(exam.getErrorCount());
            tvResultTime.setText(TimeUtil.getDateTime(Long.parseLong(exam.getFinishTime())));
        } else {
            cvResult.setVisibility(View.GONE);
            // Clearing the result time means no stale value is left behind while the card is
            // hidden.
            tvResultTime.setText("");
        }
        // the same words the list rows give each status; an exam not yet begun has no start
        if ("1".equals(exam.getStatus())) {
            tvStartType.setText("开始答题");
        } else if ("2".equals(exam.getStatus())) {
            tvStartType.setText("继续答题");
        } else if ("3".equals(exam.getStatus())) {
            tvStartType.setText("查看作答");
        } else if ("4".equals(exam.getStatus())) {
            tvStartType.setText("查看解析");
        }
        // The button hides only for status "0". For a status outside "0" to "4", it stays visible
        // with whatever text the view already had.
        tvStartType.setVisibility("0".equals(exam.getStatus()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.tv_start_type)
    public void onTvStartTypeClicked() {
        // Ignored until showExam has stored the exam.
        if (exam == null) {
            return;
        }
        // Only status "4" opens the result list. Every other status, "3" included, asks for the
        // items.
        if ("4".equals(exam.getStatus())) {
            loadResultItems();
        } else {
            loadItems();
        }
    }

    private void loadItems() {
        ListExamItemV2Entity entity = new ListExamItemV2Entity();
        entity.setExamId(examId);
        Subscription subscription = api.listExamItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamItemV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, nsvView);
                    }

                    @Override
                    public void onNext(ListExamItemV2Bean listExamItemV2Bean) {
                        // Only a "00" reply navigates, and getExamItemVoList must be non-null
                        // because the ArrayList copy throws on null. checkAnswer is "checkAnswer"
                        // only for status "3" and null otherwise. endTime falls back to 0 when
                        // absent, and Long.parseLong throws if it is not numeric.
                        if ("00".equals(listExamItemV2Bean.getResultCd())) {
                            // endTime: the end of an attempt already under way, 0 for a new one
                            ARouter.getInstance().build("/homework/SubjectDetailActivity")
                                    .withString("examId", examId)
                                    .withString("isAnswer", "yes")
                                    .withString("checkAnswer", "3".equals(exam.getStatus()) ? "checkAnswer" : null)
                                    .withString("exitOption", exam.getExitOption())
                                    .withString("randomOption", exam.getRandomOption())
                                    .withString("examinationEndTime", exam.getEndTime())
                                    .withString("duration", exam.getDuration())
                                    .withString("resultDisplay", exam.getResultDisplay())
                                    .withLong("endTime", listExamItemV2Bean.getEndTime() != null
                                            ? Long.parseLong(listExamItemV2Bean.getEndTime()) : 0)
                                    .withLong("learningSeconds", exam.getLearningSeconds())
                                    .withParcelableArrayList("examItemVoListBeanList",
                                            new ArrayList<>(listExamItemV2Bean.getExamItemVoList()))
                                    .navigation();
                        } else if ("91".equals(listExamItemV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Used only for status "4". It sends the result items with isAnswer "no" and none of the
     * exam's timing or option settings.
     */
    private void loadResultItems() {
        ListExamItemResultV2Entity entity = new ListExamItemResultV2Entity();
        entity.setExamId(examId);
        Subscription subscription = api.listExamItemResult(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamItemResultV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, nsvView);
                    }

                    @Override
                    public void onNext(ListExamItemResultV2Bean listExamItemResultV2Bean) {
                        // As in loadItems, getExamItemResultVoList must be non-null for the
                        // ArrayList copy.
                        if ("00".equals(listExamItemResultV2Bean.getResultCd())) {
                            ARouter.getInstance().build("/homework/SubjectDetailActivity")
                                    .withString("examId", examId)
                                    .withString("isAnswer", "no")
                                    .withParcelableArrayList("examItemResultVoListBeanList",
                                            new ArrayList<>(listExamItemResultV2Bean.getExamItemResultVoList()))
                                    .navigation();
                        } else if ("91".equals(listExamItemResultV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
