package com.pelbelor.qiaokao.aphone.me.entity;

/**
 * A subject's error notebook: how many questions it holds and its header image.
 */
public class ErrorNotebookEntity {
    public String subject_name;
    public int count;
    public String image_url;
}
