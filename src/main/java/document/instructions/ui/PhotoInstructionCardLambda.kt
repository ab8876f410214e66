/*
 * Holds the resource ids one photo instruction card needs: icon, banner title, body text and
 * background color.
 */
package document.instructions.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StorePhotoDocumentInstruction(
	@DrawableRes val iconRes: Int,
	@StringRes val bannerRes: Int,
	@StringRes val textRes: Int,
	@ColorRes val colorRes: Int
)
