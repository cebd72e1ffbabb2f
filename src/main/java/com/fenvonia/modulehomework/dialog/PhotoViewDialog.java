/*
 * Shows the drawable of another ImageView at full width in a zoomable PhotoView and closes when
 * the photo is tapped. Callers first set the source image, then call showPhoto.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewDialog extends Dialog {
    /**
     * Must be set before showPhoto, which reads its drawable.
     */
    private ImageView sourceImage;
    @BindView(R.id.pv)
    PhotoView pv;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_photo_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }

    public void setSourceImage(ImageView sourceImage) {
        this.sourceImage = sourceImage;
    }

    /**
     * Copies the current drawable of sourceImage at call time; later changes to that ImageView are
     * not picked up. A tap on the photo dismisses the dialog.
     */
    public void showPhoto() {
        pv.setImageDrawable(sourceImage.getDrawable());
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    /**
     * Width is the display width minus offsetX_DP in pixels, so 0 gives full width; the null
     * background drops the default frame.
     */
    protected void setDialogWidth(int offsetX_DP) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth()
                - SizeUtil.dp2px(offsetX_DP);

        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
