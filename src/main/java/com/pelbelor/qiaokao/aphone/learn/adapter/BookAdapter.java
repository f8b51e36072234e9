/*
 * Renders each book of a teaching-material edition as a padded text row and tracks one selected
 * book by id. The selection comes from the constructor, a row click or setSelectedBookId. Each
 * change redraws the whole list, so convert paints the matching row white with dark text and every
 * other row transparent with grey text.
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
 * 描述：册次适配器
 */

public class BookAdapter extends BaseQuickAdapter<RspTeachingMaterialEntity.BookEntity, BaseViewHolder> {
    private int selectedColor = Color.parseColor("#ff333333");
    private int normalColor = Color.parseColor("#ff666666");
    private int horizontalPadding;
    /**
     * Compared by value against each item's book_id; if no item matches, no row is highlighted.
     */
    private long selectedBookId;

    public BookAdapter(int layoutResId, long selectedBookId) {
        super(layoutResId);
        this.selectedBookId = selectedBookId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RspTeachingMaterialEntity.BookEntity item) {
        TextView itemView = (TextView) helper.itemView;
        itemView.setText(item.name);
        if (selectedBookId == item.book_id) {
            itemView.setBackgroundColor(Color.WHITE);
            itemView.setTextColor(selectedColor);
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.setTextColor(normalColor);
        }
        // Converted from 20dp once, using the first bound view's context, then reused for every
        // later row.
        if (horizontalPadding == 0) {
            horizontalPadding = DisplayUtils.dp2px(itemView.getContext(), 20.0f);
        }
        itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
        // super runs first, so a click listener called from it still sees the previous selection.
        RspTeachingMaterialEntity.BookEntity item = getData().get(position);
        this.selectedBookId = item.book_id;
        notifyDataSetChanged();
    }

    public void setSelectedBookId(long selectedBookId) {
        this.selectedBookId = selectedBookId;
        notifyDataSetChanged();
    }
}
