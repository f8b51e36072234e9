package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

/**
 * An entry of a course's contents: shown as indexStr, or as the index when indexStr is empty.
 */
public class ContentIndex {
    public int index;
    public String indexStr;
}
