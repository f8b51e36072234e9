// Stand-in for the request client library's DisplayUtils, written from its callers: screen and
// package facts read from the Context it is given.
package zhl.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Width of the Context's display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to pixels at the Context's density, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Same as dip2px. */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** The versionCode of the Context's own package. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
