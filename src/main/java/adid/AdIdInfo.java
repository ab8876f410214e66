/*
 * Abstract read-only advertising ID result: the ID, the providing package and the
 * limit-ad-tracking flag.
 */
package adid;

import androidx.annotation.NonNull;

public abstract class AdIdInfo {
    @NonNull
    public abstract String getId();

    @NonNull
    public abstract String getProviderPackageName();

    public abstract boolean isLimitAdTrackingEnabled();
}
