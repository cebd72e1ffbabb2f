/*
 * Drives the class homework screens end to end under Robolectric, against the seeded server used
 * through AppTest. The path runs from the class detail tile through the homework list and detail
 * to the question pager. Robolectric only records started activities, so openList and openRow take
 * each intent from the shadow application, check its target and build that activity by hand. The
 * static helpers wait for a pager page, lay out its option list by hand and move the looper clock
 * on. The tests cover answering every item type with a camera picture, an ended homework's graded
 * view, the sliding answer panel and replies that arrive after a page is left.
 */
package com.fenvonia.modulehomework;

import static com.fenvonia.moduleresource.ResourceFragmentTest.rowText;
import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.AppTest;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulehomework.activity.QuestionDetailActivity;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.view.FractionView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Class homework of class c001: the seed's "homeworks" h001 (open: single, multiple, judge and text
 * items; 张三 hands it in, 赵六 leaves it open) and h002 (ended, handed in by 张三 with one right
 * answer of two).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassHomeworkTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /** The class's homework list as the class detail's tile 03 opens it. */
    /** The fourth member's first homework, opened at its fourth item (the text item). */
    private QuestionDetailActivity openTextItem() {
        // Logs in as the fourth member, whose copy of this homework has every item unanswered, as
        // the four listed items in the hand-in test show.
        AppTest.logIn("13800000004");
        HomeworkDetailActivity detail = openRow(openList(), R.id.rv_class_detail_homework, 0, HomeworkDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_answer_question);
        // The detail's item list fills asynchronously, and row 3 can only be tapped once all four
        // rows exist.
        AppTest.waitUntil("items", () -> items.getAdapter().getItemCount() == 4);
        return openRow(detail, R.id.rv_answer_question, 3, QuestionDetailActivity.class);
    }

    private HomeworkInClassActivity openList() {
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent(app, ClassDetailActivity.class).putExtra("classId", "c001")).setup().get();
        AppTest.click(detail.findViewById(R.id.rl_cd_03));
        // Clicking the tile only records the intent; the list activity is built from that intent
        // below.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeworkInClassActivity.class.getName(), open.getComponent().getClassName());
        HomeworkInClassActivity list = Robolectric.buildActivity(HomeworkInClassActivity.class, open).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_class_detail_homework);
        // Waits until the list's request has filled three rows.
        AppTest.waitUntil("homework", () -> rv.getAdapter().getItemCount() == 3);
        return list;
    }

    private <T extends FragmentActivity> T openRow(FragmentActivity from, int listId, int position, Class<T> type) {
        // tapRow clicks the row at position; the intent it starts is taken and checked before the
        // target activity is built from it.
        tapRow(from.findViewById(listId), position);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(type, open).setup().get();
    }

    /** The view of the question page at index, once its item has loaded. */
    static View page(FragmentActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_question_detail);
        // Waits first for the pager to show the page, since a tap or a menu item may still be
        // moving it.
        AppTest.waitUntil("page " + index, () -> pager.getCurrentItem() == index);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a "currentPage" argument give -1, so they never match a page
            // index.
            if (f.getArguments() != null && f.getArguments().getInt("currentPage", -1) == index) {
                // A page with an option list is ready once that list has an adapter; a page
                // without one, such as the text item, only needs a view.
                AppTest.waitUntil("item " + index, () -> f.getView() != null && (f.getView().findViewById(R.id.rv_homework_item_option) == null
                        || ((RecyclerView) f.getView().findViewById(R.id.rv_homework_item_option)).getAdapter() != null));
                return f.getView();
            }
        }
        // Reached when no fragment in the manager holds that page.
        throw new AssertionError("no page " + index);
    }

    static View option(View page, int position) {
        RecyclerView options = page.findViewById(R.id.rv_homework_item_option);
        // The list is measured and laid out by hand at 1000 by 2000, so findViewByPosition finds
        // row views without a real window.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        return options.getLayoutManager().findViewByPosition(position);
    }

    static void tapOption(View page, int position) {
        AppTest.click(option(page, position));
    }

    /** The condition, after the looper's clock has moved on (the screens close a second after a submit). */
    static boolean later(boolean condition) {
        // The argument is evaluated before the clock moves, so inside waitUntil the 200 ms only
        // show up in the next poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return condition;
    }

    /** A finger's down, move or up on the view, at the view's own coordinates. */
    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and no modifier keys are set; the event is recycled
        // once dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void writePicture(Uri to) {
        // the provider's "cache" path is the app's cache folder
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(app.getCacheDir(), to.getLastPathSegment()))) {
            // A few bytes are enough, since the fragment uploads the file without reading its
            // content.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (java.io.IOException e) {
            // Turns a failed write into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void tile03ListsTheClassesHomework_answeringEachItemTypeThenSubmitting() {
        AppTest.logIn("13800000001");
        HomeworkInClassActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rv_class_detail_homework);
        assertEquals("食品安全法规第一次作业", rowText(rv, 0, R.id.tv_homework_name));
        // The first, still open homework shows no status, while the second shows the handed-in
        // label.
        assertEquals(View.GONE, rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_status).getVisibility());
        assertEquals("已提交", rowText(rv, 1, R.id.tv_status));

        HomeworkDetailActivity detail = openRow(list, R.id.rv_class_detail_homework, 0, HomeworkDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_answer_question);
        AppTest.waitUntil("items", () -> items.getAdapter().getItemCount() == 4);
        assertEquals("科目：食品安全法规", ((TextView) detail.findViewById(R.id.tv_homework_detail_subject)).getText().toString());
        // With items still unanswered, the hand-in menu item leaves the detail open.
        shadowOf(detail).clickMenuItem(R.id.submit_answer);
        assertTrue(!detail.isFinishing());

        QuestionDetailActivity questions = openRow(detail, R.id.rv_answer_question, 0, QuestionDetailActivity.class);
        View single = page(questions, 0);
        // Tapping an option's image opens the photo dialog instead of choosing the option, so the
        // dialog is dismissed before the option itself is tapped.
        AppTest.click(option(single, 0).findViewById(R.id.iv_single_option_img));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
        ShadowDialog.getLatestDialog().dismiss();
        tapOption(single, 0);
        View multiple = page(questions, 1);
        // Two options are ticked on the multiple-choice page, in reverse order.
        tapOption(multiple, 1);
        tapOption(multiple, 0);
        // The next menu item moves the pager, and page then waits for it to arrive at index 2.
        shadowOf(questions).clickMenuItem(R.id.question_next);
        tapOption(page(questions, 2), 0);
        View text = page(questions, 3);
        AppTest.click(text.findViewById(R.id.iv_common_question_submit_take_picture));
        // The camera intent carries the provider uri to write to, and writePicture fills it as a
        // camera would.
        Intent camera = shadowOf(questions).getNextStartedActivity();
        writePicture(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A null result intent makes the fragment upload its cameraFile.
        shadowOf(questions).receiveResult(camera, Activity.RESULT_OK, null);
        TextView tip = text.findViewById(R.id.tv_common_question_take_picture_tip);
        AppTest.waitUntil("uploaded", () -> "已上传1张图片".contentEquals(tip.getText()));
        ((EditText) text.findViewById(R.id.et_common_question_submit_content)).setText("高温消毒");
        AppTest.click(text.findViewById(R.id.tv_common_question_submit));
        // Once the last of the four items is answered, the submit ends in the hand-in
        // confirmation, whose positive button hands the homework in.
        AppTest.waitUntil("all answered", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screens close a second after the hand-in, so later keeps advancing the clock until
        // the activity finishes.
        AppTest.waitUntil("handed in", () -> later(questions.isFinishing()));

        // A freshly built list reloads from the server, which now reports the first homework as
        // handed in.
        HomeworkInClassActivity again = openList();
        assertEquals("已提交", rowText(again.findViewById(R.id.rv_class_detail_homework), 0, R.id.tv_status));
    }

    @Test
    public void anEndedHomeworkShowsItsGradedItemsAndScore_andAnItemsAnswerAndAnalysis() {
        AppTest.logIn("13800000001");
        // Row 1 is the ended homework, handed in with one right answer of two.
        HomeworkDetailActivity detail = openRow(openList(), R.id.rv_class_detail_homework, 1, HomeworkDetailActivity.class);
        RecyclerView graded = detail.findViewById(R.id.rv_homework_detail_question);
        AppTest.waitUntil("graded", () -> graded.getAdapter().getItemCount() == 2);
        // One right answer out of two gives 50.
        assertEquals(50, ((FractionView) detail.findViewById(R.id.fv_fraction)).getProgress());
        // Opens graded row 1, so the pager starts at page 1, the judge item.
        QuestionDetailActivity questions = openRow(detail, R.id.rv_homework_detail_question, 1, QuestionDetailActivity.class);
        View judge = page(questions, 1);
        AppTest.waitUntil("analysis", () -> judge.findViewById(R.id.tv_homework_item_analysis).getVisibility() == View.VISIBLE);
        assertEquals("正确答案：B\n过期原料不得使用。", ((TextView) judge.findViewById(R.id.tv_homework_item_analysis)).getText().toString());
    }

    @Test
    public void theTextItemsAnswerPanelFollowsTheFingerAndSnapsToItsStates() {
        QuestionDetailActivity questions = openTextItem();
        SlidingUpLayout layout = page(questions, 3).findViewById(R.id.supl_common_question);
        // The layout's children are taken by index: child 1 is the handle and child 2 the answer
        // panel.
        View handle = layout.getChildAt(1);
        View panel = layout.getChildAt(2);
        // anchored at 0.6: in 414 px of content the 8 px handle is at 162, the panel at 170
        int anchored = panel.getTop();
        assertEquals(170, anchored);

        // the panel itself dragged 40 px down moves 40 px, the handle with it; let go, it goes back
        touch(layout, MotionEvent.ACTION_DOWN, 4, anchored + 4);
        touch(layout, MotionEvent.ACTION_MOVE, 4, anchored + 44);
        assertEquals(anchored + 40, panel.getTop());
        assertEquals(anchored + 40, handle.getBottom());
        touch(layout, MotionEvent.ACTION_UP, 4, anchored + 44);
        assertEquals(anchored, panel.getTop());

        // the handle let go at 60, nearer the top than the anchor, expands the panel
        touch(layout, MotionEvent.ACTION_DOWN, 160, anchored - 4);
        touch(layout, MotionEvent.ACTION_MOVE, 160, 64);
        touch(layout, MotionEvent.ACTION_UP, 160, 64);
        // When expanded, the handle sits at the top and the panel starts right under its 8 px.
        assertEquals(0, handle.getTop());
        assertEquals(8, panel.getTop());

        // a state or anchor set from code moves the panel there
        layout.setState(SlidingUpLayout.State.ANCHORED);
        // setState and setAnchorPointer move the panel through the main looper, so the looper is
        // idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(anchored, panel.getTop());
        layout.setAnchorPointer(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        // An anchor of 0.5 puts the panel 41 px lower than the anchor of 0.6 did.
        assertEquals(211, panel.getTop());
    }

    @Test
    public void submittingWithItemsLeftListsThemAndATapOpensOne() {
        QuestionDetailActivity questions = openTextItem();
        page(questions, 3);
        shadowOf(questions).clickMenuItem(R.id.submit_answer);
        // The fourth member has answered nothing, so the dialog of items left lists all four.
        MaterialDialog left = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, left.getItems().size());
        assertEquals("第2题", left.getItems().get(1).toString());
        // The dialog's list is laid out by hand so that its row 1 exists to click; that row opens
        // page 1.
        left.getRecyclerView().measure(0, 0);
        left.getRecyclerView().layout(0, 0, 1000, 1000);
        left.getRecyclerView().getChildAt(1).performClick();
        page(questions, 1);

        // the text item shown again and left before it has loaded: its late reply crashes nothing
        rx.schedulers.TestScheduler requests = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> requests);
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // An exception thrown on the main thread fails the test instead of passing unnoticed.
        main.setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        try {
            ViewPager pager = questions.findViewById(R.id.vp_question_detail);
            // Showing page 3 starts its item request, and going back to page 1 leaves it before
            // triggerActions lets the reply through.
            pager.setCurrentItem(3, false);
            pager.setCurrentItem(1, false);
            requests.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();

            // the text item answered and left before the answer's reply: the reply still counts it
            pager.setCurrentItem(3, false);
            requests.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            View text = page(questions, 3);
            ((EditText) text.findViewById(R.id.et_common_question_submit_content)).setText("高温消毒");
            AppTest.click(text.findViewById(R.id.tv_common_question_submit));
            // Leaving right after the click, while the answer request is still held, means its
            // reply arrives after the page has been left.
            pager.setCurrentItem(1, false);
            requests.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores the io scheduler and the uncaught handler even when an assertion fails.
            rx.plugins.RxJavaHooks.reset();
            main.setUncaughtExceptionHandler(before);
        }
        shadowOf(questions).clickMenuItem(R.id.submit_answer);
        // Only three items left shows that the late answer reply was still counted.
        assertEquals(3, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
    }
}
