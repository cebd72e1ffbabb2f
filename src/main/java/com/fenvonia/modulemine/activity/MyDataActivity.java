/*
 * Shows and edits the signed-in member's profile: avatar, nickname, birthday, gender, slogan and
 * verification status. loadMemberInfo fetches the profile through MineApi and handleMemberInfo
 * fills the views and caches memberId, imageId, genderIndex, verifyStatus and rejectReason, which
 * the edit handlers read later. Text and date edits each send an update entity holding memberId
 * plus the one changed field, then reload the profile on success. An avatar change runs pick or
 * camera, then a square crop, compression on a worker thread, upload, and finally a profile update
 * with the returned URL. Every request subscription goes into compositeSubscription from
 * BaseActivity.
 */
package com.fenvonia.modulemine.activity;

import rx.Subscriber;
import rx.Subscription;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

/**
 * 我的资料
 */
public class MyDataActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * These views are bound by ButterKnife.bind in onCreate, so none of them may be touched before
     * that call; the ids come from R2 so the annotations work inside this library module.
     */
    @BindView(R2.id.tb_my_data) Toolbar tbMyData;
    @BindView(R2.id.srl_my_data) SwipeRefreshLayout srlMyData;
    @BindView(R2.id.civ_my_data_icon) CircleImageView civMyDataIcon;
    @BindView(R2.id.rl_my_data_icon) RelativeLayout rlMyDataIcon;
    @BindView(R2.id.rl_my_data_nickname) RelativeLayout rlMyDataNickname;
    @BindView(R2.id.rl_my_data_birthday) RelativeLayout rlMyDataBirthday;
    @BindView(R2.id.rl_my_data_gender) RelativeLayout rlMyDataGender;
    @BindView(R2.id.rl_my_data_slogan) RelativeLayout rlMyDataSlogan;
    @BindView(R2.id.tv_my_data_nickname) TextView tvMyDataNickname;
    @BindView(R2.id.tv_my_data_birthday) TextView tvMyDataBirthday;
    @BindView(R2.id.tv_my_data_gender_arrow) TextView tvMyDataGenderArrow;
    @BindView(R2.id.tv_my_data_gender) TextView tvMyDataGender;
    @BindView(R2.id.tv_my_data_id) TextView tvMyDataId;
    @BindView(R2.id.tv_my_data_account) TextView tvMyDataAccount;
    @BindView(R2.id.tv_my_data_icon_arrow) TextView tvMyDataIconArrow;
    @BindView(R2.id.tv_my_data_nickname_arrow) TextView tvMyDataNicknameArrow;
    @BindView(R2.id.tv_my_data_birthday_arrow) TextView tvMyDataBirthdayArrow;
    @BindView(R2.id.tv_my_data_slogan_arrow) TextView tvMyDataSloganArrow;
    @BindView(R2.id.tv_my_data_slogan) TextView tvMyDataSlogan;
    @BindView(R2.id.rl_verify) RelativeLayout rlVerify;
    @BindView(R2.id.tv_verify_arrow) TextView tvVerifyArrow;
    @BindView(R2.id.tv_verify_status) TextView tvVerifyStatus;

    /**
     * Built once by initBirthdayPicker, which runs at the end of onCreate, and only shown on click
     * afterwards.
     */
    private DatePickerDialog birthdayPicker;
    //相机拍照路径
    private String cameraImagePath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() + ".jpg";
    /**
     * Preselected row in the gender dialog: 0 when the loaded sex is "0", 1 for any other
     * non-empty value, and 0 when nothing has loaded yet.
     */
    private int genderIndex;
    /**
     * Created in onCreate before any request, and every network call in this screen goes through
     * it.
     */
    private MineApi memberApi;
    /**
     * Null until the first successful profile load, and every update entity copies it, so edits
     * sent before that carry no member id.
     */
    private String memberId;
    /**
     * URL returned by the avatar upload, copied into imageId by submitAvatarUpdate.
     */
    private String imageUrl;
    /**
     * Avatar reference used for the back-press event and the saved preference; a load only
     * overwrites it when the server value is non-empty.
     */
    private String imageId;
    /**
     * Non-cancelable spinner shared by both update paths; whoever shows it relies on the response
     * handlers to dismiss it.
     */
    private MaterialDialog progressDialog;
    /**
     * 认证状态
     * 0 未认证
     * 1 审核中
     * 2 认证不通过
     * 3 已认证
     */
    private String verifyStatus="0";
    //认证的驳回理由
    private String rejectReason;


    /**
     * The setup order matters: views must be bound before the toolbar, refresh layout and dialogs
     * use them, and memberApi must exist before the first loadMemberInfo call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);

        //将Butter Knife绑定到相应的activity上
        ButterKnife.bind(this);

        //初始化接口
        memberApi = HttpMethod.getInstance(
                LCApplication.getCurrentContext()).create(MineApi.class);

        tbMyData.setTitle("我的资料");
        //将Toolbar显示到界面
        setSupportActionBar(tbMyData);
        //为Ab开启最返回键
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The end offset of the refresh spinner is 24dp converted to pixels, for example 48px on a
        // display with density 2.0.
        srlMyData.setColorSchemeResources(R.color.colorAccent);
        //设置下拉和释放的高度
        srlMyData.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24, getResources().getDisplayMetrics()));

        //设置刷新睇
        srlMyData.setRefreshing(true);
        //设置监听器
        srlMyData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting to a Handler created on the main thread runs the reload in a later
                // message instead of inside the refresh callback itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMemberInfo();
                    }
                });
            }
        });

        // Built once here and reused for every update, so show and dismiss calls must stay paired
        // across requests.
        progressDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("正在上传")
                .content("请稍后...")
                .progress(true, 0)
                .build();

        // The spinner was already set to refreshing above, so this first load is what turns it
        // off, through the early offline return, onError or handleMemberInfo.
        loadMemberInfo();
        initBirthdayPicker();
    }


    /**
     * Fetches the profile with an empty request body on the io scheduler and delivers the result
     * to handleMemberInfo on the main thread.
     */
    private void loadMemberInfo() {

        // When offline, the call shows a toast and stops the spinner without sending any request,
        // so a pull-to-refresh cannot stay stuck spinning.
        if (!NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
            ToastUtil.showShortToast("哎呀！网络出了点问题");
            srlMyData.setRefreshing(false);

            return;
        }
        Object bodyParams = new Object();
        Subscription subscription = memberApi.selectMemberInfo(bodyParams)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMemberInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        srlMyData.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, tbMyData);
                    }

                    @Override
                    public void onNext(SelectMemberInfoBean bean) {
                        handleMemberInfo(bean);
                    }
                });
        // Adding the subscription lets BaseActivity's composite manage it together with the other
        // requests made here.
        compositeSubscription.add(subscription);
    }

    /**
     * The spinner stops whatever the result code is; "00" fills the screen, "91" sends the user to
     * log in again.
     */
    private void handleMemberInfo(SelectMemberInfoBean bean) {

        srlMyData.setRefreshing(false);

        if ("00".equals(bean.getResultCd())) {

            // Cached for later edits: every update entity built in this class copies this id.
            memberId=bean.getMemberInfo().getMemberId();

            // An empty image id from the server keeps the previous value, so a value set by a
            // recent avatar upload is not cleared here.
            if (!TextUtils.isEmpty(bean.getMemberInfo().getMemberImageId())){
                imageId=bean.getMemberInfo().getMemberImageId();
            }


            // The placeholder shows until the image arrives; the resize query appended to the URL
            // asks for a 160-pixel-wide version of the avatar.
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.placeholder(R.drawable.no_img).centerCrop();

            //加载头像
            Glide.with(LCApplication.getCurrentContext())
                    .load(bean.getMemberInfo().getMemberImageId()+"?x-oss-process=image/resize,w_160")
                    .apply(requestOptions)
                    .into(civMyDataIcon);

            //加载昵称
            tvMyDataNickname.setText(bean.getMemberInfo().getMemberName());

            //出生日期
            if (!TextUtils.isEmpty(bean.getMemberInfo().getBirthday())){
                // Birthday arrives as epoch milliseconds in a string and is shown through
                // TimeUtil.getShortTime.
                tvMyDataBirthday.setText(TimeUtil.getShortTime(Long.parseLong(bean.getMemberInfo().getBirthday())));
            }

            // 性别：0男，1女
            if (!TextUtils.isEmpty(bean.getMemberInfo().getSex())) {
                // Only "0" counts as male; any other non-empty value shows female and sets
                // genderIndex to 1, so "1" and "2" display the same way.
                tvMyDataGender.setText(bean.getMemberInfo().getSex().equals("0") ? "男" : "女");
                genderIndex=bean.getMemberInfo().getSex().equals("0") ? 0 : 1;
            }
            //ID
            tvMyDataId.setText(bean.getMemberInfo().getClanId());
            //账号
            tvMyDataAccount.setText(bean.getMemberInfo().getLoginPhone());
            //个性签名
            if (!TextUtils.isEmpty(bean.getMemberInfo().getMemberSlogan())){
                tvMyDataSlogan.setText(bean.getMemberInfo().getMemberSlogan());
            }

            /**
             * 认证状态 0-未认证；1-审核中；2-已驳回；3-已认证。
             */

            if (!TextUtils.isEmpty(bean.getMemberInfo().getStatus())) {

                // Each case sets both the label and the selected flag of tvVerifyStatus;
                // onRlVerifyClicked later reads that flag, so statuses 1 and 3 (selected) block
                // navigation while 0 and 2 allow it.
                switch (bean.getMemberInfo().getStatus()) {


                    case "0"://0-未认证
                        tvVerifyStatus.setSelected(false);
                        tvVerifyStatus.setText("未认证");
                        verifyStatus="0";

                        break;

                    case "1"://1-审核中
                        tvVerifyStatus.setSelected(true);
                        tvVerifyStatus.setText("审核中");
                        verifyStatus="1";

                        break;

                    case "2":// 2-已驳回；
                        tvVerifyStatus.setSelected(false);
                        tvVerifyStatus.setText("已驳回");
                        verifyStatus="2";
                        // The reason is only stored for a rejected status, and it keeps its old
                        // value if a later load returns a different status.
                        rejectReason=bean.getMemberInfo().getReason();

                        break;
                    case "3"://已认证
                        tvVerifyStatus.setSelected(true);
                        tvVerifyStatus.setText("已认证");
                        verifyStatus="3";

                        break;
                }
            }

        } else if ("91".equals(bean.getResultCd())) {
            // "91" is handled here as an expired login, so the user is sent to log in again rather
            // than shown the screen.
            ReLoginUtil.reLogin();
        }
    }

    /**
     * The progress dialog shown here is dismissed in onError or in handleResult, whatever the code.
     */
    private void updateMemberInfo(UpdateMemberInfoForPersonEntity entity) {
        // Shown before the request is subscribed so the user cannot start a second edit while this
        // one is pending.
        progressDialog.show();

        Subscription subscription = memberApi.updateMemberInfo(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tbMyData);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        handleResult(bean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * On success the whole profile is reloaded from the server rather than patching the single
     * changed view locally.
     */
    private void handleResult(ResultBean bean) {
        progressDialog.dismiss();
        if ("00".equals(bean.getResultCd())) {
            loadMemberInfo();
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * Offers camera or gallery in a bottom sheet; both routes end in onActivityResult, camera with
     * request code 51 and gallery with 50.
     */
    @OnClick(R2.id.rl_my_data_icon)
    void rlMyDataIconOnclick() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        // set contentView
        View view = View.inflate(MyDataActivity.this,
                R.layout.dialog_pick_photo, null);
        bottomSheetDialog.setContentView(view);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvPickPhoto = (TextView) view.findViewById(R.id.tv_pick_photo);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                checkCameraPermission();
                bottomSheetDialog.dismiss();
            }
        });

        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择照片
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 50 is matched in onActivityResult as the gallery branch.
                MyDataActivity.this.startActivityForResult(photoPickerIntent, 50);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    @OnClick(R2.id.rl_my_data_nickname)
    void rlMyDataNicknameOnclick() {
        // Input must be 1 to 12 characters and empty input is refused; the current nickname serves
        // as both hint and prefilled text.
        new MaterialDialog.Builder(MyDataActivity.this)
                .title("修改昵称")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 12)
                .negativeText("取消修改")
                .positiveText("确认修改")
                .input(tvMyDataNickname.getText().toString(),
                        tvMyDataNickname.getText().toString(), false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                                UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                                entity.setMemberName(input.toString());
                                entity.setMemberId(memberId);
                                updateMemberInfo(entity);

                            }
                        })
                .show();
    }

    /**
     * Same flow as the nickname dialog but for the slogan, allowing 1 to 25 characters.
     */
    @OnClick(R2.id.rl_my_data_slogan)
    void rlMyDataSloganOnclick() {
        new MaterialDialog.Builder(MyDataActivity.this)
                .title("修改个性签名")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 25)
                .negativeText("取消修改")
                .positiveText("确认修改")
                .input(tvMyDataSlogan.getText().toString(),
                        tvMyDataSlogan.getText().toString(), false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                                UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                                entity.setMemberId(memberId);
                                entity.setMemberSlogan(input.toString());
                                updateMemberInfo(entity);

                            }
                        })
                .show();
    }

    @OnClick(R2.id.rl_my_data_birthday)
    void rlMyDataBirthdayOnclick() {
        // The picker keeps whatever date it was built with or last set to, not the loaded
        // birthday.
        birthdayPicker.show();
    }

    @OnClick(R2.id.rl_my_data_gender)
    void rlMyDataGenderOnclick() {
        // The single-choice list starts on genderIndex, so it reflects the last loaded sex.
        new MaterialDialog.Builder(MyDataActivity.this)
                .title("性别")
                .items(R.array.sex)
                .itemsCallbackSingleChoice(genderIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                        // The chosen row index is sent as the sex string, for example the second
                        // row becomes "1"; returning true lets the dialog accept the choice.
                        entity.setSex(which+"");
                        entity.setMemberId(memberId);
                        updateMemberInfo(entity);
                        return true;
                    }
                })
                .positiveText("确定")
                .negativeText("取消").show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted with request code
        // 101 after the system prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 检查拍照权限
     */
    public void checkCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        // With the camera permission already granted the camera opens at once; otherwise the
        // rationale dialog asks first, using request code 101.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //有权限
            //开始拍照
            launchCamera();
        } else {
            //申请权限
            FragmentManager fm = getFragmentManager();
            // showAllowingStateLoss lets the dialog appear even if the activity state has already
            // been saved.
            RationaleDialogFragment rationaleDialogFragment =
                    RationaleDialogFragment.newInstance("确认", "取消", "请允许调用相机以便上传头像",
                            -1, 101, perms);
            rationaleDialogFragment.showAllowingStateLoss(fm, "RationaleDialogFragment");
        }
    }

    /**
     * The photo goes to cameraImagePath, which is fixed for the lifetime of this activity, so
     * every capture from one screen instance overwrites the same file.
     */
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(LCApplication.getCurrentContext(),
                    "com.fenvonia.learnclanmobilezhijiao.fileProvider", new File(cameraImagePath));
        } else {
            uri = Uri.fromFile(new File(cameraImagePath));
        }
        // With EXTRA_OUTPUT set, the full-size picture is written to that URI, and the result
        // branch for code 51 reads it from cameraImagePath instead of from the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 51);
    }


    /**
     * Only request code 101, the camera rationale request, is acted on here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 101:
                //启动相机
                launchCamera();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Routes three kinds of results: camera (51) and gallery (50) outputs go to the UCrop cropper,
     * the crop result goes to uploadAvatar, and a crop error is read from the Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stays empty if the gallery lookup fails, which skips the crop step below.
        String imagePath = "";

        // Every crop writes to the same cache file, so each new crop replaces the previous output.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg"));
        UCrop.Options options = new UCrop.Options();

        options.setCircleDimmedLayer(true);
        options.setToolbarColor(androidx.core.app.ActivityCompat.getColor(MyDataActivity.this, R.color.colorAccent));
        options.setStatusBarColor(androidx.core.app.ActivityCompat.getColor(MyDataActivity.this, R.color.colorPrimaryDark));
        options.setActiveWidgetColor(androidx.core.app.ActivityCompat.getColor(MyDataActivity.this, R.color.colorAccent));
        // Circular dim overlay, themed colours and full quality; together with the 1:1 ratio below
        // this produces a square avatar image.
        options.setCompressionQuality(100);


        // Any result other than RESULT_OK, such as a cancelled camera or picker, starts no crop.
        if (resultCode == RESULT_OK && requestCode != UCrop.REQUEST_CROP) {
            switch (requestCode) {
                case 51://拍照

                    // The camera result Intent is not used; the cropper reads the file written to
                    // cameraImagePath.
                    UCrop.of(Uri.parse("file://" + cameraImagePath), destinationUri)
                            .withOptions(options)
                            .withAspectRatio(1, 1)
                            .start(MyDataActivity.this);

                    break;

                case 50:
                // The label lets the code leave the try block early when the picked URI cannot be
                // turned into a file path.
                handle:
                    try {
                        // A null Intent or URI here throws, and the catch below only prints the
                        // stack trace, so nothing is cropped.
                        Uri uri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imagePath = "file://" + cursor.getString(columnIndex);
                            cursor.close();
                        } else {
                            if (uri.toString().contains("file://")) {
                                imagePath = "file://" + uri.toString().replace("file://", "");
                            } else {
                                // Any other URI without a cursor ends handling here with imagePath
                                // still empty.
                                break handle;
                            }
                        }

                        if (!TextUtils.isEmpty(imagePath)) {
                            UCrop.of(Uri.parse(imagePath), destinationUri)
                                    .withOptions(options)
                                    .withAspectRatio(1, 1)
                                    .start(MyDataActivity.this);
                        }

                    } catch (Exception e) {
                        // Query or parse failures are only logged, so the user sees no message and
                        // the avatar stays unchanged.
                        e.printStackTrace();
                    }

                    break;
            }
        }else if(resultCode == RESULT_OK&&requestCode==UCrop.REQUEST_CROP){
            // The cropped file's path is taken from UCrop's output URI and handed on for
            // compression and upload.
            String finalImgPath = UCrop.getOutput(data).getPath();
            uploadAvatar(finalImgPath);

        }else if(resultCode==UCrop.RESULT_ERROR){
            final Throwable cropError = UCrop.getError(data);
        }
    }

    /**
     * Compression runs on a new thread so the file work stays off the main thread; the upload
     * itself is subscribed on the io scheduler with results delivered on the main thread.
     */
    private void uploadAvatar(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Compressed file that becomes the body of the "upload" form part below.
                File compressFile = ImageUtil.compressImage(path, 200, 200, 200);

                // Multipart form with a fixed objectName field and the image as part "upload",
                // sent as personHead.jpg with type image/jpeg.
                MultipartBody upload = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "29")
                        .addFormDataPart("upload", "personHead.jpg",
                                RequestBody.create(MediaType.parse("image/jpeg"), compressFile))
                        .build();

                // Upload errors only show a toast; the progress dialog is not involved in this
                // step.
                Subscription subscription = memberApi.uploadFileLocal(upload)

                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UploadFileLocalBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showShortToast("上传头像出错啦，请稍后重试！");
                            }

                            @Override
                            public void onNext(UploadFileLocalBean bean) {
                                handleUpload(bean);
                            }

                            private void handleUpload(UploadFileLocalBean bean) {
                                // Success stores the returned URL and starts the second request,
                                // which saves that URL on the member profile.
                                if ("00".equals(bean.getResultCd())) {

                                    imageUrl = bean.getUrl();
                                    submitAvatarUpdate();
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                }
                            }
                        });
                // Added from the worker thread, after the request has been subscribed there.
                compositeSubscription.add(subscription);
            }
        }).start();
    }


    /**
     * Sends the uploaded URL as the member's image id, second step of the avatar change.
     */
    private void submitAvatarUpdate() {
        UpdateMemberInfoForPersonImgEntity entity = new UpdateMemberInfoForPersonImgEntity();
        entity.setMemberId(memberId);
        entity.setMemberImageId(imageUrl);

        // imageId takes the new URL before the server confirms, so the back-press event carries it
        // from this point on.
        imageId=imageUrl;
        updateMemberAvatar(entity);
    }

    /**
     * Unlike updateMemberInfo this does not show progressDialog or reload the profile; on success
     * it updates the avatar view and saved preference directly.
     */
    private void updateMemberAvatar(UpdateMemberInfoForPersonImgEntity entity) {

        Subscription subscription = memberApi.updateMemberInfoForPersonImg(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Dismissing a dialog that is not showing has no effect, so this is
                        // harmless when no other update is pending.
                        progressDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tbMyData);

                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        handleResult(bean);
                    }

                    // A private handler local to this subscriber, separate from the activity's
                    // handleResult, because success here redraws the avatar instead of reloading.
                    private void handleResult(ResultBean bean) {

                        if ("00".equals(bean.getResultCd())) {

                            progressDialog.dismiss();
                            SnackBarUtil.show(srlMyData, "头像上传成功！", R.color.colorAccent);

                            RequestOptions requestOptions=new RequestOptions();
                            requestOptions.placeholder(R.drawable.no_img).centerCrop();

                            // Loads the new avatar through the same 160-pixel-wide resize query
                            // and placeholder used when the profile loads.
                            Glide.with(MyDataActivity.this)
                                    .load(imageId+"?x-oss-process=image/resize,w_160")
                                    .apply(requestOptions)
                                    .into(civMyDataIcon);


                            // Saves the avatar under the USERIMG key so other screens reading that
                            // preference get the new image.
                            PreferencesUtils.putString(LCApplication.getCurrentContext(),
                                    "USERIMG", imageId);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * Posts the current avatar, nickname and slogan on the app event bus, but only when both the
     * avatar reference and the nickname are non-empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The nickname is read from the view, so it reflects the last successful load rather than
        // text typed in a cancelled dialog.
        if (!TextUtils.isEmpty(imageId)&&!TextUtils.isEmpty(tvMyDataNickname.getText().toString())){
            com.fenvonia.librarycommon.bus.EventBus
                    .getInstance()
                    .post(new com.fenvonia.librarycommon.event.PersonImgEvent
                            (imageId,tvMyDataNickname.getText().toString(), tvMyDataSlogan.getText().toString()));
        }

    }

    /**
     * The picker opens on today's date, taken once when it is built.
     */
    private void initBirthdayPicker(){
        Calendar calendar = Calendar.getInstance();
        // On a chosen date the label is updated at once, before the server answers, and an update
        // request is sent.
        birthdayPicker =
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        Calendar calendar = Calendar.getInstance();
                        // monthOfYear is 0-based as both DatePicker and Calendar use it, so
                        // picking March gives 2; hours and minutes keep the current time of day.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        tvMyDataBirthday.setText(TimeUtil.getShortTime(calendar.getTimeInMillis()));

                        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                        // Birthday is sent as the formatted short time string, not as the
                        // milliseconds value that the load parses.
                        entity.setBirthday(TimeUtil.getShortTime(calendar.getTimeInMillis()));
                        entity.setMemberId(memberId);
                        updateMemberInfo(entity);

                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * The selected flag set in handleMemberInfo decides whether a click does anything; statuses 1
     * and 3 do nothing here.
     */
    @OnClick(R2.id.rl_verify)
    public void onRlVerifyClicked() {
        // Before any profile has loaded, verifyStatus is still "0", so an unselected label leads
        // to the card type screen.
        if (!tvVerifyStatus.isSelected()){
            //未认证或已驳回
            switch (verifyStatus){

                // Unverified members go to the card type selection screen to start verification.
                case "0":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/identify/SelectCardTypeActivity")
                            .navigation();
                    break;
                // Rejected members go to the failure screen, which receives the stored reason
                // under the key "reason".
                case "2":
                    com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter
                            .launcher.ARouter.getInstance().build("/identify/VerifyFailActivity");
                    // When the server sent no reason the extra is left out, and the target screen
                    // gets no "reason" value.
                    if (rejectReason!=null){
                        postcard.withString("reason",rejectReason);
                    }
                    postcard.navigation();
                    break;
            }
        }
    }
}
