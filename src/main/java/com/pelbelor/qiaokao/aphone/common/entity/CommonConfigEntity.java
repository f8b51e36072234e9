/*
 * A configuration entry from the service: a key name and its value.
 */
package com.pelbelor.qiaokao.aphone.common.entity;

/**
 * 通用配置
 */
public class CommonConfigEntity {
    public String key_name;
    public String value;
}
