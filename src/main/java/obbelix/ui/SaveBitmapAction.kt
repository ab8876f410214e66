/*
 * Keeps the bitmap on the view model and asks the system for a document to create, named after the
 * given name.
 */
package obbelix.ui

import android.content.Intent
import android.graphics.Bitmap
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SaveBitmapAction(private val viewModel: ObbeLixViewModel, private val fragment: ObbeLixFragment) : Lambda<Unit>(2), Function2<Bitmap?, String, Unit> {
    override fun invoke(bitmap: Bitmap?, name: String) {
        // The intent carries only the title, so the bitmap is kept in viewModel.qrCodeBitmap, null
        // included.
        viewModel.qrCodeBitmap = bitmap
        val intent: Intent = Intent("android.intent.action.CREATE_DOCUMENT").apply {
            addCategory("android.intent.category.OPENABLE")
            type = "image/*"
            // The name gets a .png suffix, so "Poster" is offered as "Poster.png".
            putExtra("android.intent.extra.TITLE", "$name.png")
        }
        // 101 is the request code that the fragment's result will carry.
        fragment.startActivityForResult(intent, 101)
    }

}
