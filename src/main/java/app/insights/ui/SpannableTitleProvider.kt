/*
 * Builds styled text from a title and a subtitle joined by one space, giving each part its own
 * color and size.
 */
package app.insights.ui

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import legal.LegalUrls.setClickableSpan

class SpannableTitleProvider(
    private val title: String,
    private val subtitle: String,
    private val titleColor: Int,
    private val subtitleColor: Int
) : () -> SpannableStringBuilder {
    override fun invoke(): SpannableStringBuilder {
        // Title comes first, then a single space, then the subtitle, so "A" and "B" give "A B".
        val spannable = SpannableStringBuilder("$title $subtitle")

        spannable.setClickableSpan(ForegroundColorSpan(titleColor), title)
        // The second argument true makes the size dp-based: 34dp for the title, 14dp for the
        // subtitle.
        spannable.setClickableSpan(AbsoluteSizeSpan(34, true), title)
        spannable.setClickableSpan(ForegroundColorSpan(subtitleColor), subtitle)
        spannable.setClickableSpan(AbsoluteSizeSpan(14, true), subtitle)

        return spannable
    }
}
