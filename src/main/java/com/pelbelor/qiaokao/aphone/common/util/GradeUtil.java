package com.pelbelor.qiaokao.aphone.common.util;

/**
 * 年级、学期名称
 */
public class GradeUtil {
    private static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "七年级", "八年级", "九年级", "高一", "高二", "高三"};

    /**
     * Grades run from 1 to 12; any other value gives "".
     */
    public static String getGradeName(int grade) {
        return grade >= 1 && grade <= GRADES.length ? GRADES[grade - 1] : "";
    }

    /**
     * Term 1 is the first term, 2 the second; any other value gives "".
     */
    public static String getTermName(int term) {
        return term == 1 ? "上学期" : term == 2 ? "下学期" : "";
    }
}
