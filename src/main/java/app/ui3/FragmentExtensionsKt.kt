@file:JvmName("FragmentExtensionsKt")

package app.ui3

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.emoji2.text.AppHelpers
import androidx.lifecycle.lifecycleScope
import app.auth.model.NavigationHelper
import buildinfo.UpdateListener
import buildinfo2.BuildUtils
import buildinfo2.FileUtils
import app.listeners2.BundleResultListener
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.properties.Delegates
import logging.CrashLogger

/**
 * Returns the parent of this fragment's parent fragment.
 */
fun Fragment.getGrandparentFragment(): Fragment {
    // Throws IllegalStateException if this fragment or its parent has no parent fragment.
    return requireParentFragment().requireParentFragment()
}

/**
 * Passes [bundle] to the first fragment of the parent's child fragment manager if it is a [BundleResultListener].
 */
fun Fragment.forwardToParentFragment(bundle: Bundle) {
    // Only index 0 is checked; a null parent, an empty manager or a non-listener fragment makes
    // this do nothing.
    val fragment = parentFragment?.childFragmentManager?.getFragmentAt()

    (fragment as? BundleResultListener)?.onResult(bundle)
}

/**
 * Sends a plain-text order summary directly to WhatsApp and shows a toast when the result checked
 * below is null.
 */
fun Fragment.shareOrderViaWhatsApp(orderId: Int, userName: String, phoneNumber: String, userSearchAddress: String?, deliveryAddress: String){
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    val gmmIntentUri: Uri = Uri.parse("https://www.google.com/maps?daddr=${Uri.encode(userSearchAddress.orEmpty())}")


    var message = ""
    message += "Order ID: $orderId\n"
    message += "Name: $userName\n"
    message += "Phone number: $phoneNumber\n"
    message += "Address: $deliveryAddress\n"
    // The map link built above is always the last line of the message.
    message += "Delivery location: ${gmmIntentUri}"

    // Pinning the package skips the chooser, so only that app can receive the intent.
    sendIntent.setPackage("com.whatsapp")
    sendIntent.setType("text/plain")
    // A null result is treated as the app being absent, and nothing is started.
    val info = AppHelpers.resolveActivity(requireContext(), sendIntent)
    if (info != null) {
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(sendIntent)
    }

    if (info == null) {
        Toast.makeText(requireContext(), "WhatsApp not installed", Toast.LENGTH_SHORT).show()
    }

}

/**
 * An extension function that delivers a result to its parent fragment's back stack.
 */
fun Fragment.navigateBackWithResult(result: Bundle) {
    // Registered before the pop below so the change caused by popBackStack is observed.
    val backStackListener = parentFragment?.childFragmentManager?.deliverResultOnBackStackChange(result)


    lifecycleScope.launchWhenResumed {
        NavigationHelper.findNavController(this@navigateBackWithResult).popBackStack()
        // A dialog destination leaves the back stack as it is: the screen beneath takes the result now.
        if (this@navigateBackWithResult is DialogFragment) backStackListener?.onBackStackChanged()
    }
}

/**
 * Runs on this manager's next back-stack change, delivers [result] once to the fragment at index 0,
 * then unregisters so later changes do not deliver it again; returns the registered listener.
 */
fun FragmentManager.deliverResultOnBackStackChange(result: Bundle): FragmentManager.OnBackStackChangedListener {
    // Delegates.notNull lets the lambda refer to its own listener so it can remove itself.
    var backStackListener: FragmentManager.OnBackStackChangedListener by Delegates.notNull()
    backStackListener = FragmentManager.OnBackStackChangedListener {
        (getFragmentAt() as? BundleResultListener)?.onResult(result)
        removeOnBackStackChangedListener(backStackListener)
    }
    addOnBackStackChangedListener(backStackListener)
    return backStackListener
}

/**
 * An extension function that gets a [Fragment] at the provided position in this manager's fragment list.
 *
 * If there is no [Fragment] at the provided [index] null will be returned.
 */
/**
 * Leaves this screen by popping it off the navigation back stack, so a screen that swallows back
 * presses can still be closed.
 */
fun Fragment.finishFragment() {
    NavigationHelper.findNavController(this).popBackStack()
}

fun FragmentManager.getFragmentAt(index: Int = 0): Fragment? {
    // getOrNull returns null for a negative or out-of-range index instead of throwing.
    return fragments.getOrNull(index)
}

/**
 * Calls onUpdate on the parent's first child fragment only if it is an UpdateListener; otherwise
 * does nothing.
 */
fun Fragment.notifyParentBack() {
    val fragment = parentFragment?.childFragmentManager?.getFragmentAt()

    (fragment as? UpdateListener)?.onUpdate()
}

/**
 * A newly saved bitmap takes priority when placeName is non-blank and imageBitmap is set;
 * otherwise the file at filePath is used, if any.
 */
fun Fragment.shareMessage(
    shareMessageViewState: ShareMessageViewState,
    preferredPackage: String = "",
    placeName: String? = null,
    imageBitmap: Bitmap? = null,
    authority: String,
    updateErrorMessage: (msgType: Int) -> Unit
) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // A blank preferredPackage leaves the intent open to any handler.
        if (!preferredPackage.isNullOrBlank())
            shareIntent.setPackage(preferredPackage)
        val imagePath = shareMessageViewState.filePath
        var file: File? = null
        if (placeName.isNullOrBlank().not() && imageBitmap != null) {
            file = FileUtils.createFile(
                requireContext(),
                placeName,
                shareMessageViewState.fileName,
                "jpeg"
            )
            val isSaved =
                FileUtils.saveBitmap(imageBitmap, file, Bitmap.CompressFormat.JPEG)
            // A failed save falls back to sharing text only.
            if (!isSaved)
                file = null
        } else if (imagePath.isNullOrBlank().not())
            file = FileUtils.getFile(imagePath, true)

        /**
         *  By default send only text otherwise file WITH its added to intent
         */
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessageViewState.completeMessage)
        // EXTRA_TEXT is kept when a file is attached, so text and image are sent together.
        file?.also {
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, getFileUri(authority, it))
            // The receiver needs this grant to read the FileProvider content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val info = AppHelpers.resolveActivity(requireContext(), shareIntent, preferredPackage.isNullOrBlank(), false)
        info?.let { it ->
            startActivity(shareIntent)
        }

        if (info == null)
            // Errors reach the caller as a string resource id.
            updateErrorMessage(R.string.general_app_not_installed)
    } catch (e: Exception) {
        // Exceptions are logged and swallowed; updateErrorMessage is not called on this path.
        CrashLogger.tag(javaClass.simpleName)
        CrashLogger.logError(e)
    }
}

/**
 * Always sends the message text, and attaches the file at filePath unless its type is PDF.
 */
fun Fragment.shareMessageToWhatsApp(
    shareMessageViewState: ShareMessageViewState,
    authority: String,
    whatsAppNumber: String,
    errorCallback: (msgType: Int) -> Unit
) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val imagePath = shareMessageViewState.filePath

        val file: File? = if (imagePath.isNullOrBlank()) null
        else
            FileUtils.getFile(imagePath, true)

        // The URI falls back to a file URI below API 24 or when FileProvider fails.
        val shareUri: Uri? = file?.let { getShareableUri(authority, it) }
        /**
         *  By default send only text otherwise file WITH its added to intent
         */
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessageViewState.completeMessage)
        shareUri?.also {
            val mimType = requireContext().contentResolver.getType(it)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file?.extension?.lowercase())
                ?: "*/*"
            // PDFs are never attached, so only the text is sent.
            if (mimType != "application/pdf") {
                shareIntent.type = mimType
                shareIntent.putExtra(Intent.EXTRA_STREAM, it)
                // The grant matters only from API 24, where a content URI may be used.
                if (BuildUtils.isApiLevelAtLeast(24))
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        shareIntent.putExtra("jid", "91$whatsAppNumber@s.whatsapp.net")
        shareIntent.setPackage("com.whatsapp")

        val info = AppHelpers.resolveActivity(
            requireContext(),
            shareIntent,
            false,
            shareMessageViewState.useWhatsAppBusinessForShare
        )
        info?.let { it ->
            startActivity(shareIntent)
        }

        if (info == null)
            errorCallback(R.string.general_app_not_installed)
    } catch (e: Exception) {
        e.printStackTrace()
        // Unlike shareMessage, any failure here is reported to the caller as the app not being
        // installed.
        errorCallback(R.string.general_app_not_installed)
    }
}

/**
 * Returns a content URI for [file] from the [FileProvider] registered for [authority].
 */
fun Fragment.getFileUri(authority: String, file: File): Uri {
    // FileProvider throws IllegalArgumentException if the file lies outside the paths configured
    // for the authority.
    return FileProvider.getUriForFile(
        requireContext(), authority, file
    )
}

/**
 * Returns a content URI on API 24 and above, falling back to a file URI.
 */
fun Fragment.getShareableUri(
    authority: String, file: File
): Uri {
    return when {
        BuildUtils.isApiLevelAtLeast(24) -> {
            try {
                // A FileProvider failure falls back to a file URI instead of throwing.
                getFileUri(authority, file)
            } catch (e: Exception) {
                Uri.fromFile(file)
            }
        }
        else -> Uri.fromFile(file)
    }
}

/**
 * Hides the soft keyboard.
 */
fun Fragment.hideKeyboard() {
    val activity = requireActivity()
    val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
    val currentFocusView = activity.currentFocus
    // Without a focused view there is no window token, so the keyboard is left alone.
    if (currentFocusView != null)
        inputMethodManager?.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
}
