/*
 * Navigation action to the add-attachments bottom sheet. Its arguments getter builds a new Bundle
 * on every read and stores each constructor value under a key that matches its property name. The
 * destination has to read the same keys with the same types, for example pageNumber as an Int and
 * supportedMimeTypes as a String array.
 */
package oms.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.navigation.R
import java.io.Serializable

data class ToAddAttachmentsBottomSheet(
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
    val showGalleryPicOption: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.to_addAttachmentsBottomSheet

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("parent", parent)
        result.putString("fileName", fileName)
        // The check runs on the CallerFragmentType class at runtime. A Parcelable type goes in
        // with putParcelable; otherwise a Serializable type, which every Kotlin enum is, goes in
        // with putSerializable. Any other type makes each read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CallerFragmentType::class.java)) {
            result.putParcelable("caller", caller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallerFragmentType::class.java)) {
            result.putSerializable("caller", caller)
        } else {
            throw UnsupportedOperationException(
                CallerFragmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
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
