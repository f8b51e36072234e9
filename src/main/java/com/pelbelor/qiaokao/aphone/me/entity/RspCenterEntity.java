/*
 * Centre info attached to the user: counts, balance, coins and memberships. Money and coins are in
 * hundredths, so 150 means 1.50.
 */
package com.pelbelor.qiaokao.aphone.me.entity;

import com.pelbelor.qiaokao.aphone.common.entity.UserMemberEntity;

import java.util.List;

/**
 * 个人中心信息
 */
public class RspCenterEntity {
    public int message_count;
    /**
     * In hundredths.
     */
    public long remain_money;
    public int discount_voucher_count;
    /**
     * In hundredths of a coin.
     */
    public long gold;
    public List<UserMemberEntity.MemberInfo> member_info_list;
}
