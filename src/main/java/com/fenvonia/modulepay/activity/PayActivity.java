/*
 * Runs the purchase screen for a paid class. onCreate shows the name, product, price and image
 * passed in the Intent, and the pay button starts a two-step request chain. First joinPremiumClass
 * is called with the class id. On result "00", the product id it returns is used to create an
 * order with Alipay or WeChat Pay, depending on whether ivAlipay is selected. The Alipay order
 * string is paid through PayTask on a separate thread, whose result returns via messageHandler;
 * the WeChat order fields are sent as a PayReq.
 */
package com.fenvonia.modulepay.activity;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulepay.R;
import com.fenvonia.modulepay.api.OrderApi;
import com.fenvonia.modulepay.alipay.PayResult;
import com.fenvonia.modulepay.bean.CreateOrderResponseBean;
import com.fenvonia.modulepay.bean.CreateWxOrderResponseBean;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends BaseActivity {

    /**
     * Read from the launching Intent in onCreate; any missing extra stays null.
     */
    private String className;
    private String price;
    private String productId;
    private String imageId;
    private String productName;
    private String classId;
    /**
     * Created in onCreate; every order request in this class goes through it.
     */
    private OrderApi apiService;
    /**
     * Assigned only when a WeChat order returns "00"; null until then.
     */
    private IWXAPI wxApi;
    @BindView(R.id.tb_pay)
    Toolbar tbPay;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_payV2)
    TextView tvPayV2;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_protocol_selector)
    TextView tvProtocolSelector;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there; the
     * Alipay pay thread sends its result here because toasts and startActivity belong on the main
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; it is the code the Alipay pay thread uses, with msg.obj
            // holding the Map returned by payV2.
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(LCApplication.getCurrentContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        // Opens OrderCompleteActivity only on the success status; this activity is
                        // not finished and stays underneath.
                        Intent intent = new Intent(PayActivity.this, OrderCompleteActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(LCApplication.getCurrentContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(OrderApi.class);
        tbPay.setTitle("付费购买");
        setSupportActionBar(tbPay);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra gives null, so the price labels below would read "¥null".
        className = getIntent().getStringExtra("className");
        price = getIntent().getStringExtra("price");
        productId = getIntent().getStringExtra("productId");
        imageId = getIntent().getStringExtra("imageId");
        productName = getIntent().getStringExtra("name");
        classId = getIntent().getStringExtra("classId");
        tvPrice.setText("¥" + price);
        tvPrice2.setText("¥" + price);
        tvPrice3.setText("¥" + price);
        tvClassName.setText(className);
        tvProductName.setText(productName);
        // TextUtils.isEmpty covers both null and "", so no image request is made without a URL.
        if (!TextUtils.isEmpty(imageId)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.no_img).centerCrop();
            // The placeholder shows while the image loads, and centerCrop fills the view.
            Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_560").apply(requestOptions).into(ivProduct);
        }
        // Defaults are Alipay chosen and the agreement ticked. The selected state of these views
        // is the only record of the choice; onTvPayV2Clicked reads ivAlipay and
        // tvProtocolSelector.
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);
        rlWxpay.setSelected(false);
        ivWxpay.setSelected(false);
        llProtocol.setSelected(true);
        tvProtocolSelector.setSelected(true);
    }

    @OnClick(R.id.tv_payV2)
    public void onTvPayV2Clicked() {
        // Payment proceeds only while the agreement selector is selected; otherwise a snackbar on
        // llPay asks the user to accept the agreement first.
        if (tvProtocolSelector.isSelected()) {
            // Disabled to block repeat taps while the join request runs; every result path of that
            // request re-enables it, before any order is created.
            tvPayV2.setEnabled(false);
            // Any state other than ivAlipay selected takes the WeChat branch.
            if (ivAlipay.isSelected()) {
                // String.valueOf leaves a String unchanged but turns a null classId into the text
                // "null". The request runs on the io scheduler and its callbacks run on the main
                // thread.
                Subscription subscription = apiService.joinPremiumClass(String.valueOf(classId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        tvPayV2.setEnabled(true);
                        ThrowableUtil.showSnackBar(throwable, tbPay);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives Object, so the response is cast here; any
                        // other type would throw ClassCastException.
                        onJoinResult((JoinPremiumClassBean) o);
                    }

                    public void onJoinResult(JoinPremiumClassBean joinPremiumClassBean) {
                        tvPayV2.setEnabled(true);
                        // "00" starts the Alipay order with the product id from this response, not
                        // the productId extra; "91" sends the user to log in again; any other code
                        // shows the server's message.
                        if ("00".equals(joinPremiumClassBean.getResultCd())) {
                            startAlipayPay(joinPremiumClassBean.getProduct().getProductId());
                        } else if ("91".equals(joinPremiumClassBean.getResultCd())) {
                            //跳转到登录界面重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvPayV2, joinPremiumClassBean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
                // Added to compositeSubscription inherited from BaseActivity, so the request is
                // tracked with the activity's other subscriptions.
                compositeSubscription.add(subscription);
            } else {
                // Same join flow as the Alipay branch; only the "00" case differs, calling
                // startWxPay.
                Subscription subscription = apiService.joinPremiumClass(String.valueOf(classId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        tvPayV2.setEnabled(true);
                        ThrowableUtil.showSnackBar(throwable, tbPay);
                    }

                    @Override
                    public void onNext(Object o) {
                        onJoinResult((JoinPremiumClassBean) o);
                    }

                    public void onJoinResult(JoinPremiumClassBean joinPremiumClassBean) {
                        tvPayV2.setEnabled(true);
                        if ("00".equals(joinPremiumClassBean.getResultCd())) {
                            startWxPay(joinPremiumClassBean.getProduct().getProductId());
                        } else if ("91".equals(joinPremiumClassBean.getResultCd())) {
                            //跳转到登录界面重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvPayV2, joinPremiumClassBean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
                compositeSubscription.add(subscription);
            }
        } else {
            SnackBarUtil.show(llPay, "请先阅读并同意《用户协议》", R.color.colorWarning);
        }
    }

    private void startAlipayPay(String productId) {
        // Creates an Alipay order for the product with fixed arguments "10" and "0"; the WeChat
        // path passes "1" as its last argument instead.
        Subscription subscription = apiService.createOrder(productId, "10", "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ThrowableUtil.showSnackBar(throwable, tbPay);
            }

            @Override
            public void onNext(Object o) {
                onCreateOrderResult((CreateOrderResponseBean) o);
            }

            public void onCreateOrderResult(CreateOrderResponseBean createOrderResponseBean) {
                // With "00" but a null result no payment starts, and codes other than "00" and
                // "91" take no action.
                if ("00".equals(createOrderResponseBean.getResultCd())) {
                    if (createOrderResponseBean.getResult() != null) {
                        final String orderInfo = createOrderResponseBean.getResult();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the payment flow returns, so it runs on this
                                // new thread; true asks the SDK to show its loading indicator.
                                PayTask alipay = new PayTask(PayActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("msp", result.toString());

                                // The result Map reaches messageHandler as msg.obj under what = 1,
                                // the only case handleMessage acts on.
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                messageHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                } else if ("91".equals(createOrderResponseBean.getResultCd())) {
                    //跳转到登录界面重新登录
                    ReLoginUtil.reLogin();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private void startWxPay(String productId) {
        // The response carries the signed fields the WeChat request needs and is cast from Object,
        // as in the other observers.
        Subscription subscription = apiService.createWxOrder(productId, "10", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ThrowableUtil.showSnackBar(throwable, tbPay);
            }

            @Override
            public void onNext(Object o) {
                onCreateWxOrderResult((CreateWxOrderResponseBean) o);
            }

            public void onCreateWxOrderResult(CreateWxOrderResponseBean createWxOrderResponseBean) {
                if ("00".equals(createWxOrderResponseBean.getResultCd())) {
                    // The IWXAPI is created and registered each time an order succeeds and is kept
                    // in wxApi.
                    wxApi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID");
                    wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq wxPayReq = new PayReq();
                    // Every request field except packageValue and extData comes from the server
                    // result; a null getResult() with code "00" would throw NullPointerException
                    // here.
                    wxPayReq.appId = createWxOrderResponseBean.getResult().getAppid();
                    wxPayReq.partnerId = createWxOrderResponseBean.getResult().getPartnerid();
                    // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app
                    // payments.
                    wxPayReq.packageValue = "Sign=WXPay";
                    wxPayReq.prepayId = createWxOrderResponseBean.getResult().getPrepayid();
                    wxPayReq.nonceStr = createWxOrderResponseBean.getResult().getNoncestr();
                    wxPayReq.timeStamp = createWxOrderResponseBean.getResult().getTimestamp();
                    wxPayReq.sign = createWxOrderResponseBean.getResult().getSign();
                    wxPayReq.extData = "app data";
                    // sendReq hands the request to the WeChat app; nothing in this method waits
                    // for the payment outcome.
                    wxApi.sendReq(wxPayReq);
                } else if ("91".equals(createWxOrderResponseBean.getResultCd())) {
                    //跳转到登录界面重新登录
                    ReLoginUtil.reLogin();
                } else {
                    SnackBarUtil.show(tvPayV2, createWxOrderResponseBean.getResultMsg(), R.color.colorWarning);
                }

            }
        });
        compositeSubscription.add(subscription);
    }

    @OnClick(R.id.rl_alipay)
    public void onRlAlipayClicked() {
        // Layout and icon are selected together so the highlight matches the ivAlipay check in
        // onTvPayV2Clicked; choosing one method always deselects the other.
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);
        rlWxpay.setSelected(false);
        ivWxpay.setSelected(false);
    }

    @OnClick(R.id.rl_wxpay)
    public void onRlWxpayClicked() {
        rlWxpay.setSelected(true);
        ivWxpay.setSelected(true);
        rlAlipay.setSelected(false);
        ivAlipay.setSelected(false);
    }

    @OnClick(R.id.tv_protocol)
    public void onTvProtocolClicked() {
        // Only shows the agreement text; viewing it does not change the selector state.
        Intent intent1 = new Intent(PayActivity.this, ProtocolActivity.class);
        startActivity(intent1);
    }

    @OnClick(R.id.ll_protocol)
    public void onLlProtocolClicked() {
        // Toggles both views together; tvProtocolSelector is the one onTvPayV2Clicked checks.
        if (tvProtocolSelector.isSelected()) {
            llProtocol.setSelected(false);
            tvProtocolSelector.setSelected(false);
        } else {
            llProtocol.setSelected(true);
            tvProtocolSelector.setSelected(true);
        }
    }
}
