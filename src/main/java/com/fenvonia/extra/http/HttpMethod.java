/*
 * Builds one Retrofit instance lazily on the first getInstance call. It uses a Gson converter, an
 * RxJava call adapter and an OkHttp client whose cookie jar keeps cookies in memory. Service
 * interfaces are then created from that shared instance through create.
 */
package com.fenvonia.extra.http;

import android.content.Context;

import com.fenvonia.extra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The backend's address is the base_url setting (the system
 * property base_url, else the string resource); the session cookie the login sets is sent back
 * with every later call.
 */
public class HttpMethod {

    private static HttpMethod instance;

    private final Retrofit retrofit;

    private HttpMethod(Context context) {
        // A base_url system property overrides the resource value, which lets every service point
        // at another backend without a rebuild. Retrofit requires the base URL to end in "/".
        String baseUrl = System.getProperty("base_url", context.getString(R.string.base_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpMethod getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so the singleton holds no
            // activity alive. The context is only read on the first call.
            instance = new HttpMethod(context.getApplicationContext());
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Cookies kept per host for as long as the process lives; a new cookie replaces one of the
     * same name.
     */
    private static class SessionCookieJar implements CookieJar {
        /**
         * Keyed by host alone: every cookie stored for a host is sent to all paths and ports of
         * that host. The cookie's own domain and path attributes are not consulted.
         */
        private final Map<String, List<Cookie>> store = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> kept = store.get(url.host());
            if (kept == null) {
                kept = new ArrayList<>();
                store.put(url.host(), kept);
            }
            for (Cookie cookie : cookies) {
                // Walks backwards, so removing an entry does not skip the one after it. For
                // example, kept [A, B] plus a new B removes the old B and then appends the new
                // one, giving [A, B'].
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (kept.get(i).name().equals(cookie.name())) {
                        kept.remove(i);
                    }
                }
                kept.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> kept = store.get(url.host());
            // Returns a copy, so OkHttp's use of the list cannot race with a later
            // saveFromResponse.
            return kept == null ? new ArrayList<Cookie>() : new ArrayList<>(kept);
        }
    }
}
