/*
 * Declares the ranking module's HTTP calls for Retrofit: every method is a POST to a relative path
 * and returns an RxJava Observable of the reply bean, which the shown activities subscribe on the
 * io scheduler and observe on the main thread. Request data travels either as a @Body object or as
 * @Query parameters; methods taking Object none get an empty new Object() from callers such as
 * InvitationActivity.
 */
package com.yh.learningclan.rankinglist.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.bean.AddMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.DrawScoreBean;
import com.yh.learningclan.rankinglist.bean.GetInviterBean;
import com.yh.learningclan.rankinglist.bean.GetMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.GetRankUpdateTimeBean;
import com.yh.learningclan.rankinglist.bean.ListAdminBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberScoreDetailBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberTaskBean;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.yh.learningclan.rankinglist.entity.ListAdminEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberRankEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberScoreDetailEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaUnitRankEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 排行榜的数据请求服务 */
public interface RankingService {

  /**
   * The .json paths are relative, so the host comes from the Retrofit instance that creates this
   * interface; IntegralSubsidiaryActivity and InvitationActivity obtain theirs through
   * HttpMethod.getInstance(...).create.
   */
  @POST("listAdmin.json")
  Observable<ListAdminBean> listAdmin(@Body ListAdminEntity api);

  @POST("listMsaMemberRank.json")
  Observable<ListMsaMemberRankBean> listMsaMemberRank(@Body ListMsaMemberRankEntity api);

  /**
   * IntegralSubsidiaryActivity sends this entity with curPageNo and pageSize as strings, pageSize
   * always "20", and reads getResultCd and getScoreVoList from the reply; an empty list on a later
   * page is taken as the end of the data.
   */
  @POST("listMsaMemberScoreDetail.json")
  Observable<ListMsaMemberScoreDetailBean> listMsaMemberScoreDetail(
      @Body ListMsaMemberScoreDetailEntity api);

  @POST("listMsaUnitRank.json")
  Observable<ListMsaUnitRankBean> listMsaUnitRank(@Body ListMsaUnitRankEntity api);

  /**
   * 添加签到信息
   *
   * @return 添加签到信息后的结果bean
   */
  @POST("addMsaMemberSign.json")
  Observable<AddMsaMemberSignBean> addMsaMemberSign(@Body Object none);

  /**
   * 领取积分
   *
   * @return 领取积分后的结果bean
   */
  @POST("drawScore.json")
  Observable<DrawScoreBean> drawScore(@Query("taskId") String taskId);

  /**
   * 获取签到信息
   *
   * @return 签到信息bean
   */
  @POST("getMsaMemberSign.json")
  Observable<GetMsaMemberSignBean> getMsaMemberSign(
      @Query("startDate") String startDate, @Query("endDate") String endDate);

  /**
   * 积分任务列表
   *
   * @return 积分任务列表bean
   */
  @POST("listMsaMemberTask.json")
  Observable<ListMsaMemberTaskBean> listMsaMemberTask(@Body Object none);

  /**
   * 添加邀请人
   *
   * @return 添加邀请人后的结果bean
   */
  @POST("addInviter.json")
  Observable<ResultBean> addInviter(@Query("clanId") String clanId);

  /**
   * 获取排行榜更新时间
   *
   * @return 获取排行榜更新时间后的结果bean
   */
  @POST("getRankUpdateTime.json")
  Observable<GetRankUpdateTimeBean> getRankUpdateTime(@Body Object none);

  /**
   * 获取邀请人
   *
   * @return 获取邀请人的结果bean
   */
  @POST("getInviter.json")
  Observable<GetInviterBean> getInviter(@Body Object none);

  /**
   * 查询个人信息
   *
   * @return 返回个人信息bean
   */
  @POST("selectMemberInfo.json")
  Observable<SelectMemberInfoBean> selectMemberInfo(@Body Object none);
}
