/*
 * Header row of the subject list; row type 1 sets it apart from the SubjectSecondItem rows, which
 * return 2.
 */
package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A header row of the subject list.
 */
public class SubjectFirstItem implements MultiItemEntity {
    public String name;
    public boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
