/*
 * A school row of the picked area; checked marks the picked school, and id is saved as school_id.
 */
package com.pelbelor.qiaokao.aphone.me.entity;

/**
 * 学校
 */
public class SchoolInfo {
    public int id;
    public String name;
    public boolean checked;
}
