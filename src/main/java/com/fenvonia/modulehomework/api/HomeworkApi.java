package com.fenvonia.modulehomework.api;

import a.b_2;

import com.fenvonia.extra.http.bean.ResultBean;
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

/**
 * Retrofit endpoint declarations for the homework module. Each path is relative to the client's
 * base URL, and every call posts its argument as the request body.
 */
public interface HomeworkApi {

    /**
     * Shares its request entity with selectSingleHomeworkItem. Only the endpoint differs, and so
     * does the response bean, which carries graded results.
     */
    @POST("selectSingleHomeworkItemFinished.json")
    b_2<SelectSingleHomeworkItemFinishedBean> selectSingleHomeworkItemFinished(@Body SelectSingleHomeworkItemEntity entity);

    @POST("listExamV2.json")
    b_2<ListExamV2Bean> listExam(@Body ListExamV2Entity entity);

    @POST("startExamItemV2.json")
    b_2<ResultBean> startExamItem(@Body StartExamItemV2Entity entity);

    @POST("listExamItemResultV2.json")
    b_2<ListExamItemResultV2Bean> listExamItemResult(@Body ListExamItemResultV2Entity entity);

    @POST("submitExamItemV2.json")
    b_2<ResultBean> submitExamItem(@Body SubmitExamItemV2Entity entity);

    @POST("listExamItemV2.json")
    b_2<ListExamItemV2Bean> listExamItem(@Body ListExamItemV2Entity entity);

    @POST("answerExamItemV2.json")
    b_2<ResultBean> answerExamItem(@Body AnswerExamItemV2Entity entity);

    @POST("getExamV2.json")
    b_2<GetExamV2Bean> getExam(@Body GetExamV2Entity entity);

    @POST("examInfoV2.json")
    b_2<ExamInfoV2Bean> examInfo(@Body ExamInfoV2Entity entity);

    @POST("answerHomeworkItemV2.json")
    b_2<AnswerHomeworkItemV2Bean> answerHomeworkItem(@Body AnswerHomeworkItemV2Entity entity);

    @POST("listHomework.json")
    b_2<ListHomeworkBean> listHomework(@Body ListHomeworkEntity entity);

    /**
     * The method name drops the "Finished" suffix, but the request goes to
     * selectMyHomeworkDetailFinished.json. Search by path, not by method name, when matching
     * server logs.
     */
    @POST("selectMyHomeworkDetailFinished.json")
    b_2<SelectMyHomeworkDetailBean> selectMyHomeworkDetail(@Body SelectMyHomeworkDetailEntity entity);

    @POST("selectSingleHomeworkItem.json")
    b_2<SelectSingleHomeworkItemBean> selectSingleHomeworkItem(@Body SelectSingleHomeworkItemEntity entity);

    @POST("submitHomeworkItem.json")
    b_2<SubmitHomeworkItemBean> submitHomeworkItem(@Body SubmitHomeworkItemEntity entity);

    @POST("selectItemPoolDetailByHomeworkId.json")
    b_2<SelectItemPoolDetailByHomeworkIdBean> selectItemPoolDetailByHomeworkId(@Body SelectItemPoolDetailByHomeworkIdEntity entity);

    /**
     * The multipart body is sent whole as the request body, so the caller must build all parts,
     * file parts included.
     */
    @POST("uploadFileLocal.json")
    b_2<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody multipartBody);
}
