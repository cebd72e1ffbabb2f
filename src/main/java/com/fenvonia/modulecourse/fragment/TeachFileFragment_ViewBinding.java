/*
 * Connects the teaching-file layout to TeachFileFragment. It binds image, text, video, list, seek
 * bar and overlay views into the fragment's fields. It also routes clicks on the play icon and on
 * the left and right containers to the fragment's handlers. The constructor needs a root
 * containing every id; unbind, callable once, nulls all twenty-one fields and removes the three
 * listeners.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.SimpleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachFileFragment_ViewBinding implements Unbinder {
  private TeachFileFragment target;

  /**
   * Held only so unbind can detach the play listener; the same view is stored in target.ivPlay.
   */
  private View playView;

  private View leftView;

  private View rightView;

  /**
   * Every lookup throws, with the quoted description in its message, when the id is absent from
   * source or the view has another type, so a layout missing any of the twenty-one ids cannot be
   * bound. target is final so the anonymous listeners can reach it.
   */
  public TeachFileFragment_ViewBinding(final TeachFileFragment target, View source) {
    this.target = target;

    View view;
    target.ivTeachFile = Utils.findRequiredViewAsType(source, R.id.iv_teach_file, "field 'ivTeachFile'", ImageView.class);
    target.tvTeachFile = Utils.findRequiredViewAsType(source, R.id.tv_teach_file, "field 'tvTeachFile'", TextView.class);
    // The cast targets this module's SimpleVideoView, so it fails if the layout declares another
    // view class under this id.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", SimpleVideoView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rlFragmentTeachFile = Utils.findRequiredViewAsType(source, R.id.rl_fragment_teach_file, "field 'rlFragmentTeachFile'", RelativeLayout.class);
    target.civNote = Utils.findRequiredViewAsType(source, R.id.civ_note, "field 'civNote'", CircleImageView.class);
    // Fetched as a plain View so one reference can be cast into ivPlay, kept for unbind and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onIvPlayClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    // Debounced, so a rapid double tap on the play icon calls onIvPlayClicked once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPlayClicked();
      }
    });
    target.seekbarMediacontroller = Utils.findRequiredViewAsType(source, R.id.seekbar_mediacontroller, "field 'seekbarMediacontroller'", SeekBar.class);
    target.tvTimeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_time_current, "field 'tvTimeCurrent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMediacontroller = Utils.findRequiredViewAsType(source, R.id.ll_mediacontroller, "field 'llMediacontroller'", LinearLayout.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.tvVolumePercentage = Utils.findRequiredViewAsType(source, R.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.ivBright = Utils.findRequiredViewAsType(source, R.id.iv_bright, "field 'ivBright'", ImageView.class);
    target.tvBrightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBright = Utils.findRequiredViewAsType(source, R.id.rl_bright, "field 'rlBright'", RelativeLayout.class);
    // tvLeft and tvRight are bound only as fields; the clickable targets are the ll_left and
    // ll_right containers below.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Same pattern as the play icon: keep the raw view for unbind, cast it into llLeft, attach a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlRightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeachFileFragment target = this.target;
    // Reached on a second unbind because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachFile = null;
    target.tvTeachFile = null;
    target.videoView = null;
    target.rvQuestion = null;
    target.rlFragmentTeachFile = null;
    target.civNote = null;
    target.ivPlay = null;
    target.seekbarMediacontroller = null;
    target.tvTimeCurrent = null;
    target.tvTime = null;
    target.llMediacontroller = null;
    target.ivVolume = null;
    target.tvVolumePercentage = null;
    target.rlVolume = null;
    target.ivBright = null;
    target.tvBrightPercentage = null;
    target.rlBright = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llLeft = null;
    target.llRight = null;

    // The anonymous listeners capture the fragment, so detaching them keeps these views from
    // holding it after unbind.
    playView.setOnClickListener(null);
    playView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
