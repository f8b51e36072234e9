package com.pelbelor.qiaokao.aphone.common.entity;

import com.pelbelor.qiaokao.aphone.me.entity.RspCenterEntity;

/**
 * 用户信息
 */
public class UserEntity {
    public int user_id;
    public String name;
    public int school_id;
    public String school_name;
    public int grade;
    public int term;
    public String avatar_url;
    public String phone;
    /**
     * Not part of the user record: set from the centre info request before the user is posted.
     */
    public RspCenterEntity rspCenterEntity;
}
