/*
 * Immutable holder for an advertising ID, the package that provided it and its limit-ad-tracking
 * flag, with value equality. equals accepts any AdIdInfo and compares through its getters, and
 * hashCode mixes the same three values, so equal objects hash alike.
 */
package adid;

import androidx.annotation.NonNull;

public final class AdIdInfoImpl extends AdIdInfo {
    public final String id;
    public final String providerPackageName;
    public final boolean limitAdTrackingEnabled;

    public AdIdInfoImpl(String id, String providerPackageName, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.providerPackageName = providerPackageName;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    @Override
    @NonNull
    public String getId() {
        return this.id;
    }

    @Override
    @NonNull
    public String getProviderPackageName() {
        return this.providerPackageName;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return this.limitAdTrackingEnabled;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof AdIdInfo) {
                AdIdInfo info = (AdIdInfo) other;
                if (this.id.equals(info.getId()) && this.providerPackageName.equals(info.getProviderPackageName()) && this.limitAdTrackingEnabled == info.isLimitAdTrackingEnabled()) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode();
        int packageHash = this.providerPackageName.hashCode();
        int limitHash;
        if (this.limitAdTrackingEnabled) {
            limitHash = 1231;
        } else {
            limitHash = 1237;
        }

        // Each step multiplies by 1000003 in int arithmetic, so overflow wraps without error. For
        // example, two objects with the same id and package that differ only in the flag end with
        // 1231 versus 1237 XORed in, so their hashes differ.
        return ((idHash ^ 1000003) * 1000003 ^ packageHash) * 1000003 ^ limitHash;
    }

    @Override
    public String toString() {
        return android.support.v4.media.b_2.a("AdvertisingIdInfo{id=").append(this.id)
                .append(", providerPackageName=").append(this.providerPackageName)
                .append(", limitAdTrackingEnabled=").append(this.limitAdTrackingEnabled).append("}").toString();
    }
}
