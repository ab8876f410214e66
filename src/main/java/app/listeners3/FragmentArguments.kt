package app.listeners3

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments and fails when none are set.
class FragmentArguments(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Callers always get a non-null Bundle, and the exception message names the fragment.
     */
    override fun invoke() = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
