/*
 * Shows the details of one class, identified by the "classId" intent extra, and fetches them
 * through ClassService with RxJava. Network work runs on the io scheduler and results arrive on
 * the main thread. loadClassDetail uses the reply's result status to choose between the feature
 * grid and a payment panel, fills the header from the product and class pool data, and may show a
 * renewal row with the premium expiry. requestJoinPremium fetches the premium product and stores
 * its price, id, image and name in fields that openPayPage later bundles for the payment route.
 * Grid cells open course, notice, homework, vote and member screens, each given the same classId.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.api.ClassService;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;

public class ClassDetailActivity extends BaseActivity {
    @BindView(R.id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_student_count)
    TextView tvStudentCount;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.ll_class_detail_message)
    LinearLayout llClassDetailMessage;
    @BindView(R.id.iv_cd_01)
    ImageView ivCd01;
    @BindView(R.id.tv_cd_01)
    TextView tvCd01;
    @BindView(R.id.rl_cd_01)
    RelativeLayout rlCd01;
    @BindView(R.id.iv_cd_02)
    ImageView ivCd02;
    @BindView(R.id.tv_cd_02)
    TextView tvCd02;
    @BindView(R.id.rl_cd_02)
    RelativeLayout rlCd02;
    @BindView(R.id.iv_cd_03)
    ImageView ivCd03;
    @BindView(R.id.tv_cd_03)
    TextView tvCd03;
    @BindView(R.id.rl_cd_03)
    RelativeLayout rlCd03;
    @BindView(R.id.iv_cd_06)
    ImageView ivCd06;
    @BindView(R.id.tv_cd_06)
    TextView tvCd06;
    @BindView(R.id.rl_cd_06)
    RelativeLayout rlCd06;
    @BindView(R.id.iv_cd_13)
    ImageView ivCd13;
    @BindView(R.id.tv_cd_13)
    TextView tvCd13;
    @BindView(R.id.rl_cd_13)
    RelativeLayout rlCd13;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.gl_cd)
    GridLayout glCd;
    @BindView(R.id.ll_renewals)
    LinearLayout llRenewals;
    @BindView(R.id.tv_renewals)
    TextView tvRenewals;
    /**
     * Created in onCreate before the first load; both request methods call it, so neither may run
     * before onCreate has reached that point.
     */
    ClassService classService;
    /**
     * Read once in onCreate and passed to every request and navigation; getStringExtra leaves it
     * null when the extra is absent.
     */
    private String classId;
    /**
     * Written by the product image, then the class pool image, or by a join-premium reply; the
     * last write is what openPayPage sends.
     */
    private String imageId = "";
    /**
     * Set by result status "1" or by a successful join-premium reply; while it is null or empty,
     * openPayPage does nothing.
     */
    private String price;
    private String productId;
    private String productName;
    /**
     * Set only from class pool data, so it stays null when a reply has none; it is forwarded to
     * the pay page.
     */
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        ButterKnife.bind(this);

        // Placeholder title shown until a reply with class pool data replaces it with the class
        // name.
        tbClassDetail.setTitle("班级详情");
        setSupportActionBar(tbClassDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        classId = getIntent().getStringExtra("classId");
        // Must be assigned before loadClassDetail, which uses it at once.
        classService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(ClassService.class);
        loadClassDetail();
    }

    /**
     * Requests the class detail and rebuilds the visible panels from the reply; called on create
     * and again on every new intent.
     */
    private void loadClassDetail() {
        SelectClassDetailEntity entity = new SelectClassDetailEntity();
        entity.setClassId(classId);
        // The group type is always sent as "0" from this screen.
        entity.setGroupType("0");
        Subscription subscription = classService.selectClassDetail(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectClassDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show a snackbar on the toolbar; every
                        // view keeps its previous state.
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onNext(SelectClassDetailBean bean) {
                        // Only result code "00" updates the screen; "91" sends the user to log in
                        // again; any other code leaves the screen untouched.
                        if ("00".equals(bean.getResultCd())) {
                            // the result status decides whether the class features or the payment panel is shown
                            switch (bean.getResultStatus()) {
                                // Status "0": the feature grid is usable and the payment panel is
                                // hidden.
                                case "0":
                                    glCd.setVisibility(View.VISIBLE);
                                    rlPay.setVisibility(View.GONE);
                                    break;
                                // Status "1": features stay usable, but the message asks for
                                // payment and the price is kept for openPayPage. For example, a
                                // product price of "30" is shown as "30元".
                                case "1":
                                    glCd.setVisibility(View.VISIBLE);
                                    rlPay.setVisibility(View.GONE);
                                    tvMessage.setText("您的试用期即将到期，请及时支付");
                                    price = bean.getProduct().getPrice();
                                    tvPrice.setText(bean.getProduct().getPrice() + "元");
                                    break;
                                // Status "2": the grid is hidden and the payment panel shown, and
                                // the premium product is fetched without opening the pay page. The
                                // return skips all header filling below, so the image and name
                                // come only from that second request.
                                case "2":
                                    glCd.setVisibility(View.GONE);
                                    rlPay.setVisibility(View.VISIBLE);
                                    tvMessage.setText("该班级已收费，请及时支付");
                                    requestJoinPremium(false);
                                    return;
                                // Any other status keeps the layout's own visibility and continues
                                // to the header filling.
                                default:

                                    break;
                            }

                            // Product data fills the image, name and product id that openPayPage
                            // later forwards.
                            if (bean.getProduct() != null) {
                                if (!TextUtils.isEmpty(bean.getProduct().getImageId())) {
                                    imageId = bean.getProduct().getImageId();
                                    RequestOptions requestOptions = new RequestOptions();
                                    requestOptions.placeholder(R.drawable.no_img).centerCrop();
                                    // The appended query asks for a copy resized to width 1440;
                                    // no_img shows while loading, and no_img_color replaces it
                                    // when there is no image id.
                                    Glide.with(LCApplication.getCurrentContext())
                                            .load(bean.getProduct().getImageId() + "?x-oss-process=image/resize,w_1440")
                                            .apply(requestOptions)
                                            .into(ivImg);
                                } else {
                                    ivImg.setImageResource(R.drawable.no_img_color);
                                }
                                productName = bean.getProduct().getName();
                                tvProductName.setText(bean.getProduct().getName());
                                productId = bean.getProduct().getProductId();
                            }
                            // Runs after the product block, so a class pool image replaces the
                            // product image on screen and in imageId.
                            if (bean.getClassPooldata() != null) {
                                if (!TextUtils.isEmpty(bean.getClassPooldata().getImageId())) {
                                    imageId = bean.getClassPooldata().getImageId();
                                    RequestOptions requestOptions = new RequestOptions();
                                    requestOptions.placeholder(R.drawable.no_img).centerCrop();
                                    Glide.with(LCApplication.getCurrentContext())
                                            .load(bean.getClassPooldata().getImageId() + "?x-oss-process=image/resize,w_1440")
                                            .apply(requestOptions)
                                            .into(ivImg);
                                } else {
                                    ivImg.setImageResource(R.drawable.no_img_color);
                                }
                                // These three header texts are made visible here and removed in
                                // the else branch when pool data is absent.
                                tvSchoolName.setVisibility(View.VISIBLE);
                                tvStudentCount.setVisibility(View.VISIBLE);
                                tvClassCode.setVisibility(View.VISIBLE);

                                tvSchoolName.setText(bean.getClassPooldata().getSchoolName());
                                tvStudentCount.setText("人数:" + bean.getClassPooldata().getStudentCount());
                                tvClassCode.setText("编号:" + bean.getClassPooldata().getClassCode());
                                className = bean.getClassPooldata().getClassName();
                                tbClassDetail.setTitle(className);

                                // The renewal row needs isOpen "2" or "3", a product, and a
                                // premium time. The time is parsed as a long and formatted by
                                // TimeUtil.getShortTime. If the first test passes but the premium
                                // time is missing, the row keeps its previous visibility.
                                if (bean.getClassPooldata().getIsOpen() != null && bean.getProduct() != null
                                        && ("2".equals(bean.getClassPooldata().getIsOpen())
                                        || "3".equals(bean.getClassPooldata().getIsOpen()))) {
                                    if (bean.getClassPrivilegeBase() != null && bean.getClassPrivilegeBase().getPremiumTime() != null) {
                                        llRenewals.setVisibility(View.VISIBLE);
                                        tvRenewals.setText("班级使用权限" +
                                                TimeUtil.getShortTime(
                                                        Long.parseLong(bean.getClassPrivilegeBase().getPremiumTime()))
                                                + "到期");
                                    }
                                } else {
                                    llRenewals.setVisibility(View.GONE);
                                }

                                //根据店铺是否查询的到判断是否下架
                                if ("2".equals(bean.getClassPooldata().getIsOpen()) && bean.getClassPrivilegeBase() == null && bean.getProduct() == null) {
                                    glCd.setVisibility(View.GONE);
                                    rlPay.setVisibility(View.VISIBLE);
                                    tvMessage.setText("该商品已下架");
                                    llBottom.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // Without class pool data, the header texts are removed from the
                                // layout instead of showing stale or empty values.
                                tvSchoolName.setVisibility(View.GONE);
                                tvStudentCount.setVisibility(View.GONE);
                                tvClassCode.setVisibility(View.GONE);
                            }


                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Registered with the base activity's compositeSubscription together with the other
        // requests of this screen.
        compositeSubscription.add(subscription);
    }

    /**
     * The pay button fetches the premium product first and opens the pay page only after that
     * reply succeeds.
     */
    @OnClick(R.id.tv_next)
    public void onTvNextClicked() {
        requestJoinPremium(true);
    }

    /**
     * Tapping the renewal row takes the same path as the pay button.
     */
    @OnClick(R.id.ll_renewals)
    public void onLlRenewalsClicked() {
        requestJoinPremium(true);
    }

    /**
     * Fetches the premium product for this class; pay true also opens the pay page on success.
     * String.valueOf on a null classId yields the text "null".
     */
    private void requestJoinPremium(boolean pay) {
        Subscription subscription = classService.joinPremiumClass(String.valueOf(classId))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JoinPremiumClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onNext(JoinPremiumClassBean joinPremiumClassBean) {
                        if ("00".equals(joinPremiumClassBean.getResultCd())) {
                            // A successful reply overwrites all four fields, replacing whatever
                            // loadClassDetail stored, so the pay page always gets these values.
                            price = joinPremiumClassBean.getProduct().getPrice();
                            productId = joinPremiumClassBean.getProduct().getProductId();
                            imageId = joinPremiumClassBean.getProduct().getImageId();
                            productName = joinPremiumClassBean.getProduct().getName();

                            tvPrice.setText(price);

                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.placeholder(R.drawable.no_img).centerCrop();
                            Glide.with(LCApplication.getCurrentContext())
                                    .load(imageId + "?x-oss-process=image/resize,w_1440")
                                    .apply(requestOptions)
                                    .into(ivImg);

                            tvProductName.setText(productName);

                            //支付
                            if (pay) {
                                openPayPage();
                            }

                        } else if ("91".equals(joinPremiumClassBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Other result codes show the server's message in a warning-coloured
                            // snackbar.
                            SnackBarUtil.show(tbClassDetail, joinPremiumClassBean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Does nothing while price is null or empty. Otherwise it bundles six values and navigates to
     * "/pay/PayActivity" with request code 1, so the pay screen starts for a result.
     */
    private void openPayPage() {
        if (price == null || TextUtils.isEmpty(price)) {
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("className", className);
            bundle.putString("price", price);
            bundle.putString("productId", productId);
            bundle.putString("imageId", imageId);
            bundle.putString("name", productName);
            bundle.putString("classId", classId);
            ARouter.getInstance()
                    .build("/pay/PayActivity")
                    .with(bundle)
                    .navigation(this, 1);
        }
    }

    /**
     * Each feature cell opens a screen scoped by classId and depends on classId having been read
     * in onCreate.
     */
    @OnClick(R.id.rl_cd_01)
    public void onRlCd01Clicked() {
        ARouter.getInstance()
                .build("/course/CourseInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R.id.rl_cd_02)
    public void onRlCd02Clicked() {
        // The notice screen receives classId both as "classId" and as "groupId".
        ARouter.getInstance()
                .build("/message/NoticeActivity")//通知公告
                .withString("classId", classId)
                .withString("groupId", classId)
                .navigation();
    }

    @OnClick(R.id.rl_cd_03)
    public void onRlCd03Clicked() {
        ARouter.getInstance()
                .build("/homework/HomeworkInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R.id.rl_cd_06)
    public void onRlCd06Clicked() {
        // Vote and member screens are started with explicit intents to activities in this package
        // rather than through a route.
        Intent intent = new Intent(this, VoteActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    @OnClick(R.id.rl_cd_13)
    public void onRlCd13Clicked() {
        Intent intent = new Intent(this, PeopleInClassActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    /**
     * Reloads with the classId field read in onCreate; extras in the new intent are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadClassDetail();
    }
}
