/*
 * Loads the video list and hands it to observers through videoLiveData; failures go through the
 * base class's message resource.
 */
package com.pelbelor.qiaokao.aphone.assistant.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamListItem;
import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;

import java.util.List;

import zhl.common.request.RequestFactory;

/**
 * 视频列表视图模型
 */
public class TsdVideoViewModel extends BaseViewModel {
    public MutableLiveData<List<RspExamListItem>> videoLiveData = new MutableLiveData<>();

    /**
     * Request type 6 gives the video list.
     */
    @SuppressWarnings("unchecked")
    public void loadVideos() {
        request(RequestFactory.create(6)).subscribe(result -> {
            if (result.isSuccess()) {
                // setValue is allowed here because BaseViewModel.request delivers on the main
                // thread; the data is cast unchecked to the list type.
                videoLiveData.setValue((List<RspExamListItem>) result.getData());
            } else {
                showMessage(result.getMessage());
            }
        }, error -> showMessage(error.getMessage()));
    }
}
