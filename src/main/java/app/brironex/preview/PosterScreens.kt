package app.brironex.preview

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.text.compose.AppTopBar
import coil.compose.AsyncImage
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_poster.R
import ui.lifecycle.compose.rememberStateWithLifecycle

/**
 * The poster preview screen: the section's posters in a row, the selected one large with the store's
 * name (the view that is shared), its website switch, edit and delete for the agent's own posters, and
 * the share button. The sheets are [renderSheet]'s.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun posterScreen(
    viewModel: BriroNexPreviewViewModel,
    onBack: () -> Unit,
    onShare: (Bitmap, ShareMessageViewState, List<String>?) -> Unit,
    onDeeplink: (String) -> Unit,
    onPickProfilePic: () -> Unit,
    onOpenBelleRo: () -> Unit,
) {
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    val state = uiState.value
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(viewModel) { BottomSheetHiddenListener(viewModel) }
    )
    val scaffoldState = rememberScaffoldState()
    val posterView = remember { mutableStateOf<View?>(null) }
    val websiteDialog = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }

    LaunchedEffect(state.bottomSheetState) {
        briroNexPreviewScreenCoroutine(state.bottomSheetState, focusManager, keyboardController, sheetState)
    }
    state.uiMessage?.let { message ->
        LaunchedEffect(message) {
            ShowSnackbarEffect(message, context, scaffoldState, UiMessageShownRef(viewModel)).invoke(this)
        }
    }
    if (websiteDialog.value) {
        AlertDialog(
            onDismissRequest = { websiteDialog.value = false },
            text = { Text(stringResource(R.string.ad_poster_preview_website_needed)) },
            confirmButton = {
                TextButton(onClick = { websiteDialog.value = false; onOpenBelleRo() }) {
                    Text(stringResource(R.string.ad_poster_preview_activate_website))
                }
            },
        )
    }
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            text = { Text(stringResource(R.string.ad_poster_preview_delete_confirm)) },
            confirmButton = {
                TextButton(onClick = SubmitSelectedPosterAction(viewModel, uiState, deleteDialog)) {
                    Text(stringResource(R.string.ad_poster_preview_delete))
                }
            },
        )
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { renderSheet(sheetState = state.bottomSheetState) },
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { AppTopBar(iconRes = R.drawable.ic_arrow_back_black_24dp, title = state.toolbarTitle, onBack = onBack) },
            bottomBar = {
                Button(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    enabled = !state.loading && state.selectedPoster != null,
                    onClick = CaptureBitmapAction(posterView, SharePosterAction(onDeeplink, onShare, uiState)),
                ) { Text(stringResource(R.string.ad_poster_preview_share)) }
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                val selected = state.selectedPoster
                if (selected != null) {
                    val storeName = if (state.isGuestUser) stringResource(R.string.dear_guest) else state.storeName
                    // The shared bitmap is drawn from this view: the poster with the store's name under it.
                    AndroidView(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f).padding(horizontal = 16.dp),
                        factory = { ComposeView(it).also { view -> posterView.value = view } },
                        update = { view ->
                            view.setContent {
                                Box(Modifier.fillMaxSize()) {
                                    AsyncImage(model = selected.posterData.imageUrl, contentDescription = selected.title, modifier = Modifier.fillMaxSize())
                                    Row(Modifier.align(Alignment.BottomStart).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                        AsyncImage(
                                            model = state.storePicture,
                                            contentDescription = storeName,
                                            modifier = Modifier.size(40.dp).clickable(onClick = onPickProfilePic)
                                        )
                                        Text(storeName, Modifier.padding(start = 8.dp))
                                    }
                                }
                            }
                        },
                    )
                    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.ad_poster_preview_show_on_website), Modifier.weight(1f))
                        Switch(
                            checked = selected.showOnWebsite,
                            enabled = !state.loading,
                            onCheckedChange = remember(viewModel, uiState) { DemoPosterToggleHandler(viewModel, uiState, websiteDialog) },
                        )
                    }
                    if (selected.posterData.editable) {
                        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            TextButton(onClick = EditPosterAction(viewModel, uiState)) { Text(stringResource(R.string.ad_poster_preview_edit)) }
                            if (selected.posterData.sectionTags.contains("custom")) {
                                TextButton(onClick = { deleteDialog.value = true }) { Text(stringResource(R.string.ad_poster_preview_delete)) }
                            }
                        }
                    }
                }
                LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    itemsIndexed(state.postersData, key = { _, poster -> poster.posterData.cardId }) { _, poster ->
                        AsyncImage(
                            model = poster.posterData.thumbnail,
                            contentDescription = poster.title,
                            modifier = Modifier.size(if (poster.isSelected) 88.dp else 72.dp)
                                .clickable { viewModel.setSelectedPosterId(poster.posterData.cardId) },
                        )
                    }
                }
                if (state.loading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                }
            }
        }
    }
}
