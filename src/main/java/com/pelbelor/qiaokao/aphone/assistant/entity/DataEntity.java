/*
 * One downloaded material; AlreadyDownActivity reads and writes lists of it as JSON.
 */
package com.pelbelor.qiaokao.aphone.assistant.entity;

/**
 * 已下载的资料
 */
public class DataEntity {
    public String name;
    public int grade;
    public int term;
    public int video_count;
    /**
     * In bytes.
     */
    public long video_size;
    public String cover_img_url;
}
