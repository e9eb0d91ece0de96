/*
 * Wraps package and permission queries on a stored Context so callers can ask about this app or
 * about another package. Permission, info and label lookups go straight to the PackageManager, and
 * NameNotFoundException is left to the caller. isCallerInstantApp looks at the current binder
 * caller and defers to InstantAppDetector when that caller is this app's own uid. isPackageOfUid
 * checks that a package name belongs to a uid, using AppOpsManager from KitKat on and a scan of
 * the uid's packages before that.
 */
package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import util.ApiLevel;

public class PackageChecker {
    protected final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }

    /**
     * checkCallingOrSelfPermission checks the calling process during an incoming binder call and
     * this process otherwise, returning PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public int checkSelfPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // Caller runs in this process: check this app itself
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp(context);
        }
        // Below Android O, or when the uid maps to no package name, a caller from another process
        // is reported as not instant.
        if (ApiLevel.isAtLeastO()) {
            String callerPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callerPackage != null) {
                return context.getPackageManager().isInstantApp(callerPackage);
            }
        }
        return false;
    }

    // Checks whether the given package belongs to the given uid
    public final boolean isPackageOfUid(int uid, String packageName) {
        // The result comes from an exception: checkPackage returns normally only on a match. A
        // missing AppOpsManager raises a NullPointerException, and this method does not catch it.
        if (ApiLevel.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // Throws a SecurityException if the package does not belong to the uid
                appOpsManager.checkPackage(uid, packageName);

                return true;
            }
            catch (SecurityException e) {
                return false;
            }
        }
        else {
            // A null package name or a uid with no known packages yields false.
            String[] packagesOfUid = context.getPackageManager().getPackagesForUid(uid);
            if (packageName != null && packagesOfUid != null) {
                for (int i = 0; i < packagesOfUid.length; i++) {
                    if (packageName.equals(packagesOfUid[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
