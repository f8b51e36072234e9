package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

/**
 * Another answer video of a question.
 */
public class RspMoreAnwser {
    public String ques_name;
    public String teacher_name;
    /** In seconds. */
    public int video_duration;
    public String cover_img_url;
}
