package util;

import android.os.Build;

/** Answers whether the device runs at least a given Android release. */
public final class ApiLevel {

    private ApiLevel() {}

    /** Android 4.4 (API 19) or later. */
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Android 8.0 (API 26) or later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
