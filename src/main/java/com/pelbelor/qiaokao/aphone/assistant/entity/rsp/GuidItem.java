package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

/**
 * A question of a subject part; payment 1 marks a vip question.
 */
public class GuidItem {
    public String ques_guid;
    public int ques_order;
    public int payment;
}
