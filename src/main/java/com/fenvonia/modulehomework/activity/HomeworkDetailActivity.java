/*
 * Shows one homework assignment to a student. It copies the ids, status, deadline and name from
 * the launching intent, fetches the assignment detail, and then chooses between two item lists.
 * Before the deadline in finishTime, loadItems fills the answer list and records which items are
 * answered. After the deadline, loadFinishedItems fills the question list and shows the share of
 * correct answers in the fraction view. Tapping an item in either list opens
 * QuestionDetailActivity with the shared itemTypes and hasAnswerIndexes lists and the tapped
 * position. The submit menu item posts the whole homework once the server's total and finished
 * counts are equal, and canSubmit keeps a second request from being sent.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.AnswerListAdapter;
import com.fenvonia.modulehomework.adapter.QuestionListAdapter;
import com.fenvonia.modulehomework.answer.RefreshHomeworkFragmentEvent;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.view.FractionView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailActivity extends BaseActivity{


    @BindView(R2.id.tb_homework_detail)
    Toolbar tbHomeworkDetail;
    @BindView(R2.id.tv_homework_detail_subject)
    TextView tvHomeworkDetailSubject;
    @BindView(R2.id.tv_homework_detail_teacher)
    TextView tvHomeworkDetailTeacher;
    @BindView(R2.id.tv_homework_detail_create_time)
    TextView tvHomeworkDetailCreateTime;
    @BindView(R2.id.tv_homework_detail_finish_time)
    TextView tvHomeworkDetailFinishTime;
    @BindView(R2.id.tv_homework_detail_claim)
    TextView tvHomeworkDetailClaim;
    @BindView(R2.id.rv_answer_question)
    RecyclerView rvAnswerQuestion;
    @BindView(R2.id.tv_answer_time)
    TextView tvAnswerTime;
    @BindView(R2.id.rv_homework_detail_question)
    RecyclerView rvHomeworkDetailQuestion;
    @BindView(R2.id.fv_fraction)
    FractionView fvFraction;
    @BindView(R2.id.ll_homework_detail_content)
    LinearLayout llHomeworkDetailContent;

    /**
     * Retrofit proxy built in onCreate; each request on this screen goes through it, and each
     * resulting Subscription is added to compositeSubscription.
     */
    private HomeworkApi api;

    private AnswerListAdapter answerAdapter;
    private LinearLayoutManager answerLayoutManager;

    private QuestionListAdapter questionAdapter;
    private LinearLayoutManager questionLayoutManager;

    /**
     * Copied from the launching intent in onCreate and passed on unchanged to each request entity
     * and to QuestionDetailActivity. finishTime must hold a decimal number comparable with
     * TimeUtil.getCurrentTimeInLong(), because it is parsed with Long.parseLong in every deadline
     * check.
     */
    private String classId;
    private String homeworkClassId;
    private String homeworkId;
    private String homeworkResultId;
    private String status;
    private String finishTime;
    private String homeworkName;

    /**
     * Counts as strings from the latest item response. The submit action compares them with
     * equals, so it waits until both have arrived and match, for example "5" and "5".
     */
    private String totalCount;
    private String finishedCount;

    /**
     * Reset to zero and recounted on every finished-items response, so a repeated response does
     * not double the score.
     */
    private int correctCount = 0;

    /**
     * True only when the intent status is "0". It is cleared before a submit request and set back
     * on a network error or on a result code other than "00" or "91". A tap while it is false just
     * finishes the screen.
     */
    private boolean canSubmit;

    /**
     * Item types in list order, and the list positions of answered items. Both are rebuilt on each
     * response and sent as ArrayList extras, which is why they are created as ArrayList instances:
     * the casts in the click listeners depend on it.
     */
    private List<String> itemTypes = new ArrayList<>();
    private List<Integer> hasAnswerIndexes = new ArrayList<>();
    /**
     * The order matters here: layout and ButterKnife binding come first, then api, the intent
     * fields and both adapters, and only then the detail request, because its response handlers
     * use all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        ButterKnife.bind(this);
        tbHomeworkDetail.setTitle(R.string.homework_detail);
        setSupportActionBar(tbHomeworkDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);

        rvHomeworkDetailQuestion.setNestedScrollingEnabled(false);

        classId = getIntent().getStringExtra("classId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        homeworkName = getIntent().getStringExtra("homeworkName");

        tbHomeworkDetail.setTitle(homeworkName);

        // Only status "0" allows a submit request; any other value, including a missing extra,
        // leaves canSubmit false.
        if ("0".equals(status)) {
            canSubmit = true;
        }else {
            canSubmit = false;
        }

        answerAdapter = new AnswerListAdapter<>(this);
        answerLayoutManager = new LinearLayoutManager(this);
        rvAnswerQuestion.setAdapter(answerAdapter);
        rvAnswerQuestion.setLayoutManager(answerLayoutManager);

        questionAdapter = new QuestionListAdapter<>(this);
        questionLayoutManager = new LinearLayoutManager(this);
        rvHomeworkDetailQuestion.setAdapter(questionAdapter);
        rvHomeworkDetailQuestion.setLayoutManager(questionLayoutManager);

        SelectMyHomeworkDetailEntity entity = buildDetailEntity();
        loadDetail(entity);

        // Both list listeners build the same intent. The tapped holder's position becomes
        // currentPage, an index into itemTypeList and comparable with the positions stored in
        // hasAnswerList.
        rvAnswerQuestion.addOnItemTouchListener(new ItemClickListener(rvAnswerQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on a holder of any other type are ignored.
                if (vh instanceof AnswerListAdapter.AnswerListViewHolder) {
                    AnswerListAdapter.AnswerListViewHolder answerVH = (AnswerListAdapter.AnswerListViewHolder) vh;
                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypes);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerIndexes);
                    intent.putExtra("currentPage", answerVH.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status",status);
                    intent.putExtra("finishTime",finishTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        rvHomeworkDetailQuestion.addOnItemTouchListener(new ItemClickListener(rvHomeworkDetailQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof QuestionListAdapter.QuestionListViewHolder) {
                    QuestionListAdapter.QuestionListViewHolder qVH = (QuestionListAdapter.QuestionListViewHolder) vh;
                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypes);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerIndexes);
                    intent.putExtra("currentPage", qVH.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status",status);
                    intent.putExtra("finishTime",finishTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Reads the four id fields at call time, so it must run after onCreate has copied the intent
     * extras.
     */
    private SelectMyHomeworkDetailEntity buildDetailEntity() {
        SelectMyHomeworkDetailEntity entity = new SelectMyHomeworkDetailEntity();
        entity.setClassId(classId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    /**
     * Errors only show a snackbar. Nothing is retried, and neither item list is loaded, because
     * the item requests start from handleDetail.
     */
    private void loadDetail(SelectMyHomeworkDetailEntity entity) {
        // request runs on the io scheduler, results are delivered on the main thread
        Subscription subscribe = api.selectMyHomeworkDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMyHomeworkDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SelectMyHomeworkDetailBean bean) {
                        handleDetail(bean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * "00" marks success and "91" calls ReLoginUtil.reLogin(); any other code is ignored without a
     * message.
     */
    private void handleDetail(SelectMyHomeworkDetailBean bean) {
        if ("00".equals(bean.getResultCd())) {

            // 若已经截止答题
            if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                // Past the deadline, the finished endpoint fills the question list; otherwise the
                // answer list is used. A current time equal to finishTime counts as still open,
                // which matches the <= checks in onCreateOptionsMenu and onRestart.
                loadFinishedItems(buildItemEntity());
            }else {
                loadItems(buildItemEntity());
            }
            tvHomeworkDetailSubject.setText("科目：" + bean.getHomeworkDetaildata().getSubjectName());
            // The teacher line keeps its layout text when the name is null or empty.
            if (bean.getHomeworkDetaildata().getTeacherName() != null && !TextUtils.isEmpty(bean.getHomeworkDetaildata().getTeacherName())) {
                tvHomeworkDetailTeacher.setText("布置教师：" + bean.getHomeworkDetaildata().getTeacherName());
            }
            // Send and finish times arrive as numeric strings and are formatted by
            // TimeUtil.getDateTime. The finish time shown comes from this response, while the
            // deadline checks use the intent's finishTime.
            tvHomeworkDetailCreateTime.setText("布置时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getHomeworkDetaildata().getSendTime())));
            tvHomeworkDetailFinishTime.setText("截止时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getHomeworkDetaildata().getFinishTime())));
            tvHomeworkDetailClaim.setText(bean.getHomeworkDetaildata().getHomeworkContent());
        } else if ("91".equals(bean.getResultCd())){
            ReLoginUtil.reLogin();
        }
    }

    /**
     * Only page "1" with a page size of "100" is requested, and no further pages are fetched.
     */
    private SelectSingleHomeworkItemEntity buildItemEntity() {
        SelectSingleHomeworkItemEntity entity = new SelectSingleHomeworkItemEntity();
        entity.setCurPageNo("1");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setPageSize("100");
        return entity;
    }

    /**
     * Called from handleDetail for an open homework, and again from onRestart so that returning to
     * this screen refetches which items are answered.
     */
    private void loadItems(SelectSingleHomeworkItemEntity entity) {
        Subscription subscribe = api.selectSingleHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleHomeworkItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,rvAnswerQuestion);
                    }

                    @Override
                    public void onNext(SelectSingleHomeworkItemBean bean) {
                        handleItems(bean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Rebuilds hasAnswerIndexes from each item's finished flag. For three items flagged "1", "0",
     * "1", the list becomes [0, 2], and itemTypes gets the three types in the same order.
     */
    private void handleItems(SelectSingleHomeworkItemBean bean) {
        if ("00".equals(bean.getResultCd())) {
            rvAnswerQuestion.setVisibility(View.VISIBLE);
            List<SelectSingleHomeworkItemBean.DataBean> data = bean.getData();
            answerAdapter.setItems(data);

            totalCount = bean.getTotalCount();
            finishedCount = bean.getFinishedCount();

            // Both lists are cleared first, so a reload from onRestart replaces their contents
            // instead of appending to them.
            hasAnswerIndexes.clear();
            itemTypes.clear();
            for (int i = 0; i < data.size(); i++) {
                SelectSingleHomeworkItemBean.DataBean dataBean = data.get(i);
                itemTypes.add(dataBean.getItemType());
                if ("1".equals(dataBean.getFinished())) {
                    hasAnswerIndexes.add(i);
                }
            }

        }else if ("91".equals(bean.getResultCd())){
            ReLoginUtil.reLogin();
        }
    }

    /**
     * Used only after the deadline has passed. It takes the same request entity as loadItems but
     * fills the question list instead.
     */
    private void loadFinishedItems(SelectSingleHomeworkItemEntity entity) {
        Subscription subscribe = api.selectSingleHomeworkItemFinished(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleHomeworkItemFinishedBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SelectSingleHomeworkItemFinishedBean bean) {
                        handleFinishedItems(bean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Only itemTypes is rebuilt here; hasAnswerIndexes keeps whatever it held before.
     */
    private void handleFinishedItems(SelectSingleHomeworkItemFinishedBean bean) {
        if ("00".equals(bean.getResultCd())) {
            correctCount = 0;
            rvHomeworkDetailQuestion.setVisibility(View.VISIBLE);
            List<SelectSingleHomeworkItemFinishedBean.DataBean> data = bean.getData();
            questionAdapter.setItems(data);

            totalCount = bean.getTotalCount();
            finishedCount = bean.getFinishedCount();

            itemTypes.clear();
            for (SelectSingleHomeworkItemFinishedBean.DataBean dataBean : data) {
                itemTypes.add(dataBean.getItemType());
            }

            for (SelectSingleHomeworkItemFinishedBean.DataBean dataBean : bean.getData()) {
                // Answer results "0" and "3" both count as correct.
                if ("0".equals(dataBean.getAnswerResult()) || "3".equals(dataBean.getAnswerResult())) {
                    correctCount++;
                }
            }

            fvFraction.setVisibility(View.VISIBLE);
            fvFraction.setRoundProgressColor(getResources().getColor(R.color.color13D275));
            // The percentage of correct items is truncated toward zero: 7 correct of 9 gives 7.0 /
            // 9 * 100 = 77.7..., shown as 77. With an empty list, 0.0 / 0 is NaN, which the int
            // cast turns into 0.
            int process = (int) (correctCount * 1.0 / bean.getData().size() * 100);
            fvFraction.setProgress(process);
        } else if ("91".equals(bean.getResultCd())){
            ReLoginUtil.reLogin();
        }
    }

    /**
     * The submit item is inflated only for status "0", "1" or "2", and only while the current time
     * has not passed finishTime.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (("0".equals(status) || "1".equals(status) || "2".equals(status))
                && TimeUtil.getCurrentTimeInLong()<=Long.parseLong(finishTime)) {
            getMenuInflater().inflate(R.menu.menu_submit_answer,menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit_answer) {
            // Nothing happens until an item response has set both counts.
            if (totalCount != null && finishedCount != null)
            if (totalCount.equals(finishedCount)) {
                if (canSubmit) {
                    // canSubmit is cleared before the request starts, so a repeated tap cannot
                    // send a second submit.
                    canSubmit = false;
                    SubmitHomeworkItemEntity entity = buildSubmitEntity();
                    submitHomework(entity);
                }else {
                    finish();
                }
            }else {
                SnackBarUtil.show(rvHomeworkDetailQuestion,"还有未完成的题目哦！", R.color.colorWarning);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private SubmitHomeworkItemEntity buildSubmitEntity() {
        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    /**
     * A network error sets canSubmit back to true so the user can try again.
     */
    private void submitHomework(SubmitHomeworkItemEntity entity) {
        Subscription subscribe = api.submitHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        canSubmit = true;
                        ThrowableUtil.showSnackBar(e,rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SubmitHomeworkItemBean bean) {
                        handleSubmit(bean);
                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * On success, a refresh event is posted and the screen closes one second later, with the
     * success snackbar showing meanwhile. On "91", canSubmit stays false; any other code
     * re-enables it and shows the server's error_msg.
     */
    private void handleSubmit(SubmitHomeworkItemBean bean) {
        if ("00".equals(bean.getResultCd())) {
            EventBus.getDefault().post(new RefreshHomeworkFragmentEvent());
            SnackBarUtil.show(rvHomeworkDetailQuestion,getResources().getString(R.string.homework_submit_success), R.color.colorAccent);
            // This runs on the main thread because of observeOn, so the Handler binds to the main
            // looper and finish() runs there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RefreshHomeworkFragmentEvent());
                    HomeworkDetailActivity.this.finish();
                }
            },1000);
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        } else {
            canSubmit = true;
            SnackBarUtil.show(rvHomeworkDetailQuestion,bean.getError_msg(), R.color.colorWarning);
        }
    }

    /**
     * Only the open-homework list is refreshed; after the deadline, the finished results stay as
     * first loaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TimeUtil.getCurrentTimeInLong()<=Long.parseLong(finishTime)) {
            loadItems(buildItemEntity());
        }
    }
}
