/*
 * Holds the Health ID screen's state as a loading flag, an optional member and a card bitmap, and
 * derives read-only fields from the member. The text fields are null when member is null.
 */
package app.healthid.ui

import android.graphics.Bitmap
import app.healthid.model.ListMembersResponse
import java.text.SimpleDateFormat
import java.util.Locale

data class ViewHealthIdUiState(
    val loading: Boolean = false,
    val member: ListMembersResponse.Member? = null,
    val cardBitmap: Bitmap? = null
) {
    /**
     * True only when both qrUrl and cardUrl are non-blank. With no member, both checks see null,
     * so the result is false.
     */
    val isIncomplete: Boolean
        get() = !member?.qrUrl.isNullOrBlank() && !member?.cardUrl.isNullOrBlank()

    val name: String?
        get() = member?.name

    val abhaId: String?
        get() = member?.hidn

    val gender: String?
        get() = member?.qrUrl

    val formattedDob: String?
        get() {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat(("dd-MM-yyyy"), Locale.getDefault())
            // Example: 1990-04-15 becomes 15-04-1990. If parse cannot read a date from the start
            // of the text, it throws ParseException.
            return member?.dateOfBirth?.let {
                inputFormat.parse(it)?.let { date ->
                    outputFormat.format(date)
                }
            }
        }

    val mobileNumber: String? get() = member?.mobile

    val abhaAddress: String? get() = member?.phr

    companion object {
        /**
         * Default state with nothing loading, no member and no bitmap.
         */
        val Empty: ViewHealthIdUiState = ViewHealthIdUiState()
    }
}
