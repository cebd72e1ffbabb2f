/*
 * Shows one notice, chosen by the "noticeMemberId" extra. It calls NoticeApi.getNotice on the io
 * scheduler and, on result code "00", fills in the title, sender, time, group image, content,
 * attachments and labels. A successful load posts NoticeReadEvent and NoticeChangedEvent on the
 * shared bus, and NoticeActivity reloads its list on the latter. Attachments are filtered through
 * isImageFile, and the number left decides between one large image that opens a photo viewer and a
 * three-column grid.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.NoticeReadEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.LabelNameAdapter;
import com.fenvonia.modulemessage.adapter.NoticeDetailImageAdapter;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.GetNoticeBean;
import com.fenvonia.modulemessage.entity.GetNoticeEntity;
import com.fenvonia.modulemessage.res.NoticeChangedEvent;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_notice_detail)
    Toolbar tbNoticeDetail;
    @BindView(R2.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R2.id.tv_sender)
    TextView tvSender;
    @BindView(R2.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R2.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R2.id.civ_group_image)
    CircleImageView civGroupImage;
    @BindView(R2.id.pb_notice_detail)
    ProgressBar pbNoticeDetail;
    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.rv_image)
    RecyclerView rvImage;
    @BindView(R2.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R2.id.ll_label)
    LinearLayout llLabel;
    private String noticeMemberId;
    private NoticeApi noticeApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);


        // getStringExtra gives null when the extra is absent, and that null goes into the request
        // entity unchanged.
        noticeMemberId = getIntent().getStringExtra("noticeMemberId");

        noticeApi = HttpMethod.getInstance(this).create(NoticeApi.class);
        // The request starts before the toolbar is set up, but its result arrives on the main
        // thread later, by which time the views are bound.
        loadNoticeDetail(createGetEntity());

        tbNoticeDetail.setTitle("通知详细");
        setSupportActionBar(tbNoticeDetail);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
    }

    private GetNoticeEntity createGetEntity() {
        GetNoticeEntity entity = new GetNoticeEntity();
        entity.setNoticeMemberId(noticeMemberId);

        return entity;
    }

    private void loadNoticeDetail(GetNoticeEntity entity) {

        Subscription subscription = noticeApi.getNotice(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error only shows a toast, and every view keeps its layout default.
                        ThrowableUtil.showToast(throwable);
                    }

                    @Override
                    public void onNext(GetNoticeBean bean) {
                        showNoticeDetail(bean);
                    }

                    public void showNoticeDetail(GetNoticeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Both events are posted before any view is filled, and only for
                            // result code "00".
                            EventBus.getDefault().post(new NoticeReadEvent());
                            EventBus.getDefault().post(new NoticeChangedEvent());

                            GetNoticeBean.NoticeDetailsVoBean noticeDetailsVo = bean.getNoticeDetailsVo();

                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.mipmap.no_img).centerCrop();
                            // The group image URL gets a query asking for a copy 112 wide, and the
                            // single attachment below asks for 1440. no_img shows until each image
                            // loads.
                            Glide.with(LCApplication.getCurrentContext()).load(noticeDetailsVo.getGroupImageId() + "?x-oss-process=image/resize,w_112")
                                    .apply(options).into(civGroupImage);
                            tvNoticeTitle.setText(noticeDetailsVo.getNoticeTitle());
                            tvSender.setText("发送人：" + noticeDetailsVo.getSender());
                            // createTime must be a decimal long, which TimeUtil.getShortTime
                            // formats for display.
                            tvCreateTime.setText("时间：" + TimeUtil.getShortTime(Long.parseLong(noticeDetailsVo.getCreateTime())));

                            List<String> images = new ArrayList<>();
                            // A null or empty attachment list hides both image views. If a
                            // non-empty list has no entry that passes isImageFile, neither branch
                            // below runs, and both views keep their current visibility.
                            if (noticeDetailsVo.getNoticeImageList() != null && !noticeDetailsVo.getNoticeImageList().isEmpty()) {
                                for (GetNoticeBean.NoticeDetailsVoBean.NoticeImageListBean item : noticeDetailsVo.getNoticeImageList()) {
                                    if (isImageFile(item.getImageId())) {
                                        images.add(item.getImageId());
                                    }
                                }
                                if (images.size() == 1) { // 显示单张图片
                                    ivImage.setVisibility(View.VISIBLE);

                                    RequestOptions imageOptions = new RequestOptions();
                                    imageOptions.placeholder(R.mipmap.no_img).centerCrop();
                                    Glide.with(LCApplication.getCurrentContext()).load(images.get(0) + "?x-oss-process=image/resize,w_1440")
                                            .apply(imageOptions).into(ivImage);

                                    ivImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The viewer gets the image's on-screen position and
                                            // size, along with the list and the start index 0.
                                            int[] location = new int[2];
                                            ivImage.getLocationOnScreen(location);
                                            int x = location[0];
                                            int y = location[1];
                                            int width = ivImage.getWidth();
                                            int height = ivImage.getHeight();
                                            PhotoViewActivity.start(NoticeDetailActivity.this, images, 0, x, y, width, height);
                                        }
                                    });
                                    rvImage.setVisibility(View.GONE);
                                } else if (images.size() > 1) { // 显示多张图片
                                    ivImage.setVisibility(View.GONE);
                                    rvImage.setVisibility(View.VISIBLE);
                                    NoticeDetailImageAdapter adapter = new NoticeDetailImageAdapter(NoticeDetailActivity.this);
                                    rvImage.setAdapter(adapter);
                                    rvImage.setLayoutManager(new GridLayoutManager(NoticeDetailActivity.this, 3));
                                    adapter.setItems(images);
                                }
                            } else {
                                ivImage.setVisibility(View.GONE);
                                rvImage.setVisibility(View.GONE);
                            }
                            tvNoticeContent.setText(noticeDetailsVo.getNoticeContent());
                            // The label row shows only when the response has a non-empty link
                            // label list, laid out four per row. Otherwise it is hidden.
                            if (bean.getLabel() != null && bean.getLabel().getLinkLabelList() != null && !bean.getLabel().getLinkLabelList().isEmpty()) {
                                llLabel.setVisibility(View.VISIBLE);
                                LabelNameAdapter adapter = new LabelNameAdapter();
                                rvLabel.setAdapter(adapter);
                                rvLabel.setLayoutManager(new GridLayoutManager(NoticeDetailActivity.this, 4));
                                adapter.setItems(bean.getLabel().getLinkLabelList());
                            } else {
                                llLabel.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Code "91" triggers ReLoginUtil.reLogin(), and any other code changes
                            // nothing on screen.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Takes the text after the last dot, lowercases it, and accepts jpg, jpeg, png, gif or bmp, so
     * "a/b.JPG" gives "jpg" and passes. With no dot, lastIndexOf returns -1 and the whole path is
     * compared, so a name like "readme" fails.
     */
    private boolean isImageFile(String path) {
        String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(extension) || "bmp".equals(extension) || "png".equals(extension) || "gif".equals(extension) || "jpeg".equals(extension)) {
            return true;
        } else {
            return false;
        }
    }


}
