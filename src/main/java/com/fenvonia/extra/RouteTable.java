/*
 * Registers ARouter's own route group and re-runs ARouter's internal after-init step through
 * reflection. It then builds one route group per first path segment from the app's screen and
 * fragment classes. Each group call wraps its RouteMeta entries in an IRouteGroup that copies them
 * into the atlas ARouter passes in. Each route's group name comes from its path, so the paths
 * passed to one group call share a single segment. register must run after ARouter has been
 * initialised, because every step goes through ARouter.getInstance().
 */
package com.fenvonia.extra;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.fenvonia.modulemain.MainActivity;
import com.fenvonia.modulehomework.fragment.HomeworksFragment;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.fragment.CourseFragment;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.fragment.MineFragment;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.fragment.ClassFragment;
import com.fenvonia.moduleresource.fragment.ResourceWrapFragment;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.yh.learningclan.rankinglist.activity.IntegralActivity;
import com.yh.learningclan.rankinglist.activity.InvitationActivity;
import com.yh.learningclan.rankinglist.activity.RankingPointsActivity;
import com.fenvonia.moduleidentify.activity.IdentifyActivity;
import com.fenvonia.moduleidentify.activity.IdentifyInfoActivity;
import com.fenvonia.moduleidentify.activity.SelectCardTypeActivity;
import com.fenvonia.moduleidentify.activity.VerifyFailActivity;
import com.fenvonia.modulepay.activity.PayActivity;
import com.fenvonia.moduleresource.activity.MyDownloadActivity;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyOfficerActivity;
import com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity;
import com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity;
import com.yh.learningclan.foodmanagement.activity.PersonalLearningActivity;
import com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity;
import com.yh.learningclan.foodmanagement.activity.SafetyWarningActivity;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.activity.EmployedActivity;
import com.yh.learningclan.foodmanagement.activity.EnforcementActivity;
import com.yh.learningclan.foodmanagement.activity.CateringProductionActivity;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * ARouter's route table: every path the app navigates to, with its target. The routes are added
 * group by group at start, since no route classes are generated for this build.
 */
public final class RouteTable {

    private RouteTable() {
    }

    /**
     * Called once at start, after ARouter's init. The steps follow a fixed order: the arouter
     * group goes in first, then afterInit runs so that it can resolve the service from that group,
     * and only then are the screen routes added.
     */
    public static void register() {
        // ARouter's own services are found by the same class scan, so its interceptor service,
        // which every activity route passes through, is missing too: its group is added here and
        // ARouter's after-init step, which fetches that service, is run again.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        try {
            // _ARouter is ARouter's internal core class. afterInit is invoked with a null
            // receiver, so it has to be a static method. If it is renamed or removed, start-up
            // fails through the exception below.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so start-up stops here instead of leaving activity navigation
            // without its interceptor service.
            throw new IllegalStateException(e);
        }
        group(activity("/login/LoginActivity", LoginActivity.class),
                activity("/login/PrivacyPolicyActivity", PrivacyPolicyActivity.class));
        group(activity("/main/MainActivity", MainActivity.class));
        group(fragment("/homework/HomeworksFragment", HomeworksFragment.class),
                activity("/homework/HomeworkInClassActivity", HomeworkInClassActivity.class),
                activity("/homework/SubjectDetailActivity", SubjectDetailActivity.class));
        group(fragment("/course/CourseFragment", CourseFragment.class),
                activity("/course/CourseListActivity", CourseListActivity.class),
                activity("/course/CourseInClassActivity", CourseInClassActivity.class),
                activity("/course/TeachFileActivity", TeachFileActivity.class));
        group(fragment("/mine/MineFragment", MineFragment.class),
                activity("/mine/MyDataActivity", MyDataActivity.class));
        group(fragment("/resource/ResourceWrapFragment", ResourceWrapFragment.class),
                activity("/resource/MyDownloadActivity", MyDownloadActivity.class));
        group(fragment("/class/ClassFragment", ClassFragment.class),
                activity("/class/ClassDetailActivity", ClassDetailActivity.class));
        // Both /message/SysNoticeActivity and /message/SystemNoticeActivity open
        // SysNoticeActivity, so callers can use either path.
        group(activity("/message/MessageActivity", MessageActivity.class),
                activity("/message/NoticeActivity", NoticeActivity.class),
                activity("/message/SysNoticeActivity", SysNoticeActivity.class),
                activity("/message/SystemNoticeActivity", SysNoticeActivity.class));
        group(activity("/ranking/RankingPointsActivity", RankingPointsActivity.class),
                activity("/ranking/IntegralActivity", IntegralActivity.class),
                activity("/ranking/InvitationActivity", InvitationActivity.class));
        group(activity("/identify/IdentifyActivity", IdentifyActivity.class),
                activity("/identify/IdentifyInfoActivity", IdentifyInfoActivity.class),
                activity("/identify/VerifyFailActivity", VerifyFailActivity.class),
                activity("/identify/SelectCardTypeActivity", SelectCardTypeActivity.class));
        group(activity("/pay/PayActivity", PayActivity.class));
        // Two paths here name other classes: /food/FoodActivity opens EmployedActivity and
        // /food/SupervisionManageActivity opens EnforcementActivity. Navigation goes by path
        // string, so these strings must match the callers' strings, not the class names.
        group(activity("/food/SafetyWarningActivity", SafetyWarningActivity.class),
                activity("/food/LawEnforcementSupervisionActivity", LawEnforcementSupervisionActivity.class),
                activity("/food/FoodSecurityForcesActivity", FoodSecurityForcesActivity.class),
                activity("/food/PersonalLearningActivity", PersonalLearningActivity.class),
                activity("/food/RegulatoryEmployedActivity", RegulatoryEmployedActivity.class),
                activity("/food/UnitActivity", UnitActivity.class),
                activity("/food/FoodSafetyOfficerActivity", FoodSafetyOfficerActivity.class),
                activity("/food/FoodActivity", EmployedActivity.class),
                activity("/food/CateringProductionActivity", CateringProductionActivity.class),
                activity("/food/SupervisionManageActivity", EnforcementActivity.class));
    }

    /**
     * One call makes one IRouteGroup. A new path belongs in the call for its first segment, and a
     * new segment needs a call of its own, so that each group holds a single group name.
     */
    private static void group(final RouteMeta... routes) {
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                for (RouteMeta route : routes) {
                    // The atlas is keyed by path, so if a path repeats within one call, only its
                    // last target is kept.
                    atlas.put(route.getPath(), route);
                }
            }
        });
    }

    private static RouteMeta activity(String path, Class<?> target) {
        return route(RouteType.ACTIVITY, path, target);
    }

    private static RouteMeta fragment(String path, Class<?> target) {
        return route(RouteType.FRAGMENT, path, target);
    }

    /**
     * Builds a route with no parameter-type map, priority -1 and extra Integer.MIN_VALUE.
     */
    private static RouteMeta route(RouteType type, String path, Class<?> target) {
        // The group name is the text between the first and second slash. For
        // "/login/LoginActivity", indexOf('/', 1) is 6 and substring(1, 6) is "login". A path
        // without a second slash makes indexOf return -1, and substring then throws.
        return RouteMeta.build(type, target, path, path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE);
    }
}
