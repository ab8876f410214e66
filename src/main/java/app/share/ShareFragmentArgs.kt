/*
 * Holds the share screen's three navigation arguments and rebuilds them from a Bundle. fromBundle
 * checks shareContent, then counter, then chemistStoreName, in that order. It throws
 * IllegalArgumentException at the first key that is missing or null. equals and hashCode both use
 * all three fields, so two argument sets with the same values compare as equal.
 */
package app.share

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

class ShareFragmentArgs(
    val shareContent: String,
    val counter: Int,
    val chemistStoreName: String
) : NavArgs {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ShareFragmentArgs) return false

        val that = o

        return shareContent == that.shareContent
                && counter == that.counter
                && chemistStoreName == that.chemistStoreName
    }

    /**
     * This is the usual 31-multiplier mix: with counter 2 the result is (31·h1 + 2)·31 + h2, where
     * h1 and h2 are the two string hashes, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = shareContent.hashCode()
        result = 31 * result + counter
        result = 31 * result + chemistStoreName.hashCode()
        return result
    }

    override fun toString(): String {
        return "DhiShareFragmentArgs(" +
                "shareContent=" + this.shareContent + ", " +
                "counter=" + this.counter + ", " +
                "chemistStoreName=" + this.chemistStoreName + ")"
    }

    companion object {
        /**
         * @param [bundle] object used to passed data from another fragment
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFragmentArgs {

            // Only this key's presence check goes through BundleUtils.hasKey; the other two keys
            // use Bundle.containsKey.
            if (!BundleUtils.hasKey(bundle, "bundle", ShareFragmentArgs::class.java, "shareContent")) {
                throw IllegalArgumentException("Required argument \"shareContent\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but maps to null still fails here.
            val shareContent = bundle.getString("shareContent")
                ?: throw IllegalArgumentException("Argument \"shareContent\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("counter")) {
                throw IllegalArgumentException("Required argument \"counter\" is missing and does not have an android:defaultValue")
            }

            // No null check is needed because getInt returns a primitive.
            val counter = bundle.getInt("counter")

            if (!bundle.containsKey("chemistStoreName")) {
                throw IllegalArgumentException("Required argument \"chemistStoreName\" is missing and does not have an android:defaultValue")
            }

            val chemistStoreName = bundle.getString("chemistStoreName")
                ?: throw IllegalArgumentException("Argument \"chemistStoreName\" is marked as non-null but was passed a null value.")

            return ShareFragmentArgs(shareContent, counter, chemistStoreName)
        }
    }
}
