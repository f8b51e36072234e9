package com.pelbelor.qiaokao.aphone.learn.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A node of the knowledge map; its level (1 to 4) is its row type. Levels 1 to 3 are headings,
 * level 4 is a lesson that can be studied.
 */
public class KnowledgeEntity implements MultiItemEntity {
    public int level;
    public boolean expanded;
    public String content;
    /** Levels 2 and 3: shown in the hint colour. */
    public boolean showGray;
    public boolean showTopLine;
    public boolean showBottomLine;
    /** 1 free, 2 vip. */
    public int purview;
    public int study_count;
    public int resource_id;

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getItemType() {
        return level;
    }
}
