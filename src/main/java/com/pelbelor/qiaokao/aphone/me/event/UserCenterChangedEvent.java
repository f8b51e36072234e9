package com.pelbelor.qiaokao.aphone.me.event;

/**
 * 用户中心信息已更改
 */
public class UserCenterChangedEvent {
}
