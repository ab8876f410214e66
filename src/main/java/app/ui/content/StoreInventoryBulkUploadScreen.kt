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
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.text.compose.ComposeSpotLightData
import app.text.compose.ComposeSpotlight
import app.ui4.ConfirmDialog
import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import theme.cardShape
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.common_compose.ui.ComposeSpotLightGravity
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.delay

/**
 * Stateless screen body: everything it shows comes from state, and every user action goes out
 * through a callback. The fragment's scaffold holds the top bar.
 */
@Composable
fun StoreInventoryBulkUploadScaffold(
    state: StoreInventoryBulkUploadViewState,
    onAddClick: () -> Unit,
    onResult: (Long) -> Unit,
    onSpotlightDismiss: (Boolean) -> Unit,
    content: @Composable (Modifier) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val message = state.uiMessage
    val context = LocalContext.current

    // With no message, no effect is started, so no snackbar shows and onResult is not called.
    if (message != null) {
        // The effect is keyed on the message object. Recomposing with the same message neither
        // restarts nor repeats the snackbar. A different message cancels the running effect and
        // starts a new one.
        LaunchedEffect(message) {
            // showSnackbar suspends until the snackbar is dismissed or its duration runs out. The
            // call after it therefore runs only once the message has left the screen.
            scaffoldState.snackbarHostState.showSnackbar(
                message = message.message.asString(context),
                duration = message.duration
            )
            // The messageId is reported only when showSnackbar returns normally. If the effect is
            // cancelled first, by a new message or by leaving composition, this line is skipped
            // for that message.
            onResult.invoke(message.messageId)
        }
    }

    // Position and size of the FAB, used to place the spotlight over it
    var fabOffset by remember { mutableStateOf(IntOffset.Zero) }
    // Both anchors stay at zero until the FAB is first measured and placed. Until then the
    // spotlight receives a zero size at the root origin.
    var fabSize by remember { mutableStateOf(IntSize(0, 0)) }
    // Hides the spotlight once dismissed, whatever the host does with the callback.
    var spotlightDismissed by remember { mutableStateOf(false) }

    Scaffold(
        scaffoldState = scaffoldState,
        floatingActionButton = {
            if (state.isUploading && state.itemCount == 0) {
                // onSizeChanged reports the size in pixels. positionInRoot gives a float Offset,
                // which round() turns into an IntOffset; for example (120.6, 800.4) becomes (121,
                // 800).
                FloatingActionButton(
                    onClick = onAddClick,
                    modifier = Modifier
                        .onSizeChanged { fabSize = it }
                        .onGloballyPositioned { fabOffset = it.positionInRoot().round() },
                    shape = RoundedCornerShape(16),
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary
                ) {
                    AddIconComposable()
                }
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // The Box applies the Scaffold's inner padding and centres its child. The content
            // lambda receives a modifier that fills that padded area with the surface colour.
            content(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.surface)
            )
        }
    }

    // Declared after the Scaffold so it draws on top of it. It also requires showSpotlight and no
    // dismissal yet; dismissing hides it and passes false to the callback.
    AnimatedVisibility(
        visible = state.isUploading && state.itemCount == 0 && state.showSpotlight && !spotlightDismissed,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The spotlight is anchored on the FAB's measured size and root position, with BOTTOM_END
        // gravity and the three string resources as its title, description and call to action.
        ComposeSpotlight(
            modifier = Modifier,
            anchorSize = fabSize,
            anchorOffset = fabOffset,
            onDismiss = {
                spotlightDismissed = true
                onSpotlightDismiss(false)
            },
            data = ComposeSpotLightData(
                R.string.store_inventory_bulk_upload_spot_light_title,
                R.string.store_inventory_bulk_upload_spot_light_desc,
                R.string.store_inventory_bulk_upload_spot_light_cta
            ),
            gravity = ComposeSpotLightGravity.BOTTOM_END
        )
    }
}

/**
 * The upload card: the picked file or the attach button, the WhatsApp option and the note of the
 * last upload's status, in the colours and icon that the status picks.
 */
@Composable
internal fun uploadStatusItem(
    modifier: Modifier,
    isEnabled: Boolean,
    hasAttachment: Boolean,
    fileName: String,
    pairName: Pair<String, String>,
    statusIcon: Int,
    statusText: Int,
    iconColor: Int,
    textColor: Int,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onPairChange: (Pair<String, String>) -> Unit,
    onPathChange: (String, String) -> Unit
) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // Each argument feeds a differently named parameter, so check the mapping before editing.
        // onRetry is the attach click, onClick the upload click and onDismiss the WhatsApp click.
        // isEnabled is the uploading flag, hasAttachment enables WhatsApp, iconColor is the
        // background colour and textColor the icon colour.
        BulkUploadAttachmentContent(
            modifier = Modifier,
            backgroundColorRes = iconColor,
            attachment = pairName,
            whatsAppEnabled = hasAttachment,
            onAttachClick = onRetry,
            onUploadClick = onClick,
            onResult = onPathChange,
            onPairSelected = onPairChange,
            uploading = isEnabled,
            attachmentLabel = fileName,
            whatsAppColor = colorResource(R.color.green_700_v2),
            iconId = statusIcon,
            iconColorId = textColor,
            textId = statusText,
            onWhatsAppClick = onDismiss
        )
    }
}

/**
 * Lays the screen out as one lazy list. The items are built from the current state and the
 * callbacks on every recomposition.
 */
@Composable
internal fun uploadContent(
    modifier: Modifier,
    state: StoreInventoryBulkUploadViewState,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    onPairChange: (Pair<String, String>) -> Unit,
    onDismiss: () -> Unit,
    onPathChange: (String, String) -> Unit,
    onFaqsClick: () -> Unit,
    onPathSelected: (String) -> Unit
) {
    // The banner carousel, then the items in UploadListBuilder's fixed order.
    val items = UploadListBuilder(state, onClick, onRetry, onDismiss, onPairChange, onPathChange, onPathSelected, onFaqsClick)
    // Items are spaced 24dp apart and centred horizontally, with 16dp of padding below the last
    // item.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Carousel (top banner)
        item { ItemComposable() }
        items(this)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun bannerCarousel(modifier: Modifier) {
    // The banner list has no remember keys, so it is built once and kept for as long as this call
    // stays in composition.
    val banners = remember {
        listOf(
            R.drawable.ic_store_inventory_bulk_uploade_banner_1,
            R.drawable.ic_store_inventory_bulk_uploade_banner_2
        )
    }
    // The pager starts on the first banner.
    val pagerState = rememberPagerState(initialPage = 0)

    // Auto-scroll only when there is more than one banner
    if (banners.size > 1) {
        // Keyed on Unit, the loop starts once when the carousel enters composition. It ends only
        // when leaving composition cancels it during the delay.
        LaunchedEffect(Unit) {
            while (true) {
                // One step every 5000 ms. The timer is not reset when the user swipes by hand.
                delay(5000)
                // The next page is computed from the current page, so after a manual swipe the
                // auto-scroll continues from wherever the user left off.
                val next = pagerState.currentPage + 1
                // The index wraps to the start. With two banners, being on page 1 gives next = 2,
                // which is at least pageCount 2, so the pager scrolls back to page 0.
                pagerState.animateScrollToPage(if (next >= pagerState.pageCount) 0 else next)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One page per banner; each page shows its drawable with no content description.
        HorizontalPager(
            count = banners.size,
            state = pagerState
        ) { page ->
            Image(
                painter = painterResource(id = banners[page]),
                contentDescription = null,
            )
        }
        // This is the same as banners.size > 1: the dots appear only when there are two or more
        // pages, matching the auto-scroll condition.
        if (banners.isNotEmpty() && banners.size != 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                indicatorWidth = 4.dp,
                indicatorHeight = 4.dp
            )
        }
    }
}

/**
 * The bulk upload screen as the fragment hosts it: phone numbers go to WhatsApp, picked documents
 * to a viewer, the attach button to the storage permissions and file picker, links to a custom tab.
 */
@Composable
fun StoreInventoryBulkUploadScreen(
    viewModel: StoreInventoryBulkUploadViewModel,
    router: NavController,
    navigator: DeeplinkNavigator,
    openPhoneNumber: (String) -> Unit,
    onDocumentClick: (Pair<String, String>) -> Unit,
    checkStoragePermissions: () -> Unit,
    onLinkClick: (String?) -> Unit
) = bulkUploadScreen(viewModel, router, navigator, openPhoneNumber, onDocumentClick, checkStoragePermissions, onLinkClick)

/**
 * The parameter names do not match what the public wrapper passes. navigator is the NavController
 * router, theme is the DeeplinkNavigator, and onNavigateAway receives openPhoneNumber.
 * navigateToListActivity receives onDocumentClick, onProgressFinish receives
 * checkStoragePermissions, and onExpandedStateChange receives onLinkClick.
 */
@Composable
fun bulkUploadScreen(
    viewModel: StoreInventoryBulkUploadViewModel,
    navigator: NavController,
    theme: DeeplinkNavigator,
    onNavigateAway: (String) -> Unit,
    navigateToListActivity: (Pair<String, String>) -> Unit,
    onProgressFinish: () -> Unit,
    onExpandedStateChange: (String?) -> Unit
) {
    // The State object is handed to the action objects below, so they can read the state when they
    // are invoked instead of the snapshot taken at composition.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // This snapshot drives what this composition draws: dialogs, scaffold and list.
    val state = viewState.value

    // Plain remember: the flag survives recomposition but resets to hidden if the screen is
    // recreated. Hidden before the confirm opens the website's intro.
    val showActivateWebsiteDialog = remember { mutableStateOf(false) }
    // A back press or outside tap uses the same dismiss action as the cancel button, so both
    // simply hide the dialog.
    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.store_inventory_bulk_upload_activate_website_title,
        messageRes = R.string.store_inventory_bulk_upload_activate_website_desc,
        textColor = R.string.store_inventory_bulk_upload_activate_website_confirm,
        yesAction = DismissAndOpenIntroAction(theme, showActivateWebsiteDialog),
        noColor = R.string.store_inventory_bulk_upload_replace_file_cancel,
        noAction = DismissDialogAction(showActivateWebsiteDialog),
        dismissed = DismissDialogAction(showActivateWebsiteDialog),
        show = showActivateWebsiteDialog.value
    )

    // The screen holds no flag of its own for this dialog, so it stays up as long as the view
    // model's state has showUploadedDialog set. Both the dismiss request and the button only call
    // setProcessing(false).
    if (state.showUploadedDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.setProcessing(false) },
            title = { Text(stringResource(R.string.store_inventory_bulk_upload_success_title)) },
            text = { Text(stringResource(R.string.store_inventory_bulk_upload_success_desc)) },
            confirmButton = {
                TextButton(onClick = { viewModel.setProcessing(false) }) {
                    Text(stringResource(R.string.store_inventory_bulk_upload_success_cta))
                }
            }
        )
    }

    // This flag is given to the retry action and to both buttons of the dialog below, so they
    // share one visibility value.
    val showReplaceFileDialog = remember { mutableStateOf(false) }
    // Only the confirm and cancel buttons close it; confirming picks a new file.
    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.store_inventory_bulk_upload_replace_file_title,
        messageRes = R.string.store_inventory_bulk_upload_replace_file_desc,
        textColor = R.string.store_inventory_bulk_upload_replace_file_confirm,
        yesAction = DismissAndInvokeAction(onProgressFinish, showReplaceFileDialog),
        noColor = R.string.store_inventory_bulk_upload_replace_file_cancel,
        noAction = DismissDialogAction(showReplaceFileDialog),
        dismissed = {},
        show = showReplaceFileDialog.value
    )

    // One instance serves both the WhatsApp click (via onDismiss) and the FAQs click. It receives
    // the live viewState and the website dialog flag.
    val openBotLink = OpenBotLinkAction(theme, onExpandedStateChange, viewState, showActivateWebsiteDialog)
    // onSpotlightDismiss is a no-op here. The add button's action gets the live viewState, and
    // shown message ids go to the view model reference.
    StoreInventoryBulkUploadScaffold(
        state = state,
        onAddClick = RequestDocumentAction(theme, navigator, viewState),
        onResult = UiMessageShownReference(viewModel),
        onSpotlightDismiss = {},
        content = { modifier ->
            uploadContent(
                modifier = modifier,
                state = state,
                onClick = UploadClickAction(theme, viewModel, viewState, showActivateWebsiteDialog),
                onRetry = ConfirmDismissAction(onProgressFinish, viewState, showReplaceFileDialog),
                onPairChange = navigateToListActivity,
                onDismiss = openBotLink,
                onPathChange = AttachmentPathRef(viewModel),
                onFaqsClick = openBotLink,
                onPathSelected = { onExpandedStateChange(it) }
            )
        }
    )
}

/** The screen's state as it stands now. */
internal fun currentViewState(viewState: State<StoreInventoryBulkUploadViewState>) = viewState.value

/**
 * These four setters differ only in name; each just writes the value. The write makes Compose
 * recompose any reader of that state, such as a dialog's show flag.
 */
internal fun setWebsiteDialogVisible(visible: MutableState<Boolean>, value: Boolean) { visible.value = value }

internal fun setStatusDialogVisible(visible: MutableState<Boolean>, value: Boolean) { visible.value = value }

internal fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** A card around [mainText]; [showSeeMore] keeps it to two lines. */
@Composable
internal fun ConfigurablePaddingCard(modifier: Modifier, mainText: AnnotatedString, showSeeMore: Boolean) {
    Card(modifier = modifier, shape = cardShape(), elevation = 2.dp) {
        // With showSeeMore set, the text is cut at two lines using Text's default overflow.
        // Otherwise the line count is unlimited.
        Text(
            text = mainText,
            modifier = Modifier.padding(16.dp),
            maxLines = if (showSeeMore) 2 else Int.MAX_VALUE,
            style = MaterialTheme.typography.body2
        )
    }
}

/** The text of [textContentId], in the link colour. */
@Composable
internal fun mixedLinkHyperlinkText(textContentId: Int): AnnotatedString = buildAnnotatedString {
    // The whole string takes the theme's primary colour, read at composition, so a theme change
    // recomposes it in the new colour.
    withStyle(SpanStyle(color = MaterialTheme.colors.primary)) { append(stringResource(textContentId)) }
}

@Composable
internal fun sectionHeader(
    modifier: Modifier,
    text: String,
    timestamp: Long,
    onClick: () -> Unit
) {
    // Keying remember on timestamp builds a new derived state whenever the timestamp changes. The
    // date text is computed when the state is read, not at this line.
    val formattedTime = remember(timestamp) { derivedStateOf(FormatUploadDate(timestamp)) }

    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // The row is built from the click handler, the text and the derived date state, then
        // invoked at once so it composes inside the card.
        UploadedOnRow(onClick, text, formattedTime).invoke()
    }
}
