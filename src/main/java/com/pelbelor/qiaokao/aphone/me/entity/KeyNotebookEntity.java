package com.pelbelor.qiaokao.aphone.me.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A key notebook row (item type 0) or the add row (item type 1).
 */
public class KeyNotebookEntity implements MultiItemEntity {
    public String name;
    public int count;
    public String image_url;
    public boolean checked;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
