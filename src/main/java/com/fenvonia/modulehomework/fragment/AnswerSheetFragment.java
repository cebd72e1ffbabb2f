/*
 * Answer-sheet page of the exam screen: it groups the exam items by question type into a
 * RecyclerView summary and lets the user submit the whole exam. Items first come from the fragment
 * arguments. They are re-read from the host SubjectDetailActivity when the page becomes visible,
 * when an AllAnsweredEvent arrives, or before an incomplete submit, and each time dispatchLazyLoad
 * rebuilds the grouped lists and the adapter. Submitting opens a QuitTipDialog whose confirm
 * button sends a SubmitExamItemV2Entity through HomeworkApi on a background thread, with the
 * result handled on the main thread.
 */
package com.fenvonia.modulehomework.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.answer.AllAnsweredEvent;
import com.fenvonia.modulehomework.answer.AnswerSubmittedEvent;
import com.fenvonia.modulehomework.answer.ExamSubmittedEvent;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.view.LazyLoadFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:答题卡
 */

public class AnswerSheetFragment extends LazyLoadFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private SubjectTypesAdapter typeAdapter; // 适配器
    private HomeworkApi examApi;
    private LinearLayoutManager layoutManager;
    /**
     * Guards setUserVisibleHint, which can be called before onCreateView has bound rvSubjectType.
     */
    private boolean viewCreated = false;

    /**
     * Replaced wholesale on each refresh. A null value here would make dispatchLazyLoad throw, so
     * the arguments must carry the list.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItems; //完整的ExamItems
    /**
     * Per-type partitions handed to the adapter, rebuilt from scratch on every dispatchLazyLoad
     * call so repeated refreshes do not accumulate items.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems ;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multipleChoiceItems ;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeItems ;

    /**
     * Type name of the previously scanned item, compared against the current one to detect where a
     * run of one type ends.
     */
    private String lastTypeName ;
    /**
     * Section names in scan order, one per run of equal types. For example, scanned types A, A, B,
     * A give [A, B, A].
     */
    private List<String> typeNames ;
    private String examId ;
    /**
     * Set by the scan in onTvSubmitClicked and used to choose which dialog to show.
     */
    private boolean allAnswered ;
    private QuitTipDialog quitDialog;


    /**
     * Does nothing. Loading is driven instead by the direct dispatchLazyLoad calls in
     * onCreateView, setUserVisibleHint, onTvSubmitClicked and AnswerSheetRefresh.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Once the view exists, becoming visible makes the host toolbar opaque white and re-reads the
     * items so answers given on other pages appear. Being hidden sets the toolbar back to fully
     * transparent white. The casts assume the host is SubjectDetailActivity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
            dispatchLazyLoad();
        } else if (!isVisibleToUser && viewCreated) {
            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
            }
        }
    }

    /**
     * Binding must precede dispatchLazyLoad, which writes to rvSubjectType. The arguments bundle
     * must exist and hold "examId" and "examItemVoListBeanList", or the reads below throw or leave
     * examItems null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        examApi = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        Bundle bundle = getArguments();
        examId = bundle.getString("examId");
        examItems = bundle.getParcelableArrayList("examItemVoListBeanList");
        dispatchLazyLoad();

        String isCheckAnswer = ((SubjectDetailActivity) getActivity()).getCheckAnswer();
        // In checkAnswer mode the submit button is removed from the layout, so no submit can start
        // from this page.
        if ("checkAnswer".equals(isCheckAnswer)){
            tvSubmit.setVisibility(View.GONE);
        }
        // Registration lets AnswerSheetRefresh receive AllAnsweredEvent, and onDestroyView
        // unregisters.
        EventBus.getInstance().register(this);
        return view;
    }

    /**
     * Partitions examItems by itemTypeName in one pass, then installs a new adapter and layout
     * manager and hands them the names and the three lists. Items with any other type name add a
     * section name but land in no list.
     */
    private void dispatchLazyLoad() {
        singleChoiceItems = new ArrayList<>();
        multipleChoiceItems = new ArrayList<>();
        judgeItems = new ArrayList<>();
        typeNames = new ArrayList<>();
        for (int i = 0 ; i < examItems.size()-1 ; i++){
            if (i == 0){
                typeNames.add(examItems.get(0).getItemTypeName());
            }else if (!lastTypeName.equals(examItems.get(i).getItemTypeName())){
                typeNames.add(examItems.get(i).getItemTypeName());
            }
            lastTypeName = examItems.get(i).getItemTypeName();
            // Type names are matched literally against the single-choice, multiple-choice and
            // true/false labels.
            if ("单选题".equals(examItems.get(i).getItemTypeName())){
                singleChoiceItems.add(examItems.get(i));
            }else if ("多选题".equals(examItems.get(i).getItemTypeName())){
                multipleChoiceItems.add(examItems.get(i));
            }else if ("判断题".equals(examItems.get(i).getItemTypeName())){
                judgeItems.add(examItems.get(i));
            }
        }
        typeAdapter = new SubjectTypesAdapter(getActivity()); // 适配器
        layoutManager = new LinearLayoutManager(getActivity());
        rvSubjectType.setAdapter(typeAdapter);
        rvSubjectType.setLayoutManager(layoutManager);
        typeAdapter.setData(typeNames,singleChoiceItems, multipleChoiceItems, judgeItems);



    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        // Drops a tap that NoDoubleClickUtils reports as a repeat, on top of the binding's own
        // debouncing listener.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        //判断所有题目是否都已作答
        for (int i = 0 ; i< examItems.size()-1 ; i++){
            // The scan stops at the first item with no chosen option, leaving allAnswered false.
            if (examItems.get(i).getResultOptionNo() == null){
                allAnswered = false;
                break;
            }else{
                allAnswered = true;
            }
        }
        if (allAnswered){
            //所有题目均已作答，弹出确认提交提示框
            quitDialog = new QuitTipDialog(getActivity());
            // Not cancelable, so Back or an outside tap does not close it; only the two buttons
            // do.
            quitDialog.setCancelable(false);
            quitDialog.setContent("您已完成全部题目，确认现在提交吗？");
            quitDialog.setCancelText("我再看看");
            quitDialog.setQuitText("确认提交");
            quitDialog.setCancelTextColor(getResources().getColor(
                    R.color.colorText3));
            quitDialog.setQuitTextColor(getResources().getColor(
                    R.color.colorEF4949));

            quitDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quitDialog.dismiss();
                }
            });
            quitDialog.setQuitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means the dialog is gone when the request starts; the
                    // result arrives later on the main thread.
                    quitDialog.dismiss();
                    submitExam(buildSubmitEntity());

                }
            });

            quitDialog.show();
        }else {
            //提交提示
            examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
            dispatchLazyLoad();
            quitDialog = new QuitTipDialog(getActivity());
            quitDialog.setCancelable(false);
            quitDialog.setContent("您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。");
            // This branch leaves the cancel text and both button colours as the layout defines
            // them.
            quitDialog.setQuitText("确认提交");

            quitDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quitDialog.dismiss();
                }
            });
            quitDialog.setQuitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quitDialog.dismiss();
                    // Confirming here submits the exam with some items unanswered, using the same
                    // request as the complete case.
                    submitExam(buildSubmitEntity());

                }
            });
            quitDialog.show();
        }
    }

    /**
     * 构建提交实体
     */
    private SubmitExamItemV2Entity buildSubmitEntity() {
        // The learning seconds are read from the activity at the moment the user confirms, not
        // when the dialog opened.
        SubmitExamItemV2Entity submitEntity = new SubmitExamItemV2Entity();
        submitEntity.setExamId(examId);
        submitEntity.setLearningSeconds(((SubjectDetailActivity)getActivity()).getLearningSeconds());
        return submitEntity;
    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, so the toast,
     * snackbar and event posts below run on the UI thread. The subscription is added to the host
     * BaseActivity's compositeSubscription.
     */
    private void submitExam(SubmitExamItemV2Entity submitEntity){
        Subscription mSubscription = examApi.submitExamItem(submitEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request end here and are shown as a snackbar anchored on
                        // the submit button.
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so the response is cast to
                        // ResultBean; any other type would throw here.
                        onResult((ResultBean) o);
                    }

                    public void onResult(ResultBean resultBean){
                        // "00" means success: a toast, then ExamSubmittedEvent and
                        // AnswerSubmittedEvent posted for other subscribers. "91" starts a
                        // re-login, and any other code shows the server's message.
                        if ("00".equals(resultBean.getResultCd())) {//成功
                            ToastUtil.showShortToast("考核已提交");

                            EventBus.getInstance().post(new ExamSubmittedEvent());
                            EventBus.getInstance().post(new AnswerSubmittedEvent());
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();

                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }

                    }


                });
        ((BaseActivity) getActivity()).compositeSubscription.add(mSubscription);

    }
    //重新刷新答题卡
    @Subscribe
    public void AnswerSheetRefresh(AllAnsweredEvent anwserRefresh){
        // Otto calls this for each AllAnsweredEvent posted while the fragment is registered. It
        // re-reads the activity's items and rebuilds the sheet.
        examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
        dispatchLazyLoad();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resuming does not go through setUserVisibleHint, so the opaque toolbar is reapplied here
        // while this page is the visible one.
        if (getUserVisibleHint()){
            ((SubjectDetailActivity)getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and the submit listener. Unregistering stops refresh
        // events from reaching a fragment whose views are gone.
        unbinder.unbind();
        EventBus.getInstance().unregister(this);
    }
}
