/*
 * Abstract source of byte ranges with a known length. Its default close assumes the object is a
 * FileRangeReadable and closes the FileHandle in handleRef, so any other subclass must override
 * close.
 */
package oblanex;

import files.FileHandle;
import ranges.FileRangeReadable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class RangeReadable implements Closeable {
  public abstract long length();
  public abstract InputStream openRange(long offset, long length) throws IOException;

  @Override
  public void close() throws IOException {
    ((FileHandle) ((FileRangeReadable) this).handleRef.get()).close();
  }
}
