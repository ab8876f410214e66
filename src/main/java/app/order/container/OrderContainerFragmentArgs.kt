/*
 * Holds the order container screen's navigation arguments, an order id and an open-chat flag, and
 * rebuilds them from a Bundle. A missing key falls back to the constructor's default.
 */
package app.order.container

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args for [OrderContainerFragment].
 */
data class OrderContainerFragmentArgs(val orderId: Int = 0, val openChat: Boolean = false):
    NavArgs {

    companion object {
        /**
         * @return the navigation args read from [bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderContainerFragmentArgs {
            bundle.classLoader = OrderContainerFragmentArgs::class.java.classLoader
            // For example, a bundle holding only openChat=true yields orderId 0 and openChat true.
            val orderId = if (bundle.containsKey("orderId"))
                bundle.getInt("orderId") else 0
            val openChat = if (bundle.containsKey("openChat")) {
                bundle.getBoolean("openChat")
            } else false
            return OrderContainerFragmentArgs(orderId, openChat)
        }
    }
}
