package app.config2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.NonNull;

import appops.AppOpsManagerCompat;

import coreutil.ObjectsCompat;

public final class PermissionChecker {
    /**
     * Checks a permission for this process, including its app op where one exists.
     *
     * @param context
     * @param permission The permission to check
     * @return {@code PERMISSION_GRANTED}, {@code PERMISSION_DENIED}, or -2 when the app op is not allowed
     */
    public static int checkAppPermission(@NonNull Context context, @NonNull String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();

        String packageName = context.getPackageName();

        // Checks this process's own pid and uid, not those of a caller.
        int permissionResult = context.checkPermission(permission, myPid, myUid);

        if (permissionResult != PackageManager.PERMISSION_DENIED) {
            int sdkInt = Build.VERSION.SDK_INT;
            String op;
            // Below API 23 there is no permission-to-op mapping, so a granted permission is the
            // final answer.
            if (sdkInt >= 23) {
                op = AppOpsManagerCompat.Api23Impl.permissionToOp(permission);
            } else {
                op = null;
            }
            if (op == null) {
                // No app op guards this permission
                return PackageManager.PERMISSION_GRANTED;
            }

            // Without a package name, falls back to the first package sharing this uid; no
            // packages at all means denied.
            if (packageName == null) {
                String[] packages = context.getPackageManager().getPackagesForUid(myUid);
                if (packages == null || packages.length <= 0) {
                    return PackageManager.PERMISSION_DENIED;
                }
                packageName = packages[0];
            }

            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            int opMode;
            // The op is checked directly only when uid and package still match this process;
            // otherwise it is noted as a proxy op.
            if (currentUid == myUid && ObjectsCompat.equals(currentPackageName, packageName)) {
                if (sdkInt >= 29) {
                    // Checks both the calling uid and this process's own uid
                    AppOpsManager appOpsManager = AppOpsManagerCompat.Api29Impl.getSystemService(context);
                    opMode = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                    if (opMode == AppOpsManager.MODE_ALLOWED) {
                        opMode = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(appOpsManager, op, myUid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context));
                    }
                } else {
                    // Below API 29 the op is noted through the proxy path instead.
                    opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
                }
            } else {
                opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            }

            if (opMode == AppOpsManager.MODE_ALLOWED) {
                return PackageManager.PERMISSION_GRANTED;
            }
            // The permission is held but its app op is not allowed
            return -2;
        }
        return PackageManager.PERMISSION_DENIED;
    }
}
