package com.fenvonia.modulemain;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * For these tests only, until the five tab fragments are merged: an empty fragment for every tab
 * route that is not registered yet, so MainActivity can build its pages. Drop this file and its
 * calls once the tabs are in.
 */
public final class TabPlaceholders {

    public static class EmptyTabFragment extends Fragment {
    }

    private TabPlaceholders() {
    }

    public static void register() {
        for (final String path : new String[]{"/course/CourseFragment", "/homework/HomeworksFragment",
                "/resource/ResourceWrapFragment", "/class/ClassFragment", "/mine/MineFragment"}) {
            try {
                LogisticsCenter.completion(ARouter.getInstance().build(path));
            } catch (NoRouteFoundException notYet) {
                ARouter.getInstance().addRouteGroup(new IRouteGroup() {
                    @Override
                    public void loadInto(Map<String, RouteMeta> atlas) {
                        atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, EmptyTabFragment.class, path,
                                path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE));
                    }
                });
            }
        }
    }
}
