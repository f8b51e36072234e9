/*
 * Binds each GradeInfo's name to the person_dialog_tv_grade text view; rows hold no other state.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.me.entity.GradeInfo;
import com.pelbelor.zjqk.aphone.R;

/**
 * Description 年级
 *
 */

public class GradeAdapter extends BaseQuickAdapter<GradeInfo, BaseViewHolder> {
    public GradeAdapter(int layoutResId) {
        // The adapter starts with no data list of its own.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeInfo item) {
        helper.setText(R.id.person_dialog_tv_grade,item.name);
    }
}
