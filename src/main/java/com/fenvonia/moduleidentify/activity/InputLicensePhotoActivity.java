/*
 * Lets the user supply a license photo, taken with the camera or picked from the gallery, then
 * cropped and uploaded to the server. Tapping the image opens a bottom sheet. Each source checks
 * its permission first and, if it is missing, shows a rationale dialog whose request code comes
 * back in onPermissionsGranted. Results flow through onActivityResult: the camera (51) or gallery
 * (121) result is sent to UCrop, and the crop result is shown, stored as the only entry of
 * imagePaths and uploaded on a background thread. The Complete menu item returns the server URL
 * and/or the local path, under the same extra keys onCreate reads.
 */
package com.fenvonia.moduleidentify.activity;

import rx.Subscriber;
import rx.Subscription;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.api.ApiService;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

/**
 * 输入许可证照片Activity
 */
public class InputLicensePhotoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R2.id.tb_input_license_photo)
    Toolbar tbInputLicensePhoto;
    @BindView(R2.id.iv_license_photo)
    ImageView ivLicensePhoto;
    @BindView(R2.id.v_cross)
    View vCross;
    @BindView(R2.id.tv_description)
    TextView tvDescription;

    private ApiService uploadService;// 上传图片接口
    /**
     * Holds ArrayList instances only, so the cast in launchGalleryPicker holds. After a successful
     * crop it holds exactly one entry, the cropped file's path.
     */
    private List<String> imagePaths = new ArrayList<>();// 相册路径
    /**
     * Computed once per activity instance, so every camera shot in this screen writes to the same
     * file.
     */
    private String cameraImagePath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() + ".jpg";// 相机图片路径
    /**
     * Set to true when an upload starts and set back to false only when the server answers with
     * code "00".
     */
    private boolean uploading;// 是否正在上传图片
    /**
     * Either passed in as the "licensePhoto" extra or replaced by the URL from a successful
     * upload; non-null is enough to let Complete return.
     */
    private String licensePhotoUrl;// 服务器返回的许可证照片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_license_photo);
        ButterKnife.bind(this);

        // Upload client used by uploadLicensePhoto; it must exist before any crop result arrives.
        uploadService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ApiService.class);

        tbInputLicensePhoto.setTitle("上传许可证照片");
        setSupportActionBar(tbInputLicensePhoto);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A local path from an earlier visit is shown and seeded into imagePaths, so Complete can
        // return it again without a new pick.
        String imgPath = getIntent().getStringExtra("imgPath");
        if (imgPath != null) {
            vCross.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);

            Glide.with(this).load(new File(imgPath)).into(ivLicensePhoto);
            imagePaths.add(imgPath);
        }

        // When both extras are present, this Glide load is issued last, so the remote URL's image
        // is the one requested for the view.
        licensePhotoUrl = getIntent().getStringExtra("licensePhoto");
        if (licensePhotoUrl != null) {
            vCross.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);

            Glide.with(this).load(licensePhotoUrl).into(ivLicensePhoto);
        }
    }

    /**
     * Bound through the view binding's debouncing listener; both sheet actions dismiss the dialog
     * after starting their flow.
     */
    @OnClick(R2.id.iv_license_photo)
    public void onIvLicensePhotoClicked() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_take_camera_1, null);
        dialog.setContentView(view);

        TextView tvTakeCamera = view.findViewById(R.id.tv_take_camera);
        TextView tvPickPhoto = view.findViewById(R.id.tv_pick_photo);

        // 拍照
        tvTakeCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
                dialog.dismiss();
            }
        });

        // 从相册选择
        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickFromGallery();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 从相册选择
     */
    public void pickFromGallery() {

        String[] parms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Gallery access is gated on WRITE_EXTERNAL_STORAGE; with it already granted the picker
        // opens directly.
        if (EasyPermissions.hasPermissions(LCApplication.getCurrentContext(), parms)) {
            launchGalleryPicker();
        } else {
            FragmentManager fragmentManager = getFragmentManager();

            // Request code 101 is what onPermissionsGranted matches to route back into
            // pickFromGallery.
            RationaleDialogFragment.newInstance(
                    "确认", "取消", "请允许读写SD卡以上传许可证图片",
                    -1, 101, parms)
                    .showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }

    /**
     * 启动相册选择
     */
    private void launchGalleryPicker() {

        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        // Passing the current paths lets the picker mark the previous choice; with
        // max_select_count 1 only one image comes back.
        intent.putStringArrayListExtra("default_list", (ArrayList<String>) imagePaths);
        // 121 is matched in onActivityResult to read "select_result".
        startActivityForResult(intent, 121);
    }

    /**
     * 相机拍照
     */
    public void takePhoto() {

        String[] parms = {Manifest.permission.CAMERA};

        // Camera access is gated on CAMERA; request code 102 below routes a later grant straight
        // to launchCamera.
        if (EasyPermissions.hasPermissions(LCApplication.getCurrentContext(), parms)) {
            launchCamera();
        } else {
            FragmentManager fragmentManager = getFragmentManager();

            RationaleDialogFragment.newInstance(
                    "确认", "取消", "请允许调用相机以上传许可证图片",
                    -1, 102, parms)
                    .showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }

    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri uriForFile;
        if (Build.VERSION.SDK_INT >= 24) {
            // This authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            uriForFile = FileProvider.getUriForFile(LCApplication.getCurrentContext(),
                    "com.fenvonia.learnclanmobilezhijiao.fileProvider",
                    new File(cameraImagePath));
        } else {
            uriForFile = Uri.fromFile(new File(cameraImagePath));
        }

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        // The camera writes the full image to cameraImagePath; 51 tells onActivityResult to read
        // it from there rather than from the returned intent.
        startActivityForResult(takePictureIntent, 51);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

        // 102 opens the camera at once; 101 goes through pickFromGallery, which checks the
        // permission again before opening the picker.
        if (requestCode == 102)
            launchCamera();
        else if (requestCode == 101)
            pickFromGallery();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A fresh, time-stamped file in the app cache for each callback, so a new crop does not
        // overwrite the previous output.
        Uri destinationUri = Uri.fromFile(new File(LCApplication.getCurrentContext().getCacheDir(), System.currentTimeMillis() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        // 圆形区域显示
        options.setCircleDimmedLayer(false);
        // 标题栏颜色
        options.setToolbarColor(LCApplication.getCurrentContext().getResources().getColor(R.color.colorAccent));
        // 状态栏颜色
        options.setStatusBarColor(LCApplication.getCurrentContext().getResources().getColor(R.color.colorPrimaryDark));
        // 控件颜色
        options.setActiveWidgetColor(LCApplication.getCurrentContext().getResources().getColor(R.color.colorAccent));
        // 设置压缩后的图片精度，影响文件大小（取值范围是：0-100）
        options.setCompressionQuality(100);

        // Each non-crop branch only starts UCrop; display and upload happen when the crop result
        // comes back as UCrop.REQUEST_CROP.
        if (requestCode == 121 && resultCode == RESULT_OK) { // 相册选择结果回调
            ivLicensePhoto.setVisibility(View.VISIBLE);

            // Replaces the whole list with the picker's selection; only the first entry is
            // cropped.
            imagePaths = data.getStringArrayListExtra("select_result");

            UCrop.of(Uri.parse("file://" + imagePaths.get(0)), destinationUri)
                    .withOptions(options)
                    .start(this);
        } else if (requestCode == 51 && resultCode == RESULT_OK) { // 相机拍照结果回调
            ivLicensePhoto.setVisibility(View.VISIBLE);

            // Appends rather than replaces; the crop branch clears the list, so only the cropped
            // path survives.
            imagePaths.add(cameraImagePath);

            UCrop.of(Uri.parse("file://" + cameraImagePath), destinationUri)
                    .withOptions(options)
                    .start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) { // 裁剪结果回调
            final Uri resultUri = UCrop.getOutput(data);
            // Clearing before adding keeps imagePaths at exactly one entry, the cropped file; this
            // is the path Complete returns as "imgPath".
            imagePaths.clear();
            imagePaths.add(resultUri.getPath());

            Glide.with(LCApplication.getCurrentContext()).load(new File(resultUri.getPath())).into(ivLicensePhoto);

            vCross.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);

            // The cropped file, not the original, is what gets uploaded.
            uploadLicensePhoto(resultUri.getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
    }

    /**
     * 上传许可证照片到服务器
     */
    private void uploadLicensePhoto(final String imagePath) {
        // Set on the calling thread before the worker starts, so Complete sees the upload as
        // pending at once.
        uploading = true;

        // Compression and body building run off the main thread; the network call itself is
        // scheduled again on Schedulers.io below.
        new Thread(new Runnable() {
            @Override
            public void run() {

                File file = ImageUtil.compressImage(imagePath, 2000);
                // The part's file name is the text after the last "/" in the path, for example
                // "/cache/123.jpg" gives "123.jpg". The bytes sent are those of the file returned
                // by ImageUtil.compressImage.
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "33")
                        .addFormDataPart("upload",
                                imagePath.substring(imagePath.lastIndexOf("/") + 1),
                                RequestBody.create(MediaType.parse("image/jpeg"), file))
                        .build();

                // Results are delivered on the main thread, so the toast and field updates in the
                // subscriber run there.
                Subscription subscription = uploadService.uploadFileLocal(body)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UploadFileLocalBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastUtil.showShortToast("图片加载失败，请重新选择");
                            }

                            @Override
                            public void onNext(UploadFileLocalBean uploadFileLocalBean) {
                                handleUploadResult(uploadFileLocalBean);
                            }

                            public void handleUploadResult(UploadFileLocalBean uploadFileLocalBean) {
                                // Code "00" stores the returned URL and ends the pending state;
                                // code "91" triggers re-login; any other code leaves the state
                                // unchanged.
                                if ("00".equals(uploadFileLocalBean.getResultCd())) {
                                    uploading = false;
                                    ToastUtil.showShortToast("图片加载成功");
                                    licensePhotoUrl = uploadFileLocalBean.getUrl();
                                } else if ("91".equals(uploadFileLocalBean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                }
                            }
                        });
                // Registered with the compositeSubscription inherited from BaseActivity.
                compositeSubscription.add(subscription);
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_menu_complete) {
            // Complete is refused only when there is neither a local path nor a server URL. The
            // message depends on whether an upload is still pending.
            if (imagePaths.isEmpty() && licensePhotoUrl == null) {
                if (uploading) {
                    ToastUtil.showShortToast("请等待图片加载");
                } else {
                    ToastUtil.showShortToast("请选择图片");
                }
            } else {
                // Each extra is added only when it is set, so the caller may receive one or both
                // keys.
                Intent intent = new Intent();
                if (licensePhotoUrl != null) {
                    intent.putExtra("licensePhoto", licensePhotoUrl);
                }
                if (!imagePaths.isEmpty()) {
                    intent.putExtra("imgPath", imagePaths.get(0));
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        }

        // Still delegated to the superclass for every item, including after finish().
        return super.onOptionsItemSelected(item);
    }
}
