/*
 * Reads the fragment's arguments at call time and returns them. It throws IllegalStateException if
 * they are null.
 */
package substitutes

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsSupplier(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
