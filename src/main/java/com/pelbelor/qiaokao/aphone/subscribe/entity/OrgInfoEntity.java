/*
 * An organisation's details for one org_id: name, intro and logo address.
 */
package com.pelbelor.qiaokao.aphone.subscribe.entity;

/**
 * 机构信息
 */
public class OrgInfoEntity {
    public int org_id;
    public String name;
    public String intro;
    public String logo_url;
}
