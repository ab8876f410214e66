/*
 * Holds the orders screen's single page argument, which fromBundle reads out of a Bundle.
 */
package app.oms

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class OmsOrdersFragmentArgs(
    val page: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OmsOrdersFragmentArgs {
            // When BundleUtils.hasKey reports no "page" key, takeIf yields null and page falls
            // back to 0.
            return OmsOrdersFragmentArgs((bundle.takeIf { BundleUtils.hasKey(it, "bundle", OmsOrdersFragmentArgs::class.java, "page") }?.getInt("page") ?: 0))
        }
    }
}
