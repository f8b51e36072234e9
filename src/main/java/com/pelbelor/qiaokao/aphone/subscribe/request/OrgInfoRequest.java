package com.pelbelor.qiaokao.aphone.subscribe.request;

import com.pelbelor.qiaokao.aphone.subscribe.entity.req.ReqOrgInfo;

import zhl.common.request.Request;
import zhl.common.request.RequestFactory;

/**
 * 机构信息请求
 */
public class OrgInfoRequest {

    /**
     * Request type 8 gives the org of req.org_id.
     */
    public Request build(ReqOrgInfo req) {
        return RequestFactory.create(8, req);
    }
}
