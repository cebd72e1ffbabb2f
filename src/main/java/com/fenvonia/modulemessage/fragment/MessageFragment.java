package com.fenvonia.modulemessage.fragment;

import rx.Subscriber;
import rx.Subscription;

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
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.squareup.otto.Subscribe;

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

        if (getArguments().getBoolean("canBack", false)) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(tbFragmentMessage);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        api = HttpMethod.getInstance(getActivity()).create(NoticeApi.class);

        if (countNotice == null) {
            loadCounts();
        } else {
            showCounts(countNotice);
        }

        tvMessage.setSelected(true);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (sysNoticeFragment == null) {
            sysNoticeFragment = new SysNoticeFragment();
            ft.add(R.id.fl_message_content, sysNoticeFragment);
        }
        ft.show(sysNoticeFragment);
        ft.commit();

        EventBus.getInstance().register(this);

        return view;
    }

    @OnClick(R.id.tv_message)
    public void onTvMessageClicked() {

        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setSelected(true);

        tvChat.setTextColor(getActivity().getResources().getColor(R.color.colorText3));
        tvChat.setSelected(false);

        tvNotice.setTextColor(getActivity().getResources().getColor(R.color.colorText3));
        tvNotice.setSelected(false);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (sysNoticeFragment == null) {
            sysNoticeFragment = new SysNoticeFragment();
            ft.add(R.id.fl_message_content, sysNoticeFragment);
        }
        if (chatFragment != null) {
            ft.hide(chatFragment);
        }
        if (noticeFragment != null) {
            ft.hide(noticeFragment);
        }
        ft.show(sysNoticeFragment);

        ft.commit();
    }

    @OnClick(R.id.tv_chat)
    public void onTvChatClicked() {

        tvMessage.setTextColor(getActivity().getResources().getColor(R.color.colorText3));
        tvMessage.setSelected(false);

        tvChat.setTextColor(Color.WHITE);
        tvChat.setSelected(true);

        tvNotice.setTextColor(getActivity().getResources().getColor(R.color.colorText3));
        tvNotice.setSelected(false);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (chatFragment == null) {
            chatFragment = new ChatFragment();
            ft.add(R.id.fl_message_content, chatFragment);
        }
        if (sysNoticeFragment != null) {
            ft.hide(sysNoticeFragment);
        }
        if (noticeFragment != null) {
            ft.hide(noticeFragment);
        }
        ft.show(chatFragment);

        ft.commit();
    }

    @OnClick(R.id.tv_notice)
    public void onTvNoticeClicked() {

        tvMessage.setTextColor(getActivity().getResources().getColor(R.color.colorText3));
        tvMessage.setSelected(false);

        tvChat.setTextColor(getActivity().getResources().getColor(R.color.colorText3));
        tvChat.setSelected(false);

        tvNotice.setTextColor(Color.WHITE);
        tvNotice.setSelected(true);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (noticeFragment == null) {
            noticeFragment = new NoticeFragment();
            ft.add(R.id.fl_message_content, noticeFragment);
        }
        if (sysNoticeFragment != null) {
            ft.hide(sysNoticeFragment);
        }
        if (chatFragment != null) {
            ft.hide(chatFragment);
        }
        ft.show(noticeFragment);

        ft.commit();
    }

    private void loadCounts() {

        Subscription subscription =  api.countNotice(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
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

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }

    @Subscribe
    public void messageRead(MessageReadEvent event) {
        loadCounts();
    }
}
