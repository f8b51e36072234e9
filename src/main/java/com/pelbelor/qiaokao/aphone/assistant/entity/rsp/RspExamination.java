package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

/**
 * An exam paper with explanations.
 */
public class RspExamination {
    public String cover_img_url;
    public String name;
    public int learning_res_id;
    /** 1 when the paper has a listening part. */
    public int enable_listen;
}
