/*
 * Shows one single-choice question inside SubjectDetailActivity in one of two modes, picked by the
 * "isAnswer" argument: "yes" lets the user answer, and "no" shows a stored result with its
 * analysis. onCreateView reads the arguments and the activity's settings, then fills the question
 * number, text, images and option list; in "no" mode it also fills the correct answer, the user's
 * answer and the analysis card. In "yes" mode, unless the activity's getCheckAnswer returns
 * "checkAnswer", each option tap posts an ExamItemAnswer on the EventBus, and previousOptionNo
 * carries over from one tap to the next. A scroll listener fades the activity's tbQuestion
 * toolbar, and onResume resets it to transparent.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ImagePagerAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnswerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.answer.ExamItemAnswer;
import com.fenvonia.modulehomework.media.ImageSaveUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选题Fragment
 */
public class SinglesFragment extends Fragment {
    //Toolbar滑动时颜色渐变范围
    private int scrollThreshold = SizeUtil.dp2px(20.0F);
    //ExamItemVoListBean类的全局变量
    private ListExamItemV2Bean.ExamItemVoListBean examItem;
    //ExamItemResultVoListBean类的全局变量
    private ListExamItemResultV2Bean.ExamItemResultVoListBean resultItem;
    //用户答题还是查看解析
    private String answerMode;
    //ListExamItemV2实体类里面的poolAnswerList字段
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> poolAnswers = new ArrayList<>();
    //获得用户点击的选项号
    private String selectedOption;
    //上次点击的选项号
    private String previousOptionNo;
    //用户答题结果序列号
    private String resultSerialNo;
    //当前是第几题，起始为0
    private int pageIndex;
    //题目总数
    private int totalCount;
    //解析图片的url
    private String analysisImageUrl;
    //选项字母
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H"};

    //答题页面布局
    @BindView(R.id.tv_question_index)
    TextView tvQuestionIndex;
    /**
     * This field and the bound fields below are null until ButterKnife.bind runs in onCreateView,
     * and null again after onDestroyView.
     */
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.rv_singles_option)
    RecyclerView rvSinglesOption;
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
    @BindView(R.id.nsv_singles)
    NestedScrollView nsvSingles;
    @BindView(R.id.vp_singles_image)
    ViewPager vpSinglesImage;
    //答题适配器
    private SinglesAnswerAdapter answerAdapter;
    //查看解析适配器
    private SinglesAnalysisAdapter analysisAdapter;
    /**
     * Shared by both modes; it is created again each time onCreateView runs.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Kept in a field so the save listener inside onIvAnalysisClicked can dismiss the same dialog
     * it was created on.
     */
    private PhotoViewsDialog photoDialog;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Reads its question from getArguments, so the fragment must be created with a Bundle holding
     * "isAnswer", "currentPage" and the parcelable item key for its mode; the activity must be a
     * SubjectDetailActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局并绑定视图
        View view = inflater.inflate(R.layout.fragment_singles, container, false);
        // Binding has to happen before any @BindView field is used below, otherwise those fields
        // are still null.
        unbinder = ButterKnife.bind(this, view);

        //用户答题结果序列号初始化
        resultSerialNo = "";

        //1.获取Bundle携带的参数
        Bundle bundle = getArguments();
        //获得用户作答还是查看解析
        answerMode = bundle.getString("isAnswer");
        //获得当前是第几题
        pageIndex = bundle.getInt("currentPage");
        //获得当前练习题的总数
        totalCount = ((SubjectDetailActivity) getActivity()).getItemCount();

        //解析Bundle里面的值
        if ("yes".equals(answerMode)) {
            //获得当前传过来的数据信息ExamItemVoListBean类
            examItem = bundle.getParcelable("examItemVoListBeanList");
            //获得题目答案选项
            poolAnswers = examItem.getPoolAnswerList();
            //获得用户答题结果序列号
            if (examItem.getResultSerialNo() != null) {
                // A serial number already stored on the item is reused as is.
                resultSerialNo = examItem.getResultSerialNo();
            } else {
                // Otherwise the serial number is built from the option numbers in list order, for
                // example optionNo values "3", "1", "2" give "312"; an empty option list leaves it
                // "".
                for (int i = 0; i < poolAnswers.size(); i++) {
                    //拼接接口中的参数resultSerialNo
                    String i_string = poolAnswers.get(i).getOptionNo();
                    resultSerialNo = resultSerialNo + i_string;
                }
            }

            //给题目序号TextView赋值
            tvQuestionIndex.setText((pageIndex + 1) + "");
            //给当前题目总数TextView赋值
            tvQuestionNumber.setText("/" + totalCount);
            //给题目内容TextView赋值
            tvQuestionContent.setText(examItem.getItemContent());
            //当前题目的图片
            if (!examItem.getPoolImageList().isEmpty()) {
                // The image pager is only made visible and given an adapter when the question has
                // images; the "yes" list goes in the third argument and null in the fourth.
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new ImagePagerAdapter(getActivity(),
                        answerMode, examItem.getPoolImageList(), null));
            }

            // previousOptionNo is never null after this block, which the equals call in the click
            // handler relies on.
            if (examItem.getResultOptionNo() != null) {
                //第1次回显时获得用户答题结果选项号
                previousOptionNo = examItem.getResultOptionNo();
            } else {
                previousOptionNo = "";
            }

            //4.关联适配器，设置默认显示与布局管理器
            answerAdapter = new SinglesAnswerAdapter(getActivity());
            // The options list uses the answering adapter here and the analysis adapter in the
            // other mode, on the same RecyclerView.
            layoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(answerAdapter);
            rvSinglesOption.setLayoutManager(layoutManager);

            //5.传参到适配器
            answerAdapter.setData(poolAnswers, previousOptionNo);
        } else if ("no".equals(answerMode)) {
            //获得当前传过来的数据信息ExamItemResultVoListBean类
            resultItem = bundle.getParcelable("examItemResultVoListBeanList");

            //给题目序号TextView赋值
            tvQuestionIndex.setText((pageIndex + 1) + "");
            //给当前题目总数TextView赋值
            tvQuestionNumber.setText("/" + (totalCount + 1));
            //给题目内容TextView赋值
            tvQuestionContent.setText(resultItem.getItemContent());
            //当前题目的图片
            if (!resultItem.getPoolImageList().isEmpty()) {
                // Same as in answer mode, but the result's image list goes in the fourth argument
                // and the third is null.
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new ImagePagerAdapter(getActivity(),
                        answerMode, null, resultItem.getPoolImageList()));
            }

            //4.关联适配器，设置默认显示与布局管理器
            analysisAdapter = new SinglesAnalysisAdapter(getActivity());
            // The analysis adapter draws the options from the whole result item passed to
            // setExamResult.
            layoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(analysisAdapter);
            rvSinglesOption.setLayoutManager(layoutManager);

            //5.传参到适配器
            analysisAdapter.setExamResult(resultItem);

            //查看解析界面可见
            cvAnalysis.setVisibility(View.VISIBLE);
            //答案选项是否随机，随机才需要进行选项字母转换
            if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                // When options are shuffled, the letters shown come from each option's position in
                // the pool list, not from its optionNo; for example, optionNos "2", "4", "1", "3"
                // with itemAnswer "1" give "C", because "1" sits at index 2.
                String trueOptionRandom = "";
                String yourOptionRandom = "";
                for (int i = 0; i < resultItem.getPoolAnswerList().size(); i++) {
                    // The match uses contains, so an option counts when its optionNo appears
                    // anywhere in the itemAnswer string.
                    if (resultItem.getItemAnswer().contains(resultItem.getPoolAnswerList().get(i).getOptionNo())) {
                        trueOptionRandom = trueOptionRandom + optionLetters[i];
                    }
                }
                //正确答案
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" +
                        getResources().getColor(R.color.color009979)
                        + "'>" + trueOptionRandom + "</font>"));
                //用户答案
                if (resultItem.getResultOptionNo() != null) {
                    // The user's answer is turned into letters the same way, by position, using
                    // resultOptionNo.
                    for (int i = 0; i < resultItem.getPoolAnswerList().size(); i++) {
                        if (resultItem.getResultOptionNo().contains(resultItem.getPoolAnswerList().get(i).getOptionNo())) {
                            yourOptionRandom = yourOptionRandom + optionLetters[i];
                        }
                    }
                    // The color depends on answerResult: "0" uses color009979 and "2" uses
                    // colorEF4949; any other value leaves tvYourAnswer unchanged.
                    if ("0".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                                getResources().getColor(R.color.color009979)
                                + "'>" + yourOptionRandom + "</font>"));
                    } else if ("2".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                                getResources().getColor(R.color.colorEF4949)
                                + "'>" + yourOptionRandom + "</font>"));
                    }
                } else {
                    // With no stored option, "未作答" is shown in colorEF4949.
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                            getResources().getColor(R.color.colorEF4949)
                            + "'>未作答</font>"));
                }
            } else {
                //正确答案
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" +
                        getResources().getColor(R.color.color009979)
                        + "'>" + resultItem.getItemAnswer() + "</font>"));
                //用户答案
                if (resultItem.getResultOptionNo() != null) {
                    // Without shuffling, itemAnswer and resultOptionNo are shown as they are, with
                    // the same color choice by answerResult.
                    if ("0".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                                getResources().getColor(R.color.color009979)
                                + "'>" + resultItem.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                                getResources().getColor(R.color.colorEF4949)
                                + "'>" + resultItem.getResultOptionNo() + "</font>"));
                    }
                } else {
                    // As in the shuffled branch, a missing option shows "未作答".
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                            getResources().getColor(R.color.colorEF4949)
                            + "'>未作答</font>"));
                }
            }

            //答案解析
            if (!resultItem.getItemAnalysis().isEmpty()) {
                // The analysis text view is only made visible when the analysis string is not
                // empty.
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(resultItem.getItemAnalysis());
            }
            //答案解析图片
            analysisImageUrl = resultItem.getItemAnalysisImage();
            // The URL is kept in a field because onIvAnalysisClicked opens and saves the same
            // image; the view is only shown when the URL is not null.
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                //使用Glide加载图片
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }
        }

		/*用户答题的情况是从两个地方进入的，会有两种情况，
		一是继续答题，二是进入答题解析详情页面，所以要进行区分处理*/
        if ("yes".equals(answerMode) && !"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            //6.设置选项监听
            answerAdapter.setOnItemClickListener(new SinglesAnswerAdapter.OnItemClickListener() {
                // Each tap updates the selection, builds the submit request and posts it, all
                // before returning.
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    // The holder is cast to the answering adapter's view holder to read the tapped
                    // option's optionNos.
                    SinglesAnswerAdapter.SinglesAnswerViewHolder
                            singlesAnswerViewHolder = (SinglesAnswerAdapter.SinglesAnswerViewHolder) holder;
                    //用户选择的OptionNo
                    selectedOption = singlesAnswerViewHolder.optionNos;
                    //重新确定选中的选项
                    answerAdapter.setData(poolAnswers, selectedOption);

                    //实例化请求实体类，封装请求参数
                    AnswerExamItemV2Entity answerExamItemV2Entity = new AnswerExamItemV2Entity();
                    //点击答案后，提交答案ID，OptionNo，用时
                    answerExamItemV2Entity.setExamItemResultId(examItem.getExamItemResultId());
                    // The request carries the result id of the question loaded in onCreateView and
                    // the option just tapped.
                    answerExamItemV2Entity.setOptionNo(selectedOption);
                    // The serial number is only sent when the activity's getRandomOption returns
                    // "1".
                    if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                        answerExamItemV2Entity.setResultSerialNo(resultSerialNo);
                    }

                    // The time spent is only sent when the activity's getExitOption returns "0";
                    // it is sent as a string.
                    if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
                        answerExamItemV2Entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
                    }

                    //发送提交消息
                    ExamItemAnswer answer = new ExamItemAnswer();
                    // The message holds the request, the type "single", the chosen option in
                    // comment and the page index in score.
                    answer.setItem(answerExamItemV2Entity);
                    answer.setAnswer("single");
                    //用户选择的OptionNo
                    answer.setComment(selectedOption);
                    //说明点击的是第几道题目
                    answer.setScore(pageIndex);

                    // checked compares against the last answer posted (at first the one recalled
                    // at load), so tapping that same option again gives false.
                    if (previousOptionNo.equals(selectedOption)) {
                        answer.setChecked(false);
                    } else {
                        answer.setChecked(true);
                    }
                    // Updated before posting, so the next tap is compared with this one.
                    previousOptionNo = selectedOption;

                    // Posted to the EventBus singleton; whoever subscribes to ExamItemAnswer
                    // handles the submit.
                    EventBus.getInstance().post(answer);
                }
            });
        }

        //Toolbar滑动时颜色渐变
        nsvSingles.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The toolbar stays white and only its alpha follows scrollY, within the range 0 to
            // scrollThreshold.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Zero or negative scroll gives alpha 0.
                if (scrollY <= 0) {
                    //完全透明
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if ((scrollY > 0) && (scrollY <= scrollThreshold)) {
                    // The float cast comes before the division, so partial scrolls are not
                    // truncated to 0; for example, with a 60px threshold, scrollY 30 gives scale
                    // 0.5 and alpha 127.
                    float scale = (float) scrollY / scrollThreshold;
                    float alpha = (255 * scale);
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {
                    //完全不透明
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        // The returned view is the one bound above; onDestroyView undoes that binding.
        return view;
    }

    /**
     * 解析图片的点击事件
     */
    @OnClick(R.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // A new dialog is made on each click, and the field is replaced with it.
        photoDialog = new PhotoViewsDialog(getActivity());
        photoDialog.loadPhoto(analysisImageUrl);
        photoDialog.setOnSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                ImageSaveUtil.saveImage(getActivity(), analysisImageUrl);
                // The dialog closes after saveImage returns, using the URL that was loaded.
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    /**
     * When the fragment resumes, the toolbar starts out transparent, even if this page's scroll
     * view is still scrolled.
     */
    @Override
    public void onResume() {
        super.onResume();
        //重置Toolbar背景为透明
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    public void onDestroyView() {
        // unbind nulls every bound view field; calling it a second time throws
        // IllegalStateException.
        super.onDestroyView();
        //解绑视图
        unbinder.unbind();
    }
}
