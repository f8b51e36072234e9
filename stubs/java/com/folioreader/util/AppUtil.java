// Stand-in for the FolioReader epub reader library's AppUtil, written from its callers. Plain:
// only MeFragment's unused private openEpubReader calls it.
package com.folioreader.util;

import android.content.Context;

import com.folioreader.Config;

public class AppUtil {

    /** No config is ever saved in this stand-in. */
    public static Config getSavedConfig(Context context) {
        return null;
    }
}
