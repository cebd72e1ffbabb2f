/*
 * Declares a Retrofit service interface whose methods each issue one HTTP POST to a relative
 * ".json" path and hand back an RxJava 1 Observable of the parsed response bean. Retrofit builds
 * the implementation at runtime from the annotations. Most methods pass a single request entity as
 * the @Body, which the converter configured on the Retrofit instance serializes. Two methods
 * instead send an adminId query parameter. With the usual RxJava call adapter, the request is not
 * sent until the Observable is subscribed, and each new subscription sends it again. Request and
 * response types are drawn from this package and from the regulation, mine and common library
 * packages. No method depends on another, so there is no required call order. The interface holds
 * no state.
 */
package com.yh.learningclan.foodmanagement.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;
import com.fenvonia.modulemine.bean.GetMsaAdminReportBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitTypeBean;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.DeleteMemberCertManageEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;
import com.fenvonia.moduleregulation.entity.ListAttentionUnitEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberStartLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberStartLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitTypeEntity;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdV2Entity;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 食安接口
 */
public interface FoodManagementApi {
    /**
     * listAdmin.json
     */
    @POST("listAdmin.json")
    Observable<ListAdminV2Bean> listAdmin(@Body ListAdminEntity entity);

    /**
     * listAdminV2.json
     */
    @POST("listAdminV2.json")
    Observable<ListAdminV2Bean> listAdminV2(@Body ListAdminV2Entity entity);

    /**
     * listGatherAndTeachingRefAdmin.json
     */
    @POST("listGatherAndTeachingRefAdmin.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRefAdmin(@Body ListGatherAndTeachingRefAdminEntity entity);
    /**
     * listGatherAndTeachingRef.json
     */
    @POST("listGatherAndTeachingRef.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRef(@Body ListGatherAndTeachingRefEntity entity);
    /**
     * listMsaUnitType.json
     */
    @POST("listMsaUnitType.json")
    Observable<ListMsaUnitTypeBean> listMsaUnitType(@Body ListMsaUnitTypeEntity entity);

    /**
     * 列出部门动态
     */
    @POST("listUnitDynamic.json")
    Observable<ListUnitDynamicBean> listUnitDynamic(@Body ListUnitDynamicEntity entity);

    @POST("countMsaUnitType.json")
    Observable<CountMsaUnitTypeBean> countMsaUnitType(@Body CountMsaUnitTypeEntity entity);

    /**
     * 列出单位成员数量
     */
    @POST("listMsaUnitMemberCount.json")
    Observable<ListMsaUnitMemberCountBean> listMsaUnitMemberCount(@Body ListMsaUnitMemberCountEntity entity);

    /**
     * Sends CountMsaUnitMemberEntity to countMsaUnitMember.json and returns
     * CountMsaUnitMemberBean. It is independent of listMsaUnitMemberCount just above, which uses
     * its own entity, endpoint and bean. A caller needing both results must subscribe to both
     * Observables, and each subscription produces its own network request.
     */
    @POST("countMsaUnitMember.json")
    Observable<CountMsaUnitMemberBean> countMsaUnitMember(@Body CountMsaUnitMemberEntity entity);

    /**
     * 列出部门
     */
    @POST("listUnit.json")
    Observable<ListUnitBean> listUnit(@Body ListUnitEntity entity);

    /**
     * 列出成员
     */
    @POST("listUnitMemberV2.json")
    Observable<ListMemberBean> listMember(@Body ListMemberEntity entity);

    /**
     * Posts the entity to updateAttentionUnit.json. The reply is parsed into the shared ResultBean
     * from the common library rather than a dedicated bean, so only the fields ResultBean declares
     * are read. Any other field in the response is not available through this method.
     * deleteMemberCertManage at the end of the interface follows the same pattern.
     */
    @POST("updateAttentionUnit.json")
    Observable<ResultBean> updateAttentionUnit(@Body UpdateAttentionUnitEntity entity);

    /**
     * Fetches from listAttentionUnit.json using ListAttentionUnitEntity as the JSON body and
     * returns ListAttentionUnitBean. Like updateAttentionUnit, it uses entity and bean classes
     * from the regulation module package instead of this package. A change to those classes
     * affects this call as well as their other users.
     */
    @POST("listAttentionUnit.json")
    Observable<ListAttentionUnitBean> listAttentionUnit(@Body ListAttentionUnitEntity entity);
    /**
     * getUnitById
     */
    @POST("getUnitById.json")
    Observable<GetUnitByIdBean> getUnitById(@Body GetUnitByIdEntity entity);

    /**
     * 列出单位成员绩效
     */
    @POST("listMsaUnitMemberPrivilege.json")
    Observable<ListMsaUnitMemberPrivilegeBean> listMsaUnitMemberPrivilege(@Body ListMsaUnitMemberPrivilegeEntity entity);

    /**
     * 获取单位成员绩效
     */
    @POST("getMsaUnitMemberPrivilege.json")
    Observable<GetMsaUnitMemberPrivilegeBean> getMsaUnitMemberPrivilege(@Body GetMsaUnitMemberPrivilegeEntity entity);

    /**
     * 统计成员学习统计
     */
    @POST("getMsaMemberLearning.json")
    Observable<GetMsaMemberLearningBean> getMsaMemberLearning(@Body GetMsaMemberLearningEntity entity);

    /**
     * 获取成员开始学习的汇总
     */
    @POST("listMsaMemberStartLearning.json")
    Observable<ListMsaMemberStartLearningBean> listMsaMemberStartLearning(@Body ListMsaMemberStartLearningEntity entity);

    /**
     * 获取成员正确率排行
     */
    @POST("listMsaMemberCorrectPercentage.json")
    Observable<ListMsaMemberCorrectPercentageBean> listMsaMemberCorrectPercentage(@Body ListMsaMemberCorrectPercentageEntity entity);

    /**
     * 获取成员教学完成排行
     */
    @POST("listMsaMemberFinishTeaching.json")
    Observable<ListMsaMemberFinishTeachingBean> listMsaMemberFinishTeaching(@Body ListMsaMemberFinishTeachingEntity entity);

    /**
     * 获取管理员学习情况
     */
    @POST("getMsaAdminMemberLearning.json")
    Observable<GetMsaAdminMemberLearningBean> getMsaAdminMemberLearning(@Body GetMsaAdminMemberLearningEntity entity);

    /**
     * 按ID获取管理员的学习情况
     */
    @POST("getMsaAdminMemberLearningById.json")
    Observable<GetMsaAdminMemberLearningByIdBean> getMsaAdminMemberLearningById(@Body GetMsaAdminMemberLearningByIdEntity entity);

    /**
     * The Java method name has no V2 suffix, but the annotation posts to
     * listMsaAdminMemberByIdV2.json. The path string in the annotation alone decides which server
     * endpoint is called. The method name is only the Java-side handle. Renaming the method leaves
     * the request unchanged, while editing the path string changes the endpoint.
     */
    @POST("listMsaAdminMemberByIdV2.json")
    Observable<ListMsaAdminMemberByIdBean> listMsaAdminMemberById(@Body ListMsaAdminMemberByIdEntity entity);

    /**
     * 获取开始学习排行
     */
    @POST("listMsaAdminMemberStartLearning.json")
    Observable<ListMsaAdminMemberStartLearningBean> listMsaAdminMemberStartLearning(@Body ListMsaAdminMemberStartLearningEntity entity);

    /**
     * 获取正确率排行
     */
    @POST("listMsaAdminMemberCorrectPercentage.json")
    Observable<ListMsaAdminMemberCorrectPercentageBean> listMsaAdminMemberCorrectPercentage(@Body ListMsaAdminMemberCorrectPercentageEntity entity);

    /**
     * 获取完成教学排行
     */
    @POST("listMsaAdminMemberFinishTeaching.json")
    Observable<ListMsaAdminMemberFinishTeachingBean> listMsaAdminMemberFinishTeaching(@Body ListMsaAdminMemberFinishTeachingEntity entity);

    /**
     * 列出管理员成员绩效
     */
    @POST("listMsaAdminMemberPrivilege.json")
    Observable<ListMsaAdminMemberPrivilegeBean> listMsaAdminMemberPrivilege(@Body ListMsaAdminMemberPrivilegeEntity entity);

    @POST("getMsaAdminReport.json")
    Observable<GetMsaAdminReportBean> getMsaAdminReport(@Query("adminId") String adminId);
    /**
     * Uses the same query-parameter form as getMsaAdminReport: adminId goes into the URL under the
     * name "adminId" and no request body is sent. The reply is parsed into GetMsaAdminModelBean
     * from this package. The two admin calls are separate endpoints, so a caller wanting both the
     * report and the model has to make two requests, and their order is up to the caller.
     */
    @POST("getMsaAdminModel.json")
    Observable<GetMsaAdminModelBean> getMsaAdminModel(@Query("adminId") String adminId);
    /**
     * 统计资源学习情况
     */
    @POST("statsMemberTeachingByIdV2.json")
    Observable<StatsMemberTeachingByIdV2Bean> statsMemberTeachingByIdV2(@Body StatsMemberTeachingByIdV2Entity entity);

    /**
     * 统计资源学习情况
     */
    @POST("statsAdminMemberTeachingByIdV2.json")
    Observable<StatsAdminMemberTeachingByIdV2Bean> statsAdminMemberTeachingByIdV2(@Body StatsAdminMemberTeachingByIdV2Entity entity);

    /**
     * 实名认证解除绑定
     */
    @POST("deleteMemberCertManage.json")
    Observable<ResultBean> deleteMemberCertManage(@Body DeleteMemberCertManageEntity entity);
}
