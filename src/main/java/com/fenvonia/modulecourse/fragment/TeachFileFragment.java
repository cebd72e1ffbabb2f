/*
 * onCreateView binds the views, wires the video, seek-bar and answer listeners, and then starts a
 * chain of requests. loadFiles fills files, loadLearningStates picks an index, and show(index)
 * points the video at that file and asks for its saved play time and questions. files, current and
 * resumeAt are shared by every step. files stays null until the first good reply, and until then
 * the play, change and save paths do nothing. All requests go through call, which needs a
 * BaseActivity host and delivers replies on the main thread.
 */
package com.fenvonia.modulecourse.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.LearningItemAdapter;
import com.fenvonia.modulecourse.api.CourseService;
import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.view.SimpleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The teaching-file player of one teaching item (argument teachingRefId): its files one at a time,
 * starting with the first the member has not learned to the end, each a video with play/pause, a
 * seek bar and times, and its questions below; previous/next change the file. Where the member
 * got is sent to the server on pause, at the end of a file, on changing the file and on leaving.
 */
public class TeachFileFragment extends Fragment {
    @BindView(R.id.iv_teach_file)
    ImageView ivTeachFile;
    @BindView(R.id.tv_teach_file)
    TextView tvTeachFile;
    @BindView(R.id.videoView)
    SimpleVideoView videoView;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.rl_fragment_teach_file)
    RelativeLayout rlFragmentTeachFile;
    @BindView(R.id.civ_note)
    CircleImageView civNote;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.seekbar_mediacontroller)
    SeekBar seekbarMediacontroller;
    @BindView(R.id.tv_time_current)
    TextView tvTimeCurrent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_mediacontroller)
    LinearLayout llMediacontroller;
    @BindView(R.id.iv_volume)
    ImageView ivVolume;
    @BindView(R.id.tv_volume_percentage)
    TextView tvVolumePercentage;
    @BindView(R.id.rl_volume)
    RelativeLayout rlVolume;
    @BindView(R.id.iv_bright)
    ImageView ivBright;
    @BindView(R.id.tv_bright_percentage)
    TextView tvBrightPercentage;
    @BindView(R.id.rl_bright)
    RelativeLayout rlBright;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Released in onDestroyView; the bound view fields must not be used after that.
     */
    private Unbinder unbinder;
    private CourseService courseService;
    private LearningItemAdapter questionAdapter;
    /**
     * Bound to the main looper so that ticker touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once from the arguments. It is null when there are none, and is then sent as null in
     * every request.
     */
    private String teachingRefId;
    /**
     * Null until selectTeachingRefForLearning returns "00" with a non-empty list. The guards in
     * saveProgress, onIvPlayClicked and change test it.
     */
    private List<SelectTeachingRefForLearningBean.TeachingRefItemListBean> files;
    /**
     * The index into files of the file on screen. It stays -1 until show runs, which keeps
     * saveProgress from sending anything before a file is chosen.
     */
    private int current = -1;
    /** Where the current file is to start once it is prepared (ms). */
    private int resumeAt;

    /** While playing, the seek bar and the current time follow the video every second. */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // videoView is checked for null because unbind clears the field. Once the video is
            // paused or finished, the ticker stops by not reposting itself.
            if (videoView != null && videoView.isPlaying()) {
                showPosition(videoView.getCurrentPosition());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static TeachFileFragment newInstance(Bundle args) {
        TeachFileFragment fragment = new TeachFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teach_file, container, false);
        unbinder = ButterKnife.bind(this, view);
        teachingRefId = getArguments() == null ? null : getArguments().getString("teachingRefId");
        courseService = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(CourseService.class);
        // Each option tapped in a question row goes to answer, which reports it and updates the
        // row.
        questionAdapter = new LearningItemAdapter(getActivity(), new LearningItemAdapter.OnAnswerListener() {
            @Override
            public void onAnswer(GetTeachingRefItemLearningInfoBean.LearningItemListBean item, String optionNo) {
                answer(item, optionNo);
            }
        });
        rvQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQuestion.setAdapter(questionAdapter);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // VideoView.getDuration gives -1 while the length is unknown, so the bar's maximum
                // is clamped to 0.
                seekbarMediacontroller.setMax(Math.max(videoView.getDuration(), 0));
                tvTime.setText(time(videoView.getDuration()));
                // The item-info reply in show also seeks to resumeAt. Whichever of that reply and
                // preparation comes last applies the saved place, so it holds in either order.
                videoView.seekTo(resumeAt);
                showPosition(resumeAt);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the button goes back to play and the bar fills to the full length.
                // The file is then saved as learned, with learningStatus "1" at its duration.
                ivPlay.setImageResource(R.drawable.teach_file_play);
                showPosition(videoView.getDuration());
                saveProgress(videoView.getDuration(), "1");
            }
        });
        seekbarMediacontroller.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs both for drags and for showPosition's setProgress, so the current-time text
                // always matches the bar.
                tvTimeCurrent.setText(time(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking waits until the finger lifts, so during a drag only the bar and the time
                // text move.
                videoView.seekTo(seekBar.getProgress());
            }
        });
        loadFiles();
        return view;
    }

    /**
     * Casts the host to BaseActivity, so the fragment must sit in one, and adding to its
     * compositeSubscription ties every request to that activity. Work runs on the io scheduler and
     * replies arrive on the main thread, where the Reply subclasses touch views.
     */
    private <T> void call(Observable<T> observable, final Subscriber<T> subscriber) {
        ((BaseActivity) getActivity()).compositeSubscription.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /** The teaching item's files, then the learning state of each to choose the first to show. */
    private void loadFiles() {
        SelectTeachingRefForLearningEntity entity = new SelectTeachingRefForLearningEntity();
        entity.setTeachingRefId(teachingRefId);
        call(courseService.selectTeachingRefForLearning(entity), new Reply<SelectTeachingRefForLearningBean>() {
            @Override
            public void onNext(SelectTeachingRefForLearningBean bean) {
                // Only a "00" reply with at least one file goes on. A "00" reply with an empty or
                // null list ends here silently and leaves files null.
                if ("00".equals(bean.getResultCd()) && bean.getTeachingRefItemList() != null && !bean.getTeachingRefItemList().isEmpty()) {
                    files = bean.getTeachingRefItemList();
                    loadLearningStates();
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else if (!"00".equals(bean.getResultCd())) {
                    SnackBarUtil.show(rvQuestion, bean.getResultMsg(), R.color.colorWarning);
                }
            }
        });
    }

    private void loadLearningStates() {
        GetTeachingRefAllItemLearningInfoEntity entity = new GetTeachingRefAllItemLearningInfoEntity();
        entity.setTeachingRefId(teachingRefId);
        // A failed request only reaches Reply.onError and shows a snackbar, so show is never
        // called and no file appears.
        call(courseService.getTeachingRefAllItemLearningInfo(entity), new Reply<GetTeachingRefAllItemLearningInfoBean>() {
            @Override
            public void onNext(GetTeachingRefAllItemLearningInfoBean bean) {
                // Falls back to the first file when the reply is not "00", has no list, or has
                // every state at "1".
                int first = 0;
                if ("00".equals(bean.getResultCd()) && bean.getItemLearningList() != null) {
                    for (GetTeachingRefAllItemLearningInfoBean.ItemLearningListBean state : bean.getItemLearningList()) {
                        // The first state in reply order that is not "1" wins. For example, states
                        // A "1", B "0", C "0" pick B's index, and an id that is not in files gives
                        // -1, which the max turns into 0.
                        if (!"1".equals(state.getLearningStatus())) {
                            first = Math.max(0, indexOf(state.getTeachingRefItemId()));
                            break;
                        }
                    }
                }
                show(first);
            }
        });
    }

    /**
     * A linear search by id that returns -1 when no file matches. Every file's id must be
     * non-null, because equals is called on it.
     */
    private int indexOf(String teachingRefItemId) {
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getTeachingRefItemId().equals(teachingRefItemId)) {
                return i;
            }
        }
        return -1;
    }

    /** Shows file i: its name, cover and video, its neighbours' names, then its questions. */
    private void show(int i) {
        // current changes first, and resumeAt goes back to 0. The new video then prepares at its
        // start until the item-info reply brings a saved place.
        current = i;
        resumeAt = 0;
        SelectTeachingRefForLearningBean.TeachingRefItemListBean file = files.get(i);
        tvTeachFile.setText(file.getItemName());
        // The cover comes back over the video for every file and stays until play is pressed.
        ivTeachFile.setVisibility(View.VISIBLE);
        // An empty or null imageUrl uses the local no_img_color picture. Otherwise Glide loads the
        // image, showing no_img as the placeholder meanwhile.
        if (TextUtils.isEmpty(file.getImageUrl())) {
            ivTeachFile.setImageResource(R.drawable.no_img_color);
        } else {
            Glide.with(this).load(file.getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.no_img).centerCrop()).into(ivTeachFile);
        }
        ivPlay.setImageResource(R.drawable.teach_file_play);
        seekbarMediacontroller.setProgress(0);
        tvTimeCurrent.setText(time(0));
        tvTime.setText(time(0));
        // Setting the path starts preparation. The bar length and the total time stay at 00:00
        // until onPrepared sets them.
        videoView.setVideoPath(file.getFileUrl());
        // INVISIBLE keeps each side's space in the layout. For example, with three files and i 0,
        // the left side hides and the right shows the second file's name; with i 2 it is the
        // reverse.
        llLeft.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
        tvLeft.setText(i > 0 ? files.get(i - 1).getItemName() : "");
        llRight.setVisibility(i < files.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        tvRight.setText(i < files.size() - 1 ? files.get(i + 1).getItemName() : "");
        // The previous file's questions are cleared while this file's questions arrive.
        questionAdapter.setData(null);
        GetTeachingRefItemLearningInfoEntity entity = new GetTeachingRefItemLearningInfoEntity();
        entity.setTeachingRefId(teachingRefId);
        entity.setTeachingRefItemId(file.getTeachingRefItemId());
        call(courseService.getTeachingRefItemLearningInfo(entity), new Reply<GetTeachingRefItemLearningInfoBean>() {
            @Override
            public void onNext(GetTeachingRefItemLearningInfoBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // playTime is read as milliseconds, and empty or null means 0. For example,
                    // "65000" puts the bar at 01:05.
                    resumeAt = TextUtils.isEmpty(bean.getPlayTime()) ? 0 : Integer.parseInt(bean.getPlayTime());
                    videoView.seekTo(resumeAt);
                    showPosition(resumeAt);
                    // Questions appear only with a "00" reply; any other code except "91" leaves
                    // the list empty.
                    questionAdapter.setData(bean.getLearningItemList());
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
    }

    /**
     * The question item is updated in place with the chosen option, the right-or-wrong flag and
     * the right answer, and then the whole list is redrawn.
     */
    private void answer(final GetTeachingRefItemLearningInfoBean.LearningItemListBean item, final String optionNo) {
        AnswerLearningItemEntity entity = new AnswerLearningItemEntity();
        entity.setLearningItemId(item.getLearningItemId());
        entity.setAnswer(optionNo);
        call(courseService.answerLearningItem(entity), new Reply<AnswerLearningItemBean>() {
            @Override
            public void onNext(AnswerLearningItemBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    item.setAnswer(optionNo, bean.getIsRight(), bean.getRightAnswer());
                    questionAdapter.notifyDataSetChanged();
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    SnackBarUtil.show(rvQuestion, bean.getResultMsg(), R.color.colorWarning);
                }
            }
        });
    }

    /** Sends how far the member got in the current file; learningStatus "1" once at its end. */
    private void saveProgress(int playTime, String learningStatus) {
        if (files == null || current < 0) {
            return;
        }
        UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
        entity.setTeachingRefId(teachingRefId);
        entity.setTeachingRefItemId(files.get(current).getTeachingRefItemId());
        // Clamped, so a negative position from the player is sent as "0".
        entity.setPlayTime(String.valueOf(Math.max(playTime, 0)));
        entity.setLearningStatus(learningStatus);
        call(courseService.updateTeachingRefLearning(entity), new Reply<UpdateTeachingRefLearningBean>() {
            @Override
            public void onNext(UpdateTeachingRefLearningBean bean) {
                // Any reply code other than "91" is ignored, and a failed save only shows a
                // snackbar.
                if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
    }

    /**
     * setProgress also fires onProgressChanged when the value changes, and that listener writes
     * the same text again.
     */
    private void showPosition(int position) {
        seekbarMediacontroller.setProgress(position);
        tvTimeCurrent.setText(time(position));
    }

    /**
     * Formats whole minutes and seconds and drops the leftover milliseconds, so 65999 ms is 65 s
     * and shows as 01:05. Minutes do not wrap into hours, so 3600000 ms shows 60:00. A negative
     * input shows 00:00.
     */
    private static String time(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Pauses, keeping the place, when playing; else starts (from where the member left off). */
    public void onIvPlayClicked() {
        if (files == null) {
            return;
        }
        if (videoView.isPlaying()) {
            pause();
        } else {
            // Starting hides the cover and plays from wherever the video stands, which is the
            // saved place sought earlier. It then swaps to the pause icon and posts ticker at
            // once, so the bar updates without waiting a second.
            ivTeachFile.setVisibility(View.GONE);
            videoView.start();
            ivPlay.setImageResource(R.drawable.teach_file_pause);
            handler.post(ticker);
        }
    }

    /**
     * Stops ticker before saving and then sends the current position with learningStatus "0", so a
     * pause never marks a file as learned.
     */
    private void pause() {
        videoView.pause();
        handler.removeCallbacks(ticker);
        ivPlay.setImageResource(R.drawable.teach_file_play);
        saveProgress(videoView.getCurrentPosition(), "0");
    }

    /**
     * change ignores an index out of range, so at the first file this does nothing, and
     * onLlRightClicked does nothing at the last.
     */
    public void onLlLeftClicked() {
        change(current - 1);
    }

    public void onLlRightClicked() {
        change(current + 1);
    }

    /**
     * Order matters here. pause saves the old file's place while current still points at it, and
     * only after that does show move current to i.
     */
    private void change(int i) {
        if (files == null || i < 0 || i >= files.size()) {
            return;
        }
        if (videoView.isPlaying()) {
            pause();
        }
        // Stopping playback releases the old video before show sets the new path.
        videoView.stopPlayback();
        show(i);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while playing pauses and so saves the place. A paused or finished
        // video has already been saved.
        if (videoView.isPlaying()) {
            pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ticker is removed before the views are unbound, so no queued tick runs against cleared
        // fields.
        handler.removeCallbacks(ticker);
        unbinder.unbind();
    }

    /** A request's answer: errors show as a snackbar. */
    private abstract class Reply<T> extends Subscriber<T> {
        /**
         * Completion needs no action; the subclasses supply only onNext.
         */
        @Override
        public void onCompleted() {
        }

        /**
         * Every request shares this handler, so any failed request ends as a snackbar anchored on
         * rvQuestion, with no retry.
         */
        @Override
        public void onError(Throwable e) {
            ThrowableUtil.showSnackBar(e, rvQuestion);
        }
    }
}
