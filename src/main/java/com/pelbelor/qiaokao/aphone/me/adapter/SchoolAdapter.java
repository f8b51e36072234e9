/*
 * Binds each SchoolInfo to a row. Its name goes into the text view, which also takes the item's
 * checked state, and the iv_checked mark is visible only for checked schools and gone otherwise.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.me.entity.SchoolInfo;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

/**
 * Description 学校
 *
 */

public class SchoolAdapter extends BaseQuickAdapter<SchoolInfo, BaseViewHolder> {
    public SchoolAdapter(int layoutResId, @Nullable List<SchoolInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfo item) {
        helper.setText(butterknife.R.id.text, item.name);
        // The view with id text must implement Checkable for setChecked to apply.
        helper.setChecked(butterknife.R.id.text, item.checked);
        helper.setGone(R.id.iv_checked, item.checked);
    }
}
