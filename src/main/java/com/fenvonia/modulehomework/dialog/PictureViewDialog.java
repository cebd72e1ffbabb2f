/*
 * Pages through a list of image URLs in a ViewPager, shows an "n/total" counter, and saves the
 * current page's image through ImageSaveUtil. Callers set the start position before setImageUrls,
 * which builds the pager. The dialog is registered on the event bus only between onStart and
 * onStop, and it dismisses itself on a PhotoTapEvent.
 */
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
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.PhotoPagerAdapter;
import com.fenvonia.modulehomework.answer.PhotoTapEvent;
import com.fenvonia.modulehomework.media.ImageSaveUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PictureViewDialog extends Dialog {

    @BindView(R.id.vp_photo_view)
    ViewPager vpPhotoView;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private PhotoPagerAdapter pagerAdapter;
    /**
     * Zero-based page index that drives the counter and chooses which URL is saved.
     */
    private int currentPosition;
    /**
     * Starts empty, so building the pager before setImageUrls shows a counter of 1/0.
     */
    private List<String> imageUrls = new ArrayList<>();
    private Context context;

    public PictureViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_picture_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }

    /**
     * Pairing register here with unregister in onStop limits PhotoTapEvent handling to the time
     * the dialog is shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * The counter is position plus one over the list size, so position 2 of 5 URLs shows 3/5.
     */
    public void setupPager() {
        pagerAdapter = new PhotoPagerAdapter(imageUrls, context);
        vpPhotoView.setAdapter(pagerAdapter);
        vpPhotoView.setCurrentItem(currentPosition);
        tvPage.setText((currentPosition + 1) + "/" + imageUrls.size());
        vpPhotoView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Kept in step with the visible page so that save stores the image on screen.
                currentPosition = i;
                tvPage.setText((currentPosition + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Must come before setImageUrls; setting it later does not move the pager.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Keeps the caller's list itself and rebuilds the pager with it at once.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        setupPager();
    }

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        // currentPosition must index into imageUrls; get throws on an empty list or an
        // out-of-range position.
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

    /**
     * The bus calls this for each PhotoTapEvent posted while the dialog is registered.
     */
    @Subscribe
    public void dialogDismiss(PhotoTapEvent event) {
        dismiss();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
