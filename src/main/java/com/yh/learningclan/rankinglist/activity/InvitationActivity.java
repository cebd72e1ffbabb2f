/*
 * Lets a member see their inviter, enter a code to record an inviter, and pass their own clanId on
 * through a share panel or a QR screen. onCreate fires two independent requests: selectMemberInfo
 * fills clanId, and getInviter decides whether the code entry block or the inviter's name and
 * phone is shown. The share and QR handlers both need clanId and, while it is null, request it
 * again instead of going on. Every reply is observed on the main thread, where "00" counts as
 * success and "91" calls ReLoginUtil.reLogin().
 */
package com.yh.learningclan.rankinglist.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.mob.MobSDK;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;
import com.yh.learningclan.rankinglist.api.RankingService;
import com.yh.learningclan.rankinglist.bean.GetInviterBean;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;

public class InvitationActivity extends BaseActivity {
    /**
     * Retrofit service made once in onCreate and used by all three request methods.
     */
    private RankingService api;
    /**
     * Filled only when selectMemberInfo replies "00". Until then it is null, and sharing or
     * opening the QR screen is refused and the member info is requested again.
     */
    private String clanId;

    @BindView(R2.id.et_invitation_code)
    EditText etInvitationCode;

    @BindView(R2.id.ll_invitation)
    LinearLayout llInvitation;

    @BindView(R2.id.ll_link_to_invite)
    LinearLayout llLinkToInvite;

    @BindView(R2.id.ll_qr_code_invitation)
    LinearLayout llQrCodeInvitation;

    @BindView(R2.id.rl_personnel)
    RelativeLayout rlPersonnel;

    @BindView(R2.id.tv_invitation)
    TextView tvInvitation;

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invitation);

        ButterKnife.bind(this);

        api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RankingService.class);

        // The two requests run at the same time and may reply in either order; neither reads the
        // other's result.
        loadClanId();
        loadInviterInfo();
    }

    private void loadInviterInfo() {
        Subscription subscription =
                api.getInviter(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Subscriber() {
                                    /**
                                     * Provides the Observer with a new item to observe.
                                     *
                                     * <p>The {@link Observable} may call this method 0 or more times.
                                     *
                                     * <p>The {@code Observable} will not call this method again after it calls
                                     * either {@link #onCompleted} or {@link #onError}.
                                     *
                                     * @param item the item emitted by the Observable
                                     */
                                    public void onNext(Object item) {
                                        handleInviterInfo((GetInviterBean) item);
                                    }

                                    public void handleInviterInfo(GetInviterBean getInviterBean) {
                                        // Only "00" and "91" are handled; any other code leaves
                                        // the screen unchanged.
                                        if ("00".equals(getInviterBean.getResultCd())) {
                                            // With a memberVo the entry block is hidden and the
                                            // inviter's name and phone shown; without one only the
                                            // entry block is made visible, leaving rlPersonnel as
                                            // the layout set it.
                                            if (getInviterBean.getMemberVo() != null) {
                                                llInvitation.setVisibility(View.GONE);
                                                rlPersonnel.setVisibility(View.VISIBLE);

                                                tvName.setText("姓名：" + getInviterBean.getMemberVo().getName());
                                                tvPhone.setText("手机：" + getInviterBean.getMemberVo().getLoginPhone());
                                            } else {
                                                llInvitation.setVisibility(View.VISIBLE);
                                            }
                                        } else if ("91".equals(getInviterBean.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        }
                                    }

                                    // Failures are ignored, so both blocks keep the visibility the
                                    // layout gave them.
                                    public void onError(Throwable e) {
                                    }

                                    public void onCompleted() {
                                    }
                                });

        // Registered with BaseActivity's compositeSubscription, as in loadClanId and
        // sendInvitation.
        compositeSubscription.add(subscription);
    }

    /**
     * Runs from onCreate and again from each click handler while clanId is null, so several
     * requests can be in flight; each "00" reply overwrites clanId.
     */
    private void loadClanId() {
        Subscription subscription =
                api.selectMemberInfo(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Subscriber() {
                                    /**
                                     * Provides the Observer with a new item to observe.
                                     *
                                     * <p>The {@link Observable} may call this method 0 or more times.
                                     *
                                     * <p>The {@code Observable} will not call this method again after it calls
                                     * either {@link #onCompleted} or {@link #onError}.
                                     *
                                     * @param item the item emitted by the Observable
                                     */
                                    public void onNext(Object item) {
                                        handleMemberInfo((SelectMemberInfoBean) item);
                                    }

                                    public void handleMemberInfo(SelectMemberInfoBean selectMemberInfoBean) {
                                        if ("00".equals(selectMemberInfoBean.getResultCd())) {
                                            // clanId is set only here and only on "00"; another
                                            // code leaves its earlier value.
                                            clanId = selectMemberInfoBean.getMemberInfo().getClanId();
                                        } else if ("91".equals(selectMemberInfoBean.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        }
                                    }

                                    // A failure leaves clanId null; the next share or QR click
                                    // shows a wait toast and asks again.
                                    public void onError(Throwable e) {
                                    }

                                    public void onCompleted() {
                                    }
                                });

        compositeSubscription.add(subscription);
    }

    /**
     * The parameter is the code typed by the user, not the clanId field; it goes to addInviter as
     * the clanId query parameter.
     */
    private void sendInvitation(String clanId) {
        Subscription subscription =
                api.addInviter(clanId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Subscriber() {
                                    /**
                                     * Provides the Observer with a new item to observe.
                                     *
                                     * <p>The {@link Observable} may call this method 0 or more times.
                                     *
                                     * <p>The {@code Observable} will not call this method again after it calls
                                     * either {@link #onCompleted} or {@link #onError}.
                                     *
                                     * @param item the item emitted by the Observable
                                     */
                                    public void onNext(Object item) {
                                        handleInvitationResult((ResultBean) item);
                                    }

                                    public void handleInvitationResult(ResultBean resultBean) {
                                        if ("00".equals(resultBean.getResultCd())) {
                                            // A success only shows a toast; this screen does not
                                            // reload the inviter block afterwards.
                                            ToastUtil.showShortToast("邀请成功");
                                        } else if ("91".equals(resultBean.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        } else {
                                            // Any other code shows the server's resultMsg as the
                                            // toast.
                                            ToastUtil.showShortToast(resultBean.getResultMsg());
                                        }
                                    }

                                    public void onError(Throwable e) {
                                        // Unlike the two load requests, a failure here is reported
                                        // to the user.
                                        ThrowableUtil.showToast(e);
                                    }

                                    public void onCompleted() {
                                    }
                                });

        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.ll_link_to_invite)
    public void onLlLinkToInviteClicked() {
        // clanId is null until selectMemberInfo succeeds; sharing then would put a null code into
        // the text, so the click only triggers another fetch.
        if (clanId == null) {
            ToastUtil.showShortToast("邀请码获取中，请稍后再试");
            loadClanId();
            return;
        }
        shareInvitation();
    }

    private void shareInvitation() {
        // Consent to the MobSDK privacy policy is reported before every share, ahead of building
        // the share panel.
        MobSDK.submitPolicyGrantResult(true);

        // The share text joins a fixed label with clanId, which the caller has checked to be
        // non-null; title, image and link are fixed.
        OnekeyShare oks = new OnekeyShare();

        //分享标题
        oks.setTitle("邀请您加入嘉定区食品安全课程");
        //邀请码
        oks.setText("邀请码：" + clanId);
        //图片
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));
        oks.setUrl("https://download.example/campus/downloadapp_MSA.html");
        //启动分享
        oks.show(this);
    }

    @OnClick(R2.id.ll_qr_code_invitation)
    public void onLlQrCodeInvitationClicked() {
        // Same guard as onLlLinkToInviteClicked: without a clanId the QR screen is not opened and
        // the fetch is retried.
        if (clanId == null) {
            ToastUtil.showShortToast("邀请码获取中，请稍后再试");
            loadClanId();
            return;
        }
        Intent intent = new Intent(this, QrCodeActivity.class);

        // QrCodeActivity receives whatever clanId holds right now, which is not null here.
        intent.putExtra("clanId", clanId);
        startActivity(intent);
    }

    @OnClick(R2.id.tv_invitation)
    public void onTvInvitationClicked() {
        // Input made only of spaces is refused; otherwise the text is sent as typed, without
        // trimming.
        if (!etInvitationCode.getText().toString().trim().isEmpty()) {
            sendInvitation(etInvitationCode.getText().toString());
        } else {
            ToastUtil.showShortToast("请输入邀请码");
        }
    }
}
