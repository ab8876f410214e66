/*
 * Decoding contract in two steps: handles reports whether a source can be decoded under the given
 * options, and decode turns it into a u_2 wrapping Z, given a target width and height. Either step
 * may throw IOException.
 */
package app.cache.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.u_2;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    u_2<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
