package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A part of a subject with its questions; part_id 0 means the subject has no parts.
 */
public class SubjectSecondItem implements MultiItemEntity {
    public int part_id;
    public String part_name;
    public List<GuidItem> guid_list;

    @Override
    public int getItemType() {
        return 2;
    }
}
