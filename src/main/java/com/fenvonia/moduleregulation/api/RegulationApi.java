/*
 * Retrofit service for the supervision screens. Each method names a relative POST path and returns
 * an RxJava Observable that performs the request only when subscribed, with callers choosing the
 * threads, as AdminActivity and AdminDetailActivity do. Most methods send a request entity as the
 * body, serialized by the converter configured where the Retrofit instance is built. listAdminId,
 * statsLogin and statsLearning instead put their string arguments in query parameters on the POST
 * URL, with no @Body. AdminActivity calls listAdminId first and feeds the returned ids into the
 * entity for listAdmin.
 */
package com.fenvonia.moduleregulation.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.fenvonia.moduleregulation.bean.ListAdminBean;
import com.fenvonia.moduleregulation.bean.ListAdminIdBean;
import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.fenvonia.moduleregulation.bean.StatsLearningBean;
import com.fenvonia.moduleregulation.bean.StatsLoginBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.fenvonia.moduleregulation.entity.ListAdminMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAdminUnfinishedMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAttentionUnitEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminMemberTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsMemberTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several pairs share a response bean, and within each pair only the path and the request entity
 * differ, so the reply's type alone does not show which call produced it. listAdminMember and
 * listUnitMember both return ListMemberBean. listGatherAndTeachingRef and its Admin variant share
 * ListGatherAndTeachingRefBean. statsTeachingById and statsAdminTeachingById share
 * StatsTeachingByIdBean, and the two member-teaching stats calls share
 * StatsMemberTeachingByIdBean. statsLogin and statsLearning take an id plus start and end time
 * strings. updateAttentionUnit returns the ResultBean from librarycommon.
 */
public interface RegulationApi {

    /**
     * 查询关注的单位列表
     */
    @POST("listAttentionUnit.json")
    Observable<ListAttentionUnitBean> listAttentionUnit(@Body ListAttentionUnitEntity listAttentionUnitEntity);

    /**
     * 查询单位动态
     */
    @POST("listUnitDynamic.json")
    Observable<ListUnitDynamicBean> listUnitDynamic(@Body ListUnitDynamicEntity listUnitDynamicEntity);

    /**
     * 查询单位列表
     */
    @POST("listUnit.json")
    Observable<ListUnitBean> listUnit(@Body ListUnitEntity listUnitEntity);

    /**
     * 关注或取消关注单位
     */
    @POST("updateAttentionUnit.json")
    Observable<ResultBean> updateAttentionUnit(@Body UpdateAttentionUnitEntity updateAttentionUnitEntity);

    /**
     * 单位查询单位信息
     */
    @POST("getUnitById.json")
    Observable<GetUnitByIdBean> getUnitById(@Body GetUnitByIdEntity getUnitByIdEntity);


    /**
     * 监管查询汇总单位信息
     */
    @POST("listAdmin.json")
    Observable<ListAdminBean> listAdmin(@Body ListAdminEntity listAdminEntity);

    /**
     * 根据地区代码查询单位id列表
     */
    @POST("listAdminId.json")
    Observable<ListAdminIdBean> listAdminId(@Query("areaCode") String areaCode);


    /**
     * 监管查询成员信息
     */
    @POST("listAdminMember.json")
    Observable<ListMemberBean> listAdminMember(@Body ListAdminMemberEntity listAdminMemberEntity);

    /**
     * 监管查询成员统计（未修读成员）
     */
    @POST("listAdminUnfinishedMember.json")
    Observable<ListAdminUnfinishedMemberBean> listAdminUnfinishedMember(@Body ListAdminUnfinishedMemberEntity listAdminUnfinishedMemberEntity);

    /**
     * 监管查询教学分组及教学班
     */
    @POST("listGatherAndTeachingRef.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRef(@Body ListGatherAndTeachingRefEntity listGatherAndTeachingRefEntity);

    /**
     * 监管查询教学分组及教学班汇总
     */
    @POST("listGatherAndTeachingRefAdmin.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRefAdmin(@Body ListGatherAndTeachingRefAdminEntity listGatherAndTeachingRefAdminEntity);

    /**
     * 监管查询单位成员信息
     */
    @POST("listUnitMember.json")
    Observable<ListMemberBean> listUnitMember(@Body ListMemberEntity listMemberEntity);

    /**
     * 监管查询单位成员统计（未修读成员）
     */
    @POST("listUnitUnfinishedMember.json")
    Observable<ListUnfinishedMemberBean> listUnitUnfinishedMember(@Body ListUnfinishedMemberEntity listUnfinishedMemberEntity);

    /**
     * 统计时间段内的登录信息
     */
    @POST("statsLogin.json")
    Observable<StatsLoginBean> statsLogin(@Query("id") String id,
                                   @Query("startTime") String startTime,
                                   @Query("endTime") String endTime);

    /**
     * 统计时间段内的学习信息
     */
    @POST("statsLearning.json")
    Observable<StatsLearningBean> statsLearning(@Query("id") String id,
                                         @Query("startTime") String startTime,
                                         @Query("endTime") String endTime);

    /**
     * 监管下查询所有班级统计信息
     */
    @POST("statsTeachingById.json")
    Observable<StatsTeachingByIdBean> statsTeachingById(@Body StatsTeachingByIdEntity statsTeachingByIdEntity);

    /**
     * 汇总单位：所有班级统计信息
     */
    @POST("statsAdminTeachingById.json")
    Observable<StatsTeachingByIdBean> statsAdminTeachingById(@Body StatsAdminTeachingByIdEntity statsAdminTeachingByIdEntity);

    /**
     * 统计没有参加班级的成员
     */
    @POST("statsMemberTeachingById.json")
    Observable<StatsMemberTeachingByIdBean> statsMemberTeachingById(@Body StatsMemberTeachingByIdEntity statsMemberTeachingByIdEntity);

    /**
     * 汇总单位：统计没有参加班级的成员
     */
    @POST("statsAdminMemberTeachingById.json")
    Observable<StatsMemberTeachingByIdBean> statsAdminMemberTeachingById(@Body StatsAdminMemberTeachingByIdEntity statsAdminMemberTeachingByIdEntity);
}
