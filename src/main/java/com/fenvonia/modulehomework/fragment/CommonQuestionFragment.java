/*
 * Shows one worded homework item on a question page and sends the member's answer. onCreateView
 * reads the page index and item count from the fragment arguments, and the homework ids, status
 * and finish time from the host activity's intent. It then calls loadItem, which fetches the item
 * for showItem to fill the views. Gallery or camera pictures come back through onActivityResult
 * and are uploaded one at a time; their returned urls collect in answerImages until the submit
 * sends them with the text. A successful submit, and the next and hand-in menu items, are posted
 * on the shared EventBus for listeners to act on.
 */
package com.fenvonia.modulehomework.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.CommonQuestionImgAdapter;
import com.fenvonia.modulehomework.answer.CommonQuestionAnswer;
import com.fenvonia.modulehomework.answer.HomeworkItemProgress;
import com.fenvonia.modulehomework.answer.TurnToNextEvent;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.UploadFileLocalBean;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A homework item answered in words (any type but single, multiple and judge): the question with
 * its images above, the answer panel below (text, pictures from the gallery or the camera, which
 * are uploaded); once the homework has ended, the right answer, the member's answer and the
 * analysis instead.
 */
public class CommonQuestionFragment extends Fragment {

    /**
     * Request codes that onActivityResult gets back. Only a PICK_IMAGE result that carries data
     * copies a picked image; any other OK result uploads cameraFile.
     */
    private static final int PICK_IMAGE = 1;
    private static final int TAKE_PICTURE = 2;

    TextView tvCommonQuestionType;
    TextView tvCommonQuestionCount;
    RelativeLayout rlCommonQuestionHead;
    TextView tvCommonQuestionName;
    RecyclerView rvCommonQuestionImg;
    TextView tvCommonQuestionSubmit;
    MyEditText etCommonQuestionSubmitContent;
    ImageView ivCommonQuestionSubmitImg;
    TextView tvCommonQuestionTakePictureTip;
    CircleImageView ivCommonQuestionSubmitTakePicture;
    MyTextView tvCommonQuestionRightAnswer;
    MyTextView tvCommonQuestionYourAnswer;
    TextView tvCommonQuestionYourAnswerTitle;
    MyTextView tvCommonQuestionAnalysis;
    LinearLayout llCommonQuestionAnalysisArea;
    SlidingUpLayout suplCommonQuestion;
    RelativeLayout rlAnswer;

    private Unbinder unbinder;
    private HomeworkApi api;
    /**
     * Zero-based index of this page in the pager; both the server's page number and the shown
     * count add one to it.
     */
    private int currentPage;
    private int sizeAllQuestion;
    private String homeworkId;
    private String homeworkClassId;
    /**
     * True only while the status extra is "0" and the finish time has not passed. It gates
     * editing, the submit button and both picture actions.
     */
    private boolean answering;
    /**
     * The loaded item, null until loadItem's reply has been shown; submitting does nothing before
     * then.
     */
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean item;
    /**
     * Urls returned by successful uploads, in upload order. They are sent comma-joined with the
     * answer, and their count is shown in the picture tip.
     */
    private final List<String> answerImages = new ArrayList<>();
    /**
     * The file the camera was told to write into. It is kept here because the camera's result
     * intent carries no picture for onActivityResult to read.
     */
    private File cameraFile;
    /**
     * Holds only the item request, so onDestroyView can cancel it; the answer and upload requests
     * are not added and keep running after the view is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(HomeworkApi.class);
        // Both the fragment arguments and the host intent are read here, so the fragment must sit
        // in an activity started with the homework extras.
        currentPage = getArguments().getInt("currentPage");
        sizeAllQuestion = getArguments().getInt("sizeAllQuestion");
        Intent intent = getActivity().getIntent();
        homeworkId = intent.getStringExtra("homeworkId");
        homeworkClassId = intent.getStringExtra("homeworkClassId");
        // Because of &&, the finish time is parsed only when status is "0", and then it must be a
        // numeric string; a finish time equal to the current time still counts as answering, since
        // the test is <=.
        answering = "0".equals(intent.getStringExtra("status"))
                && TimeUtil.getCurrentTimeInLong() <= Long.parseLong(intent.getStringExtra("finishTime"));
        rvCommonQuestionImg.setLayoutManager(new LinearLayoutManager(getActivity()));
        setHasOptionsMenu(true);
        loadItem();
        return view;
    }

    private void loadItem() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        // The server counts pages from one, so page index 3 asks for page "4".
        entity.setCurPageNo(String.valueOf(currentPage + 1));
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        // Added to subscriptions so that onDestroyView cancels it, and a late reply never reaches
        // showItem once the views are unbound.
        subscriptions.add(call(api.selectItemPoolDetailByHomeworkId(entity), new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
            }

            @Override
            public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                // Only "00" shows the item, and "91" sends the user to log in again; any other
                // code is dropped and the page stays empty.
                if ("00".equals(bean.getResultCd())) {
                    showItem(bean.getItemPoolDetail());
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        }));
    }

    private void showItem(SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean item) {
        this.item = item;
        tvCommonQuestionType.setText(item.getItemTypeName());
        // For example, page index 3 of 4 items reads "4/4".
        tvCommonQuestionCount.setText((currentPage + 1) + "/" + sizeAllQuestion);
        tvCommonQuestionName.setText(item.getItemContent());
        // A fresh adapter on each load replaces any earlier images; a null image list leaves it
        // empty.
        CommonQuestionImgAdapter<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean> imgAdapter = new CommonQuestionImgAdapter<>(getActivity());
        rvCommonQuestionImg.setAdapter(imgAdapter);
        if (item.getPoolImageV2List() != null) {
            imgAdapter.setItems(item.getPoolImageV2List());
        }
        // The member's earlier answer, or null when the item has no result yet, which leaves the
        // box empty.
        String given = item.getHomeworkItemResult() == null ? null : item.getHomeworkItemResult().getAnswerContent();
        etCommonQuestionSubmitContent.setText(given);
        etCommonQuestionSubmitContent.setEnabled(answering);
        tvCommonQuestionSubmit.setVisibility(answering ? View.VISIBLE : View.GONE);
        // The analysis area is shown only when the reply carries a right answer; with no earlier
        // answer, the member's line shows the unanswered label instead.
        if (!TextUtils.isEmpty(item.getItemAnswer())) {
            llCommonQuestionAnalysisArea.setVisibility(View.VISIBLE);
            tvCommonQuestionRightAnswer.setText("正确答案：" + item.getItemAnswer());
            tvCommonQuestionYourAnswer.setText(TextUtils.isEmpty(given) ? "未作答" : given);
            tvCommonQuestionAnalysis.setText(item.getItemAnalysis());
        }
    }

    public void tvCommonQuestionSubmitOnclick() {
        String text = etCommonQuestionSubmitContent.getText().toString().trim();
        // The text is read before this check, but nothing is sent before the item has loaded or
        // once answering is over.
        if (item == null || !answering) {
            return;
        }
        // Pictures alone are a valid answer: the warning shows only when both the text and the
        // picture list are empty.
        if (text.isEmpty() && answerImages.isEmpty()) {
            SnackBarUtil.show(rlAnswer, "请输入答案", R.color.colorWarning);
            return;
        }
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setItemId(item.getItemId());
        entity.setAnswerContent(text);
        entity.setImageIds(TextUtils.join(",", answerImages));
        // Not added to subscriptions, so leaving the page does not cancel it. A reply after
        // onDestroyView still posts CommonQuestionAnswer with this page index, while the getView
        // checks keep the snackbars off a view that is gone.
        call(api.answerHomeworkItem(entity), new Subscriber<AnswerHomeworkItemV2Bean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ThrowableUtil.showSnackBar(e, rlAnswer);
                }
            }

            @Override
            public void onNext(AnswerHomeworkItemV2Bean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // The listener learns from the index in the event which page was answered.
                    EventBus.getInstance().post(new CommonQuestionAnswer(currentPage));
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else if (getView() != null) {
                    SnackBarUtil.show(rlAnswer, bean.getError_msg(), R.color.colorWarning);
                }
            }
        });
    }

    public void ivCommonQuestionSubmitImgOnclick() {
        if (answering) {
            // The picked content comes back through onActivityResult with PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    public void ivCommonQuestionSubmitTakePictureOnclick() {
        if (answering) {
            // Named by the current milliseconds, so each shot gets a new file in the cache
            // directory.
            cameraFile = new File(FileUtil.getCacheDirectory(), System.currentTimeMillis() + ".jpg");
            // the camera writes the picture through the app's file provider (see the manifest)
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.fenvonia.learnclanmobilezhijiao.fileProvider", cameraFile);
            // The write grant lets the camera app write to the provider uri; the picture is then
            // read from cameraFile, not from the result intent.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), TAKE_PICTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot uploads nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            // Defaults to the camera file, which covers the TAKE_PICTURE result, whose intent may
            // be null.
            File file = cameraFile;
            if (requestCode == PICK_IMAGE && data != null && data.getData() != null) {
                // The picked content is copied into a new cache file because upload needs a File
                // to build its request body.
                file = new File(FileUtil.getCacheDirectory(), System.currentTimeMillis() + ".jpg");
                try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports no more bytes; try-with-resources
                    // closes both streams even when the copy fails.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            upload(file);
        } catch (Exception e) {
            ThrowableUtil.showSnackBar(e, rlAnswer);
        }
    }

    private void upload(File file) {
        // One form part named "upload", sent as image/jpeg whatever the picked file's format.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("upload", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // Like the answer, this is not added to subscriptions. An upload that finishes after the
        // view is gone still adds its url, and only the tip update checks getView.
        call(api.uploadFileLocal(body), new Subscriber<UploadFileLocalBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ThrowableUtil.showSnackBar(e, rlAnswer);
                }
            }

            @Override
            public void onNext(UploadFileLocalBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // Each successful upload adds one url, so after the second upload the tip
                    // reports two pictures.
                    answerImages.add(bean.getUrl());
                    if (getView() != null) {
                        tvCommonQuestionTakePictureTip.setText("已上传" + answerImages.size() + "张图片");
                    }
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
    }

    private <T> Subscription call(Observable<T> observable, Subscriber<T> subscriber) {
        // Work runs on the io scheduler and callbacks run on the main thread, so subscribers may
        // touch views; the returned Subscription lets a caller cancel it.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both menu items only post events; moving to the next page and handing the homework in
        // are left to whoever listens on the EventBus.
        if (menuItem.getItemId() == R.id.question_next) {
            EventBus.getInstance().post(new TurnToNextEvent());
            return true;
        } else if (menuItem.getItemId() == R.id.submit_answer) {
            HomeworkItemProgress progress = new HomeworkItemProgress();
            // The event carries this page index, so the listener knows which page asked.
            progress.setIndex(currentPage);
            EventBus.getInstance().post(progress);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the item request before the views are unbound, so its reply cannot reach them.
        subscriptions.clear();
        unbinder.unbind();
    }
}
