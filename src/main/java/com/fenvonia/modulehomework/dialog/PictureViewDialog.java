package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulehomework.AppResources;
import com.fenvonia.modulehomework.adapter.PhotoPagerAdapter;
import com.fenvonia.modulehomework.answer.PhotoTapEvent;
import com.fenvonia.modulehomework.media.ImageSaveUtil;
import com.d.a.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through image URLs with a "current/total" label. Save downloads the image on the current
 * page. A PhotoTapEvent closes the dialog.
 */
public class PictureViewDialog extends Dialog {

    @BindView
    ViewPager vpPhotoView;
    @BindView
    TextView tvPage;
    @BindView
    TextView tvSave;
    private PhotoPagerAdapter pagerAdapter;
    private int currentPosition;
    private List<String> imageUrls = new ArrayList<>();
    private Context context;

    public PictureViewDialog(Context context) {
        super(context, AppResources.Style.DialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(AppResources.Layout.dialog_picture_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
        EventBus.getInstance().register(this);
    }

    /**
     * Reads currentPosition, so setCurrentPosition must come before setImageUrls. The label is
     * one-based: index 2 of 5 shows "3/5".
     */
    public void setupPager() {
        pagerAdapter = new PhotoPagerAdapter(imageUrls, context);
        vpPhotoView.setAdapter(pagerAdapter);
        vpPhotoView.setCurrentItem(currentPosition);
        tvPage.setText((currentPosition + 1) + "/" + imageUrls.size());
        vpPhotoView.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void a(int i) {
                // Keeps currentPosition, and so the save target, in step with the visible page.
                currentPosition = i;
                tvPage.setText((currentPosition + 1) + "/" + imageUrls.size());
            }

            @Override
            public void b(int i) {

            }
        });
    }

    /**
     * Takes effect only in the next setupPager. Calling it afterwards moves neither the pager nor
     * the label.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setImageUrls(List<String> imageUrls) {
        // The list is kept by reference and calls setupPager right away.
        this.imageUrls = imageUrls;
        setupPager();
    }

    @OnClick
    public void onTvSaveClicked() {
        // Throws if the list is empty or currentPosition is past its end.
        ImageSaveUtil.saveImage(context, imageUrls.get(currentPosition));
    }

    protected void setDialogWidth(int offsetX_DP) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth()
                - SizeUtil.dp2px(offsetX_DP);

        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }

    @h
    public void dialogDismiss(PhotoTapEvent event) {
        // Dismisses on any PhotoTapEvent passed in, whichever page sent it.
        dismiss();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Bus unregistration happens only when a dismiss listener is set.
        super.setOnDismissListener(listener);
        EventBus.getInstance().unregister(this);
    }
}
