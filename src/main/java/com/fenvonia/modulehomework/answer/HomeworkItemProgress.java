/*
 * Couples an AnswerHomeworkItemV2Entity with an int index through plain getters and setters.
 */
package com.fenvonia.modulehomework.answer;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

public class HomeworkItemProgress
{
    private AnswerHomeworkItemV2Entity homeworkItem;
    /**
     * Defaults to 0 and is not range-checked against any list, so callers must keep it valid.
     */
    private int                        index;

    public AnswerHomeworkItemV2Entity getHomeworkItem()
    {
        return homeworkItem;
    }

    public void setHomeworkItem(AnswerHomeworkItemV2Entity homeworkItem)
    {
        this.homeworkItem = homeworkItem;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }
}
