package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's proxy cache server (not served by any registry here). The app
 * only builds one per application and never asks it for a proxy URL, so it holds the context alone.
 */
public class HttpProxyCacheServer {

    private final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
    }
}
