/*
 * Request parameters that select the organisation whose info is fetched.
 */
package com.pelbelor.qiaokao.aphone.subscribe.entity.req;

/**
 * 机构信息请求参数
 */
public class ReqOrgInfo {
    public int org_id;
}
