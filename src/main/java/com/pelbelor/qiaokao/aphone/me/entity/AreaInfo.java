/*
 * An area row in the school picker; checked marks the one picked area.
 */
package com.pelbelor.qiaokao.aphone.me.entity;

/**
 * 地区
 */
public class AreaInfo {
    public int id;
    public String name;
    public boolean checked;
}
