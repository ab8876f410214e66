package app.text.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

/** HTML texts in composables: each is parsed once per text and kept across recompositions. */
object HtmlTextHelper {

    @Composable
    fun rememberHtmlAnnotatedString(html: String): AnnotatedString = remember(html) { htmlText(html) }
}
