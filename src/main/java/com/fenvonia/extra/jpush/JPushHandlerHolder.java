/*
 * A main-looper Handler that turns messages into JPush alias and tag calls, using the current
 * context from LCApplication. Callers post a message whose what picks the call and whose obj
 * carries the value.
 */
package com.fenvonia.extra.jpush;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenvonia.extra.LCApplication;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands push settings to JPush: message 1001 carries the alias (the login id), 1002 the tag set.
 */
public class JPushHandlerHolder {

    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_SET_TAGS = 1002;

    /**
     * Bound to the main looper, so messages can be sent from any thread. For 1001, obj must be a
     * String, and for 1002 a Set<String>; anything else fails at the cast.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SET_ALIAS) {
                // msg.what is also passed to JPush as the operation's sequence number, so results
                // for aliases come back tagged 1001 and results for tags 1002.
                JPushInterface.setAlias(LCApplication.getCurrentContext(), msg.what, (String) msg.obj);
            } else if (msg.what == MSG_SET_TAGS) {
                JPushInterface.setTags(LCApplication.getCurrentContext(), msg.what, (Set<String>) msg.obj);
            }
        }
    };
}
