/*
 * Ties an AnswerHomeworkItemV2Entity to a String label and an int position, kept as plain mutable
 * fields with no checks between them.
 */
package com.fenvonia.modulehomework.answer;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

public class HomeworkItemLabel
{
    private AnswerHomeworkItemV2Entity homeworkItem;
    private String                     label;
    /**
     * Starts at 0 and accepts any int, including negatives; nothing here keeps positions unique
     * across instances.
     */
    private int                        position;

    public AnswerHomeworkItemV2Entity getHomeworkItem()
    {
        return homeworkItem;
    }

    public void setHomeworkItem(AnswerHomeworkItemV2Entity homeworkItem)
    {
        this.homeworkItem = homeworkItem;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }
}
