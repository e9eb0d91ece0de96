/*
 * Reports whether the running app is an instant app: from Android O by asking the PackageManager,
 * and on older releases by whether a specific runtime class can be loaded.
 */
package app.permissions;

import android.content.Context;

import util.ApiLevel;

public class InstantAppDetector {

    // Result is cached for the application context it was computed for
    private static Context cachedContext;
    private static Boolean cachedResult;

    /**
     * Synchronized so the two static cache fields are read and written together; a cache hit needs
     * the very same application context object, compared by identity.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) return cachedResult;
        cachedResult = null;
        if (ApiLevel.isAtLeastO()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();
        }
        else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = true;
            } catch (ClassNotFoundException e) {
                cachedResult = false;
            }
        }
        cachedContext = applicationContext;
        return cachedResult;
    }
}
