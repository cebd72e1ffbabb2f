/*
 * Retrofit service for class-joining orders. Each call is a form-encoded POST that returns an
 * RxJava Observable, and nothing is sent until it is subscribed. createOrder and createWxOrder
 * post the same three fields to the same path and differ only in the bean the reply is parsed
 * into. joinPremiumClass posts a single classId.
 */
package com.fenvonia.modulepay.api;

import rx.Observable;

import com.fenvonia.modulepay.bean.CreateOrderResponseBean;
import com.fenvonia.modulepay.bean.CreateWxOrderResponseBean;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {

    //创建加入班级订单
    @POST("createOrderForApp.json")
    @FormUrlEncoded
    Observable<CreateOrderResponseBean> createOrder(@Field("productId") String productId,
                                             @Field("source") String source,
                                             @Field("paymentType") String paymentType);

    //创建微信加入班级订单
    @POST("createOrderForApp.json")
    @FormUrlEncoded
    Observable<CreateWxOrderResponseBean> createWxOrder(@Field("productId") String productId,
                                                 @Field("source") String source,
                                                 @Field("paymentType") String paymentType);

    //addClass
    @POST("joinPremiumClass.json")
    @FormUrlEncoded
    Observable<JoinPremiumClassBean> joinPremiumClass(@Field("classId") String classId);
}
