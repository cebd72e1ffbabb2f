/*
 * Abstract base for one page of a pager of homework items. onCreateView reads the page index and
 * homework ids and decides once whether answering is allowed; loadItem then fetches that page's
 * item on an io thread, and showItem fills the text and image views on the main thread before
 * handing over to the subclass's showOptions. Subclasses supply imageAdapter and showOptions, may
 * override pendingAnswer, and build answers with answer() and send them with postAnswer. Nothing
 * is saved to the server here: answers, progress and paging go out as bus events for whoever is
 * registered.
 */
package com.fenvonia.modulehomework.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.answer.HomeworkItemLabel;
import com.fenvonia.modulehomework.answer.HomeworkItemProgress;
import com.fenvonia.modulehomework.answer.TurnToNextEvent;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One homework item in QuestionDetailActivity's pager (arguments currentPage, sizeAllQuestion; the
 * homework from the activity's intent): loads the item, shows its images and options, and answers
 * it while the homework is open (status "0", before finishTime). The toolbar's next item moves on,
 * its submit item saves what is pending and lets the activity check and hand in.
 */
abstract class HomeworkItemFragment extends Fragment {

    /**
     * Zero-based position in the pager; both the server's page number and the shown counter are
     * currentPage + 1.
     */
    protected int currentPage;
    protected String homeworkId;
    protected String homeworkClassId;
    /**
     * Computed once in onCreateView from the intent's status and finishTime, and not updated while
     * the page stays open.
     */
    protected boolean answering;
    /**
     * Set by showItem; answer() reads its item id, so subclasses should build answers only after
     * showOptions has run.
     */
    protected SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean item;
    protected RecyclerView rvOption;
    private RecyclerView rvImg;
    private TextView tvType;
    private TextView tvCount;
    private TextView tvContent;
    private TextView tvAnalysis;
    private int sizeAllQuestion;
    /**
     * The load request, kept so onDestroyView can unsubscribe it.
     */
    private Subscription subscription;

    /** The adapter of the item's images; the item holds them in its poolImageV2List. */
    abstract RecyclerView.Adapter imageAdapter(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> images);

    /** Shows the item's options, the member's answer marked. */
    abstract void showOptions();

    /** An answer chosen but not saved yet, or null. */
    AnswerHomeworkItemV2Entity pendingAnswer() {
        // Default for subclasses that never hold an answer back; the menu's next and submit
        // actions call this to pick up an unsaved choice.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_item, container, false);
        tvType = view.findViewById(R.id.tv_homework_item_type);
        tvCount = view.findViewById(R.id.tv_homework_item_count);
        tvContent = view.findViewById(R.id.tv_homework_item_content);
        tvAnalysis = view.findViewById(R.id.tv_homework_item_analysis);
        rvImg = view.findViewById(R.id.rv_homework_item_img);
        rvOption = view.findViewById(R.id.rv_homework_item_option);
        rvImg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOption.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getInt returns 0 when the key is absent, so a missing currentPage shows the first item.
        currentPage = getArguments().getInt("currentPage");
        sizeAllQuestion = getArguments().getInt("sizeAllQuestion");
        Intent intent = getActivity().getIntent();
        homeworkId = intent.getStringExtra("homeworkId");
        homeworkClassId = intent.getStringExtra("homeworkClassId");
        // Example: status "0" with finishTime still ahead gives true; status "1", or a finishTime
        // already passed, gives false. finishTime must be a decimal number in the same unit as
        // TimeUtil.getCurrentTimeInLong().
        answering = "0".equals(intent.getStringExtra("status"))
                && TimeUtil.getCurrentTimeInLong() <= Long.parseLong(intent.getStringExtra("finishTime"));
        // Without this, onOptionsItemSelected below never receives the toolbar's next and submit
        // items.
        setHasOptionsMenu(true);
        rvImg.addOnItemTouchListener(new ItemClickListener(rvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The viewer gets every image id of the item and opens at the tapped one, so
                // adapter positions must follow the order of poolImageV2List.
                List<String> urls = new ArrayList<>();
                for (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean image : item.getPoolImageV2List()) {
                    urls.add(image.getImageId());
                }
                PictureViewDialog dialog = new PictureViewDialog(getActivity());
                dialog.setCurrentPosition(vh.getAdapterPosition());
                dialog.setImageUrls(urls);
                dialog.show();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Started only after every view is found, because showItem writes to them when the result
        // arrives.
        loadItem();
        return view;
    }

    private void loadItem() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        // Server pages are one-based: pager position 0 asks for page 1.
        entity.setCurPageNo(String.valueOf(currentPage + 1));
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        HomeworkApi api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        subscription = api.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only shows a snackbar; the page stays empty, item stays null,
                        // and no retry is made.
                        ThrowableUtil.showSnackBar(e, rvOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                        // Result code 00 shows the item and 91 calls ReLoginUtil.reLogin; any
                        // other code leaves the page blank.
                        if ("00".equals(bean.getResultCd())) {
                            showItem(bean.getItemPoolDetail());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
    }

    private void showItem(SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean item) {
        this.item = item;
        tvType.setText(item.getItemTypeName());
        // Example: pager position 2 of ten items shows 3/10.
        tvCount.setText((currentPage + 1) + "/" + sizeAllQuestion);
        tvContent.setText(item.getItemContent());
        // Without images the image list gets no adapter and shows nothing.
        if (item.getPoolImageV2List() != null) {
            rvImg.setAdapter(imageAdapter(item.getPoolImageV2List()));
        }
        // Runs after this.item is set, so subclasses can read item and call answer() from inside
        // showOptions.
        showOptions();
        // the right answer and its analysis come once the homework has ended
        if (!TextUtils.isEmpty(item.getItemAnswer())) {
            tvAnalysis.setVisibility(View.VISIBLE);
            // A null analysis leaves just the answer line followed by a newline.
            tvAnalysis.setText("正确答案：" + item.getItemAnswer() + "\n" + (item.getItemAnalysis() == null ? "" : item.getItemAnalysis()));
        }
    }

    /** Saves the chosen option through the activity: label "single"/"judge" moves on, "multiple" stays. */
    void postAnswer(String label, AnswerHomeworkItemV2Entity answer) {
        // The page position tells the receiver which item the answer belongs to.
        HomeworkItemLabel itemLabel = new HomeworkItemLabel();
        itemLabel.setHomeworkItem(answer);
        itemLabel.setLabel(label);
        itemLabel.setPosition(currentPage);
        EventBus.getInstance().post(itemLabel);
    }

    /**
     * Combines the homework ids read in onCreateView with the current item's id.
     */
    AnswerHomeworkItemV2Entity answer(String optionNo, String answerContent) {
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setItemId(item.getItemId());
        entity.setOptionNo(optionNo);
        entity.setAnswerContent(answerContent);
        return entity;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.question_next) {
            // An unsaved choice goes out labelled "multiple", which does not move the pager, so
            // TurnToNextEvent below moves it exactly once.
            AnswerHomeworkItemV2Entity pending = item == null ? null : pendingAnswer();
            if (pending != null) {
                postAnswer("multiple", pending);
            }
            EventBus.getInstance().post(new TurnToNextEvent());
            return true;
        } else if (menuItem.getItemId() == R.id.submit_answer) {
            // Posted even when nothing is pending (homeworkItem null), with this page's index, so
            // the receiver can still check and hand in.
            HomeworkItemProgress progress = new HomeworkItemProgress();
            progress.setHomeworkItem(item == null ? null : pendingAnswer());
            progress.setIndex(currentPage);
            EventBus.getInstance().post(progress);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            // Stops onNext from calling showItem on views that have been destroyed.
            subscription.unsubscribe();
        }
    }
}
