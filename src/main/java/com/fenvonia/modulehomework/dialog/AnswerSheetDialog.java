/*
 * Shows an answer sheet in a bottom dialog by grouping exam items, or their results, by question
 * type into three lists plus an ordered list of type names, which a RecyclerView adapter displays.
 * bindExamItems also starts a clock: an elapsed-time ticker posted on a Handler when answerMode is
 * null, or a CountDownTimer counting down from the given time otherwise. When entry is
 * "checkAnswer", it hides the clock and the submit button instead. bindExamResults hides both and
 * fills an analysis adapter. The constructor binds the views and registers with the event bus, and
 * setOnDismissListener stops the clock and unregisters.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.SubjectAnalysisTypesAdapter;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetDialog extends Dialog {

    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private Context context;
    private String answerMode;
    private LinearLayoutManager layoutManager;
    private SubjectTypesAdapter subjectTypesAdapter;
    private SubjectAnalysisTypesAdapter analysisAdapter;

    /**
     * Type names in the order they appear, with a new entry only when the type differs from the
     * previous item; each bind method rebuilds it.
     */
    private List<String> typeNames;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multipleChoiceList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeList;

    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceResults;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleChoiceResults;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeResults;

    /**
     * Type name of the item just processed, compared with the next item so that a run of one type
     * adds one name.
     */
    private String lastTypeName;
    /**
     * Seconds shown by the count-up ticker, seeded from the time argument; the countdown reads
     * that same argument as milliseconds instead.
     */
    private long elapsedTime;
    /**
     * Non-null only while a countdown started by bindExamItems exists; setOnDismissListener
     * cancels and clears it.
     */
    public CountDownTimer countDownTimer;

    public AnswerSheetDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist; setDialogWidth(0)
     * stretches the window to the full display width.
     */
    public void initView() {
        setContentView(R.layout.dialog_answer_sheet);
        ButterKnife.bind(this);
        setDialogWidth(0);
        EventBus.getInstance().register(this);
    }

    /**
     * Needs the views bound by the constructor. time is seconds already elapsed when answerMode is
     * null, and milliseconds remaining otherwise.
     */
    public void bindExamItems(List<ListExamItemV2Bean.ExamItemVoListBean> answerItemBeans, String answerMode, long time, String entry) {
        this.elapsedTime = time;
        this.answerMode = answerMode;

        if (!"checkAnswer".equals(entry)) {
            if (answerMode == null) {
                // Removing the ticker before posting keeps a repeated call from running two
                // tickers, which would advance the clock twice per second.
                handler.removeCallbacks(timeTicker);
                handler.post(timeTicker);
            } else {
                // Ticks every 1000 ms; onTick turns the remaining milliseconds into whole seconds,
                // so 90500 ms shows as 90 seconds.
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        tvTime.setText("00:00");
                    }
                }.start();
            }
        } else {
            tvSubmit.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
        }

        singleChoiceList = new ArrayList<>();
        multipleChoiceList = new ArrayList<>();
        judgeList = new ArrayList<>();
        typeNames = new ArrayList<>();

        // Sorts each item into the list for its type; a type outside the three matched names still
        // gets an entry in typeNames but goes into no list.
        for (int n = 0; n < answerItemBeans.size() - 1; n++) {
            if (n == 0) {
                typeNames.add(answerItemBeans.get(0).getItemTypeName());
            } else {
                if (!lastTypeName.equals(answerItemBeans.get(n).getItemTypeName())) {
                    typeNames.add(answerItemBeans.get(n).getItemTypeName());
                }
            }

            lastTypeName = answerItemBeans.get(n).getItemTypeName();
            if ("单选题".equals(answerItemBeans.get(n).getItemTypeName())) {
                singleChoiceList.add(answerItemBeans.get(n));
            } else if ("多选题".equals(answerItemBeans.get(n).getItemTypeName())) {
                multipleChoiceList.add(answerItemBeans.get(n));
            } else if ("判断题".equals(answerItemBeans.get(n).getItemTypeName())) {
                judgeList.add(answerItemBeans.get(n));
            }
        }

        // A new adapter and layout manager replace whatever the RecyclerView held, so this call
        // and bindExamResults swap the sheet between answering and analysis.
        subjectTypesAdapter = new SubjectTypesAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        rvSubjectType.setAdapter(subjectTypesAdapter);
        rvSubjectType.setLayoutManager(layoutManager);
        subjectTypesAdapter.setData(typeNames, singleChoiceList, multipleChoiceList, judgeList);
    }

    /**
     * Same grouping as bindExamItems, applied to result items and with no clock.
     */
    public void bindExamResults(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> results) {
        rlTime.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        singleChoiceResults = new ArrayList<>();
        multipleChoiceResults = new ArrayList<>();
        judgeResults = new ArrayList<>();
        typeNames = new ArrayList<>();

        // Results of types A, A, B, A give typeNames A, B, A, with A named twice, since only a
        // change from the previous item is checked.
        for (int n = 0; n < results.size(); n++) {
            if (n == 0) {
                typeNames.add(results.get(0).getItemTypeName());
            } else {
                if (!lastTypeName.equals(results.get(n).getItemTypeName())) {
                    typeNames.add(results.get(n).getItemTypeName());
                }
            }

            lastTypeName = results.get(n).getItemTypeName();
            if ("单选题".equals(results.get(n).getItemTypeName())) {
                singleChoiceResults.add(results.get(n));
            } else if ("多选题".equals(results.get(n).getItemTypeName())) {
                multipleChoiceResults.add(results.get(n));
            } else if ("判断题".equals(results.get(n).getItemTypeName())) {
                judgeResults.add(results.get(n));
            }
        }

        analysisAdapter = new SubjectAnalysisTypesAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        rvSubjectType.setAdapter(analysisAdapter);
        rvSubjectType.setLayoutManager(layoutManager);
        analysisAdapter.setData(typeNames, singleChoiceResults, multipleChoiceResults, judgeResults);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        llClose.setOnClickListener(listener);
    }

    public void setOnSubmitClickListener(View.OnClickListener listener) {
        tvSubmit.setOnClickListener(listener);
    }

    /**
     * Width is the display width minus offsetX_DP in pixels; 0 spans the full display. Zero decor
     * padding and a null background let the layout reach the edges, and the bottomDialog style
     * supplies the window animation.
     */
    protected void setDialogWidth(int offsetX_DP) {
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth()
                - SizeUtil.dp2px(offsetX_DP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }

    /**
     * Besides storing the listener, this cancels whichever clock bindExamItems started and
     * unregisters from the event bus.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // The ticker is only posted when answerMode is null, so only then is it removed.
        if (answerMode == null) {
            handler.removeCallbacks(timeTicker);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getInstance().unregister(this);
    }

    /**
     * Adds one second per run and reposts itself after 1000 ms, so it repeats until removed from
     * handler.
     */
    private Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            elapsedTime++;
            tvTime.setText(TimeUtil.timeText3(elapsedTime));
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Created during construction, so it posts to the constructing thread's looper, which is also
     * where the ticker updates tvTime.
     */
    private Handler handler = new Handler();
}
