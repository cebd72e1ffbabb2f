/*
 * Declares the Retrofit endpoints of the homework module. Each method posts its argument as the
 * request body to a relative .json path and returns an RxJava 1 Observable of the deserialized
 * response bean. The paths resolve against the base URL of the Retrofit instance that creates the
 * interface, as HttpMethod does in HomeworkDetailActivity. Nothing is sent until a caller
 * subscribes.
 */
package com.fenvonia.modulehomework.api;

import rx.Observable;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.ExamInfoV2Bean;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.bean.UploadFileLocalBean;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.ExamInfoV2Entity;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.StartExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeworkApi {

    /**
     * Takes the same entity type as selectSingleHomeworkItem, so one built entity can go to either
     * endpoint, as HomeworkDetailActivity does depending on the deadline.
     */
    @POST("selectSingleHomeworkItemFinished.json")
    Observable<SelectSingleHomeworkItemFinishedBean> selectSingleHomeworkItemFinished(@Body SelectSingleHomeworkItemEntity entity);

    @POST("listExamV2.json")
    Observable<ListExamV2Bean> listExam(@Body ListExamV2Entity entity);

    /**
     * The start, submit and answer exam calls return the shared ResultBean instead of a dedicated
     * bean type.
     */
    @POST("startExamItemV2.json")
    Observable<ResultBean> startExamItem(@Body StartExamItemV2Entity entity);

    @POST("listExamItemResultV2.json")
    Observable<ListExamItemResultV2Bean> listExamItemResult(@Body ListExamItemResultV2Entity entity);

    @POST("submitExamItemV2.json")
    Observable<ResultBean> submitExamItem(@Body SubmitExamItemV2Entity entity);

    @POST("listExamItemV2.json")
    Observable<ListExamItemV2Bean> listExamItem(@Body ListExamItemV2Entity entity);

    @POST("answerExamItemV2.json")
    Observable<ResultBean> answerExamItem(@Body AnswerExamItemV2Entity entity);

    @POST("getExamV2.json")
    Observable<GetExamV2Bean> getExam(@Body GetExamV2Entity entity);

    @POST("examInfoV2.json")
    Observable<ExamInfoV2Bean> examInfo(@Body ExamInfoV2Entity entity);

    @POST("answerHomeworkItemV2.json")
    Observable<AnswerHomeworkItemV2Bean> answerHomeworkItem(@Body AnswerHomeworkItemV2Entity entity);

    @POST("listHomework.json")
    Observable<ListHomeworkBean> listHomework(@Body ListHomeworkEntity entity);

    /**
     * The method name lacks the Finished suffix that its path carries, so calls to
     * selectMyHomeworkDetail reach selectMyHomeworkDetailFinished.json.
     */
    @POST("selectMyHomeworkDetailFinished.json")
    Observable<SelectMyHomeworkDetailBean> selectMyHomeworkDetail(@Body SelectMyHomeworkDetailEntity entity);

    @POST("selectSingleHomeworkItem.json")
    Observable<SelectSingleHomeworkItemBean> selectSingleHomeworkItem(@Body SelectSingleHomeworkItemEntity entity);

    @POST("submitHomeworkItem.json")
    Observable<SubmitHomeworkItemBean> submitHomeworkItem(@Body SubmitHomeworkItemEntity entity);

    @POST("selectItemPoolDetailByHomeworkId.json")
    Observable<SelectItemPoolDetailByHomeworkIdBean> selectItemPoolDetailByHomeworkId(@Body SelectItemPoolDetailByHomeworkIdEntity entity);

    /**
     * Takes a whole MultipartBody as the body instead of an entity, so the caller assembles the
     * file parts and any form fields itself.
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody multipartBody);
}
