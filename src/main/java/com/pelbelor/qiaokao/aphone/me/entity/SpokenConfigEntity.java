/*
 * One configuration entry: a key_name with its text value.
 */
package com.pelbelor.qiaokao.aphone.me.entity;

/**
 * 配置
 */
public class SpokenConfigEntity {
    public String key_name;
    public String value;
}
