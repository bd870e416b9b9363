/* Stand-in for the vivo ad SDK's VOpenLog, which no registry serves: logs through android.util.Log while enabled. */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

    private static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
