/*
 * Binds each learning tool as an icon, a name and a status label, for a list whose data is handed
 * in at construction. Status 2 and status 1 each show their own visible label text, while 3 hides
 * the label so the tool shows only its icon and name.
 */
package com.pelbelor.qiaokao.aphone.learn.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.common.util.ImageLoader;
import com.pelbelor.qiaokao.aphone.learn.entity.rsp.RspLearnToolEntity;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

public class LearnToolAdapter extends BaseQuickAdapter<RspLearnToolEntity, BaseViewHolder> {
    public LearnToolAdapter(int layoutResId, @Nullable List<RspLearnToolEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspLearnToolEntity item) {
        // Status values outside 1 to 3 leave the label's text and visibility as the recycled view
        // last had them.
        TextView state = helper.getView(R.id.tv_tool_state);
        if(item.status == 2){
            state.setText("开发中");
            state.setVisibility(View.VISIBLE);
        }else if(item.status == 1){
            state.setText("即将上线");
            state.setVisibility(View.VISIBLE);
        }else if(item.status == 3){
            state.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_tool_desc, item.name);
        ImageLoader.displayImage(helper.getView(R.id.img_tool_icon), item.img_url);
    }
}
