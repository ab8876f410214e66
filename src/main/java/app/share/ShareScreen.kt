/*
 * Builds a share screen that turns a card showing a count and a store name into an image for
 * sharing. ShareRoute reads the view model's state and passes it to ShareScaffold. ShareScaffold
 * puts a top bar with a back button above ShareActions. ShareActions wraps ShareCard in a
 * Capturable. Pressing its button asks the capture controller for a snapshot, and the capture
 * callback hands the Android bitmap and the state's share message to onShare, or shows the error
 * in a toast. ShareCard holds no state and only draws what it is given.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.aadhaar.rememberStateWithLifecycle
import app.theme.ScreenBackground
import coil.compose.AsyncImage
import com.alveza.aayuabhm.abhm.R
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController

/**
 * Stateless layout that passes onShare straight through to ShareActions, so the caller decides
 * what sharing does with the bitmap and message.
 */
@Composable
fun ShareScaffold(
    uiState: DhiShareUiState,
    onBack: () -> Unit,
    onShare: (bitmap: Bitmap, message: String) -> Unit,
) {
    // The content lambda applies innerPadding so the card and button start below the top bar
    // instead of underneath it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = "Share") },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = { ShareIconButtonContent(onClick = onBack) },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
            )
        },
        backgroundColor = ScreenBackground,
        content = { innerPadding ->
            ShareActions(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                uiState = uiState,
                onShare = onShare,
            )
        },
    )
}

@Composable
fun ShareRoute(
    viewModel: DhiShareViewModel,
    navController: NavController,
    onShare: (bitmap: Bitmap, message: String) -> Unit,
) {
    // Reading through the by delegate means each new value emitted from viewModel.uiState
    // recomposes the scaffold with that value.
    val uiState: DhiShareUiState by rememberStateWithLifecycle(viewModel.uiState)

    // Back navigation pops the NavController back stack, and its Boolean result is ignored.
    ShareScaffold(
        uiState = uiState,
        onBack = { navController.popBackStack() },
        onShare = onShare,
    )
}

@Composable
fun ShareCard(
    modifier: Modifier,
    counter: String,
    chemistStoreName: String,
) {
    // Children are spaced 24dp apart and centred horizontally: a top logo, a square counter panel
    // that takes the leftover height, then the store block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo takes 35% of the card width, and its height is that width divided by 1.8.
        AsyncImage(
            model = R.drawable.ic_powered_by_abha,
            contentDescription = "Powered by Abha",
            modifier = Modifier.fillMaxWidth(0.35f).aspectRatio(1.8f),
        )
        // weight(1f) gives this box all the column height not used by the logo and the store
        // block, so the square panel shrinks or grows with the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The box is square, and its children are drawn in order. The banner image is the
            // background and the text column is drawn over it.
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    model = R.drawable.aayushman_bharat_banner,
                    contentDescription = "Nation Health Authority banner",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth,
                )
                Column(
                    modifier = Modifier.fillMaxSize().padding(8.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // These three texts are spread evenly down the square: a lead-in label, the
                    // large counter, then a trailing label.
                    Text(
                        text = stringResource(R.string.dhi_share_label_i_have_made),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.h6,
                    )
                    // The counter's shadow is drawn 12 pixels right and 12 pixels down from the
                    // text with almost no blur, giving a hard offset copy in the onSurface colour.
                    Text(
                        text = counter,
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h1.copy(
                            shadow = Shadow(
                                color = MaterialTheme.colors.onSurface,
                                offset = Offset(12f, 12f),
                                blurRadius = 1f,
                            ),
                        ),
                    )
                    Text(
                        text = stringResource(R.string.dhi_share_label_digital_health_ids),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.h5,
                    )
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.dhi_share_label_get_yours_at),
                modifier = Modifier.fillMaxWidth(0.8f),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            // The store name is capped at two lines and cut with an ellipsis, so a long name
            // cannot push the bottom logo further down.
            Text(
                text = chemistStoreName,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(horizontal = 0.dp, vertical = 4.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.h6,
            )
            // The bottom logo is a quarter of the card width and has 32dp of space above it.
            AsyncImage(
                model = R.drawable.ic_powered_by_aayu_chemist,
                contentDescription = "Powered by Example Pharmacy",
                modifier = Modifier
                    .fillMaxWidth(0.25f)
                    .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 16.dp),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

@Composable
fun ShareActions(
    modifier: Modifier = Modifier,
    uiState: DhiShareUiState,
    onShare: (bitmap: Bitmap, message: String) -> Unit,
) {
    // The controller is remembered across recompositions. The button uses it to ask the Capturable
    // below for a snapshot.
    val captureController = rememberCaptureController()
    val context: Context = LocalContext.current

    Column(
        modifier = modifier,
    ) {
        // Renders the card so that it can be captured as a bitmap for sharing.
        Capturable(
            controller = captureController,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .weight(1f),
            onCaptured = { imageBitmap, error ->
                if (imageBitmap != null) {
                    // The caption sent with the image is the share message; the card shows the
                    // count and the store name.
                    onShare(imageBitmap.asAndroidBitmap(), uiState.shareMessageContent)
                } else if (error != null) {
                    // The toast shows the throwable's message text for a short time.
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                }
            },
        ) {
            // Only the content inside Capturable ends up in the bitmap, so the Share button is
            // never part of the shared image.
            ShareCard(
                modifier = Modifier.fillMaxWidth(),
                counter = uiState.counter.let { if (it > 9) "$it" else "0$it" },
                chemistStoreName = uiState.chemistStoreName,
            )
        }
        Button(
            onClick = { captureController.capture() },
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(16.dp)
                .defaultMinSize(minHeight = 56.dp),
            shape = RoundedCornerShape(4.dp),
        ) {
            Text(
                text = stringResource(R.string.dhi_share_button_share_with_friends),
            )
        }
    }
}

/**
 * Back arrow with a null contentDescription, so accessibility services give it no spoken label.
 */
@Composable
private fun ShareIconButtonContent(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }
}
