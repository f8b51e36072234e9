/*
 * Shows each textbook edition as a text row and highlights the one whose edition_id equals the
 * selected id with a white background and blue text. A click first dispatches through the base
 * adapter, then moves the selection to the clicked edition and redraws every row. The selection
 * changes only through the constructor or a click.
 */
package com.pelbelor.qiaokao.aphone.learn.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.learn.entity.rsp.RspTeachingMaterialEntity;

import zhl.common.utils.DisplayUtils;

/**
 * 描述：版本适配器
 */

public class EditionAdapter extends BaseQuickAdapter<RspTeachingMaterialEntity, BaseViewHolder> {
    private int selectedColor = Color.parseColor("#ff45b7fd");
    private int normalColor = Color.parseColor("#ff666666");
    private int horizontalPadding;
    private long selectedEditionId;

    public EditionAdapter(int layoutResId, long selectedEditionId) {
        super(layoutResId);
        this.selectedEditionId = selectedEditionId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RspTeachingMaterialEntity item) {
        TextView itemView = (TextView) helper.itemView;
        itemView.setText(item.edition_name);
        if (selectedEditionId == item.edition_id) {
            itemView.setBackgroundColor(Color.WHITE);
            itemView.setTextColor(selectedColor);
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.setTextColor(normalColor);
        }
        // Padding is 15dp, converted to pixels once on the first bind and reused afterwards.
        if(horizontalPadding == 0){
            horizontalPadding = DisplayUtils.dp2px(itemView.getContext(), 15.0f);
        }
        itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
        // The position is used directly as an index into the adapter's data list.
        RspTeachingMaterialEntity item = getData().get(position);
        this.selectedEditionId = item.edition_id;
        notifyDataSetChanged();
    }
}
