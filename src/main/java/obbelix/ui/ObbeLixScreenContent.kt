package obbelix.ui

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.feature_poster.R
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixUiState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import theme.cardShape
import ui.lifecycle.compose.ComposeContainer
import ui.lifecycle.compose.rememberStateWithLifecycle

/**
 * The promote-store screen: three QR posters of the store in a pager, each to share or save, the
 * store's link to copy, and what the agent still has to do before the posters lead to a live
 * website.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ObbeLixScreenContent(fragment: ObbeLixFragment, viewModel: ObbeLixViewModel, composeView: ComposeView) {
    ComposeContainer.Render {
        val uiState by rememberStateWithLifecycle(viewModel.uiState)
        val message by rememberStateWithLifecycle(viewModel.uiMessage)
        val context = LocalContext.current
        LaunchedEffect(message) {
            message?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                viewModel.onMessageShown()
            }
        }
        val pagerState = rememberPagerState(initialPage = 0)
        // One QR code for each of the three poster layouts, made again when the link changes.
        val bitmaps = remember(uiState.websiteLink) { List(3) { QrBitmapProvider(uiState, it)() } }
        val name = uiState.getDisplayName(context)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.qr_poster_title)) },
                    navigationIcon = {
                        IconButton(onClick = { fragment.findNavController().popBackStack() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (uiState.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                Text(
                    text = stringResource(R.string.qr_poster_desc),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
                HorizontalPager(
                    count = 3,
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    itemSpacing = 16.dp,
                ) { page ->
                    QrPosterCard(name, bitmaps[page], uiState.websiteLink, { LinkClickAction(CopyStoreLinkAction(fragment), uiState.websiteLink).invoke() })
                }
                StoreActions(uiState, fragment, viewModel, composeView, bitmaps[pagerState.currentPage], name)
            }
        }
    }
}

@Composable
private fun QrPosterCard(name: String, bitmap: Bitmap?, link: String, onLinkClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), shape = cardShape(), elevation = 2.dp) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
            // No code is shown while the store has no link.
            bitmap?.let { Image(it.asImageBitmap(), contentDescription = link, modifier = Modifier.size(160.dp)) }
            TextButton(onClick = onLinkClick) { Text(link) }
        }
    }
}

@Composable
private fun StoreActions(
    uiState: ObbeLixUiState,
    fragment: ObbeLixFragment,
    viewModel: ObbeLixViewModel,
    composeView: ComposeView,
    bitmap: Bitmap?,
    name: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A guest has no store to promote yet: signing in comes first.
        if (uiState.isGuestUser) {
            Button(onClick = { OpenGuestAgentLoginAction(fragment).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.qr_poster_sign_in))
            }
            return@Column
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { ShareBitmapAction(fragment, viewModel)(bitmap, uiState.shareMessage) }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.qr_poster_share))
            }
            OutlinedButton(onClick = { SaveBitmapAction(viewModel, fragment)(bitmap, name) }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.qr_poster_download))
            }
        }
        OutlinedButton(onClick = { CopyStoreLinkAction(fragment)(uiState.websiteLink) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.qr_poster_copy_link))
        }
        if (uiState.showEditProfilePictureOption) {
            TextButton(onClick = { ShowImagePickerAction(composeView).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.qr_poster_change_picture))
            }
        }
        if (!uiState.isApproved) {
            TextButton(onClick = { OpenVerifiedSheetAction(fragment).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.qr_poster_get_verified))
            }
        }
        // The posters lead to the store's website: an inactive one is activated first, and an
        // active one without its own address gets one.
        if (!uiState.websiteActive) {
            Text(stringResource(R.string.qr_poster_activate_website_title), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.qr_poster_activate_website_desc), style = MaterialTheme.typography.body2)
            Button(onClick = { OpenBelleRoAction(fragment).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.qr_poster_activate_website_action))
            }
        } else if (!uiState.domainConfigured) {
            TextButton(onClick = { OpenEditWebsiteAction(fragment).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.qr_poster_edit_website))
            }
        }
    }
}
