/*
 * Bundles one AnswerExamItemV2Entity with answer and comment strings, a checked flag and an int
 * score. Every field is a plain mutable value that is stored and returned without validation or
 * copying.
 */
package com.fenvonia.modulehomework.answer;

import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

public class ExamItemAnswer
{
    private AnswerExamItemV2Entity item;
    private String                 answer;
    private String                 comment;
    /**
     * The flag starts as false and the score starts at 0 until they are set, so an unset score
     * cannot be told apart from a real score of zero.
     */
    private boolean                checked;
    private int                    score;

    public AnswerExamItemV2Entity getItem()
    {
        return item;
    }

    public void setItem(AnswerExamItemV2Entity item)
    {
        this.item = item;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    public int getScore()
    {
        return score;
    }

    public void setScore(int score)
    {
        this.score = score;
    }
}
