/*
 * Returns the fragment's arguments bundle each time it is invoked, throwing IllegalStateException
 * when the fragment has none.
 */
package app.earning.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLazy(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
