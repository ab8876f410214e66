/*
 * Renders the poster-unlock screen, a scaffold holding a benefit list and a checkout panel,
 * wrapped in a modal bottom sheet whose page comes from a local destination state. PosterSheet
 * reads the view model's state and turns one-shot flags (an error, or loaded service charges) into
 * a sheet destination plus a show request. It clears each flag by sending an action back to the
 * view model. Snackbar messages are resolved to strings and shown through the ScaffoldState that
 * PosterSheet creates and passes down to SheetScaffold. User actions reach viewModel.submitAction
 * through the onAction lambda passed down the layout.
 */
package app.servicecharge.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.mappings.ErrorCodeMapper
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.text.compose.annotatedStringOf
import wallet.sheet.SheetContent
import wallet.sheet.SheetDestination
import app.poster.unlock.UnlockPostersViewModel
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_poster.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PosterSheet(viewModel: UnlockPostersViewModel) {
    val viewState by rememberStateWithLifecycle(viewModel.viewState)
    // Bound method reference, so children dispatch actions without holding the view model.
    val onAction: (UnlockPostersAction) -> Unit = viewModel::submitAction

    // Sheet state and coroutine scope to show or hide the sheet
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The scope is tied to this composable, so show and hide animations launched from it are
    // cancelled when PosterSheet leaves the composition.
    val scope = rememberCoroutineScope()
    val toggleSheet: () -> Unit = {
        scope.launch {
            // The check runs inside the coroutine, so it reads visibility at launch time and not
            // when the lambda was built.
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }

    // Starts at Loading, so the sheet has a page to render before any destination is chosen.
    val destinationState = remember { mutableStateOf<SheetDestination>(SheetDestination.Loading) }
    // This only swaps the destination. Showing or hiding the sheet is left to the caller.
    val navigate: (SheetDestination) -> Unit = remember(destinationState, toggleSheet) {
        { destination -> destinationState.value = destination }
    }

    // Going back to Loading while the sheet is up makes toggleSheet take its hide branch, because
    // isVisible is true here.
    if (destinationState.value is SheetDestination.Loading && sheetState.isVisible) {
        toggleSheet()
    }
    // One-shot requests from the view state are consumed before the sheet is opened
    if (viewState.isError) {
        // Without this reset, every recomposition would navigate again and launch another show.
        onAction(UnlockPostersAction.UpdateError(false))
        navigate(SheetDestination.Options)
        scope.launch { sheetState.show() }
    }
    // Same consume-then-show pattern as the error case, with the Pricing page built from the
    // loaded charges.
    if (viewState.serviceCharges != null) {
        onAction(UnlockPostersAction.UpdateCharges(null))
        navigate(SheetDestination.Pricing(viewState.serviceCharges!!))
        scope.launch { sheetState.show() }
    }

    // Enabled only while the sheet is visible, so at other times back presses go to the next
    // handler in line.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    // Created here and passed down, so the snackbar shown below appears in the Scaffold built by
    // SheetScaffold.
    val scaffoldState = rememberScaffoldState()
    // The state stays null until the first message arrives; a null message clears it.
    val snackMessage by viewModel.snackMessages.collectAsState(initial = null)

    if (snackMessage != null) {
        val localContext = LocalContext.current

        // Priority runs error code mapping, then the message's own resource, then an empty string.
        // A message with both an errorCode and a msgResId shows the mapped error text. If the
        // mapping yields null, msgResId is used.
        val resId = snackMessage?.errorCode?.let { ErrorCodeMapper.getErrorMessageRes(it) }
            ?: snackMessage?.msgResId
            ?: R.string.empty_string
        val message = localContext.getString(resId)
        val actionId = snackMessage?.actionId
        val actionText = actionId?.let { localContext.getString(it) }

        // Keyed on resId, so the snackbar is relaunched only when the resolved resource changes.
        // Recompositions with the same message do not show it again.
        LaunchedEffect(resId) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionText
            )
        }
    }

    ModalSheetLayout(
        state = viewState,
        onAction = onAction,
        destination = destinationState.value,
        onDismiss = toggleSheet,
        scaffoldState = scaffoldState,
        sheetState = sheetState
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetLayout(
    state: UnlockPostersViewState,
    onAction: (UnlockPostersAction) -> Unit,
    destination: SheetDestination,
    onDismiss: () -> Unit,
    scaffoldState: ScaffoldState,
    sheetState: ModalBottomSheetState,
) {
    // The sheet content is rebuilt from the current destination on each composition. The screen
    // body is given as the layout's main content behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContent(
                destination,
                onDismiss,
                StateActionDispatcher(destination, onAction),
                RetryClickHandler(destination, onAction)
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    ) {
        SheetScaffold(state = state, onAction = onAction, scaffoldState = scaffoldState)
    }
}

@Composable
fun SheetScaffold(
    state: UnlockPostersViewState,
    onAction: (UnlockPostersAction) -> Unit,
    scaffoldState: ScaffoldState
) {
    // The back button in the top bar gets the same onAction as the content.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { BackButton(onAction = onAction) },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        UnlockPostersContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onAction = onAction
        )
    }
}

@Composable
fun UnlockPostersContent(
    modifier: Modifier,
    state: UnlockPostersViewState,
    onAction: (UnlockPostersAction) -> Unit
) {
    // Taps are ignored while the charges load, so at most one request is in flight.
    val onCheckout = {
        if (!state.isLoading) ActionSelector(state, onAction)()
    }
    Column(modifier = modifier) {
        // weight(1f) gives the list all the height left after the checkout panel has taken its
        // natural size.
        BenefitList(
            modifier = Modifier.weight(1f),
            state
        )
        Surface(
            shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            elevation = 6.dp
        ) {
            // Calls another UnlockPostersContent overload, the one taking onClick, and passes it
            // the guarded checkout lambda.
            UnlockPostersContent(state = state, onClick = onCheckout)
        }
    }
}

@Composable
fun BenefitList(
    modifier: Modifier,
    state: UnlockPostersViewState,
) {
    LazyColumn(modifier = modifier) {
        // Each row's key is the item's hashCode. Items other than Benefit and Header render
        // nothing through the else branch.
        items(state.uiItems, key = { it.hashCode() }) { item ->
            when (item) {
                is UnlockPostersItem.Benefit -> BenefitItem(
                    modifier = Modifier,
                    item = item
                )
                is UnlockPostersItem.Header -> PosterBanner(
                    modifier = Modifier,
                    item = item
                )
                else -> Unit
            }
        }
    }

}

@Composable
fun PosterBanner(
    modifier: Modifier,
    item: UnlockPostersItem.Header
) {
    // The composition is loaded from the raw resource and read through the delegate once it is
    // available.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.ic_ad_poster_banner_animation)
    )
    Column(modifier = modifier) {
        // The title is drawn over the bottom start of the animation
        Box {
            // aspectRatio(3f) makes the height a third of the width, so a 360dp-wide banner is
            // 120dp tall. FillWidth scales the animation to span that width, and it loops forever.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .aspectRatio(3f)
                    .align(Alignment.Center),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillWidth
            )
            // Aligned inside the Box and declared after the animation, so it is drawn on top of
            // it.
            Text(
                text = annotatedStringOf(item.title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomStart),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h5
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = annotatedStringOf(item.desc),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun BenefitItem(
    modifier: Modifier,
    item: UnlockPostersItem.Benefit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is loaded from item.icon into a fixed 30dp square, so rows keep the same layout
        // while images load.
        AsyncImage(
            model = item.icon,
            contentDescription = "StoreWebsiteBenefitIcon",
            modifier = Modifier.size(30.dp)
        )
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The title uses the navy_blue color resource, while the description below uses the
            // theme's onSurface color in caption style.
            Text(
                text = annotatedStringOf(item.title),
                color = colorResource(id = R.color.navy_blue),
                style = MaterialTheme.typography.body1
            )
            Text(
                text = annotatedStringOf(item.desc),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
