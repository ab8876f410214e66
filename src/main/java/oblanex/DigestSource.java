/*
 * A sized source that feeds ranges of its bytes into message digests.
 */
package oblanex;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {

  long size();

  void updateDigest(MessageDigest[] digests, long base, int offset) throws IOException;
}
