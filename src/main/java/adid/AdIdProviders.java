/*
 * Lists the services that answer the GET_AD_ID intent, keeping only entries from system apps. It
 * also checks separately whether a package requests the HIGH_PRIORITY permission. How system apps
 * are chosen depends on the API level, decided once for the query flags and again for each entry.
 */
package adid;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdIdProviders {
    @NonNull
    public static List<ServiceInfo> queryAdIdServices(@NonNull PackageManager packageManager) {
        Intent intent = new Intent("androidx.ads.identifier.provider.GET_AD_ID");
        // On API 24+ the query itself is limited to system apps; older versions filter below
        int flags;
        if (Build.VERSION.SDK_INT >= 24) {
            flags = 1048576;
        } else {
            flags = 0;
        }

        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, flags);
        List<ServiceInfo> services;
        // A null or empty query result yields the immutable empty list; otherwise a new mutable
        // list is returned, so callers can't count on being able to add to the result.
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            ArrayList<ServiceInfo> systemServices = new ArrayList<>();

            for (ResolveInfo resolveInfo : resolveInfos) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                // On 24+ the SDK check short-circuits, so getApplicationInfo is never called
                // there. Below 24, non-system entries are dropped and the query's order is kept.
                if (Build.VERSION.SDK_INT >= 24 || isSystemApp(packageManager, serviceInfo.packageName)) {
                    systemServices.add(serviceInfo);
                }
            }

            services = systemServices;
        } else {
            services = Collections.emptyList();
        }

        return services;
    }

    private static boolean isSystemApp(@NonNull PackageManager packageManager, @NonNull String packageName) {
        boolean systemApp;
        try {
            // Only the lowest bit of the application flags decides; a package that can't be found
            // counts as non-system.
            if ((packageManager.getApplicationInfo(packageName, 0).flags & 1) == 0) {
                systemApp = false;
            } else {
                systemApp = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            systemApp = false;
        }

        return systemApp;
    }

    public static boolean requestsHighPriority(PackageInfo packageInfo) {
        String[] permissions = packageInfo.requestedPermissions;
        // A missing permission list means false; matching is exact and case-sensitive.
        if (permissions == null) {
            return false;
        }

        for (String permission : permissions) {
            if ("androidx.ads.identifier.provider.HIGH_PRIORITY".equals(permission)) {
                return true;
            }
        }

        return false;
    }
}
