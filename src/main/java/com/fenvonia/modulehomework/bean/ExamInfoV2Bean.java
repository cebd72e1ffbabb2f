/*
 * Carries a result code string and a list of strings, each with a plain getter and setter; unlike
 * the item beans, it is not Parcelable.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 试卷基本信息实体类
 */
public class ExamInfoV2Bean
{

    private String       resultCd;
    /**
     * Returned as stored, without copying, and null until set.
     */
    private List<String> examInfoVoList;

    public String getResultCd()
    {
        return resultCd;
    }

    public void setResultCd(String resultCd)
    {
        this.resultCd = resultCd;
    }

    public List<String> getExamInfoVoList()
    {
        return examInfoVoList;
    }

    public void setExamInfoVoList(List<String> examInfoVoList)
    {
        this.examInfoVoList = examInfoVoList;
    }
}
