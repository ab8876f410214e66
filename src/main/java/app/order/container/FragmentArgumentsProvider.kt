/*
 * Acts as a function object that hands back the fragment's arguments on each call. It fails with
 * an IllegalStateException naming the fragment when they are null.
 */
package app.order.container

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(fragment: Fragment) : () -> Bundle {
    private val fragment: Fragment = fragment

    override fun invoke(): Bundle {
        return this.fragment.arguments
            ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
    }
}
