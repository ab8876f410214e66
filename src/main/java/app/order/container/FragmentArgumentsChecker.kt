/*
 * Returns the wrapped fragment's arguments bundle each time it is invoked, and throws
 * IllegalStateException when the fragment has none.
 */
package app.order.container

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsChecker(fragment: Fragment) : () -> Bundle {
    private val fragment: Fragment = fragment

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
