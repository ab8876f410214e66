package welvivik.customerdetail

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment

/**
 * The returned callback navigates from this fragment's nav controller to whatever directions it
 * receives.
 */
fun customerDetailsHandler(fragment: EnterAayuCustomerDetailFragment): (NavDirections) -> Unit = { directions ->
    o_2.i(fragment.findNavController(), directions)
}
