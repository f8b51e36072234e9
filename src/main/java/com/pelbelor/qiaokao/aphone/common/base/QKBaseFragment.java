package com.pelbelor.qiaokao.aphone.common.base;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelbelor.qiaokao.aphone.common.entity.Resource;
import com.pelbelor.qiaokao.aphone.common.util.ToastUtil;
import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;
import com.pelbelor.zjqk.aphone.R;

import zhl.common.request.Request;
import zhl.common.request.RequestListener;

/**
 * Base of the app's fragments: a loading view (the layout's view_loading, where it has one), a loading
 * dialog while a request runs, and toasts.
 */
public class QKBaseFragment extends Fragment {
    private ProgressDialog loadingDialog;

    /**
     * Shows the loading view until the view model's first resource arrives.
     */
    protected void bindViewModel(BaseViewModel viewModel) {
        setLoadingVisibility(View.VISIBLE);
    }

    /**
     * An error resource shows its message.
     */
    protected void handleResource(Resource<String> resource) {
        if (!resource.success) {
            showToast(resource.message);
        }
    }

    protected void hideLoadingView() {
        setLoadingVisibility(View.GONE);
    }

    protected void showContentView() {
        setLoadingVisibility(View.GONE);
    }

    private void setLoadingVisibility(int visibility) {
        View loading = getView() == null ? null : getView().findViewById(R.id.view_loading);
        if (loading != null) {
            loading.setVisibility(visibility);
        }
    }

    /**
     * Called to load the page's data again.
     */
    protected void onRefresh() {
    }

    /**
     * Shows the loading dialog and sends the request; the listener hears the result on the main thread.
     */
    protected void executeRequest(Request request, RequestListener listener) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
        BaseViewModel.request(request).subscribe(result -> listener.onResponse(request, result),
                error -> listener.onFailure(request, error.getMessage()));
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showToast(String message) {
        ToastUtil.show(message);
    }
}
