/*
 * A Retrofit interface declaring course-related POST endpoints. Each path is relative and is
 * resolved against the base URL of the Retrofit instance that creates it. Every method returns an
 * RxJava Observable, and the request is sent only when that Observable is subscribed. The first
 * eight methods send a request object as the body, encoded by the instance's converter. The last
 * three send form fields instead.
 */
package com.fenvonia.modulecourse.api;

import rx.Observable;

import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.bean.CountTeachingNewBean;
import com.fenvonia.modulecourse.bean.GetSliderImgsBean;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.ListAdminGatherRefEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseService {
    //课程
    @POST("answerLearningItem.json")
    Observable<AnswerLearningItemBean> answerLearningItem(@Body AnswerLearningItemEntity params);

    @POST("getTeachingRefAllItemLearningInfo.json")
    Observable<GetTeachingRefAllItemLearningInfoBean> getTeachingRefAllItemLearningInfo(@Body GetTeachingRefAllItemLearningInfoEntity params);

    @POST("getTeachingRefItemLearningInfo.json")
    Observable<GetTeachingRefItemLearningInfoBean> getTeachingRefItemLearningInfo(@Body GetTeachingRefItemLearningInfoEntity params);

    /**
     * This endpoint and listGatherRef take different request types but parse the same response
     * type.
     */
    @POST("listAdminGatherRef.json")
    Observable<ListGatherRefBean> listAdminGatherRef(@Body ListAdminGatherRefEntity params);

    @POST("listGatherRef.json")
    Observable<ListGatherRefBean> listGatherRef(@Body ListGatherRefEntity params);

    @POST("selectTeachingRefForLearning.json")
    Observable<SelectTeachingRefForLearningBean> selectTeachingRefForLearning(@Body SelectTeachingRefForLearningEntity params);

    @POST("updateTeachingRefLearning.json")
    Observable<UpdateTeachingRefLearningBean> updateTeachingRefLearning(@Body UpdateTeachingRefLearningEntity params);

    /**
     * Takes any object as the body, so the converter serializes whatever is passed, with no
     * request type enforced.
     */
    @POST("countTeachingNew.json")
    Observable<CountTeachingNewBean> countTeachingNew(@Body Object params);

    /**
     * Retrofit requires FormUrlEncoded on any method that uses Field parameters; without it the
     * method is rejected when the interface is used.
     */
    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Field("teachingGatherId") String teachingGatherId);

    /**
     * Sends two form fields; Retrofit omits a field whose value is null rather than sending it
     * empty.
     */
    @FormUrlEncoded
    @POST("listTeachingRef.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId, @Field("classId") String classId);

    /**
     * The single form field carries the image type as plain text.
     */
    @FormUrlEncoded
    @POST("getSliderImgs.json")
    Observable<GetSliderImgsBean> getSliderImgs(@Field("imageType") String imageType);
}
