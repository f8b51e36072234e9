package com.pelbelor.qiaokao.aphone.person.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.common.entity.BaseReqEntity;
import com.pelbelor.qiaokao.aphone.common.entity.Resource;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;
import com.pelbelor.qiaokao.aphone.me.entity.RspCenterEntity;

import zhl.common.request.RequestFactory;

/**
 * 个人信息视图模型. Every posted user carries its centre info and is stored as App's user.
 */
public class PersonViewModel extends BaseViewModel {
    public MutableLiveData<UserEntity> userEntityLiveData = new MutableLiveData<>();

    /**
     * Fetches the user (request type 1), then its centre info.
     */
    public void refreshUserInfo() {
        request(RequestFactory.create(1)).subscribe(result -> {
            if (result.isSuccess()) {
                requestCenterInfo((UserEntity) result.getData(), new BaseReqEntity());
            } else {
                showMessage(result.getMessage());
            }
        }, error -> showMessage(error.getMessage()));
    }

    /**
     * Fetches the centre info for the stored user.
     */
    public void requestCenterInfo(BaseReqEntity reqEntity) {
        requestCenterInfo(App.getUserInfo(), reqEntity);
    }

    /**
     * The page's data: the user with its centre info.
     */
    public void requestData() {
        refreshUserInfo();
    }

    /**
     * Request type 2 gives the centre info.
     */
    private void requestCenterInfo(UserEntity user, BaseReqEntity reqEntity) {
        request(RequestFactory.create(2, reqEntity)).subscribe(result -> {
            if (result.isSuccess()) {
                user.rspCenterEntity = (RspCenterEntity) result.getData();
                App.setUserInfo(user);
                userEntityLiveData.setValue(user);
                resourceLiveData.setValue(Resource.success(null));
            } else {
                showMessage(result.getMessage());
            }
        }, error -> showMessage(error.getMessage()));
    }
}
