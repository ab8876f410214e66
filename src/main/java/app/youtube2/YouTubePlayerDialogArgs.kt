/*
 * Holds the video dialog's navigation arguments, a required videoId and an optional faqId,
 * rebuilds them from a Bundle, and compares them by value.
 */
package app.youtube2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

class YouTubePlayerDialogFragmentArgs(
    val videoId: String,
    val faqId: String?
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YouTubePlayerDialogFragmentArgs {
            val videoId: String
            // videoId is required: a missing key and a stored null both throw
            // IllegalArgumentException, each with its own message.
            if (BundleUtils.hasKey(bundle,"bundle",YouTubePlayerDialogFragmentArgs::class.java,"videoId")) {
                videoId = bundle.getString("videoId") ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            
            // faqId is optional: an absent key and a stored null both yield null.
            val faqId: String? = if (bundle.containsKey("faqId")) {
                bundle.getString("faqId")
            } else {
                null
            }
            return YouTubePlayerDialogFragmentArgs(videoId, faqId)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YouTubePlayerDialogFragmentArgs) return false
        if (videoId != other.videoId) return false
        if (faqId != other.faqId) return false
        return true
    }
    
    /**
     * Uses the 31-multiplier combination over the same two fields equals compares, with a null
     * faqId adding 0, so equal args always hash alike.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result = 31 * result + (faqId?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "YouTubePlayerDialogFragmentArgs(videoId=$videoId, faqId=$faqId)"
    }
}
