/*
 * Sets up the toolbar, then requests one system notice's detail using the sysNoticeId extra. The
 * call runs on the io scheduler and returns on the main thread. There, code "00" fills the title,
 * time and text and posts two events on the shared EventBus. Code "91" calls
 * ReLoginUtil.reLogin(), any other code toasts the server's message, and a failure shows a
 * snackbar on the toolbar.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.MessageReadEvent;
import com.fenvonia.extra.event.UnreadSysNoticeEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;

/**
 * One system message (extra sysNoticeId), from its row or from a push: its name as the title, its
 * time and text. The server marks it read; the unread counts are asked again.
 */
public class SysNoticeActivity extends BaseActivity {

    private Toolbar tbSysNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_notice);
        tbSysNotice = findViewById(R.id.tb_sys_notice);
        setSupportActionBar(tbSysNotice);
        // The toolbar must be the support action bar before this call and before onNext later sets
        // its title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SelectSysNoticeDetailEntity entity = new SelectSysNoticeDetailEntity();
        // If the extra is absent, getStringExtra returns null, and the entity carries null as the
        // id.
        entity.setSysNoticeId(getIntent().getStringExtra("sysNoticeId"));
        Subscription subscription = HttpMethod.getInstance(this).create(NoticeApi.class).selectSysNoticeDetail(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSysNoticeDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbSysNotice);
                    }

                    @Override
                    public void onNext(SelectSysNoticeDetailBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            SelectSysNoticeListBean.DataBean notice = bean.getData();
                            getSupportActionBar().setTitle(notice.getNoticeName());
                            ((TextView) findViewById(R.id.tv_sys_notice_time)).setText(notice.getCreateTime());
                            ((TextView) findViewById(R.id.tv_sys_notice_content)).setText(notice.getNoticeContent());
                            // These events are posted only on "00" and only after the views are
                            // filled. They tell other listeners on the EventBus that a message was
                            // read.
                            EventBus.getInstance().post(new MessageReadEvent());
                            EventBus.getInstance().post(new UnreadSysNoticeEvent());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                });
        // Adding the subscription to compositeSubscription puts it in BaseActivity's shared
        // collection alongside the activity's other requests.
        compositeSubscription.add(subscription);
    }
}
