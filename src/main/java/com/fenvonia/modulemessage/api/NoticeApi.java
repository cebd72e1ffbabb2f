/*
 * Declares the Retrofit endpoints of the notice service. Each method POSTs its argument as the
 * request body to a path relative to the base URL of the Retrofit instance that creates it, and
 * returns an RxJava Observable of the response bean. Retrofit sends nothing until the Observable
 * is subscribed, so each request runs on the scheduler its caller subscribes on, which is io in
 * NoticeActivity and NoticeDetailActivity. Those two activities call listNotice and getNotice.
 */
package com.fenvonia.modulemessage.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemessage.bean.GetNoticeBean;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.DeleteNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.GetNoticeEntity;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The delete calls return the shared ResultBean, while each query returns its own bean type.
 */
public interface NoticeApi {

    /**
     * 删除通知
     */
    @POST("deleteNoticeMember.json")
    Observable<ResultBean> deleteNoticeMember(@Body DeleteNoticeMemberEntity entity);

    /**
     * 删除系统通知
     */
    @POST("deleteSysNoticeMember.json")
    Observable<ResultBean> deleteSysNoticeMember(@Body DeleteSysNoticeMemberEntity entity);

    /**
     * 展示通知详情
     */
    @POST("getNotice.json")
    Observable<GetNoticeBean> getNotice(@Body GetNoticeEntity entity);

    /**
     * 列出通知
     */
    @POST("listNotice.json")
    Observable<ListNoticeBean> listNotice(@Body ListNoticeEntity entity);

    /**
     * 返回最近的交互消息
     */
    @POST("listRecentDialog.json")
    Observable<ListRecentDialogBean> listRecentDialog(@Body ListRecentDialogEntity entity);

    /**
     * 列出最近的通知
     */
    @POST("listRecentNotice.json")
    Observable<ListRecentNoticeBean> listRecentNotice(@Body ListRecentNoticeEntity entity);

    /**
     * 选择性返回通知列表
     */
    @POST("selectNoticeList.json")
    Observable<SelectNoticeListBean> selectNoticeList(@Body SelectNoticeListEntity entity);

    /**
     * 展示系统通知详情
     */
    @POST("selectSysNoticeDetail.json")
    Observable<SelectSysNoticeDetailBean> selectSysNoticeDetail(@Body SelectSysNoticeDetailEntity entity);

    /**
     * 选择性返回系统通知
     */
    @POST("selectSysNoticeList.json")
    Observable<SelectSysNoticeListBean> selectSysNoticeList(@Body SelectSysNoticeListEntity entity);

    /**
     * Takes any Object as the body, so no entity type restricts what is sent. The response type,
     * CountNoticeBean, comes from the modulemine package.
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> countNotice(@Body Object entity);

}
