package com.pelbelor.qiaokao.aphone.learn.entity;

/**
 * A teaching material choice shown by its description.
 */
public class CommonMaterialEntity {
    public int id;
    public String desc;
}
