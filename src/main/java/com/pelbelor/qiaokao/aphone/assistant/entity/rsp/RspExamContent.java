package com.pelbelor.qiaokao.aphone.assistant.entity.rsp;

import java.util.List;

/**
 * The contents of an exam paper, page by page.
 */
public class RspExamContent {

    /** A page of the paper (module_name like "第3页") with its questions. */
    public static class ResourceModule {
        public String module_name;
        public List<ResourceModuleQues> res_module_ques;
    }

    /** A question; title is filled in by the adapter that shows it. */
    public static class ResourceModuleQues {
        public int ques_order;
        public String ques_guid;
        public String title;
    }
}
