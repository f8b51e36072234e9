package com.pelbelor.qiaokao.aphone.me.event;

/**
 * 用户信息已更改
 */
public class UserInfoChangedEvent {
}
