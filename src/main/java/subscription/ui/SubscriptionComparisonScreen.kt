/*
 * Builds a plan comparison screen: a modal bottom sheet laid over a scaffold whose top bar, plan
 * header cards and benefit rows turn taps into SubscriptionAction values sent through onAction.
 * The view model's viewState is read with lifecycle awareness and drives both the list and the
 * sheet. When its errorOnPlan flag is raised, the screen clears it, switches the sheet to a
 * Failure destination and shows the sheet. A separate events flow supplies SnackBarMessage values,
 * which appear as snackbars through one ScaffoldState shared with the Scaffold. Sheet visibility
 * belongs to one ModalBottomSheetState changed from coroutines, and the sheet's destination is
 * held in remembered state that starts as Loading.
 */
package subscription.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.feature_prime.R
import androidx.compose.material.ScaffoldState
import app.mappings.ErrorCodeMapper
import app.subscription4.toBrush
import components.ImageItem
import components.TextItem
import kotlinx.coroutines.launch
import app.snackbar.SnackBarMessage
import theme.cardShape
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import paymentsheet.SheetContent
import paymentsheet.SheetDestination
import app.text.compose.AppTopBar
import subscription.ui3.SubscriptionsComparisonViewModel

/**
 * The checks below run during composition rather than in effects, so each one relies on the state
 * it reads changing before the next recomposition.
 */
@ExperimentalMaterialApi
@Composable
fun SubscriptionComparisonScreen(
    viewModel: SubscriptionsComparisonViewModel
) {
    // Reading value here subscribes this composable to view state updates.
    val lifecycleAwareViewStateFlow = rememberStateWithLifecycle(viewModel.viewState)
    val onAction: (SubscriptionAction) -> Unit = SubmitActionsReference(viewModel)
    // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()
    // show and hide are suspend calls, so they run in the remembered scope; the branch reads
    // isVisible when the coroutine runs, not when the lambda was made.
    val toggleSheet: () -> Unit = {
        scope.launch {
            if (modalSheetState.isVisible) modalSheetState.hide() else modalSheetState.show()
        }
    }
    // remember keeps the destination across recompositions; without it every recomposition would
    // reset it to Loading.
    val sheetDestination = remember { mutableStateOf<SheetDestination>(SheetDestination.Loading) }
    // Only the sheet's content changes here; making it visible is a separate step, as in the error
    // path below.
    val openSheet: (SheetDestination) -> Unit = { destination -> sheetDestination.value = destination }
    // A visible sheet with a Loading destination is closed, because toggleSheet hides the sheet
    // whenever isVisible is true.
    if (sheetDestination.value is SheetDestination.Loading && modalSheetState.isVisible) {
        toggleSheet()
    }
    // The first value of errorOnPlan is the trigger and the second is the plan passed to the
    // Failure destination.
    if (lifecycleAwareViewStateFlow.readSheetState().errorOnPlan.first) {
        // The flag is cleared first so the next recomposition does not open the Failure sheet
        // again for the same error.
        onAction(SubscriptionAction.UpdateError(false))
        openSheet(SheetDestination.Failure(lifecycleAwareViewStateFlow.value.errorOnPlan.second, true))
        // show is launched after the destination is set, so the sheet opens with Failure content.
        scope.launch { modalSheetState.show() }
    }
    // Back closes the sheet first while it is shown
    BackHandler(enabled = modalSheetState.isVisible) {
        // While the sheet is hidden this handler is disabled, and back presses go to other
        // handlers.
        scope.launch { modalSheetState.hide() }
    }
    // The same state goes to the Scaffold, so the snackbars shown below appear in that scaffold.
    val scaffoldState = rememberScaffoldState()
    val uiEventsFlow = flowWithLifecycle(viewModel.events)
    // The initial null means no snackbar is shown until the first event arrives.
    val errorSnackBarMessage = uiEventsFlow.collectAsState(null)
    // The message resource comes from the mapped errorCode first, then from msgResId.
    if (errorSnackBarMessage.readErrorState() != null) {
        // For example, a message with an errorCode uses the resource mapped from that code, and
        // one without uses msgResId; the !! depends on the non-null check above.
        val resId = errorSnackBarMessage.value?.errorCode?.let { ErrorCodeMapper.getErrorMessageRes(it) }
            ?: errorSnackBarMessage.value!!.msgResId
        // Resource strings are resolved here during composition, because LocalContext can only be
        // read inside a composable.
        val message = LocalContext.current.getString(resId)
        // With no actionId, the snackbar gets no action label.
        val actionId = errorSnackBarMessage.value?.actionId
        val actionLabel = actionId?.let { LocalContext.current.getString(it) }
        // Keyed on resId, so a new message with the same resource does not restart the effect, and
        // a different resource cancels it and launches a new one.
        LaunchedEffect(key1 = resId) {
            showSnackbarCoroutine(scaffoldState, message, actionLabel, errorSnackBarMessage)
        }
    }

    // toggleSheet is passed as the dismiss callback, so closing from inside the sheet uses the
    // same visibility check.
    BottomSheetContent(
        state = lifecycleAwareViewStateFlow.value,
        onAction = onAction,
        sheetDestination = sheetDestination.value,
        onDismiss = toggleSheet,
        sheetState = modalSheetState,
        scaffoldState = scaffoldState
    )

}

@ExperimentalMaterialApi
@Composable
fun BottomSheetContent(
    state: SubscriptionsComparisonViewState,
    onAction: (SubscriptionAction) -> Unit,
    sheetDestination: SheetDestination,
    onDismiss:() -> Unit,
    sheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState){
    // Only the top corners are rounded, since the sheet rises from the bottom edge.
    val sheetShape = RoundedCornerShape(12.dp, 12.dp,0.dp, 0.dp)
    // The scaffold is the content underneath the sheet and stays composed while the sheet opens
    // and closes.
    ModalBottomSheetLayout(
        // Retry on the failure sheet sends RetryAction, its help button the nudge action.
        sheetContent = { SheetContent(sheetDestination = sheetDestination,
            toggleBottomSheet = onDismiss,
            onPrimaryCta = HeaderClickHandler(sheetDestination, onAction),
            onSecondaryCta = NudgeClickHandler(sheetDestination, onAction)) },
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = { ComparisonScaffold(state = state, onAction = onAction, scaffoldState = scaffoldState) }
    )
}

/**
 * The default ScaffoldState lets this be used on its own; the screen passes its shared state so
 * snackbars land here.
 */
@Composable
fun ComparisonScaffold(
    state: SubscriptionsComparisonViewState,
    onAction: (SubscriptionAction) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // The content lambda's padding values are passed on to the body so it stays clear of the top
    // bar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            ComparisonTopAppBar(
                modifier = Modifier,
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = Color.White,
                onAction = onAction
            )
        },
        backgroundColor = colorResource(R.color.black),
        content = { SubscriptionsComparisonBodyLambda(state, onAction)(it) }
    )
}

@Composable
fun ComparisonTopAppBar(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    onAction: (SubscriptionAction) -> Unit
) {
    // The top bar takes weight 1f, so the button keeps its own width at the end of the row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AppTopBar(
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.ic_arrow_back_black_24dp,
            titleRes = R.string.subscription_comparison_title,
            iconTint = Color.White,
            titleColor = contentColor,
            backgroundColor = backgroundColor,
            elevation = 0.dp,
            onBack = DismissClickHandler(onAction)
        )
        // The colors reverse the bar's scheme: the fill is white and the text uses the bar's
        // background color.
        Button(
            onClick = { onAction.invoke(SubscriptionAction.ShowHelpAction) },
            modifier = Modifier.padding(end = 16.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.White,
                contentColor = backgroundColor
            )
        ) {
            Text(text = stringResource(id = R.string.subscribe))
        }
    }
}

/**
 * The rows come from ComparisonListBuilder, which receives the same state and onAction.
 */
@Composable
fun ComparisonList(
    modifier: Modifier,
    state: SubscriptionsComparisonViewState,
    onAction: (SubscriptionAction) -> Unit
) {
    // The bottom padding keeps the last row clear of the screen edge.
    // Rows are keyed by their item ids: sticky nudge and header, then benefits between separators.
    LazyColumn(modifier = modifier, contentPadding = PaddingValues(bottom = 16.dp), content = ComparisonListBuilder(state, onAction))
}

@Composable
fun BenefitRow(
    modifier: Modifier,
    item: SubscriptionBenefits.Item,
    onAction: (SubscriptionAction) -> Unit
) {
    // The 0.4/0.3/0.3 weights match those in PlanComparisonHeader, so each plan's cells line up
    // under its header card.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextItem(Modifier.weight(0.4f), item.title)
        // Only the two plan cells are clickable; the title cell takes no taps.
        TextItem(
            Modifier.weight(0.3f).clickable(onClick = PrimeBenefitClick(onAction, item)),
            item.condition.prime
        )
        TextItem(
            Modifier.weight(0.3f).clickable(onClick = SuperBenefitClick(onAction, item)),
            item.condition.`super`
        )
    }
}

@Composable
fun PlanComparisonHeader(
    modifier: Modifier,
    header: SubscriptionComparisonHeader
) {
    // Each brush is remembered by its background value and is rebuilt only when that background
    // changes, not on every recomposition.
    val primeBG = header.prime.background
    val primeBrush = remember(primeBG) { derivedStateOf { header.prime.background.toBrush() } }
    val superBG = header.`super`.background
    val superBrush = remember(superBG) { derivedStateOf { header.`super`.background.toBrush() } }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextItem(Modifier.weight(0.4f), header.title)
        // Background and border come before padding, so they fill the whole card and the padding
        // only insets the contents; the brush is drawn at 0.75 alpha.
        ComparisonItemCard(
            modifier = Modifier
                .background(primeBrush.value, cardShape(), 0.75f)
                .border(1.dp, colorResource(R.color.white).copy(alpha = 0.4f), cardShape())
                .padding(16.dp)
                .weight(0.3f),
            item = header.prime
        )
        ComparisonItemCard(
            modifier = Modifier
                .background(superBrush.value, cardShape(), 0.75f)
                .border(1.dp, colorResource(R.color.white).copy(alpha = 0.4f), cardShape())
                .padding(16.dp)
                .weight(0.3f),
            item = header.`super`
        )
    }
}

@Composable
fun ComparisonItemCard(modifier: Modifier, item: SubscriptionComparisonHeader.Item) {
    // The icon is fixed at 26dp, and the title and validity take the full card width below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageItem(Modifier.size(26.dp), item.icon)
        TextItem(Modifier.fillMaxWidth(), item.title)
        TextItem(Modifier.fillMaxWidth(), item.validity)
    }
}

/**
 * Returns value, so reading it inside composition subscribes the caller to changes.
 */
fun State<SubscriptionsComparisonViewState>.readSheetState(): SubscriptionsComparisonViewState = this.value

/**
 * As with readSheetState, the caller recomposes whenever a new message is collected.
 */
fun State<SnackBarMessage?>.readErrorState(): SnackBarMessage? = this.value
