/*
 * Formats a timestamp given in seconds as a day, abbreviated month and four-digit year, using the
 * device's default time zone.
 */
package app.ui.content

import app.util3.DateUtils2 as DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

internal class FormatUploadDate(
    private val timestamp: Long,
) : Function0<String> {

    override fun invoke(): String {

        val uploadDateFormat = "dd MMM, yyyy"
        // Locale.ENGLISH keeps the month abbreviations in English whatever the device language.
        val formatter = java.text.SimpleDateFormat(uploadDateFormat, Locale.ENGLISH)
        val uploadedOnMillis = DateUtils.secondsToMillis(timestamp)

        val uploadDate = formatter.format(uploadedOnMillis)

        return uploadDate
    }

}
