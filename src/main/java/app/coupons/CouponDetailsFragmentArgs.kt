/*
 * Rebuilds navigation arguments from a Bundle. It requires a non-null "offerCode" string and
 * throws IllegalArgumentException when the key is absent or its value is null.
 */
package app.coupons

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class CouponDetailsFragmentArgs(val offerCode: String) : NavArgs {
	companion object {
		
		@JvmStatic
		fun fromBundle(bundle: Bundle): CouponDetailsFragmentArgs {
			// Checks whether the bundle carries the "offerCode" argument
			if (!BundleUtils.hasKey(bundle, "bundle", CouponDetailsFragmentArgs::class.java, "offerCode")) {
				throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
			}
			// Even when the key is present, getString can return null, and that case is rejected
			// with its own message.
			return CouponDetailsFragmentArgs(
				bundle.getString("offerCode")
					?: throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value.")
			)
		}
	}
}
