/*
 * Builds a navigation callback bound to one fragment, which forwards any NavDirections it receives
 * to navigateSafe.
 */
package welvivik.customerdetail

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment

/**
 * findNavController is called on every invocation rather than once here, so the controller is
 * looked up when navigation happens.
 */
fun customerDetailsHandler(fragment: EnterAayuCustomerDetailFragment): (NavDirections) -> Unit = { directions ->
    fragment.findNavController().navigateSafe(directions)
}
