/*
 * Binds each AreaInfo to a row. Its name goes into the text view, which also takes the item's
 * checked state, and the iv_checked mark is visible only for checked items and gone otherwise.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.me.entity.AreaInfo;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

/**
 * Description 地区
 *
 */

public class AreaAdapter extends BaseQuickAdapter<AreaInfo, BaseViewHolder> {
    public AreaAdapter(int layoutResId, @Nullable List<AreaInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfo item) {
        helper.setText(butterknife.R.id.text, item.name);
        // The view with id text must implement Checkable for setChecked to apply.
        helper.setChecked(butterknife.R.id.text, item.checked);
        helper.setGone(R.id.iv_checked, item.checked);
    }
}
