/*
 * Supplies the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package galrerel

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override operator fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
