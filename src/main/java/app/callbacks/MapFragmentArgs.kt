/*
 * Navigation arguments for the map screen, rebuilt from a bundle.
 */
package app.callbacks

import android.os.Bundle
import app.dorvelio.ui.BundleUtils
import androidx.navigation.NavArgs

data class MapFragmentArgs(val mapToken:String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // mapToken is null when BundleUtils reports the key missing, matching the constructor
            // default.
            return MapFragmentArgs( if (BundleUtils.hasKey(bundle, "bundle", MapFragmentArgs::class.java, "mapToken")) bundle.getString("mapToken") else null)
        }
    }
}
