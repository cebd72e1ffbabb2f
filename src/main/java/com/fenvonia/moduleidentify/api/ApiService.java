/*
 * Declares the identity module's server calls as Retrofit methods, and no request is sent until
 * the returned Observable is subscribed. An activity such as DetailedInfoActivity gets an instance
 * through HttpMethod's create and chooses its own schedulers when subscribing. @Body arguments are
 * serialized by the client's converter, while form and query methods send plain strings.
 */
package com.fenvonia.moduleidentify.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.bean.CheckMemberTransferBean;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.modulemine.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;
import com.fenvonia.moduleidentify.bean.GetMemberTransferBean;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.moduleidentify.bean.ResultBeans;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.moduleidentify.entity.AddUnitRequestEntity;
import com.fenvonia.moduleidentify.entity.CheckMemberIdentityEntity;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;
import com.fenvonia.moduleidentify.entity.UpdateMemberIdentityEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the identity module. Every call is a POST to a path relative to the
 * client's base URL, and each returns an Observable around the parsed response bean.
 */
public interface ApiService {

    /**
     * Sends the entity as the request body and parses the reply into the module-wide ResultBean.
     */
    @POST("addUnitRequest.json")
    Observable<ResultBean> addUnitRequest(@Body AddUnitRequestEntity addUnitRequestEntity);

    /**
     * Follows the same body-to-ResultBean pattern, here for the identity check.
     */
    @POST("checkMemberIdentity.json")
    Observable<ResultBean> checkMemberIdentity(@Body CheckMemberIdentityEntity checkMemberIdentityEntity);

    /** 会员身份信息删除。deleteMemberCert */
    @POST("deleteMemberCert.json")
    Observable<DeleteMemberCertBean> deleteMemberCert(@Body DeleteMemberCertEntity deleteMemberCertEntity);

    /** 认证身份保存。saveMemberCert */
    @POST("saveMemberCert.json")
    Observable<ResultBeans> saveMemberCert(@Body SaveMemberCertEntity saveMemberCertEntity);

    /**
     * Follows the same pattern; only the endpoint and the entity type differ.
     */
    @POST("updateMemberIdentity.json")
    Observable<ResultBean> updateMemberIdentity(@Body UpdateMemberIdentityEntity updateMemberIdentityEntity);

    /** 用户申请认证的审核状态。getMemberCertStatus */
    @POST("getMemberCertStatus.json")
    Observable<GetMemberCertStatusBean> getMemberCertStatus(@Body Object object);

    /** 通过营业执照号称获取企业信息。getUnitByLicenseNumber */
    @FormUrlEncoded
    @POST("getUnitByLicenseNumber.json")
    Observable<GetUnitByLicenseNumberBean> getUnitByLicenseNumber(@Field("licenseNumber") String licenseNumber);

    /**
     * The multipart body is sent as given, so callers build every part, including file parts,
     * themselves.
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody multipartBody);

    /**
     * Takes any Object as the body, so the caller chooses its shape and the converter decides how
     * it is written.
     */
    @POST("checkMemberTransfer.json")
    Observable<CheckMemberTransferBean> checkMemberTransfer(@Body Object object);

    /** 获取登陆会员认证信息。getMemberCertV2 */
    @POST("getMemberCertV2.json")
    Observable<GetMemberCertBean> getMemberCertV2(@Query("areaCode") String areaCode);

    /**
     * Form-encoded, so licenseNumber travels in the POST body as licenseNumber=value rather than
     * in the URL.
     */
    @FormUrlEncoded
    @POST("checkUnitByLicenseNumber.json")
    Observable<ResultBean> checkUnitByLicenseNumber(@Field("licenseNumber") String licenseNumber);

    /**
     * Uses the same form encoding as above, with the single field userName.
     */
    @FormUrlEncoded
    @POST("getMemberTransfer.json")
    Observable<GetMemberTransferBean> getMemberTransfer(@Field("userName") String userName);

}
