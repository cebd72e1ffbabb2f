/*
 * Declares the resource service's calls for Retrofit. Each method POSTs its entity as the request
 * body to a path relative to the Retrofit instance's base URL and returns an RxJava Observable of
 * the parsed reply. The request is sent only when that Observable is subscribed to. listClass
 * reuses the class module's request and reply types.
 */
package com.fenvonia.moduleresource.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResourceApi {

    @POST("searchResource.json")
    Observable<SearchResourceBean> searchResource(@Body SearchResourceEntity entity);

    @POST("downloadResource.json")
    Observable<ResultBean> downloadResource(@Body DownloadResourceEntity entity);

    @POST("listResource.json")
    Observable<ListResourceBean> listResource(@Body ListResourceEntity entity);

    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);
}
