/*
 * A plain VideoView subclass that adds no behaviour of its own. Its three constructors only
 * forward to VideoView, and the (Context, AttributeSet) one is the constructor that layout
 * inflation calls.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The teaching-file player's video surface: a VideoView that the screen drives with its own
 * controller (play/pause, seek bar and times).
 */
public class SimpleVideoView extends VideoView {

    public SimpleVideoView(Context context) {
        super(context);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
