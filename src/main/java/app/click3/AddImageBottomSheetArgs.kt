/*
 * Holds the arguments for an add-image bottom sheet and rebuilds them from a navigation Bundle.
 * fromBundle checks the required keys in a fixed order (parent, fileName, caller,
 * supportedMimeTypes) and throws IllegalArgumentException when a key is missing or holds null.
 * Each optional key falls back to a default when it is absent.
 */
package app.click3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import java.io.Serializable

/**
 * Because supportedMimeTypes is an Array, the generated equals and hashCode compare that field by
 * reference, so two instances holding equal but distinct arrays are not equal.
 */
data class AddImageBottomSheetArgs(
    val parent: String,
    val fileName: String,
    val caller: CallerFragmentType,
    val supportedMimeTypes: Array<String>,
    val pageNumber: Int,
    val notePurpose: String,
    val autoOpenGallery: Boolean,
    val autoOpenCamera: Boolean,
    val showPreviousPicOption: Boolean,
    val showCameraPicOption: Boolean,
    val showGalleryPicOption: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddImageBottomSheetArgs {
            val parent: String?
            if (BundleUtils.hasKey(bundle, "bundle", AddImageBottomSheetArgs::class.java, "parent")) {
                parent = bundle.getString("parent")
                // A key that is present but mapped to null is rejected, just like a missing one.
                requireNotNull(parent) { "Argument \"parent\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"parent\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("fileName")) {
                val fileName: String? = bundle.getString("fileName")
                if (fileName == null) {
                    throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
                } else {
                    if (bundle.containsKey("caller")) {
                        val caller: CallerFragmentType?
                        if (Parcelable::class.java.isAssignableFrom(CallerFragmentType::class.java)
                            || Serializable::class.java.isAssignableFrom(CallerFragmentType::class.java)
                        ) {
                            // The unchecked cast throws ClassCastException if the stored value is
                            // some other type.
                            caller = bundle["caller"] as CallerFragmentType?
                        } else {
                            throw UnsupportedOperationException("${CallerFragmentType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                        if (caller == null) {
                            throw IllegalArgumentException("Argument \"caller\" is marked as non-null but was passed a null value.")
                        } else {
                            // An absent pageNumber becomes 0.
                            val pageNumber: Int = if (bundle.containsKey("pageNumber")) {
                                bundle.getInt("pageNumber")
                            } else {
                                0
                            }
                            if (bundle.containsKey("supportedMimeTypes")) {
                                val supportedMimeTypes: Array<String>? =
                                    bundle.getStringArray("supportedMimeTypes")
                                requireNotNull(supportedMimeTypes) {
                                    "Argument \"supportedMimeTypes\" is marked as non-null but was passed a null value."
                                }
                                // An absent notePurpose becomes an empty string, but a present key
                                // holding null throws.
                                val notePurpose: String = if (bundle.containsKey("notePurpose")) {
                                    requireNotNull(bundle.getString("notePurpose")) {
                                        "Argument \"notePurpose\" is marked as non-null but was passed a null value."
                                    }
                                } else {
                                    ""
                                }
                                val autoOpenGallery: Boolean =
                                    if (bundle.containsKey("autoOpenGallery")) {
                                        bundle.getBoolean("autoOpenGallery")
                                    } else {
                                        false
                                    }
                                val autoOpenCamera: Boolean =
                                    if (bundle.containsKey("autoOpenCamera")) {
                                        bundle.getBoolean("autoOpenCamera")
                                    } else {
                                        false
                                    }
                                val showPreviousPicOption: Boolean =
                                    if (bundle.containsKey("showPreviousPicOption")) {
                                        bundle.getBoolean("showPreviousPicOption")
                                    } else {
                                        false
                                    }
                                // The camera and gallery options default to true, while the
                                // auto-open and previous-picture flags default to false. A bundle
                                // with only the four required keys therefore shows both options
                                // and opens neither automatically.
                                val showCameraPicOption: Boolean =
                                    if (bundle.containsKey("showCameraPicOption")) {
                                        bundle.getBoolean("showCameraPicOption")
                                    } else {
                                        true
                                    }
                                val showGalleryPicOption: Boolean =
                                    if (bundle.containsKey("showGalleryPicOption")) {
                                        bundle.getBoolean("showGalleryPicOption")
                                    } else {
                                        true
                                    }
                                // Arguments are positional and follow the declaration order;
                                // reordering the constructor properties would silently swap the
                                // same-typed Boolean flags.
                                return AddImageBottomSheetArgs(
                                    parent, fileName, caller, supportedMimeTypes, pageNumber,
                                    notePurpose, autoOpenGallery, autoOpenCamera, showPreviousPicOption,
                                    showCameraPicOption, showGalleryPicOption
                                )
                            } else {
                                throw IllegalArgumentException("Required argument \"supportedMimeTypes\" is missing and does not have an android:defaultValue")
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"caller\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
