/*
 * On success, converts the ImageBitmap to an Android Bitmap and passes it with the state's share
 * message to onResult; with no result, shows a short toast of the error's localized message.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

class ShareResultHandler(
	private val onResult: (bitmap: Bitmap, extraTxt: String) -> Unit,
	private val counterState: DhiShareUiState,
	private val context: Context,
) : Function2<ImageBitmap?, Throwable?, Unit> {

	override fun invoke(result: ImageBitmap?, error: Throwable?) {
		if (result != null) {
			onResult(result.asAndroidBitmap(), counterState.shareMessageContent)
		} else {
			Toast.makeText(context, error?.localizedMessage, Toast.LENGTH_SHORT).show()
		}
	}
}
