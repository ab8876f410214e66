package com.alveza.mhcpanel.feature_home.ui.onemg.details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.feature_home.R

/** The actions that leave the medicine details screen. */
class MedicineDetailsFragmentDirections private constructor() {

    private data class OpenCart(val showCart: Boolean) : NavDirections {
        override val actionId: Int = R.id.openCart
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("showCart", showCart) }
    }

    companion object {
        fun navToOrderDialog(): NavDirections = ActionOnlyNavDirections(R.id.navToOrderDialog)

        fun openCart(showCart: Boolean): NavDirections = OpenCart(showCart)

        fun openHelp(): NavDirections = ActionOnlyNavDirections(R.id.openHelp)
    }
}
