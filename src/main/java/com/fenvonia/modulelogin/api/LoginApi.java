/*
 * Retrofit interface for the login module's calls. Each method names a path relative to the base
 * URL and returns an rx Observable that sends the POST when subscribed. The form-encoded methods
 * send their @Field values as form parameters. The others hand their argument to the Retrofit
 * converter to serialize as the request body.
 */
package com.fenvonia.modulelogin.api;

import com.fenvonia.extra.http.bean.GetRegisteredRoleBean;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.bean.LoginForMobileMSABean;
import com.fenvonia.modulelogin.entity.ChangeRoleToEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterRoleEntity;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Login and registration calls; each path resolves against the Retrofit base URL.
 */
public interface LoginApi {

    /**
     * 登录，账号与密码均为 Base64
     */
    @FormUrlEncoded
    @POST("login.json")
    Observable<LoginForMobileMSABean> login(@Field("loginId") String loginId,
                                            @Field("password") String password,
                                            @Field("source") String source);

    /**
     * The body is a ListClassEntity and the response is parsed as ClassBean, both from the class
     * module.
     */
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    /**
     * getRegisteredRole and getIdentifyCode accept any Object as the body, so whatever the
     * converter can serialize may be passed.
     */
    @POST("getRegisteredRole.json")
    Observable<GetRegisteredRoleBean> getRegisteredRole(@Body Object entity);

    /**
     * registerRole and changeRoleTo both answer with the shared ResultBean, and each takes a body
     * with one role-type field.
     */
    @POST("registerRole.json")
    Observable<ResultBean> registerRole(@Body RegisterRoleEntity entity);

    @POST("changeRoleTo.json")
    Observable<ResultBean> changeRoleTo(@Body ChangeRoleToEntity entity);

    /**
     * 图形验证码，Base64 图片
     */
    @POST("getIdentifyCode.json")
    Observable<GetIdentifyCodeBean> getIdentifyCode(@Body Object entity);

    /**
     * 手机号是否可用，"00" 为未注册
     */
    @FormUrlEncoded
    @POST("checkUsername.json")
    Observable<ResultBean> checkUsername(@Field("username") String username);

    /**
     * The body is a SendMsgCodeForAppEntity, which carries the phone number and captcha text as
     * its two fields.
     */
    @POST("sendMsgCodeForApp.json")
    Observable<ResultBean> sendMsgCodeForApp(@Body SendMsgCodeForAppEntity entity);

    /**
     * All six values go out as form fields, and Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("register.json")
    Observable<ResultBean> register(@Field("mobile") String mobile,
                                    @Field("code") String code,
                                    @Field("password") String password,
                                    @Field("userName") String userName,
                                    @Field("memberRoleType") String memberRoleType,
                                    @Field("source") String source);
}
