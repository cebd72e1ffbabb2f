/*
 * Plays one teaching item's files in TeachFileActivity, opened through its ARouter route. The test
 * drives the video shadow by hand: it sets the duration, fires the prepared and completion
 * listeners, and seeks through the seek bar. It also answers a question, moves to the next file
 * and back, and checks that position and answers are restored. open builds the activity and waits
 * until both the file title and the question count match, and text reads views from the activity
 * it stored.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.view.SimpleVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class TeachFileActivityTest {

    /**
     * Set by open and read by text, so text always reads the latest built player.
     */
    private TeachFileActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The player as a lesson row opens it; waits for its file's questions. */
    private RecyclerView open(Intent intent, String file, int questions) {
        activity = Robolectric.buildActivity(TeachFileActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_question);
        // Both conditions are checked because the file title can appear before its questions
        // finish loading.
        AppTest.waitUntil(file, () -> file.equals(text(R.id.tv_teach_file)) && list.getAdapter().getItemCount() == questions);
        return list;
    }

    @Test
    public void playsTheFilesOfATeachingItem_gradesAnswers_keepsProgress_previousAndNext() {
        Application app = ApplicationProvider.getApplicationContext();
        AppTest.logIn("13800000004");
        // Navigating by route yields the intent ARouter would start, which the test then uses to
        // build the activity.
        ARouter.getInstance().build("/course/TeachFileActivity").withString("teachingRefId", "r001")
                .withString("teachingNo", "1").withString("planName", "食品安全法总则").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        RecyclerView questions = open(intent, "食品安全法总则（上）", 2);
        assertEquals("第1课时：食品安全法总则", activity.getSupportActionBar().getTitle().toString());
        // The first file has no previous one, so the left control is INVISIBLE and the right one
        // names the next file.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_left).getVisibility());
        assertEquals("食品安全法总则（下）", text(R.id.tv_right));

        SimpleVideoView video = activity.findViewById(R.id.videoView);
        ShadowVideoView player = shadowOf(video);
        assertEquals("http://127.0.0.1:8080/files/teaching/ri801.mp4", player.getVideoPath());
        // The Robolectric video shadow never prepares by itself, so the test sets a 90000 ms
        // duration and fires onPrepared; 90 s shows as 01:30.
        player.setDuration(90000);
        player.getOnPreparedListener().onPrepared(null);
        assertEquals("01:30", text(R.id.tv_time));
        AppTest.click(activity.findViewById(R.id.iv_play));
        assertTrue(video.isPlaying());
        SeekBar seekBar = activity.findViewById(R.id.seekbar_mediacontroller);
        // setProgress alone does not seek; the stop-tracking callback seeks to 30000 ms, shown as
        // 00:30.
        seekBar.setProgress(30000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(30000, video.getCurrentPosition());
        assertEquals("00:30", text(R.id.tv_time_current));
        AppTest.click(activity.findViewById(R.id.iv_play));
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());

        // Picks the second option of the first question, and the grading reports it wrong with A
        // as the answer.
        AppTest.click(((ViewGroup) questions.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_options)).getChildAt(1));
        TextView result = questions.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_result);
        AppTest.waitUntil("graded", () -> "回答错误，正确答案：A".contentEquals(result.getText()));

        player.getOnCompletionListener().onCompletion(null); // learned to the end
        AppTest.click(activity.findViewById(R.id.ll_right));
        AppTest.waitUntil("next file", () -> "食品安全法总则（下）".equals(text(R.id.tv_teach_file)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_left).getVisibility());

        open(intent, "食品安全法总则（下）", 1); // starts with the file not yet learned
        AppTest.click(activity.findViewById(R.id.ll_left));
        questions = activity.findViewById(R.id.rv_question);
        // A fresh local copy lets the lambda capture a variable that is never reassigned.
        RecyclerView first = questions;
        // Returning to the first file restores its completed position of 90000 ms, shown as 01:30,
        // along with its two questions.
        AppTest.waitUntil("previous file", () -> "01:30".equals(text(R.id.tv_time_current)) && first.getAdapter().getItemCount() == 2);
        assertEquals(90000, ((SimpleVideoView) activity.findViewById(R.id.videoView)).getCurrentPosition()); // prepared or not, it resumes there
        assertEquals("回答错误，正确答案：A", ((TextView) questions.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_result)).getText().toString());
    }
}
