/*
 * Builds a new Bundle holding one string entry under the given key.
 */
package app.core;

import android.os.Bundle;

public final class BundleUtil {

    public static Bundle createBundle(String key, String value) {
        var trackingData = new Bundle();

        trackingData.putString(key, value);

        return trackingData;
    }
}
