/*
 * Binds each error notebook entry to a row with its subject name, its question count followed by
 * 题, and a header image loaded from image_url through ImageLoader.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.common.util.ImageLoader;
import com.pelbelor.qiaokao.aphone.me.entity.ErrorNotebookEntity;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

public class ErrorNotebookAdapter extends BaseQuickAdapter<ErrorNotebookEntity, BaseViewHolder> {

    public ErrorNotebookAdapter(int layoutResId, @Nullable List<ErrorNotebookEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorNotebookEntity item) {
        helper.setText(R.id.error_notebook_tv_subject, item.subject_name);
        // Concatenating the count into a string gives setText text rather than an int value.
        helper.setText(R.id.error_notebook_tv_count, "" + item.count + "题");
        ImageView iv = helper.getView(R.id.error_notebook_img_header);
        ImageLoader.display(iv, item.image_url);
    }
}
