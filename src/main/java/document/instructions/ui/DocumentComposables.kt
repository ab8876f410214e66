/*
 * Holds two reusable composable lambdas. One draws the document-instructions drawable at full
 * width, and the other wraps that same drawing in a card for use as a lazy list item.
 */
package document.instructions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.cardShape
import com.alveza.mhcpanel.fenranix.R

object DocumentComposables {

    /**
     * ContentScale.FillWidth scales the image to the available width and lets its height follow
     * the image's aspect ratio.
     */
    val instructionImageLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_document_instructions_drug),
            contentDescription = "instruction image",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }

    val instructionsItemLambda: @Composable LazyItemScope.() -> Unit = {
        Card(
            shape = cardShape(),
            elevation = 2.dp,
            content = instructionImageLambda
        )
    }
}
