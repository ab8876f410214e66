/*
 * Defines navigation directions: each nested class pairs a fixed action id from the navigation
 * module's R with a Bundle built from its constructor values. Navigation reads actionId and
 * arguments, and each read of the arguments getter builds a new Bundle. The objects therefore hold
 * no state beyond their read-only properties. The companion factory fills in defaults for the
 * add-image sheet, so callers pass only the four required values.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.navigation.R
import java.io.Serializable

/**
 * The outer class has no state of its own and only groups the nested direction types and the
 * factory.
 */
class NavGraphDirections {

    data class ToInAppBrowserFragment(
        val url: String?
    ) : NavDirections {
        /**
         * Fixed when the object is built, so every instance of this type uses the same action.
         */
        override val actionId: Int = R.id.to_inAppBrowserFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null url is stored as a null value under "url" rather than being left out.
                result.putString("url", url)
                return result
            }
    }

    data class ToOrderContainerFragment(
        val orderId: Int = 0,
        val openChat: Boolean = false
    ) : NavDirections {
        /**
         * With no arguments, ToOrderContainerFragment() yields orderId 0 and openChat false, and
         * both values are still written to the Bundle.
         */
        override val actionId: Int = R.id.to_orderContainerFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("orderId", orderId)
                result.putBoolean("openChat", openChat)
                return result
            }
    }

    /** The order that the decline screen declines. */
    data class ToDeclineOrderFragment(
        val orderId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.to_declineOrderFragment
        /**
         * Builds a Bundle with only "orderId", in the same way as the longer getters.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putInt("orderId", orderId) }
    }

    data class ToAddImageBottomSheet(
        val parent: String,
        val fileName: String,
        val caller: CallerFragmentType,
        val supportedMimeTypes: Array<String>,
        val pageNumber : Int,
        val notePurpose : String,
        val autoOpenGallery: Boolean,
        val autoOpenCamera: Boolean,
        val showPreviousPicOption : Boolean,
        val showCameraPicOption : Boolean,
        val showGalleryPicOption : Boolean

    ) : NavDirections {
        /**
         * The Bundle keys below match the property names, so renaming a key changes what readers
         * of these arguments must ask for.
         */
        override val actionId: Int = R.id.to_addImageBottomSheet
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("parent", parent)
                result.putString("fileName", fileName)
                // The test is on the declared type CallerFragmentType, not on the caller value, so
                // every instance takes the same branch. Parcelable wins if the type is both
                // Parcelable and Serializable, and each cast only runs after its matching check
                // passes.
                if (Parcelable::class.java.isAssignableFrom(CallerFragmentType::class.java)) {
                    result.putParcelable("caller", caller as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CallerFragmentType::class.java)) {
                    result.putSerializable("caller", caller as Serializable)
                } else {
                    // Thrown from the getter, so the failure appears when the arguments are read,
                    // not when the object is built.
                    throw UnsupportedOperationException(CallerFragmentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("pageNumber", pageNumber)
                result.putStringArray("supportedMimeTypes", supportedMimeTypes)
                result.putString("notePurpose", notePurpose)
                result.putBoolean("autoOpenGallery", autoOpenGallery)
                result.putBoolean("autoOpenCamera", autoOpenCamera)
                result.putBoolean("showPreviousPicOption", showPreviousPicOption)
                result.putBoolean("showCameraPicOption", showCameraPicOption)
                result.putBoolean("showGalleryPicOption", showGalleryPicOption)
                return result
            }
    }

    /**
     * preselectedIndex is not checked against imagePaths: with 3 paths, an index of 5 is passed
     * through unchanged.
     */
    data class ToZoomViewFragment(
        val imagePaths: Array<String>,
        val preselectedIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.to_zoomViewFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("imagePaths", imagePaths)
                result.putInt("preselectedIndex", preselectedIndex)
                return result
            }
    }
    companion object{
        /**
         * Defaults: pageNumber 0, notePurpose "", both auto-open flags and showPreviousPicOption
         * false, and the camera and gallery options true. A call with only the four required
         * values gives a sheet showing only the camera and gallery options.
         */
        fun toAddImageBottomSheet(
            parent: String,
            fileName: String,
            caller: CallerFragmentType,
            supportedMimeTypes: Array<String>,
            pageNumber: Int = 0,
            notePurpose: String = "",
            autoOpenGallery: Boolean = false,
            autoOpenCamera: Boolean = false,
            showPreviousPicOption: Boolean = false,
        show_camera_pic_option: Boolean = true,
        show_gallery_pic_option: Boolean = true,
        ): NavDirections {
            // Arguments are passed by position in constructor order, so reordering either
            // parameter list would silently swap same-typed booleans.
            return ToAddImageBottomSheet(
                parent,
                fileName,
                caller,
                supportedMimeTypes,
                pageNumber,
                notePurpose,
                autoOpenGallery,
                autoOpenCamera,
                showPreviousPicOption,
                show_camera_pic_option,
                show_gallery_pic_option
            )
        }
    }
}
