/*
 * Carries the single required video id argument and rebuilds it from a Bundle, rejecting bundles
 * that lack the key or hold null under it.
 */
package app.youtube

import android.os.Bundle
import androidx.navigation.NavArgs

data class YouTubePlayerActivityArgs(
	val videoId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YouTubePlayerActivityArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = YouTubePlayerActivityArgs::class.java.classLoader
            val videoId : String?
            if (bundle.containsKey("videoId")) {
                videoId = bundle.getString("videoId")
                if (videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            return YouTubePlayerActivityArgs(videoId)
        }
    }
}
