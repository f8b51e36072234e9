package com.pelbelor.qiaokao.aphone.me.entity;

/**
 * A row of the common notebook; its rows show fixed tags, so it holds no fields.
 */
public class CommonNotebookEntity {
}
