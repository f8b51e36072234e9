/*
 * Shows each ContentIndex's index, converted to a string, in the single text view of the row
 * layout passed to the constructor.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.ContentIndex;
import com.pelbelor.zjqk.aphone.R;

public class ContentIndexAdapter extends BaseQuickAdapter<ContentIndex, BaseViewHolder> {
    public ContentIndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentIndex item) {
        helper.setText(R.id.tv_teaching_assistant_content_index, String.valueOf(item.index));
    }
}
