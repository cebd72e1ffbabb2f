/*
 * Retrofit declaration of a single form-encoded POST to listTeachingRef.json. It sends the
 * teaching gather id and the class id as form fields and emits the parsed ListTeachingRefBean when
 * subscribed.
 */
package com.fenvonia.modulejpush.service;

import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The course a push names: resultCd "12" when the member is not in its class.
 */
public interface TeachingService {

    @FormUrlEncoded
    @POST("listTeachingRef.json")
    Observable<ListTeachingRefBean> getTeachingRef(@Field("teachingGatherId") String teachingGatherId, @Field("classId") String classId);
}
