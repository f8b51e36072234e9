/*
 * One grade-and-term choice; name is the label the grade list shows.
 */
package com.pelbelor.qiaokao.aphone.me.entity;

/**
 * 年级
 */
public class GradeInfo {
    public String name;
    public int grade;
    public int term;
}
