/*
 * Retrofit builds the implementation. Each method returns an rx Observable, so the Retrofit
 * instance needs an RxJava 1 call adapter, and the request goes out when the Observable is
 * subscribed. Most calls send an entity as the request body through the converter Retrofit is
 * built with.
 */
package com.fenvonia.moduleclass.api;

import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.moduleclass.entity.ListClassMemberManageEntity;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The class module's backend calls, all POST; paths resolve against the Retrofit base URL.
 */
public interface ClassService {

    /**
     * The paths have no leading slash, so they are appended to the base URL's path.
     */
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    @POST("selectClassDetail.json")
    Observable<SelectClassDetailBean> selectClassDetail(@Body SelectClassDetailEntity entity);

    @POST("joinPremiumClass.json")
    @FormUrlEncoded
    Observable<JoinPremiumClassBean> joinPremiumClass(@Field("classId") String classId);

    @POST("listClassMembers.json")
    Observable<ListClassMemberManageBean> listClassMembers(@Body ListClassMemberManageEntity entity);

    @POST("searchClassForJoin.json")
    Observable<SearchClassForJoinBean> searchClassForJoin(@Body SearchClassForJoinEntity entity);

    @POST("applyJoinClass.json")
    Observable<ApplyJoinClassBean> applyJoinClass(@Body ApplyJoinClassEntity entity);
}
