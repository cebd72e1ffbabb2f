/*
 * Shows one multiple-choice question in one of two modes picked by the "isAnswer" argument. With
 * "yes", the user toggles options. With "no", the stored result is shown with the correct answer,
 * the user's answer and an analysis card. In answer mode, each option click rebuilds
 * selectedOption and redraws the adapter. When the page becomes invisible, setUserVisibleHint
 * packs the changed selection into an ExamItemAnswer and posts it on the EventBus. The host
 * activity must be a SubjectDetailActivity: it supplies the item count, the random, exit and
 * check-answer settings, the learning seconds and the toolbar whose background fades as the page
 * scrolls.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ImagePagerAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnswerAdapter;
import com.fenvonia.modulehomework.answer.ExamItemAnswer;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.media.ImageSaveUtil;

public class MultiplesFragment extends Fragment {

    @BindView(R.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.rv_multiples_option)
    RecyclerView rvMultiplesOption;
    @BindView(R.id.tv_true_answer)
    TextView tvTrueAnswer;
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;
    @BindView(R.id.cv_analysis)
    CardView cvAnalysis;
    @BindView(R.id.nsv_multiples)
    NestedScrollView nsvMultiples;
    @BindView(R.id.vp_multiples_image)
    ViewPager vpMultiplesImage;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only valid between those two calls.
     */
    Unbinder binder;

    /**
     * Converted from 20dp to pixels once, when the field is initialised; it is the scroll distance
     * over which the toolbar alpha rises from 0 to 255.
     */
    private int scrollThreshold = SizeUtil.dp2px(20.0F);

    /**
     * Zero-based page position from the arguments; it is displayed plus one and is sent as the
     * score of the posted answer.
     */
    private int currentPage;
    private String answerMode;
    private ListExamItemV2Bean.ExamItemVoListBean examItemBean;
    private MultiplesAnswerAdapter answerAdapter;
    private MultiplesAnalysisAdapter analysisAdapter;
    private LinearLayoutManager layoutManager;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean resultBean;
    /**
     * Option numbers concatenated in click order, so the same set can appear in different orders
     * until it is passed through StringUtil.sortString.
     */
    private String selectedOption;
    /**
     * Answer last loaded or posted; after a post it holds the sortString form, so repeated hides
     * with the same selection post only once.
     */
    private String originalOption;
    /**
     * Either the serial number from the server or the option numbers of the pool list joined in
     * list order; it is attached to the answer only when the random option is "1".
     */
    private String resultSerialNo;

    /**
     * Display letters indexed by an option's position in the pool answer list; used in random mode
     * to turn stored option numbers into the letters the user saw.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private int totalQuestions;

    private String analysisImageUrl;
    private PhotoViewsDialog photoDialog;

    /**
     * Set by any option click and cleared when an answer is posted, so a page that was never
     * touched posts nothing on hide.
     */
    private boolean answerChanged = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Submit the changed answer when the user leaves this question
        if (!isVisibleToUser) {
            // Only a non-empty selection that differs from the last answer posted (at first the
            // loaded one), after StringUtil.sortString, is posted. Clearing every option therefore posts nothing.
            if ("yes".equals(answerMode)) {
                // If the selection equals originalOption, the flag stays true, and a later hide
                // checks the selection again.
                if (answerChanged) {
                    if (!TextUtils.isEmpty(selectedOption) && !originalOption.equals(StringUtil.sortString(selectedOption))) {
                        // Cleared before the post, so the same change is not sent twice.
                        answerChanged = false;
                        AnswerExamItemV2Entity entity = new AnswerExamItemV2Entity();
                        entity.setExamItemResultId(examItemBean.getExamItemResultId());
                        entity.setOptionNo(StringUtil.sortString(selectedOption));

                        // The host must be a SubjectDetailActivity; any other activity makes this
                        // cast throw ClassCastException.
                        if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                            entity.setResultSerialNo(resultSerialNo);
                        }

                        // The learning seconds are turned into a string by concatenating an empty
                        // string.
                        if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
                            entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
                        }

                        ExamItemAnswer examItemAnswer = new ExamItemAnswer();
                        examItemAnswer.setItem(entity);
                        // The posted object carries "multi" as the answer type, the raw unsorted
                        // selection as the comment and the page index as the score.
                        examItemAnswer.setAnswer("multi");
                        examItemAnswer.setComment(selectedOption);
                        examItemAnswer.setScore(currentPage);
                        examItemAnswer.setChecked(true);
                        EventBus.getInstance().post(examItemAnswer);
                        // Stored in sorted form so the next hide compares against what was just
                        // posted.
                        originalOption = StringUtil.sortString(selectedOption);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiples, container, false);
        binder = ButterKnife.bind(this, view);

        // Starting from an empty string lets the loop below build the serial with += without
        // producing a leading "null".
        resultSerialNo = "";
        Bundle b = getArguments();
        // The arguments must be present; a mode other than "yes" or "no" skips both branches, so
        // no adapter or question text is set.
        answerMode = b.getString("isAnswer");
        currentPage = b.getInt("currentPage");
        totalQuestions = ((SubjectDetailActivity) getActivity()).getItemCount();
        if ("yes".equals(answerMode)) {
            examItemBean = b.getParcelable("examItemVoListBeanList");

            // For example, pool option numbers "3", "1", "2" in that order give the serial "312".
            if (examItemBean.getResultSerialNo() != null) {
                resultSerialNo = examItemBean.getResultSerialNo();
            } else {
                for (int i = 0; i < examItemBean.getPoolAnswerList().size(); i++) {
                    resultSerialNo += examItemBean.getPoolAnswerList().get(i).getOptionNo();
                }
            }

            tvQuestionIndex.setText((currentPage + 1) + "");
            tvQuestionNumber.setText("/" + totalQuestions);
            tvQuestionContent.setText(examItemBean.getItemContent());

            // With an empty image list, the pager keeps its layout visibility and gets no adapter.
            if (!examItemBean.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getActivity(), answerMode, examItemBean.getPoolImageList(), null);
                vpMultiplesImage.setAdapter(imagePagerAdapter);
            }

            // A null result means the question is unanswered; both strings start empty, so the
            // first non-empty selection counts as a change.
            if (examItemBean.getResultOptionNo() != null) {
                selectedOption = examItemBean.getResultOptionNo();
                originalOption = examItemBean.getResultOptionNo();
            } else {
                selectedOption = "";
                originalOption = "";
            }

            answerAdapter = new MultiplesAnswerAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(answerAdapter);
            rvMultiplesOption.setLayoutManager(layoutManager);
            // The loaded answer is passed as the current selection when the options are first
            // drawn.
            answerAdapter.setData(examItemBean.getPoolAnswerList(), originalOption);

        } else if ("no".equals(answerMode)) {
            resultBean = b.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText((currentPage + 1) + "");
            tvQuestionNumber.setText("/" + (totalQuestions + 1));
            tvQuestionContent.setText(resultBean.getItemContent());

            if (!resultBean.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getActivity(), answerMode, null, resultBean.getPoolImageList());
                vpMultiplesImage.setAdapter(imagePagerAdapter);
            }

            analysisAdapter = new MultiplesAnalysisAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(analysisAdapter);
            rvMultiplesOption.setLayoutManager(layoutManager);
            analysisAdapter.setResult(resultBean);

            cvAnalysis.setVisibility(View.VISIBLE);
            String optionNo = "";
            if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                // Options are shown in a shuffled order, so answers are given as the displayed letters
                String trueAnswer = "";
                // Example: pool option numbers "3", "1", "2" and item answer "12" match positions
                // 1 and 2, giving "BC". The match uses String.contains.
                for (int i = 0; i < resultBean.getPoolAnswerList().size(); i++) {
                    if (resultBean.getItemAnswer().contains(resultBean.getPoolAnswerList().get(i).getOptionNo())) {
                        trueAnswer += optionLabels[i];
                    }
                }

                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + trueAnswer + "</font>"));

                if (resultBean.getResultOptionNo() != null) {
                    for (int i = 0; i < resultBean.getPoolAnswerList().size(); i++) {
                        if (resultBean.getResultOptionNo().contains(resultBean.getPoolAnswerList().get(i).getOptionNo())) {
                            optionNo += optionLabels[i];
                        }
                    }

                    // Result "0" is coloured with color009979 and "2" with colorEF4949; any other
                    // value leaves tvYourAnswer unchanged.
                    if ("0".equals(resultBean.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + optionNo + "</font>"));
                    } else if ("2".equals(resultBean.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + optionNo + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
                }
            } else {
                // Without random order, the stored answer strings are shown exactly as they are.
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + resultBean.getItemAnswer() + "</font>"));

                if (resultBean.getResultOptionNo() != null) {
                    if ("0".equals(resultBean.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + resultBean.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(resultBean.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + resultBean.getResultOptionNo() + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
                }
            }

            // getItemAnalysis must not be null here; an empty string keeps the text hidden.
            if (!resultBean.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(resultBean.getItemAnalysis());
            }

            // The URL is kept in a field because the click handler opens the same image; a null
            // URL keeps the image hidden, so it cannot be clicked.
            analysisImageUrl = resultBean.getItemAnalysisImage();
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(analysisImageUrl)
                        .into(ivAnalysis);
            }
        }

        if ("yes".equals(answerMode)) {
            // The click listener is attached only when the host's check-answer setting is not
            // "checkAnswer"; otherwise the options cannot be changed.
            if (!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                answerAdapter.setListener(new MultiplesAnswerAdapter.OptionClickListener() {
                    @Override
                    public void onOptionClick(RecyclerView.ViewHolder holder) {
                        answerChanged = true;
                        MultiplesAnswerAdapter.MultiplesAnswerViewHolder multiplesAnswerViewHolder = (MultiplesAnswerAdapter.MultiplesAnswerViewHolder) holder;

                        // A selected row is removed with replace, which drops every occurrence of
                        // its number; an unselected row is appended. For example, with "AC",
                        // clicking selected A gives "C", then clicking unselected B gives "CB".
                        if (multiplesAnswerViewHolder.rlItem.isSelected()) {
                            selectedOption = selectedOption.replace(multiplesAnswerViewHolder.optionNo, "");
                        } else {
                            selectedOption += multiplesAnswerViewHolder.optionNo;
                        }

                        // The whole list is redrawn with the new selection, so the selected state
                        // of each row follows selectedOption.
                        answerAdapter.setData(examItemBean.getPoolAnswerList(), selectedOption);
                    }
                });
            }
        }

        // Fade the toolbar background in over the first scrollThreshold pixels of scrolling
        nsvMultiples.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: if scrollThreshold is 60px, scrollY 30 gives a scale of 0.5 and an
                // alpha of 127.5, which is truncated to 127.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) {
                    float scale = (float) scrollY / scrollThreshold;
                    float alpha = (255 * scale);
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        return view;
    }

    /**
     * A new dialog is built on each click; its save button stores the same image and then closes
     * the dialog.
     */
    @OnClick(R.id.iv_analysis)
    public void onIvAnalysisClicked() {
        photoDialog = new PhotoViewsDialog(getActivity());
        photoDialog.loadPhoto(analysisImageUrl);
        photoDialog.setOnSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageSaveUtil.saveImage(getActivity(), analysisImageUrl);
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    /**
     * Resets the shared toolbar to fully transparent, so a page left after scrolling does not keep
     * its faded background.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; touching a view after this point finds null.
        binder.unbind();
    }
}
