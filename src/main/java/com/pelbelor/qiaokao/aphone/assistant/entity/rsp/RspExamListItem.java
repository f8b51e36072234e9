/*
 * One entry of the video list that TsdVideoViewModel loads with request type 6.
 */
package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

/**
 * 真题课视频
 */
public class RspExamListItem {
    public String ques_guid;
    public String ques_name;
    public String teacher_name;
    /**
     * In seconds.
     */
    public int video_duration;
    public String cover_img_url;
}
