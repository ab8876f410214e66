/*
 * Specialises FileEncoder to write u_2 resources to a file, and adds getEncodeStrategy to pick an
 * EncodeStrategy from the options.
 */
package app.cache.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.u_2;

public interface ResourceEncoder<T> extends FileEncoder<u_2<T>> {

    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
