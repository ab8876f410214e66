package pickerui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The place picker's navigation arguments: the toolbar title that ToPlacePickerFragment passes. */
data class PlacePickerFragmentArgs(val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlacePickerFragmentArgs {
            bundle.classLoader = PlacePickerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("title")) throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return PlacePickerFragmentArgs(bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value."))
        }
    }
}
