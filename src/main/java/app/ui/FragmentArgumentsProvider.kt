/*
 * Reads a fragment's arguments Bundle on each call, failing with IllegalStateException if none
 * were set.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider <out F : Fragment>(private val fragment: F) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
