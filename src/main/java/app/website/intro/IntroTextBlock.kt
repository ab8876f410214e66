/*
 * Stores a modifier and a text so that the intro feature section can be passed along as a plain
 * composable lambda.
 */
package app.website.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class IntroTextBlock (
    private val modifier: Modifier,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        drawIntroFeatureSection(modifier, text)
    }
}
