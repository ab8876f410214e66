package com.alveza.mhcpanel.feature_oms.ui.declineorder

import android.os.Bundle
import androidx.navigation.NavArgs

/** The order that the decline screen declines. */
data class DeclineOrderFragmentArgs(val orderId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeclineOrderFragmentArgs {
            bundle.classLoader = DeclineOrderFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return DeclineOrderFragmentArgs(bundle.getInt("orderId"))
        }
    }
}
