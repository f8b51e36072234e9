package com.pelbelor.qiaokao.aphone;

import com.pelbelor.zjqk.aphone.R;

/**
 * Attribute sets of the app's own views, in the order their indexes are read.
 */
public final class AppStyles {

    public static final class Styleable {
        /**
         * Index 0 the empty-state icon, index 1 the clear icon.
         */
        public static final int[] ClearEditText = {R.attr.emptyIcon, R.attr.clearIcon};
    }
}
