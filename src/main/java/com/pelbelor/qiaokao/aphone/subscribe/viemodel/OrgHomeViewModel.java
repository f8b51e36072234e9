/*
 * Builds a request from the public orgInfoRequest field and publishes the returned organization
 * data to orgInfo; a failed result or a thrown error goes to showMessage instead.
 */
package com.pelbelor.qiaokao.aphone.subscribe.viemodel;

import android.arch.lifecycle.MutableLiveData;

import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;
import com.pelbelor.qiaokao.aphone.subscribe.request.OrgInfoRequest;
import com.pelbelor.qiaokao.aphone.subscribe.entity.OrgInfoEntity;
import com.pelbelor.qiaokao.aphone.subscribe.entity.req.ReqOrgInfo;

import zhl.common.request.RequestResult;

/**
 * 机构主页视图模型
 */

public class OrgHomeViewModel extends BaseViewModel {

    /**
     * Set this before calling loadOrgInfo, because it is passed to OrgInfoRequest.build.
     */
    public ReqOrgInfo orgInfoRequest;
    public MutableLiveData<OrgInfoEntity> orgInfo = new MutableLiveData<>();

    public void loadOrgInfo(){
        request(new OrgInfoRequest().build(orgInfoRequest))
                .subscribe(this::handleResult, this::handleError);
    }

    private void handleResult(RequestResult result) throws Exception {
        if (result.isSuccess()) {
            // The cast assumes a successful result's data is an OrgInfoEntity.
            orgInfo.setValue((OrgInfoEntity) result.getData());
        } else {
            showMessage(result.getMessage());
        }
    }

    private void handleError(Throwable error) throws Exception {
        // Only the throwable's message is shown.
        showMessage(error.getMessage());
    }
}
