/*
 * Serves a fixed window of a FileChannel as a DigestSource and feeds mapped bytes to several
 * message digests in one pass.
 */
package oblanex;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class CollectionsUtils implements DigestSource {
  public final FileChannel channel;
  public final long offset;
  public final long length;

  public CollectionsUtils(FileChannel channel, long offset, long length) {
    this.channel = channel;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final long size() {
    return this.length;
  }

  @Override
  public final void updateDigest(MessageDigest[] digests, long base, int offset) throws IOException {
    // Maps the third argument's count of bytes starting at this.offset plus base. For example,
    // this.offset 100, base 20 and a count of 50 cover file bytes 120 to 169.
    MappedByteBuffer buffer =
        this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + base, offset);
    buffer.load();
    for (MessageDigest digest : digests) {
      ((Buffer) buffer).position(0);
      digest.update(buffer);
    }
  }
}
