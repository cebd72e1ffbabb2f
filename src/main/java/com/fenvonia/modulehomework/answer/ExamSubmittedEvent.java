/*
 * Adds nothing to its parent; only its type sets it apart from a plain SubmitExamEvent.
 */
package com.fenvonia.modulehomework.answer;

/**
 * Posted when the answer sheet has handed the exam in. It is a SubmitExamEvent, so the exam
 * screen that listens for that closes.
 */
public class ExamSubmittedEvent extends SubmitExamEvent
{
    public ExamSubmittedEvent() {}
}
