/*
 * Hosts five pages in a ViewPager, a bottom menu of five tabs that select them, and a right-side
 * drawer that shows one of two filter fragments. onCreate binds the views, builds the pages with
 * initViewPager and picks the start page from the "from" or "type" intent extra. It then runs the
 * update check and the notification reminder, and registers with the event bus, which onDestroy
 * unregisters. Bus events open or close the drawer, show or hide badge views, and jump to the
 * homework page. A page-change listener keeps the highlighted tab in step with the visible page.
 */
package com.fenvonia.modulemain;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.EnabledFlag;
import com.fenvonia.extra.event.TurnToHomeworkEvent;
import com.fenvonia.extra.event.CloseDrawerEvent;
import com.fenvonia.extra.event.OpenCourseFilterEvent;
import com.fenvonia.extra.event.OpenHomeworkFilterEvent;
import com.fenvonia.extra.event.ActiveFlag;
import com.fenvonia.extra.event.MineClickEvent;
import com.fenvonia.extra.util.NotificationSettingUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.fenvonia.modulemain.fragment.CourseFilterFragment;
import com.fenvonia.modulemain.fragment.HomeworkFilterFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.tv_homework_num)
    TextView tvHomeworkNum;
    @BindView(R.id.rl_homework)
    RelativeLayout rlHomework;
    @BindView(R.id.tv_resource)
    TextView tvResource;
    @BindView(R.id.tv_resource_num)
    TextView tvResourceNum;
    @BindView(R.id.rl_resource)
    RelativeLayout rlResource;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_mine_num)
    TextView tvMineNum;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R.id.dl_activity_main)
    DrawerLayout dlActivityMain;
    @BindView(R.id.fl_activity_main_right)
    FrameLayout flActivityMainRight;
    /**
     * Pages in a fixed order: course 0, homework 1, resource 2, class 3, mine 4. The click
     * handlers, the page listener and the start-page choice all rely on these positions.
     */
    private List<Fragment> fragments;
    /**
     * True for two seconds after a first back press. A second press inside that window leaves for
     * the home screen.
     */
    private Boolean backPressedOnce = false;
    /**
     * Both filter fragments are created on their first open event and then reused. They share one
     * drawer container, and only one is shown at a time.
     */
    private HomeworkFilterFragment homeworkFilterFragment;
    private CourseFilterFragment courseFilterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Locked closed so a swipe can't open the drawer. The openDrawer calls in the event
        // handlers still open it.
        dlActivityMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // With five pages, a limit of 5 keeps every page alive, so switching tabs does not rebuild
        // any of them.
        vpMain.setOffscreenPageLimit(5);
        // "from" wins over "type". If both are null or empty, "" is passed and the else branch of
        // initViewPager shows page 0.
        if (getIntent().getStringExtra("from") != null && !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            initViewPager(getIntent().getStringExtra("from"));
        } else if (getIntent().getStringExtra("type") != null && !TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            initViewPager(getIntent().getStringExtra("type"));
        } else {
            initViewPager("");
        }
        checkApkUpdate(); //检查更新
        checkNotificationReminder();    //检查是否打开通知，关闭则间隔一周提示开启通知
        EventBus.getInstance().register(this); //注册EventBus
    }

    // 从相邻页面切换时平滑滚动，否则直接跳转
    @OnClick(R.id.rl_course)
    public void onRlCourseClicked() {
        if (vpMain.getCurrentItem() == 1) {
            vpMain.setCurrentItem(0);
        } else {
            vpMain.setCurrentItem(0, false);
        }
    }

    @OnClick(R.id.rl_homework)
    public void onRlHomeworkClicked() {
        // Pages 0 and 2 are the neighbours of page 1, so only from them is the move animated. For
        // example, from page 4 it jumps without animation.
        int currentItem = vpMain.getCurrentItem();
        if (currentItem != 0 && currentItem != 2) {
            vpMain.setCurrentItem(1, false);
        } else {
            vpMain.setCurrentItem(1);
        }
    }

    @OnClick(R.id.rl_resource)
    public void onRlResourceClicked() {
        // Same rule as above with neighbours 1 and 3: from page 0 it jumps, and from page 3 it
        // scrolls smoothly.
        int currentItem = vpMain.getCurrentItem();
        if (currentItem != 1 && currentItem != 3) {
            vpMain.setCurrentItem(2, false);
        } else {
            vpMain.setCurrentItem(2);
        }
    }

    @OnClick(R.id.rl_class)
    public void onRlClassClicked() {
        int currentItem = vpMain.getCurrentItem();
        if (currentItem != 2 && currentItem != 4) {
            vpMain.setCurrentItem(3, false);
        } else {
            vpMain.setCurrentItem(3);
        }
    }

    @OnClick(R.id.rl_mine)
    public void onRlMineClicked() {
        // The event is posted on every click, before the page changes and even when the mine page
        // is already showing.
        EventBus.getInstance().post(new MineClickEvent());
        if (vpMain.getCurrentItem() == 3) {
            vpMain.setCurrentItem(4);
        } else {
            vpMain.setCurrentItem(4, false);
        }
    }

    // 初始化ViewPager和底部导航
    private void initViewPager(String from) {
        fragments = new ArrayList<>();
        // Each page is built by ARouter from its route path and cast to Fragment. The order of the
        // adds fixes the positions used everywhere else.
        Fragment courseFragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/CourseFragment").navigation();
        fragments.add(courseFragment);
        Fragment homeworkFragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/homework/HomeworksFragment").navigation();
        fragments.add(homeworkFragment);
        Fragment resourceWrapFragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/resource/ResourceWrapFragment").navigation();
        fragments.add(resourceWrapFragment);
        Fragment classFragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/class/ClassFragment").navigation();
        fragments.add(classFragment);
        Fragment mineFragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/MineFragment").navigation();
        fragments.add(mineFragment);

        // getItem returns the instances held in the list rather than building new ones, so every
        // position always maps to the same fragment object.
        vpMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The listener is added before the setCurrentItem calls below, so an initial jump to any
        // page other than 0 fires onPageSelected. That call resets the tabs and highlights the tab
        // of the page actually shown.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each case clears all tabs first, so exactly one tab stays selected.
                switch (position) {
                    case 0:
                        resetTabSelection();
                        rlCourse.setSelected(true);
                        tvCourse.setSelected(true);
                        break;
                    case 1:
                        resetTabSelection();
                        rlHomework.setSelected(true);
                        tvHomework.setSelected(true);
                        break;
                    case 2:
                        resetTabSelection();
                        rlResource.setSelected(true);
                        tvResource.setSelected(true);
                        break;
                    case 3:
                        resetTabSelection();
                        rlClass.setSelected(true);
                        tvClass.setSelected(true);
                        break;
                    case 4:
                        resetTabSelection();
                        rlMine.setSelected(true);
                        tvMine.setSelected(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Trace for "wxpay": the course tab is marked, then setCurrentItem(3) fires
        // onPageSelected(3), which resets the tabs and marks the class tab. For the default, the
        // pager is already at 0 and no callback fires, so the manual setSelected here is what
        // highlights the course tab.
        if ("wxpay".equals(from)) {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(3);
        } else if ("jpush".equals(from)) {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(1);
        } else if ("warning".equals(from)) {
            rlMine.setSelected(true);
            tvMine.setSelected(true);
            vpMain.setCurrentItem(4);
        } else if ("assess".equals(from)) {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(1);
        } else {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(0);
        }
    }

    // 重置底部导航的选中状态
    private void resetTabSelection() {
        // Both the layout and its label are cleared, since each tab's selected look depends on
        // both views.
        rlCourse.setSelected(false);
        tvCourse.setSelected(false);
        rlHomework.setSelected(false);
        tvHomework.setSelected(false);
        rlResource.setSelected(false);
        tvResource.setSelected(false);
        rlClass.setSelected(false);
        tvClass.setSelected(false);
        rlMine.setSelected(false);
        tvMine.setSelected(false);
    }

    @Override
    public void onBackPressed() {
        // The second press starts the home screen instead of finishing, so this activity stays in
        // its task.
        if (backPressedOnce) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            SnackBarUtil.show(vpMain, "再按一次退出应用", R.color.colorAccent);
            backPressedOnce = true;
            // The Handler is created on the main thread, so the flag is cleared there 2000 ms
            // after the first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @com.squareup.otto.Subscribe
    public void openOrCloseDrawer(OpenCourseFilterEvent openCourseFilterEvent) {
        // The other filter is hidden first so that only the course filter is visible in the shared
        // container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeworkFilterFragment != null) {
            transaction.hide(homeworkFilterFragment);
        }
        if (courseFilterFragment == null) {
            courseFilterFragment = new CourseFilterFragment();
            transaction.add(R.id.fl_activity_main_right, courseFilterFragment);
        }
        transaction.show(courseFilterFragment);
        // commitAllowingStateLoss does not throw if the activity state is already saved. The
        // homework handler below uses commit, which throws IllegalStateException in that case.
        transaction.commitAllowingStateLoss();
        dlActivityMain.openDrawer(GravityCompat.END);
    }

    @com.squareup.otto.Subscribe
    public void openOrCloseDrawer(OpenHomeworkFilterEvent openHomeworkFilterEvent) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (courseFilterFragment != null) {
            transaction.hide(courseFilterFragment);
        }
        if (homeworkFilterFragment == null) {
            homeworkFilterFragment = new HomeworkFilterFragment();
            transaction.add(R.id.fl_activity_main_right, homeworkFilterFragment);
        }
        transaction.show(homeworkFilterFragment);
        transaction.commit();
        dlActivityMain.openDrawer(GravityCompat.END);
    }

    /**
     * Closes whichever filter is open. The fragments stay added and hidden or shown for the next
     * open event.
     */
    @com.squareup.otto.Subscribe
    public void openOrCloseDrawer(CloseDrawerEvent closeDrawerEvent) {
        dlActivityMain.closeDrawer(GravityCompat.END);
    }

    @com.squareup.otto.Subscribe
    public void hasNewTeaching(com.fenvonia.extra.event.ActiveFlag activeFlag) {
        // ActiveFlag only toggles the course badge's visibility. No count is written.
        if (activeFlag.enabled) {
            tvCourseNum.setVisibility(View.VISIBLE);
        } else {
            tvCourseNum.setVisibility(View.GONE);
        }
    }

    @com.squareup.otto.Subscribe
    public void hasUnreadSysNotice(EnabledFlag enabledFlag) {
        // EnabledFlag toggles the badge on the mine tab.
        if (enabledFlag.enabled) {
            tvMineNum.setVisibility(View.VISIBLE);
        } else {
            tvMineNum.setVisibility(View.GONE);
        }
    }

    @com.squareup.otto.Subscribe
    public void turnToHomeworkFragment(TurnToHomeworkEvent turnToHomeworkEvent) {
        // setCurrentItem without a flag scrolls smoothly from whatever page is current.
        vpMain.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    private void checkApkUpdate() {
        // The update class is loaded by name through reflection, so this module has no
        // compile-time link to it. It is built with (this, true), and then updateApk is called on
        // it.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, true)
                .method("updateApk");
    }

    private void checkNotificationReminder() {
        // While notifications are on, the stored time is refreshed on every launch, so the
        // one-week count starts from the last launch with them enabled.
        if (NotificationSettingUtil.isNotificationEnabled(this)) {
            PreferencesUtils.putPermanentLong(this, "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
        } else {
            // -1 is taken as no stored time. The current time is recorded, and no reminder shows
            // on this launch.
            if (PreferencesUtils.getPermanentLong(this, "notificationEnabledTime") == -1) {
                PreferencesUtils.putPermanentLong(this, "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
            } else {
                // A week is 7*24*60*60*1000 = 604,800,000 ms, which fits in an int. For example, a
                // time stored at T shows the dialog on the first launch after T + 604,800,000.
                Long deadimeFlag = PreferencesUtils.getPermanentLong(this, "notificationEnabledTime") + 7 * 24 * 60 * 60 * 1000;
                if (TimeUtil.getCurrentTimeInLong() > deadimeFlag) {
                    final NotificationEnabledDialog dialog = new NotificationEnabledDialog(this);
                    dialog.setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NotificationSettingUtil.gotoNotificationSetting(MainActivity.this);
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // The listener is attached after show(), but both buttons dismiss later, so it
                    // still runs. Any dismissal restarts the one-week wait.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            PreferencesUtils.putPermanentLong(LCApplication.getCurrentContext(), "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
                        }
                    });
                }
            }
        }
    }
}
