/*
 * Drives the exam flow on Robolectric: start builds an exam's detail, waits until its start button
 * shows the expected label, taps it, and builds the items screen from the intent it started. The
 * items are pages of a ViewPager whose last page is the answer sheet; taps on options are saved as
 * they happen, and the tests read the saved answers back through getExamItems. page here matches
 * the sheet by its fragment type, and each poll also moves the looper's clock. Tests that hand in
 * log in as m004, and the expected labels, scores and messages come from the server's seed.
 */
package com.fenvonia.modulehomework;

import static com.fenvonia.modulehomework.ClassHomeworkTest.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.AppTest;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.dialog.AnswerSheetDialog;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Exams of class c001: e001 (open, untimed, single, multiple and judge items, the single with two
 * served images), e003 (open, untimed, the same three types), e004 (open, 30 minutes) and e005
 * (ended, handed in by 张三, its first item with an analysis image). The tests that hand in use
 * 赵六 (m004), whose exams no other test looks at.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamAnswerTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /** The items screen the exam detail's start button opens. */
    private SubjectDetailActivity start(String examId, String button) {
        // The button label depends on the member's status for this exam, which loads
        // asynchronously; hence the wait on the label.
        HomeworkDetailsActivity detail = Robolectric.buildActivity(HomeworkDetailsActivity.class,
                new Intent(app, HomeworkDetailsActivity.class).putExtra("examId", examId)).setup().get();
        TextView start = detail.findViewById(R.id.tv_start_type);
        AppTest.waitUntil("exam", () -> button.contentEquals(start.getText()));
        AppTest.click(start);
        // The started activity appears only after the click's work completes, so the queue is
        // polled. Each poll pops one intent, so the one-element array keeps the popped intent for
        // use after the wait.
        Intent[] open = new Intent[1];
        AppTest.waitUntil("items", () -> (open[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SubjectDetailActivity.class.getName(), open[0].getComponent().getClassName());
        return Robolectric.buildActivity(SubjectDetailActivity.class, open[0]).setup().get();
    }

    private static View page(SubjectDetailActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_question_detail);
        // Going through later makes each poll step the clock by 200 ms, so delayed pager moves get
        // to run between checks.
        AppTest.waitUntil("page " + index, () -> later(pager.getCurrentItem() == index));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // && binds tighter than ||: a fragment matches either by its "currentPage" argument
            // or, for the last index only, by being the answer sheet fragment.
            if (f.getArguments() != null && f.getArguments().getInt("currentPage", -1) == index
                    || f instanceof AnswerSheetFragment && index == pager.getAdapter().getCount() - 1) {
                // Unlike the class homework helper, this returns without waiting for an option
                // adapter.
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static void tapOption(View page, int listId, int position) {
        RecyclerView options = page.findViewById(listId);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        // The click goes to the row's rl_item child, not the row view itself.
        AppTest.click(options.getLayoutManager().findViewByPosition(position).findViewById(R.id.rl_item));
    }

    @Test
    public void startAnswersEachTypeSavingIt_theAnswerSheetSubmitsAndClosesTheScreen() {
        AppTest.logIn("13800000004");
        SubjectDetailActivity exam = start("e001", "开始答题");
        tapOption(page(exam, 0), R.id.rv_singles_option, 0);
        View multiple = page(exam, 1);
        // Two options of the multiple item are tapped in reverse order; both stay selected.
        tapOption(multiple, R.id.rv_multiples_option, 1);
        tapOption(multiple, R.id.rv_multiples_option, 0);
        ((ViewPager) exam.findViewById(R.id.vp_question_detail)).setCurrentItem(2, false);
        AppTest.click(page(exam, 2).findViewById(R.id.rl_true));
        // Index 3, one past the three items, is the answer sheet.
        View sheet = page(exam, 3);
        // Submitting before all three saves are recorded would change the confirmation text
        // checked below.
        AppTest.waitUntil("all saved", () -> exam.getExamItems().get(0).getResultOptionNo() != null
                && exam.getExamItems().get(1).getResultOptionNo() != null && exam.getExamItems().get(2).getResultOptionNo() != null);
        AppTest.click(sheet.findViewById(R.id.tv_submit));
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("您已完成全部题目，确认现在提交吗？", ((TextView) quit.findViewById(R.id.tv_content)).getText().toString());
        // In this dialog tv_quit is the button that confirms handing in.
        AppTest.click(quit.findViewById(R.id.tv_quit));
        AppTest.waitUntil("handed in", exam::isFinishing);
        assertEquals("考核已提交", ShadowToast.getTextOfLatestToast());

        HomeworkDetailsActivity result = Robolectric.buildActivity(HomeworkDetailsActivity.class,
                new Intent(app, HomeworkDetailsActivity.class).putExtra("examId", "e001")).setup().get();
        // A fresh detail for e001 shows 100, so all three answers given above were marked right.
        AppTest.waitUntil("result", () -> "100".contentEquals(((TextView) result.findViewById(R.id.tv_result_number)).getText()));
    }

    @Test
    public void aResumedAnswerChangedAndThenChangedBackIsSavedAsChangedBack() {
        AppTest.logIn("13800000004");
        HomeworkApi api = HttpMethod.getInstance(app).create(HomeworkApi.class);
        // Saves A and AB through the API before opening, so the exam resumes with those answers
        // and its button reads the resume label.
        for (String[] answer : new String[][]{{"i031", "A"}, {"i032", "AB"}}) {
            AnswerExamItemV2Entity entity = new AnswerExamItemV2Entity();
            // Result ids join the exam id, member id and item id with underscores.
            entity.setExamItemResultId("e003_m004_" + answer[0]);
            entity.setOptionNo(answer[1]);
            // toBlocking().first() waits for each save to finish before the screen is opened.
            api.answerExamItem(entity).toBlocking().first();
        }
        SubjectDetailActivity exam = start("e003", "继续答题");
        ViewPager pager = exam.findViewById(R.id.vp_question_detail);
        // Selects the second option of the single item and adds a third option to the multiple,
        // expecting B and ABC to be saved.
        tapOption(page(exam, 0), R.id.rv_singles_option, 1);
        tapOption(page(exam, 1), R.id.rv_multiples_option, 2);
        // Returning to page 0 before the check that follows.
        pager.setCurrentItem(0, false);
        AppTest.waitUntil("changed", () -> "B".equals(exam.getExamItems().get(0).getResultOptionNo())
                && "ABC".equals(exam.getExamItems().get(1).getResultOptionNo()));
        // Tapping the first single option and the same multiple option again must bring the saved
        // answers back to A and AB.
        tapOption(page(exam, 0), R.id.rv_singles_option, 0);
        tapOption(page(exam, 1), R.id.rv_multiples_option, 2);
        // Leaves the multiple's page before checking the final saved answers.
        pager.setCurrentItem(2, false);
        AppTest.waitUntil("changed back", () -> later("A".equals(exam.getExamItems().get(0).getResultOptionNo())
                && "AB".equals(exam.getExamItems().get(1).getResultOptionNo())));
    }

    @Test
    public void anItemsImagesOpenInThePictureViewer() {
        AppTest.logIn("13800000001");
        View single = page(start("e001", "开始答题"), 0);
        ViewPager images = single.findViewById(R.id.vp_singles_image);
        // Layout creates the image pager's first page, which holds the picture to tap.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 500);
        AppTest.click(images.getChildAt(0).findViewById(R.id.iv_image));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PictureViewDialog);
        // The viewer's counter shows the first of the item's two images.
        assertEquals("1/2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page)).getText().toString());
    }

    @Test
    public void theReviewShowsAnswersAndAnalysis_itsImageOpensAndSavesToTheCameraFolder() {
        AppTest.logIn("13800000001");
        // e005 has ended, so its button opens a review instead of answering, and the first item
        // shows its analysis card.
        View single = page(start("e005", "查看解析"), 0);
        assertEquals(View.VISIBLE, single.findViewById(R.id.cv_analysis).getVisibility());
        AppTest.click(single.findViewById(R.id.iv_analysis));
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo instanceof PhotoViewsDialog);
        AppTest.click(photo.findViewById(R.id.tv_save));
        // One save must leave exactly one file in DCIM/Camera under the cache directory.
        File folder = new File(app.getCacheDir(), "DCIM/Camera");
        AppTest.waitUntil("saved", () -> "图片保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, folder.list().length);
    }

    @Test
    public void aTimedExamShowsItsSheetAndQuitTip_andIsHandedInWhenTheTimeIsUp() {
        AppTest.logIn("13800000004");
        SubjectDetailActivity exam = start("e004", "开始答题");
        // The sheet button opens the answer sheet as a dialog.
        AppTest.click(exam.findViewById(R.id.ll_answer_sheet));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AnswerSheetDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // In a timed exam, back asks before leaving; dismissing the dialog keeps the screen open.
        exam.onBackPressed();
        assertEquals("确认退出后答题自动保存，在截止时间前可以继续作答。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // 31 minutes passes the exam's 30-minute limit, so the countdown ends and the exam is
        // handed in on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("答题时间已截止，已自动提交考卷。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        AppTest.waitUntil("handed in", () -> "考核已提交".equals(ShadowToast.getTextOfLatestToast()));
    }
}
