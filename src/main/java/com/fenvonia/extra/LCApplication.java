/*
 * Application entry point that installs MultiDex, initialises ARouter, registers routes and offers
 * two static helpers. getCurrentContext returns a weakly held Context that activities set through
 * setCurrentContext. When none is held or it has been collected, it falls back to the top of
 * ActivityStackManager, then to the application itself. getHelper lazily builds one
 * HttpProxyCacheServer per application and reuses it.
 */
package com.fenvonia.extra;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.fenvonia.extra.activity.ActivityStackManager;

import java.lang.ref.WeakReference;

public class LCApplication extends MultiDexApplication {

    private static Context appContext;
    private static volatile WeakReference<Context> currentContextRef;


    private HttpProxyCacheServer cachedHelper;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the extra dex files are loaded before onCreate needs their
        // classes.
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        // Stored before anything calls getCurrentContext, whose last fallback is this value.
        appContext = this;
        ARouter.init(this);
        RouteTable.register();
    }

    /**
     * 提供此方法获取当前可用的 Context， 如果处于使用状况中，则会提供该类型的 Context
     */
    public static Context getCurrentContext() {
        if (currentContextRef == null || currentContextRef.get() == null) {
            synchronized (LCApplication.class) {
                // Checked again under the lock so two threads that find it empty build only one
                // reference.
                if (currentContextRef == null || currentContextRef.get() == null) {
                    Activity activity = ActivityStackManager.getInstance().getTopActivity();
                    if (activity != null) {
                        currentContextRef = new WeakReference<>(activity);
                    } else {
                        currentContextRef = new WeakReference<Context>(appContext);
                    }
                }
            }
        }

        return currentContextRef.get();
    }

    public static void setCurrentContext(Context context) {
        currentContextRef = new WeakReference<>(context);
    }

    public static HttpProxyCacheServer getHelper(Context context) {
        LCApplication Application = (LCApplication) context.getApplicationContext();
        HttpProxyCacheServer helper = Application.cachedHelper;
        if (helper == null) {
            helper = Application.createHelper();
            Application.cachedHelper = helper;
        }
        return helper;
    }
    private HttpProxyCacheServer createHelper() {
        return new HttpProxyCacheServer(this);
    }
}
