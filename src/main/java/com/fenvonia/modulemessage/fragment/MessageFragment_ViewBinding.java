/*
 * Connects the message fragment to its layout. It assigns the toolbar, three tab labels, three
 * count labels and the content frame to the fragment's fields, and sends clicks on the message,
 * chat and notice labels to the fragment's handler methods. Each clickable view is also kept in
 * this binding, so unbind can detach its listener after clearing the fragment's fields.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held apart from target.tvMessage because unbind nulls the fragment field before it removes the
   * listener.
   */
  private View tvMessageView;

  private View tvChatView;

  private View tvNoticeView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast for the field, stored here and
    // given its listener.
    View view;
    target.tbFragmentMessage = Utils.findRequiredViewAsType(source, R.id.tb_fragment_message, "field 'tbFragmentMessage'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onTvMessageClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap calls onTvMessageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onTvChatClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onTvNoticeClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNoticeClicked();
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.tvChatNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_num, "field 'tvChatNum'", TextView.class);
    target.tvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tvNoticeNum'", TextView.class);
    target.flMessageContent = Utils.findRequiredViewAsType(source, R.id.fl_message_content, "field 'flMessageContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared here on the first call, so a second call throws.
    this.target = null;

    target.tbFragmentMessage = null;
    target.tvMessage = null;
    target.tvChat = null;
    target.tvNotice = null;
    target.tvMessageNum = null;
    target.tvChatNum = null;
    target.tvNoticeNum = null;
    target.flMessageContent = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment, which they
    // capture as target.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
  }
}
