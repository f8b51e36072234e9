package com.pelbelor.qiaokao.aphone.common.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.pelbelor.qiaokao.aphone.common.entity.Resource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import zhl.common.request.Request;
import zhl.common.request.RequestResult;

/**
 * Runs requests off the main thread and reports outcomes to the bound fragment through
 * getResourceLiveData().
 */
public class BaseViewModel extends ViewModel {
    protected final MutableLiveData<Resource<String>> resourceLiveData = new MutableLiveData<>();

    /**
     * Sends the request on an io thread; the result, or the failure, is delivered on the main thread.
     */
    public static Observable<RequestResult> request(Request request) {
        return Observable.fromCallable(request::execute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Must run on the main thread.
     */
    protected void showMessage(String message) {
        resourceLiveData.setValue(Resource.error(message));
    }

    public LiveData<Resource<String>> getResourceLiveData() {
        return resourceLiveData;
    }
}
