package app.welvivik.agenttransactions

import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of [fragment], failing when the fragment has none.
 */
public class FragmentArgumentsLazy(private val fragment: Fragment) : () -> Any {
    /**
     * Arguments are read on every call, not cached.
     */
    override public operator fun invoke(): Any {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
