/*
 * Declares the HTTP endpoints of the mine module as a Retrofit interface, with each call returning
 * an RxJava Observable of its response bean. Retrofit generates the implementation, and a request
 * is sent only when the Observable is subscribed. Every endpoint is a POST. Relative paths resolve
 * against the Retrofit instance's base URL. logout gives an absolute URL, which Retrofit uses
 * as-is, so that call goes to a different host than the rest.
 */
package com.fenvonia.modulemine.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.bean.AddMsaMemberSignBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.GetMemberCertBean;
import com.fenvonia.modulemine.bean.GetMsaAdminReportBean;
import com.fenvonia.modulemine.bean.GetMsaMemberScoreBean;
import com.fenvonia.modulemine.bean.ListAdminIdBean;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.bean.SelectAppVersionBean;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.entity.ListMyOrderEntity;
import com.fenvonia.modulemine.entity.SelectAppVersionEntity;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApi {
    //查詢我的訂單列表
    @POST("listMyOrder.json")
    Observable<ListMyOrderBean> listMyOrder(@Body ListMyOrderEntity entity);

    /**
     * 最新版本查询接口
     */
    @POST("selectAppVersion.json")
    Observable<SelectAppVersionBean> selectAppVersion(@Body SelectAppVersionEntity entity);
    /**
     * 发送修改短信验证码接口
     */
    @POST("sendChangeMsgCodeForApp.json")
    Observable<ResultBean> sendChangeMsgCodeForApp(@Body SendChangeMsgCodeForAppEntity entity);
    /**
     * 修改个人信息
     */
    @POST("updateMemberInfo.json")
    Observable<ResultBean> updateMemberInfo(@Body UpdateMemberInfoForPersonEntity entity);
    /**
     * 更新个人信息-头像
     */
    @POST("updateMemberInfoForPersonImg.json")
    Observable<ResultBean> updateMemberInfoForPersonImg(@Body UpdateMemberInfoForPersonImgEntity entity);

    /**
     * 更新个人信息-修改密码
     */
    @POST("updatePasswordForPerson.json")
    Observable<ResultBean> updatePasswordForPerson(@Body UpdatePasswordForPersonEntity entity);
    /**
     * 查詢會員信息
     */
    @POST("selectMemberInfo.json")
    Observable<SelectMemberInfoBean> selectMemberInfo(@Body Object entity);

    /**
     * 检查密码
     *
     * @param oldpassword 旧密码
     */
    @FormUrlEncoded
    @POST("checkPassword.json")
    Observable<ResultBean> checkPassword(@Field("oldpassword") String oldpassword);


    /**
     * 查询是否有未读消息
     *
     * @param adminId 管理员id
     * @param unitId  单位id
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> countNotice(@Query("adminId") String adminId, @Query("unitId") String unitId);
    /**
     * 修改登录手机号
     *
     * @param oldpassword 旧密码
     */
    @FormUrlEncoded
    @POST("updateLoginPhone.json")
    Observable<ResultBean> updateLoginPhone(@Field("oldpassword") String oldpassword, @Field("loginPhone") String loginPhone,
                                         @Field("msgCaptcha") String msgCaptcha);
    // 上传文件
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody body);

    /**
     * 退出
     */
    @POST("https://www.portal.example/cas-server/logout")
    Observable<LogoutBean> logout(@Body Object requestObj);

    /**
     * 校验手机号
     */
    @FormUrlEncoded
    @POST("checkLoginPhone.json")
    Observable<ResultBean> checkLoginPhone(@Field("username") String phone);
    /**
     * 签到
     */
    @POST("addMsaMemberSign.json")
    Observable<AddMsaMemberSignBean> addMsaMemberSign(@Body Object requestObj);
    /**
     * 查询管理员id列表
     *
     * @param areaCode 地区id
     */
    @POST("listAdminId.json")
    Observable<ListAdminIdBean> listAdminId(@Query("areaCode") String areaCode);

    /**
     * 查询会员证书
     */
    @POST("getMemberCertV2.json")
    Observable<GetMemberCertBean> getMemberCertV2(@Query("areaCode") String areaCode);

    /**
     * 积分
     */
    @POST("getMsaMemberScore.json")
    Observable<GetMsaMemberScoreBean> getMsaMemberScore(@Query("areaCode") String areaCode);
    /**
     * 查询报告
     */
    @POST("getMsaAdminReport.json")
    Observable<GetMsaAdminReportBean> getMsaAdminReport(@Query("areaCode") String areaCode);

}
