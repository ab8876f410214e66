package spans

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

/** The text with its first '|' drawn as the icon; the plain text when there is no icon or no '|'. */
fun iconSpannable(drawable: Drawable?, text: String): CharSequence {
    val index = text.indexOf('|')
    if (drawable == null || index < 0) return text
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    return SpannableString(text).apply {
        setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
