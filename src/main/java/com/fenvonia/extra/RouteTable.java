package com.fenvonia.extra;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulecourse.fragment.CourseFragment;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;

import java.util.Map;

/**
 * ARouter's route table: every path the app navigates to, with its target. The routes are added
 * group by group at start, since no route classes are generated for this build.
 */
public final class RouteTable {

    private RouteTable() {
    }

    public static void register() {
        group(activity("/login/LoginActivity", LoginActivity.class),
                activity("/login/PrivacyPolicyActivity", PrivacyPolicyActivity.class));
        group(fragment("/course/CourseFragment", CourseFragment.class));
    }

    private static void group(final RouteMeta... routes) {
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                for (RouteMeta route : routes) {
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

    private static RouteMeta route(RouteType type, String path, Class<?> target) {
        return RouteMeta.build(type, target, path, path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE);
    }
}
