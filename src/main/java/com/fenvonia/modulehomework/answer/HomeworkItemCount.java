/*
 * Associates one AnswerHomeworkItemV2Entity with an int count, and both can be freely set; they
 * start as null and 0.
 */
package com.fenvonia.modulehomework.answer;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

public class HomeworkItemCount
{
    private AnswerHomeworkItemV2Entity homeworkItem;
    /**
     * Not bounded or checked, so negative values are stored as given.
     */
    private int count;

    public AnswerHomeworkItemV2Entity getHomeworkItem()
    {
        return homeworkItem;
    }

    public void setHomeworkItem(AnswerHomeworkItemV2Entity homeworkItem)
    {
        this.homeworkItem = homeworkItem;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }
}
