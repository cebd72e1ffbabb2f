/*
 * Declares the one Retrofit call: it posts a SelectAppVersionEntity as the request body to a path
 * relative to the client's base URL, and returns the reply as an RxJava Observable.
 */
package com.fenvonia.moduleupdateapk.api;

import com.fenvonia.moduleupdateapk.bean.SelectAppVersionBean;
import com.fenvonia.moduleupdateapk.entity.SelectAppVersionEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's released versions (the same path as modulemine's MineApi.selectAppVersion).
 */
public interface UpdateApkApi {

    @POST("selectAppVersion.json")
    Observable<SelectAppVersionBean> selectAppVersion(@Body SelectAppVersionEntity entity);
}
