package app.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.common_compose.ui.ComposeSpotLightGravity
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.delay

/**
 * Stateless screen body: everything it shows comes from state, and every user action goes out
 * through a callback.
 */
@Composable
fun StoreInventoryBulkUploadScaffold(
    state: StoreInventoryBulkUploadViewState,
    onBackClick: () -> Unit,
    onAttachClick: () -> Unit,
    onUploadClick: () -> Unit,
    onAddClick: () -> Unit,
    onDownloadClick: (String, String) -> Unit,
    onDismiss: () -> Unit,
    onSelectFileClick: () -> Unit,
    onPairSelected: (Pair<String, String>) -> Unit,
    onResult: (Long) -> Unit,
    onSpotlightDismiss: (Boolean) -> Unit,
    onPathSelected: (String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val message = state.uiMessage
    val context = LocalContext.current

    if (message != null) {
        // Keyed on the message, so a new message restarts the effect and cancels the snackbar
        // still on screen.
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = message.text.asString(context),
                duration = message.duration
            )
            // Reached only after the snackbar is dismissed or times out. A cancelled effect never
            // gets here, so only fully shown messages are reported by id.
            onResult.invoke(message.id)
        }
    }

    // Position and size of the FAB, used to place the spotlight over it
    var fabOffset by remember { mutableStateOf(IntOffset.Zero) }
    // Stays at zero size and origin until the FAB is first measured. Values remain from the last
    // layout after the FAB leaves.
    var fabSize by remember { mutableStateOf(IntSize(0, 0)) }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            ComposeToolbar(
                navigationIconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.store_inventory_bulk_upload_title,
                onNavigationClick = onBackClick
            )
        },
        floatingActionButton = {
            if (state.isUploadEnabled() && state.itemCount == 0) {
                // Shown under the same upload-enabled and zero-item condition that gates the
                // spotlight, so the spotlight always has a measured target. Keep the two
                // conditions in step.
                FloatingActionButton(
                    onClick = onAddClick,
                    modifier = Modifier
                        .onSizeChanged { fabSize = it }
                        .onGloballyPositioned { fabOffset = it.positionInRoot().round() },
                    shape = RoundedCornerShape(16),
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary
                ) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.Center
        ) {
            uploadContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.surface),
                state = state,
                onUploadClick = onUploadClick,
                onAttachClick = onAttachClick,
                onPairSelected = onPairSelected,
                onSelectFileClick = onSelectFileClick,
                onDownloadClick = onDownloadClick,
                onDismiss = onDismiss,
                onPathSelected = onPathSelected
            )
        }
    }

    // Declared after the Scaffold so it draws on top of it. It also requires showSpotlight, which
    // the dismiss callback turns off by passing false.
    AnimatedVisibility(
        visible = state.isUploadEnabled() && state.itemCount == 0 && state.showSpotlight,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ComposeSpotLight(
            modifier = Modifier,
            targetSize = fabSize,
            targetOffset = fabOffset,
            onDismiss = { onSpotlightDismiss(false) },
            spotLightText = ComposeSpotLightText(
                R.string.store_inventory_bulk_upload_spot_light_title,
                R.string.store_inventory_bulk_upload_spot_light_desc,
                R.string.store_inventory_bulk_upload_spot_light_cta
            ),
            gravity = ComposeSpotLightGravity.BOTTOM_END
        )
    }
}

@Composable
private fun uploadStatusItem(
    modifier: Modifier,
    isLoading: Boolean,
    isApproved: Boolean,
    title: String,
    attachmentPair: Pair<String, String>,
    totalCount: Int,
    successCount: Int,
    failedCount: Int,
    pendingCount: Int,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onPathChange: (String) -> Unit,
    onDownloadClick: (String, String) -> Unit
) {
    // Highlight colour only while loading an approved upload. Any other combination uses the
    // disabled alpha.
    val tint = if (isLoading && isApproved) {
        colorResource(R.color.la_palma)
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    }

    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        UploadCard(
            isLoading = isLoading,
            isApproved = isApproved,
            title = title,
            attachmentPair = attachmentPair,
            iconTint = tint,
            totalCount = totalCount,
            successCount = successCount,
            failedCount = failedCount,
            pendingCount = pendingCount,
            onClick = onClick,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onPathChange = onPathChange,
            onDownloadClick = onDownloadClick
        )
    }
}

@Composable
private fun uploadContent(
    modifier: Modifier,
    state: StoreInventoryBulkUploadViewState,
    onUploadClick: () -> Unit,
    onAttachClick: () -> Unit,
    onPairSelected: (Pair<String, String>) -> Unit,
    onSelectFileClick: () -> Unit,
    onDownloadClick: (String, String) -> Unit,
    onDismiss: () -> Unit,
    onPathSelected: (String) -> Unit
) {
    // Fixed order of three items: banner, section header, then the upload status card.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Carousel (top banner)
        item {
            bannerCarousel(modifier = Modifier.fillMaxWidth())
        }

        // Section header (attachment + last upload timestamp)
        item {
            sectionHeader(
                modifier = Modifier.fillMaxWidth(),
                text = state.attachmentName,
                timestamp = state.lastUploadedAt,
                onClick = { onPairSelected(Pair(state.attachmentName, state.documentUrl)) }
            )
        }

        // Upload status item
        item {
            uploadStatusItem(
                modifier = Modifier.fillMaxWidth(),
                isLoading = state.isLoading,
                isApproved = state.isApproved,
                title = state.uploadedDocumentName,
                attachmentPair = Pair(state.attachmentName, state.documentUrl),
                totalCount = state.totalCount,
                successCount = state.successCount,
                failedCount = state.failedCount,
                pendingCount = state.pendingCount,
                onClick = { if (state.isApproved) onUploadClick() else onAttachClick() },
                onRetry = onSelectFileClick,
                onDismiss = onDismiss,
                onPathChange = onPathSelected,
                onDownloadClick = onDownloadClick
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun bannerCarousel(modifier: Modifier) {
    // Remembered so the page count stays stable across recompositions.
    val banners = remember {
        listOf(
            R.drawable.ic_store_inventory_bulk_uploade_banner_1,
            R.drawable.ic_store_inventory_bulk_uploade_banner_2
        )
    }
    val pagerState = rememberPagerState(initialPage = 0)

    // Auto-scroll only when there is more than one banner
    if (banners.size > 1) {
        // Keyed on Unit, so it starts once when entering composition and is cancelled on leaving.
        // It is not restarted on recomposition.
        LaunchedEffect(Unit) {
            while (true) {
                delay(5000)
                // Reads currentPage on each tick, so a manual swipe is continued from. With 2
                // banners, page 1 gives next = 2, which is at least pageCount, so it wraps to 0.
                val next = pagerState.currentPage + 1
                pagerState.animateScrollToPage(if (next >= pagerState.pageCount) 0 else next)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            count = banners.size,
            state = pagerState
        ) { page ->
            Image(
                painter = painterResource(id = banners[page]),
                contentDescription = null,
            )
        }
        // Same as size > 1: the indicator appears only when there is something to page through.
        if (banners.isNotEmpty() && banners.size != 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                indicatorWidth = 4.dp,
                indicatorHeight = 4.dp
            )
        }
    }
}

@Composable
fun bulkUploadScreen(
    viewModel: StoreInventoryBulkUploadViewModel,
    navigator: DeeplinkNavigator,
    dialogState: ShowSpotlightState,
    onOpenLink: (String) -> Unit,
    onPairSelected: (Pair<String, String>) -> Unit,
    onPickFile: () -> Unit,
    onPathSelected: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state may lag until the screen is
    // visible again.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Plain remember: the flag survives recomposition but resets to hidden if the screen is
    // recreated.
    var showActivateWebsiteDialog by remember { mutableStateOf(false) }
    // Hidden before forwarding the confirm, so the dialog closes even if the click handler
    // navigates away.
    ComposeInfoDialog(
        modifier = Modifier.fillMaxWidth(),
        isAnimation = false,
        imageRes = R.drawable.ic_store_inventory_activate_website,
        showCloseButton = true,
        titleRes = R.string.store_inventory_bulk_upload_activate_website_title,
        descriptionRes = R.string.store_inventory_bulk_upload_activate_website_desc,
        confirmRes = R.string.store_inventory_bulk_upload_activate_website_confirm,
        onConfirm = {
            showActivateWebsiteDialog = false
            dialogState.onActivateWebsiteClick()
        },
        dismissOnConfirm = true,
        onDismiss = { showActivateWebsiteDialog = false },
        cancelable = true,
        visible = showActivateWebsiteDialog
    )

    // Visibility comes from the view model, unlike the other two dialogs, so it persists as long
    // as that state does.
    ComposeInfoDialog(
        modifier = Modifier.fillMaxWidth(),
        isAnimation = true,
        imageRes = R.raw.anim_bulk_uploaded_successfully,
        showCloseButton = true,
        titleRes = R.string.store_inventory_bulk_upload_success_title,
        descriptionRes = R.string.store_inventory_bulk_upload_success_desc,
        confirmRes = R.string.store_inventory_bulk_upload_success_cta,
        onConfirm = { viewModel.onSuccessCtaClick() },
        onDismiss = { viewModel.dismissSuccessDialog() },
        cancelable = true,
        visible = state.showSuccessDialog
    )

    var showReplaceFileDialog by remember { mutableStateOf(false) }
    // Not cancelable, so an outside tap or back press does not close it. Only the confirm and
    // cancel buttons do.
    ComposeInfoDialog(
        modifier = Modifier.fillMaxWidth(),
        isAnimation = false,
        imageRes = R.drawable.ic_store_inventory_replace_bulk_file,
        titleRes = R.string.store_inventory_bulk_upload_replace_file_title,
        descriptionRes = R.string.store_inventory_bulk_upload_replace_file_desc,
        confirmRes = R.string.store_inventory_bulk_upload_replace_file_confirm,
        onConfirm = {
            showReplaceFileDialog = false
            onPickFile()
        },
        cancelRes = R.string.store_inventory_bulk_upload_replace_file_cancel,
        onCancel = { showReplaceFileDialog = false },
        onDismiss = { showReplaceFileDialog = false },
        cancelable = false,
        visible = showReplaceFileDialog
    )

    StoreInventoryBulkUploadScaffold(
        state = state,
        onBackClick = { navigator.popBackStack() },
        onAttachClick = {
            if (state.isWebsiteActive) {
                viewModel.onAttachClick(dialogState)
            } else {
                showActivateWebsiteDialog = true
            }
        },
        onUploadClick = {
            if (state.isWebsiteActive) {
                dialogState.onUploadClick(onOpenLink)
            } else {
                showActivateWebsiteDialog = true
            }
        },
        onAddClick = { dialogState.onAddItemClick(navigator, state) },
        onDownloadClick = { name, url -> viewModel.downloadFile(name, url) },
        onDismiss = { dialogState.dismiss() },
        onSelectFileClick = {
            if (state.hasUploadedFile) {
                showReplaceFileDialog = true
            } else {
                onPickFile()
            }
        },
        onPairSelected = onPairSelected,
        onResult = { viewModel.onMessageShown(it) },
        onSpotlightDismiss = { viewModel.setSpotlightVisible(it) },
        onPathSelected = onPathSelected
    )
}

@Composable
private fun sectionHeader(
    modifier: Modifier,
    text: String,
    timestamp: Long,
    onClick: () -> Unit
) {
    // Keyed on the timestamp, so the formatting runs again only when the timestamp changes.
    val formattedTime by remember(timestamp) { derivedStateOf { formatDateTime(timestamp) } }

    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        UploadTimeRow(
            text = text,
            timestamp = formattedTime,
            onClick = onClick
        )
    }
}
