/*
 * Producer function that returns the same given Fragment on every call.
 */
package app.viewmodel.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
