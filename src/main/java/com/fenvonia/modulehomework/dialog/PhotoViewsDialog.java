/*
 * Loads an image from a URL into a zoomable full-width PhotoView with Glide and closes when the
 * photo is tapped. The save button only runs the listener the caller supplies. loadPhoto and
 * setOnSaveClickListener rely on the views bound in the constructor.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewsDialog extends Dialog {

    @BindView(R.id.pv)
    PhotoView pv;
    @BindView(R.id.tv_save)
    TextView tvSave;

    public PhotoViewsDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_photo_views);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }

    public void loadPhoto(String url) {
        // Glide loads asynchronously, tied to the dialog's context; the tap listener is attached
        // right away, before the image arrives.
        Glide.with(getContext()).load(url).into(pv);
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
     * The dialog takes no save action of its own; whatever the caller's listener does is the whole
     * behaviour.
     */
    public void setOnSaveClickListener(View.OnClickListener listener) {
        tvSave.setOnClickListener(listener);
    }

    /**
     * Width is the display width minus offsetX_DP in pixels; a null background removes the default
     * window frame.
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
