package com.fenvonia.modulecourse.api;

import a.b_2;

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
    b_2<AnswerLearningItemBean> answerLearningItem(@Body AnswerLearningItemEntity params);

    @POST("getTeachingRefAllItemLearningInfo.json")
    b_2<GetTeachingRefAllItemLearningInfoBean> getTeachingRefAllItemLearningInfo(@Body GetTeachingRefAllItemLearningInfoEntity params);

    @POST("getTeachingRefItemLearningInfo.json")
    b_2<GetTeachingRefItemLearningInfoBean> getTeachingRefItemLearningInfo(@Body GetTeachingRefItemLearningInfoEntity params);

    /**
     * Admin and regular gather lists share the ListGatherRefBean response shape but take different
     * request entities.
     */
    @POST("listAdminGatherRef.json")
    b_2<ListGatherRefBean> listAdminGatherRef(@Body ListAdminGatherRefEntity params);

    @POST("listGatherRef.json")
    b_2<ListGatherRefBean> listGatherRef(@Body ListGatherRefEntity params);

    @POST("selectTeachingRefForLearning.json")
    b_2<SelectTeachingRefForLearningBean> selectTeachingRefForLearning(@Body SelectTeachingRefForLearningEntity params);

    @POST("updateTeachingRefLearning.json")
    b_2<UpdateTeachingRefLearningBean> updateTeachingRefLearning(@Body UpdateTeachingRefLearningEntity params);

    /**
     * Takes any object as the body, so the caller alone decides the request shape.
     */
    @POST("countTeachingNew.json")
    b_2<CountTeachingNewBean> countTeachingNew(@Body Object params);

    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    b_2<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Field("teachingGatherId") String teachingGatherId);

    /**
     * Both ids go as separate form fields, and a null one is omitted from the request.
     */
    @FormUrlEncoded
    @POST("listTeachingRef.json")
    b_2<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId, @Field("classId") String classId);

    @FormUrlEncoded
    @POST("getSliderImgs.json")
    b_2<GetSliderImgsBean> getSliderImgs(@Field("imageType") String imageType);
}
