/*
 * Shows key notebook entries as rows of type 0 and rows of type 1. Type 0 rows show subject name,
 * question count, header image and a check icon; type 1 rows use the add layout and bind nothing.
 * In edit mode the check icon is shown and drawn from the entity's checked flag, and clicks on it
 * go to the adapter's child click listener. Checks are held both in each entity's checked flag and
 * in checkedItems keyed by position. toggleChecked and selectSingle change both.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.common.util.ImageLoader;
import com.pelbelor.qiaokao.aphone.me.entity.KeyNotebookEntity;
import com.pelbelor.zjqk.aphone.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyNotebookAdapter extends BaseMultiItemQuickAdapter<KeyNotebookEntity, BaseViewHolder> {

    private boolean editMode;
    /**
     * Keyed by the adapter position at the time of checking, and emptied by selectSingle and
     * deleteChecked.
     */
    private Map<Integer, KeyNotebookEntity> checkedItems = new HashMap<>();

    public KeyNotebookAdapter(List<KeyNotebookEntity> data) {
        super(data);
        // The item's type picks the layout: 0 for a notebook row, 1 for the add row.
        addItemType(0, R.layout.me_key_notebook_fragment_item);
        addItemType(1, R.layout.me_key_notebook_fragment_item_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyNotebookEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.key_notebook_tv_subject, item.name);
                helper.setText(R.id.key_notebook_tv_count, "" + item.count + "题");
                ImageView iv = helper.getView(R.id.key_notebook_img_header);
                ImageLoader.display(iv, item.image_url);
                ImageView checkboxIv = helper.getView(R.id.key_notebook_checkbox);
                // Registers the check icon so taps on it reach the item child click listener
                // rather than the row click.
                helper.addOnClickListener(R.id.key_notebook_checkbox);

                if (editMode) {
                    checkboxIv.setVisibility(View.VISIBLE);

                    if (item.checked) {
                        checkboxIv.setImageResource(R.drawable.me_notebook_checked);
                    } else {
                        checkboxIv.setImageResource(R.drawable.me_notebook_nomal);
                    }
                } else {
                    checkboxIv.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaving edit mode only hides the icons. Every checked flag and map entry is kept.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Updates the map from the old flag: a checked item is removed, an unchecked one is added.
     * Then the flag is flipped and only that row is redrawn.
     */
    public void toggleChecked(int pos) {
        if (getItem(pos).checked) {
            checkedItems.remove(pos);
        } else {
            checkedItems.put(pos, getItem(pos));
        }
        getItem(pos).checked = !getItem(pos).checked;
        notifyItemChanged(pos);
    }

    /**
     * A tap on the item already checked does nothing. Otherwise every flag is cleared, the map
     * holds only pos, and all rows are redrawn.
     */
    public void selectSingle(int pos) {
        if (getItem(pos).checked) {
            return;
        }
        checkedItems.clear();
        checkedItems.put(pos, getItem(pos));
        for (KeyNotebookEntity entity : getData()) {
            entity.checked = false;
        }
        getItem(pos).checked = true;
        notifyDataSetChanged();
    }

    public Map<Integer, KeyNotebookEntity> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Entities are removed from the data by equals, not by index, so earlier removals do not shift
     * which entries are removed later.
     */
    public void deleteChecked() {
        for (Map.Entry<Integer, KeyNotebookEntity> entity : checkedItems.entrySet()) {
            getData().remove(entity.getValue());
        }
        checkedItems.clear();
        notifyDataSetChanged();
    }
}
