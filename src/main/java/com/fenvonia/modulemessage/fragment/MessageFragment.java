package com.fenvonia.modulemessage.fragment;

import a.h_2;
import a.i;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.MessageReadEvent;
import com.fenvonia.extra.event.VisibleFlag;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.api.NoticeApi;
import com.fenvonia.modulemessage.bean.CountNoticeBean;
import com.d.a.h;

/**
 * 消息界面
 */
public class MessageFragment extends Fragment {

    @BindView(R.id.tb_fragment_message)
    Toolbar tbFragmentMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_chat_num)
    TextView tvChatNum;
    @BindView(R.id.tv_notice_num)
    TextView tvNoticeNum;
    @BindView(R.id.fl_message_content)
    FrameLayout flMessageContent;

    private Fragment sysNoticeFragment;
    private Fragment chatFragment;
    private Fragment noticeFragment;

    private NoticeApi api;
    private CountNoticeBean countNotice;

    @Override
    public View onCreateView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, view);

        tbFragmentMessage.setTitle("消息");

        if (h().getBoolean("canBack", false)) {
            ((AppCompatActivity) l()).setSupportActionBar(tbFragmentMessage);
            ((AppCompatActivity) l()).getSupportActionBar().a(true);
        }

        api = HttpMethod.getInstance(l()).create(NoticeApi.class);

        if (countNotice == null) {
            loadCounts();
        } else {
            showCounts(countNotice);
        }

        tvMessage.setSelected(true);
        FragmentTransaction ft = n().a();
        if (sysNoticeFragment == null) {
            sysNoticeFragment = new SysNoticeFragment();
            ft.a(R.id.fl_message_content, sysNoticeFragment);
        }
        ft.c(sysNoticeFragment);
        ft.c();

        EventBus.getInstance().register(this);

        return view;
    }

    @OnClick(R.id.tv_message)
    public void onTvMessageClicked() {

        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setSelected(true);

        tvChat.setTextColor(l().getResources().getColor(R.color.colorText3));
        tvChat.setSelected(false);

        tvNotice.setTextColor(l().getResources().getColor(R.color.colorText3));
        tvNotice.setSelected(false);

        FragmentTransaction ft = n().a();

        if (sysNoticeFragment == null) {
            sysNoticeFragment = new SysNoticeFragment();
            ft.a(R.id.fl_message_content, sysNoticeFragment);
        }
        if (chatFragment != null) {
            ft.b(chatFragment);
        }
        if (noticeFragment != null) {
            ft.b(noticeFragment);
        }
        ft.c(sysNoticeFragment);

        ft.c();
    }

    @OnClick(R.id.tv_chat)
    public void onTvChatClicked() {

        tvMessage.setTextColor(l().getResources().getColor(R.color.colorText3));
        tvMessage.setSelected(false);

        tvChat.setTextColor(Color.WHITE);
        tvChat.setSelected(true);

        tvNotice.setTextColor(l().getResources().getColor(R.color.colorText3));
        tvNotice.setSelected(false);

        FragmentTransaction ft = n().a();

        if (chatFragment == null) {
            chatFragment = new ChatFragment();
            ft.a(R.id.fl_message_content, chatFragment);
        }
        if (sysNoticeFragment != null) {
            ft.b(sysNoticeFragment);
        }
        if (noticeFragment != null) {
            ft.b(noticeFragment);
        }
        ft.c(chatFragment);

        ft.c();
    }

    @OnClick(R.id.tv_notice)
    public void onTvNoticeClicked() {

        tvMessage.setTextColor(l().getResources().getColor(R.color.colorText3));
        tvMessage.setSelected(false);

        tvChat.setTextColor(l().getResources().getColor(R.color.colorText3));
        tvChat.setSelected(false);

        tvNotice.setTextColor(Color.WHITE);
        tvNotice.setSelected(true);

        FragmentTransaction ft = n().a();

        if (noticeFragment == null) {
            noticeFragment = new NoticeFragment();
            ft.a(R.id.fl_message_content, noticeFragment);
        }
        if (sysNoticeFragment != null) {
            ft.b(sysNoticeFragment);
        }
        if (chatFragment != null) {
            ft.b(chatFragment);
        }
        ft.c(noticeFragment);

        ft.c();
    }

    private void loadCounts() {

        i subscription =  api.countNotice(new Object())
                .b(a.g.a_2.a())
                .a(a.a.b.a_2.a())
                .b(new h_2() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 显示snackBar提示框
                        ThrowableUtil.showSnackBar(e, flMessageContent);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCounts((CountNoticeBean) o);
                    }

                    public void handleCounts(CountNoticeBean bean) {
                        if (bean != null) {
                            countNotice = bean;
                            showCounts(bean);
                        }
                    }
                });

        ((BaseActivity) l()).compositeSubscription.a(subscription);
    }

    private void showCounts(CountNoticeBean bean) {

        boolean unread = false;
        if (bean.getCountSysNotice() != null && !"0".equals(bean.getCountSysNotice())) {
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(bean.getCountSysNotice());
            if (Integer.parseInt(bean.getCountSysNotice()) > 99) {
                tvMessageNum.setText("99");
            }
            unread = true;
        } else {
            tvMessageNum.setVisibility(View.GONE);
        }

        if (bean.getCountDialog() != null && !"0".equals(bean.getCountDialog())) {
            tvChatNum.setVisibility(View.VISIBLE);
            tvChatNum.setText(bean.getCountDialog());
            if (Integer.parseInt(bean.getCountDialog()) > 99) {
                tvChatNum.setText("99");
            }
            unread = true;
        } else {
            tvChatNum.setVisibility(View.GONE);
        }

        if (bean.getCountNotice() != null && !"0".equals(bean.getCountNotice())) {
            tvNoticeNum.setVisibility(View.VISIBLE);
            tvNoticeNum.setText(bean.getCountNotice());
            if (Integer.parseInt(bean.getCountNotice()) > 99) {
                tvNoticeNum.setText("99");
            }
            unread = true;
        } else {
            tvNoticeNum.setVisibility(View.GONE);
        }

        EventBus.getInstance().post(new VisibleFlag(unread));
    }

    @Override
    public void f() {
        super.f();
        EventBus.getInstance().unregister(this);
    }

    @h
    public void messageRead(MessageReadEvent event) {
        loadCounts();
    }
}
