package distributor

import android.os.Bundle
import androidx.navigation.NavArgs

/** The distributor browser's argument: the page to open (the distributorBrowser link's url). */
data class DistributorWebViewArgs(
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DistributorWebViewArgs {
            bundle.classLoader = DistributorWebViewArgs::class.java.classLoader
            return DistributorWebViewArgs(
                bundle.getString("url")
                    ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
