/*
 * Store a Size or SizeF, possibly null, in a Bundle. These Bundle methods exist only from API 21,
 * which the annotations enforce on callers.
 */
package app.bundle.ext

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(21) fun putSize(bundle: Bundle, key: String, size: Size?) {
    bundle.putSize(key, size)
}

@RequiresApi(21) fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
    bundle.putSizeF(key, sizeF)
}
