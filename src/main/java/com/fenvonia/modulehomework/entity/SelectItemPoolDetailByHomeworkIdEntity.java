/*
 * Each request asks for exactly one item. CommonQuestionFragment sends its 0-based page plus one,
 * so page 0 asks for curPageNo "1" and the last of five pages asks for "5".
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of selectItemPoolDetailByHomeworkId.json: the item on page curPageNo (1-based) of
 * a homework.
 */
public class SelectItemPoolDetailByHomeworkIdEntity {

    private String curPageNo;
    private String homeworkId;
    private String homeworkClassId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }
}
