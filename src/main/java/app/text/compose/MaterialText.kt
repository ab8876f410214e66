package app.text.compose

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView

/**
 * Styled text (spans, HTML, inline icons) in a MaterialTextView with the given text appearance;
 * colour, gravity and typeface override the appearance where given.
 */
@Composable
fun MaterialText(
    text: CharSequence,
    @StyleRes style: Int,
    modifier: Modifier = Modifier,
    linksClickable: Boolean = false,
    @ColorRes color: Int? = null,
    gravity: Int? = null,
    typeface: Typeface? = null,
) {
    AndroidView(
        factory = { MaterialTextView(it) },
        modifier = modifier,
        update = { view ->
            TextViewCompat.setTextAppearance(view, style)
            color?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            gravity?.let { view.gravity = it }
            typeface?.let { view.typeface = it }
            view.linksClickable = linksClickable
            if (linksClickable) view.movementMethod = LinkMovementMethod.getInstance()
            view.text = text
        }
    )
}
