/*
 * Key that also transforms a u_2 resource to an output width and height; as a Key it takes part in
 * digests and equality.
 */
package app.cache.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.u_2;

public interface ResourceTransformation<T> extends Key {

    @NonNull
    u_2<T> transform(@NonNull Context context, @NonNull u_2<T> resource, int outWidth, int outHeight);
}
