package com.pelbelor.qiaokao.aphone.learn.entity.rsp;

/**
 * A learning tool; status 1 coming soon, 2 in development, 3 available.
 */
public class RspLearnToolEntity {
    public int status;
    public String name;
    public String img_url;
}
