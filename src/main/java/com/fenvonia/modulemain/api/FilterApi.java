/*
 * Retrofit declaration of two POST calls. Each body is whatever object the caller passes,
 * serialized by the converter, and each call returns an Observable of its matching response bean.
 */
package com.fenvonia.modulemain.api;

import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * What the filter drawers offer: the user's classes and the subjects taught in them.
 */
public interface FilterApi {

    @POST("listGatherRefClass.json")
    Observable<ListGatherRefClassBean> listGatherRefClass(@Body Object params);

    @POST("listGatherRefSubject.json")
    Observable<ListGatherRefSubjectBean> listGatherRefSubject(@Body Object params);
}
