/*
 * Adds nothing to its parent; only its type sets it apart from a plain
 * RefreshHomeworkFragmentEvent.
 */
package com.fenvonia.modulehomework.answer;

/**
 * Posted when the answer sheet has handed the exam in. It is a RefreshHomeworkFragmentEvent, so the lists
 * that listen for that reload.
 */
public class AnswerSubmittedEvent extends RefreshHomeworkFragmentEvent
{
    public AnswerSubmittedEvent() {}
}
