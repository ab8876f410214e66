package com.alveza.mhcpanel.feature_inventory.bulkupload

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_inventory.R

/** The screen's light primary tint, behind its content. */
val primary_10 = Color(0xFFE3EEFA)

/** A top bar with a back arrow and [titleText]; the arrow calls [onBack]. */
class CUCTopBar(private val titleText: String, private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        AppTopBar(
            iconRes = R.drawable.ic_arrow_back_black_24dp,
            title = titleText,
            elevation = 0.dp,
            onBack = onBack
        )
    }
}

/** A scaffold with [cucTopBar] on top; [content] gets the padding that the bar takes. */
@Composable
fun CUCScaffold(cucTopBar: CUCTopBar, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = { cucTopBar() }, content = content)
}
