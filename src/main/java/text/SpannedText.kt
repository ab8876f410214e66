package text

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Shows styled text (spans, links) in a platform TextView with the given text appearance. */
@Composable
fun SpannedText(
    text: Spanned,
    @StyleRes textAppearance: Int,
    modifier: Modifier = Modifier,
    linksClickable: Boolean = false,
) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            view.setTextAppearance(textAppearance)
            view.linksClickable = linksClickable
            if (linksClickable) view.movementMethod = LinkMovementMethod.getInstance()
            view.text = text
        },
    )
}
