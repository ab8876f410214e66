/*
 * Exposes a window of another RangeReadable, with both ends clamped into the source's bounds and
 * every read kept inside the window.
 */
package oblanex;

import java.io.IOException;
import java.io.InputStream;

public final class SubRangeStream extends RangeReadable {

  public final RangeReadable source;
  public final long start;
  public final long end;

  public SubRangeStream(RangeReadable source, long start, long length) {
    this.source = source;
    // source must be assigned first because clampOffset reads source.length(). With source length
    // 100, start 90 and length 50, start stays 90 and end clamps to 100.
    this.start = clampOffset(start);
    this.end = clampOffset(this.start + length);
  }

  @Override
  public final long length() {
    return end - start;
  }

  public final long clampOffset(long offset) {
    if (offset < 0) {
      return 0;
    }
    return offset > source.length() ? source.length() : offset;
  }

  // Reads from offset relative to the start of this range.
  @Override
  public final InputStream openRange(long offset, long length) throws IOException {
    // With start 30 and end 80, openRange(10, 100) begins at 40 and reads 40 bytes. A negative
    // offset is raised to start.
    long newStart = Math.max(start, Math.min(clampOffset(start + offset), end));
    // The result is bounded by this.end.
    return source.openRange(newStart, Math.min(clampOffset(length + newStart), end) - newStart);
  }

  @Override
  public final void close() {}
}
