package com.pelbelor.qiaokao.aphone.common.entity;

/**
 * 请求参数基类
 */
public class BaseReqEntity {
}
