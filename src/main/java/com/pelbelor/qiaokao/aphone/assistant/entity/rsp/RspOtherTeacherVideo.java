package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

/**
 * 老师讲解视频
 */
public class RspOtherTeacherVideo {
    /**
     * 2 is a landscape video; others are portrait.
     */
    public int template;
    public String ques_url;
}
