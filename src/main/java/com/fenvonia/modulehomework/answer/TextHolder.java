/*
 * Wraps one String that is fixed at construction; it can be read but has no setter.
 */
package com.fenvonia.modulehomework.answer;

public class TextHolder
{
    private String text;

    public TextHolder(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
