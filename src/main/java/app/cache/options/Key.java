/*
 * Contract for cache keys: each key feeds its identity into a MessageDigest and redeclares equals
 * and hashCode, so implementations must define value equality.
 */
package app.cache.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    /**
     * Charset that Options uses to turn option key strings into digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void update(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
