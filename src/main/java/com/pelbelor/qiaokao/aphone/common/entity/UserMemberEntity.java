/*
 * Membership record; MemberInfo holds the member type and the expiry as display text.
 */
package com.pelbelor.qiaokao.aphone.common.entity;

/**
 * 用户会员信息
 */
public class UserMemberEntity {

    public static class MemberInfo {
        /**
         * 20 is the paid membership.
         */
        public int member_type;
        public String expiration_time_str;
    }
}
