/*
 * Builds the store inventory listing screen in Compose. The screen function collects the view
 * model's state and paged items, turns each user action into navigation or a view-model call, and
 * hands both to the scaffold. The scaffold shows snackbar messages, the top-bar and floating add
 * buttons, and a content column with a count header above the paged list. The header's bulk-upload
 * button reports its size and root position upward, where the scaffold keeps them in state for a
 * spotlight it shows when the view state asks. Clicking that button and dismissing the spotlight
 * go to separate callbacks.
 */
package inventory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.alveza.mhcpanel.common_compose.ui.ComposeSpotLightGravity
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.inventory.listing.ToStoreInventoryAddUpdateFragment
import app.inventory.listing.onUiMessageShown
import app.inventory.listing.upsertStoreInventoryItemAndNavigate
import app.store.ui.StoreItemsList
import kotlinx.coroutines.launch
import app.text.compose.AppTopBar
import app.text.compose.ComposeSpotLightData
import app.text.compose.ComposeSpotlight
import app.deeplink.DeeplinkNavigator
import ui.lifecycle.compose.flowWithLifecycle as rememberFlowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.inventory.listing.StoreInventoryListingViewModel

/**
 * Puts the count text and the bulk-upload button in one row. The text's weight of 1 gives it all
 * the width the button leaves, so the button keeps its full size however long the count is. Hiding
 * the label narrows the button, and onSizeChanged fires again while it shrinks or grows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemsCountHeader(
    modifier: Modifier,
    count: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onSizeChanged: (IntSize) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count string is inserted into the formatted resource as its argument, so any text
        // the caller passes appears as given.
        Text(
            text = stringResource(R.string.store_inventory_listing_header_items_count, count),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1
        )
        // Size and position are reported so the spotlight can be placed over this button
        Surface(
            onClick = onDismiss,
            modifier = Modifier
                .onSizeChanged(onSizeChanged)
                .onGloballyPositioned(onPositioned),
            shape = CircleShape,
            color = MaterialTheme.colors.primary,
            elevation = 2.dp
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_store_inventory_bulk_upload),
                    contentDescription = "ic_store_inventory_bulk_upload"
                )
                // The label expands in when isVisible turns true and collapses out when it turns
                // false. Only the icon stays, so the button's reported size changes with it.
                AnimatedVisibility(visible = isVisible) {
                    Text(
                        text = stringResource(R.string.store_inventory_listing_bulk_upload),
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Holds the spotlight target's geometry as local state. It is filled in by the header button's
 * callbacks and read by the spotlight, so both must stay in this one composable for the values to
 * reach it.
 */
@Composable
fun StoreInventoryListingScaffold(
    viewState: StoreInventoryListingViewState,
    onBackClick: () -> Unit,
    items: LazyPagingItems<StoreInventoryItem>,
    onUiMessageShown: (messageId: Long) -> Unit,
    onSpotLightVisibility: (Boolean) -> Unit,
    onBulkUploadClick: () -> Unit,
    onAddProductClick: () -> Unit,
    onItemClick: (StoreInventoryItem?) -> Unit,
    onShareClick: (StoreInventoryItem) -> Unit,
    onViewImageClick: (StoreInventoryItem) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // Keying the effect on the message object means a new message cancels a still-running snackbar
    // and starts its own. A null message removes the effect. onUiMessageShown runs only after
    // showSnackbar returns, when the snackbar is dismissed or times out, so a cancelled message is
    // never reported as shown.
    viewState.uiMessage?.let { uiMessage ->
        LaunchedEffect(uiMessage) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = uiMessage.message.asString(context),
                duration = uiMessage.duration
            )
            onUiMessageShown(uiMessage.messageId)
        }
    }

    // Both start at zero, so a spotlight shown before the header is laid out gets a zero offset
    // and size. The header button's callbacks overwrite them on every size or position change.
    var offsetState by remember { mutableStateOf(IntOffset.Zero) }
    var sizeState by remember { mutableStateOf(IntSize.Zero) }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.store_inventory_listing_title,
                onBack = onBackClick
            ) {
                // The top-bar action and the floating button use the same icon but different
                // callbacks. This one calls onAddProductClick, while the floating button calls
                // onItemClick with null.
                IconButton(onClick = onAddProductClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_24dp),
                        contentDescription = null
                    )
                }
            }
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onItemClick(null) },
                modifier = Modifier,
                shape = RoundedCornerShape(16),
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_24dp),
                    contentDescription = null
                )
            }
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // isEnabled comes from canAnimateCta and decides whether the bulk-upload label shows.
            // onPositioned turns the button's position into root coordinates and rounds it to
            // whole pixels, so (312.6, 88.4) becomes (313, 88). Root coordinates matter because
            // the spotlight is laid out outside the Scaffold's padded Box.
            StoreInventoryListingContent(
                modifier = Modifier.fillMaxSize(),
                title = viewState.inventoryCount,
                isEnabled = viewState.canAnimateCta,
                items = items,
                onSpotLightDismiss = onBulkUploadClick,
                onItemClick = onItemClick,
                onViewImageClick = onViewImageClick,
                onShareClick = onShareClick,
                onSizeChanged = { sizeState = it },
                onPositioned = { offsetState = it.positionInRoot().round() }
            )
        }
    }

    // Fades in and out with showSpotLight. Its dismiss only reports visibility false upward; the
    // spotlight disappears only when a new view state clears showSpotLight.
    AnimatedVisibility(visible = viewState.showSpotLight, enter = fadeIn(), exit = fadeOut()) {
        // The spotlight receives the button's last reported size and offset and TOP_END gravity,
        // with title, description and call-to-action text from the three string resources.
        ComposeSpotlight(
            Modifier,
            sizeState,
            offsetState,
            { onSpotLightVisibility(false) },
            ComposeSpotLightData(
                R.string.store_inventory_listing_spot_light_upload_product_title,
                R.string.store_inventory_listing_spot_light_upload_product_desc,
                R.string.store_inventory_listing_spot_light_upload_product_cta
            ),
            ComposeSpotLightGravity.TOP_END
        )
    }
}

/**
 * Stacks the count header over the paged list. The header's size, position and click callbacks
 * pass straight through to the button, so the scaffold can position the spotlight and react to
 * bulk-upload clicks.
 */
@Composable
fun StoreInventoryListingContent(
    modifier: Modifier,
    title: String,
    isEnabled: Boolean,
    items: LazyPagingItems<StoreInventoryItem>,
    onSpotLightDismiss: () -> Unit,
    onItemClick: (StoreInventoryItem?) -> Unit,
    onViewImageClick: (StoreInventoryItem) -> Unit,
    onShareClick: (StoreInventoryItem) -> Unit,
    onSizeChanged: (IntSize) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        ItemsCountHeader(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            count = title,
            isVisible = isEnabled,
            onDismiss = onSpotLightDismiss,
            onSizeChanged = onSizeChanged,
            onPositioned = onPositioned
        )
        // weight(1f) gives the list the height left below the header so it scrolls inside that
        // space. The 96dp bottom padding lets the last card scroll clear of the bottom area where
        // the floating button sits.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 96.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each item's card opens it, shares it, or shows its images.
            StoreItemsList(items, { onItemClick(it) }, onShareClick, onViewImageClick)
        }
    }
}

/**
 * Connects the view model and navigation to the scaffold. This is where each scaffold callback
 * becomes a navigation action or a view-model call.
 */
@Composable
fun StoreInventoryListingScreen(
    viewModel: StoreInventoryListingViewModel,
    navController: NavController,
    deeplinkNavigator: DeeplinkNavigator
) {
    // Collects the view state only while the lifecycle allows. Each new state recomposes the
    // scaffold, including snackbar messages and spotlight visibility.
    val viewState by rememberStateWithLifecycle(viewModel.viewState)
    // Wraps the paging flow with lifecycle-aware collection before turning it into
    // LazyPagingItems, so the list loads pages on demand as it scrolls.
    val items = rememberFlowWithLifecycle(viewModel.storeInventoryItems).collectAsLazyPagingItems()

    // Message acknowledgement and item upsert are launched in viewModelScope, so they keep running
    // if this screen leaves composition and stop only when the view model is cleared. Spotlight
    // visibility is forwarded to setRefreshing. A null item navigates straight to the add/update
    // screen with no view-model call.
    StoreInventoryListingScaffold(
        viewState = viewState,
        onBackClick = { navController.navigateUp() },
        items = items,
        onUiMessageShown = { viewModel.viewModelScope.launch { viewModel.onUiMessageShown(it) } },
        onSpotLightVisibility = { viewModel.setRefreshing(it) },
        onBulkUploadClick = { navController.navigate(ActionOnlyNavDirections(R.id.to_storeInventoryBulkUploadFragment)) },
        // The bar's add looks the product up first: the search adds one that it doesn't find, under the name typed.
        onAddProductClick = { navController.navigate(ActionOnlyNavDirections(R.id.to_storeInventorySearchFragment)) },
        // An item opens in the add/update screen once it is stored for it; no item adds a new one.
        onItemClick = { item ->
            if (item == null) navController.navigate(ToStoreInventoryAddUpdateFragment(null))
            else viewModel.viewModelScope.launch { viewModel.upsertStoreInventoryItemAndNavigate(item) }
        },
        onShareClick = ShareStoreProductAction(viewModel),
        onViewImageClick = InventoryImagesPreloader(navController)
    )
}
