package textspan

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.p_2
import z1.j_2
import z1.r_2
import z1.s_2
import z1.t_2

/**
 * Sets a typeface span, resolved from the style's font attributes, on a range of the spannable.
 */
class TypefaceSpanLambda(
    private val spannable: android.text.Spannable,
    private val typefaceResolver: (j_2?, t_2, r_2, s_2) -> Typeface
) : (p_2, Int, Int) -> Unit {
    override fun invoke(spanStyle: p_2, start: Int, end: Int) {
        // Missing style fields fall back to t_2.K, weight 0 and style 1 before resolving.
        val typeface = typefaceResolver(
            spanStyle.f,
            spanStyle.c ?: t_2.K,
            r_2(spanStyle.d?.a ?: 0),
            s_2(spanStyle.e?.a ?: 1)
        )
        // Text inserted at either edge of the range stays outside the span.
        spannable.setSpan(x1.j_2(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
