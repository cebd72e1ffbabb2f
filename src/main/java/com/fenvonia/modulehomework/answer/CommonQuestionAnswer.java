/*
 * CommonQuestionFragment posts this with its 0-based currentPage after a successful answer, so the
 * first item is 0; the value cannot change after construction.
 */
package com.fenvonia.modulehomework.answer;

/**
 * Posted when a common (free-text) question has been answered: the page index of that question.
 */
public class CommonQuestionAnswer
{
    private int position;

    public CommonQuestionAnswer(int position)
    {
        this.position = position;
    }

    public int getPosition()
    {
        return position;
    }
}
