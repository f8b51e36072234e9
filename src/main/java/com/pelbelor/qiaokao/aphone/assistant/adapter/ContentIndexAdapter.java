/*
 * Binds each ContentIndex to a single text view in a course-directory list, preferring the item's
 * own index string and falling back to its numeric index.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.ContentIndex;
import com.pelbelor.zjqk.aphone.R;

/**
 * 课程目录
 */
public class ContentIndexAdapter extends BaseQuickAdapter<ContentIndex, BaseViewHolder> {

    public ContentIndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentIndex item) {
        String contentIndexStr = item.indexStr;
        // If indexStr is null or empty, the int index is shown instead, e.g. index 3 with an empty
        // indexStr displays "3".
        String index = TextUtils.isEmpty(contentIndexStr) ? String.valueOf(item.index) : contentIndexStr;
        helper.setText(R.id.tv_teaching_assistant_content_index, index);
    }
}
