/*
 * Rebuilds the crop screen's navigation arguments from a Bundle. It requires a "filePath" string
 * and throws IllegalArgumentException when the key is absent.
 */
package app.cropimage

import android.os.Bundle
import androidx.navigation.NavArgs

data class CropImageFragmentArgs(
    val filePath: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
            // Sets the class loader before any read, so bundle values are unparcelled with this
            // app's classes.
            bundle.classLoader = CropImageFragmentArgs::class.java.classLoader
            
val __filePath : String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                // A key that is present but holds null is rejected, as a missing key is.
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            return CropImageFragmentArgs(__filePath)
        }
    }
}
