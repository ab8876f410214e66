/*
 * Renders the subscription plans screen in Compose and reports every user input back as a
 * PlansAction. SubscriptionScreen reads the view model's state and one-shot events. It turns a
 * pending purchase error or service charge into a bottom-sheet destination and shows snackbar
 * events. It then passes state down through ModalSheetContent, SubscriptionScaffold,
 * SubscriptionContent and PlansList to the plan carousel and the selected plan's details. The
 * sheet's visibility and its destination are the shared state; they are changed only through
 * coroutines launched in the screen's scope. Colours come from the plan details' background and
 * onBackground values, each turned into a colour and brush pair.
 */
package subscription.ui2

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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import com.alveza.mhcpanel.feature_prime.R
import app.subscription4.drawFaqs as FaqList
import nudge.AnchoredNudgeFlag as NudgeHeader
import app.subscription4.drawBenefits as OtherBenefits
import app.subscription4.drawBenefits as PremiumBenefits
import components.ImageItem as SubscriptionImage
import components.TextItem as SubscriptionText
import app.mappings.ErrorCodeMapper.getErrorMessageRes as errorMessageRes
import kotlinx.coroutines.launch
import ui.lifecycle.compose.flowWithLifecycle as rememberFlowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import paymentsheet.SheetContent
import paymentsheet.SheetDestination
import theme.cardShape as mediumShape
import theme.actionShape as smallShape
import app.subscription4.toBrush
import theme.toGradientPair
import components.SubscriptionVideo
import feature.prime.plans.SubscriptionPlansViewModel

/**
 * The first value is a solid Color for plain tints such as the top bar, text and icons; the second
 * is a Brush for filled areas. Both come from toGradientPair.
 */
typealias GradientPair = Pair<Color, Brush>

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SubscriptionScreen(viewModel: SubscriptionPlansViewModel) {
    // viewState is collected with lifecycle awareness, and each field read below makes this
    // function recompose when that field changes.
    val viewState by rememberStateWithLifecycle(viewModel.viewState)
    // Every PlansAction raised anywhere below goes through this one callback, built from the view
    // model.
    val onAction: (PlansAction) -> Unit = SubmitActionsReference(viewModel)
    // With skipHalfExpanded, show() moves the sheet straight from hidden to fully expanded, so the
    // sheet has only those two resting states.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    val coroutineScope = rememberCoroutineScope()
    // isVisible is read when the coroutine runs, not when the lambda is made. The same lambda is
    // passed down as the sheet's onDismiss.
    val toggleSheet: () -> Unit = {
        coroutineScope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }

    // sheet content destination
    var destination by remember { mutableStateOf<SheetDestination>(SheetDestination.Loading) }
    // Only a switch to Loading moves the sheet: from hidden it opens on the loading content, from
    // visible it hides. Every other destination only swaps what the sheet shows.
    val onDestinationChange: (SheetDestination) -> Unit = { newDestination ->
        destination = newDestination
        if (newDestination is SheetDestination.Loading) toggleSheet()
    }

    // This check runs in composition, so it fires on each recomposition where the destination is
    // Loading and the sheet reports visible; toggling a visible sheet hides it.
    if (destination is SheetDestination.Loading && sheetState.isVisible) {
        toggleSheet()
    }

    // A failed purchase (false) or trial (true) on the plan in trialErrorOnPlan.second.
    val purchaseError = viewState.trialErrorOnPlan.first
    // Sending UpdateError(null) clears the error first. Without it, every recomposition
    // would see the same result and open the sheet again.
    if (purchaseError != null) {
        onAction(PlansAction.UpdateError(null))
        // Failure is not Loading, so onDestinationChange does not toggle here; the sheet, open
        // on the plan's price, shows the failure.
        onDestinationChange(
            SheetDestination.Failure(viewState.trialErrorOnPlan.second ?: "", purchaseError)
        )
        // show() is launched even if the sheet is already open. Example: trialErrorOnPlan = (true,
        // "p1") gives Failure("p1", true); a null second value passes "" as the plan.
        coroutineScope.launch { sheetState.show() }
    }

    // A non-null charge is moved into a Pricing destination and the sheet is opened on it, in the
    // same way as the error above.
    if (viewState.serviceCharges != null) {
        // This clears the charge before the sheet opens, for the same reason as the error
        // above.
        onAction(PlansAction.UpdateCharges(null))
        onDestinationChange(SheetDestination.Pricing(viewState.serviceCharges!!))
        coroutineScope.launch { sheetState.show() }
    }

    // Back is caught only while the sheet is visible, so the first press closes the sheet; with
    // the sheet hidden, back goes to whatever handles it outside this screen.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    val scaffoldState = rememberScaffoldState()
    // Events are collected only while the lifecycle is active. The initial null means no snackbar
    // until the first event, and the last event stays as the value afterwards.
    val snackBarMessage by rememberFlowWithLifecycle(viewModel.eventChannel)
        .collectAsState(initial = null)

    if (snackBarMessage != null) {
        // An error code takes precedence over the plain message resource
        val resId = snackBarMessage?.errorCode?.let { errorMessageRes(it) }
            ?: snackBarMessage?.msgResId
            ?: R.string.empty_string
        // Strings are resolved from the context during composition, so the effect below receives
        // finished text.
        val message = LocalContext.current.getString(resId)
        val actionId = snackBarMessage?.actionId
        // The snackbar gets an action label only when the event carries an actionId; otherwise it
        // shows the message alone.
        val actionLabel = actionId?.let { LocalContext.current.getString(it) }
        // The effect is keyed on resId, so an event with the same resId as the last one does not
        // launch it again. A new resId cancels the running effect, and the snackbar it was showing
        // goes with it.
        LaunchedEffect(resId) {
            scaffoldState.snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
        }
    }

    // toggleSheet becomes the sheet's dismiss action, so dismissing from inside the sheet hides it
    // the same way the screen does.
    ModalSheetContent(
        state = viewState,
        onAction = onAction,
        sheetState = sheetState,
        scaffoldState = scaffoldState,
        onDismiss = toggleSheet,
        destination = destination
    )
}

/**
 * Screen content with bottom sheet wrapper.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetContent(
    state: SubscriptionPlansViewState,
    onAction: (PlansAction) -> Unit,
    sheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState,
    onDismiss: () -> Unit,
    destination: SheetDestination,
) {
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = shape,
        sheetContent = {
            SheetContent(
                destination,
                onDismiss,
                PurchaseStateDispatcher(destination, onAction),
                DismissFailureAction(destination, onAction),
            )
        }
    ) {
        // The scaffold is the layout's main content and stays behind the sheet when the sheet is
        // open.
        SubscriptionScaffold(
            state = state,
            onAction = onAction,
            scaffoldState = scaffoldState
        )
    }
}

/**
 * Scaffold holding the subscription content, coloured by the plan details background.
 */
@Composable
fun SubscriptionScaffold(
    state: SubscriptionPlansViewState,
    onAction: (PlansAction) -> Unit,
    scaffoldState: ScaffoldState,
) {
    // Keyed on the background value, so toGradientPair runs again only when that value changes,
    // not on every recomposition.
    val backgroundColors by remember(state.planDetails.background) {
        derivedStateOf { state.planDetails.background.toGradientPair() }
    }
    val onBackgroundColors by remember(state.planDetails.onBackground) {
        derivedStateOf { state.planDetails.onBackground.toGradientPair() }
    }
    // This gives the same colour as backgroundColors.first, remembered separately under the same
    // key.
    val topBarColor by remember(state.planDetails.background) {
        derivedStateOf { state.planDetails.background.toGradientPair().first }
    }
    // The list state is kept here rather than in PlansList so that the scroll effect below drives
    // the same list that PlansList shows.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(state.scrollToPlans) {
        // The animation runs in the screen scope; UpdateScroll(false) follows it. A change of
        // scrollToPlans does not cancel an animation already running.
        scaffoldLaunchedEffect(state, coroutineScope, listState, onAction)
    }

    // The bar takes the background colour with zero elevation, so it blends into the body, which
    // uses the same colour; its icon uses the onBackground colour.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                backgroundColor = topBarColor,
                contentColor = onBackgroundColors.first,
                elevation = 0.dp,
            ) {
                // The back arrow only raises BackClick; leaving the screen is left to whoever
                // receives the action.
                IconButton(onClick = { onAction(PlansAction.BackClick) }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                        tint = onBackgroundColors.first
                    )
                }
            }
        },
        backgroundColor = backgroundColors.first,
    ) { paddingValues ->
        SubscriptionContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onAction = onAction,
            onBackgroundColors = onBackgroundColors,
            backgroundColors = backgroundColors,
            listState = listState
        )
    }
}

/**
 * Main content layout with dynamic sections based on state.
 */
@Composable
fun SubscriptionContent(
    modifier: Modifier,
    state: SubscriptionPlansViewState,
    onAction: (PlansAction) -> Unit,
    onBackgroundColors: GradientPair,
    backgroundColors: GradientPair,
    listState: LazyListState,
) {
    // The optional nudge sits on top, and weight(1f) gives the plans list all the height that
    // remains below it.
    Column(modifier = modifier) {
        // Nudge header (conditionally shown)
        state.nudge?.let { nudge ->
            val nudgeBackground by remember(nudge.background) {
                // The nudge brush is remembered per nudge background, so it is rebuilt only when
                // that value changes.
                derivedStateOf { nudge.background.toBrush() }
            }
            NudgeHeader(
                Modifier.fillMaxWidth()
                    .background(nudgeBackground),
                nudge,
                NudgeDeeplinkAction(onAction, nudge),
                !state.isApproved
            )
        }

        // Loading turns into canMakeSubscriptionRequest = false, and isApproved is passed as
        // isCurrentPlan. The onBackground colour and brush style the carousel and details, and the
        // background brush styles the FAQs.
        PlansList(
            modifier = Modifier.weight(1f),
            plans = state.availablePlans,
            selectedIndex = state.suggestedPlanIndex,
            canMakeSubscriptionRequest = !state.isLoading,
            isUserGuest = state.isGuestUser,
            isCurrentPlan = state.isApproved,
            planDetails = state.planDetails,
            onPlanSelected = onAction,
            topBackground = onBackgroundColors.first,
            topBrush = onBackgroundColors.second,
            bottomBrush = backgroundColors.second,
            listState = listState
        )
    }
}

/**
 * Plans list with the available plans and the current plan details.
 */
@Composable
fun PlansList(
    modifier: Modifier,
    plans: List<SubscriptionPlan>,
    selectedIndex: Int,
    canMakeSubscriptionRequest: Boolean,
    isUserGuest: Boolean,
    isCurrentPlan: Boolean,
    planDetails: SubscriptionPlanDetailsViewState,
    onPlanSelected: (PlansAction) -> Unit,
    topBackground: Color,
    topBrush: Brush,
    bottomBrush: Brush,
    listState: LazyListState,
) {
    // Each of the two items has a fixed key, so the list keeps each item's identity across
    // recompositions.
    LazyColumn(modifier = modifier, state = listState) {
        // The carousel is enabled only when nothing is loading, the user is not a guest, and the
        // plan is not already approved. For example, a guest stays disabled even after loading
        // ends.
        item(key = "Available Plans") {
            // Plans carousel
            BenefitsCarousel(
                modifier = Modifier.fillMaxWidth(),
                benefits = plans,
                selectedIndex = selectedIndex,
                onPlanSelected = onPlanSelected,
                background = topBackground,
                onCardIndexChange = onPlanSelected,
                isEnabled = canMakeSubscriptionRequest && isUserGuest.not() && isCurrentPlan.not()
            )
        }
        item(key = "Current Plan Details") {
            // Details are disabled only by the approved plan; loading and guest status do not
            // affect them.
            PlanDetails(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                state = planDetails,
                onAction = onPlanSelected,
                contentColor = topBackground,
                background = topBrush,
                faqBackground = bottomBrush,
                isEnabled = isCurrentPlan.not()
            )
        }
    }
}

/**
 * Card for a single subscription plan.
 */
@Composable
fun PlanCard(
    modifier: Modifier,
    plan: SubscriptionPlan,
    onAction: (PlansAction) -> Unit,
    background: Brush,
    isEnabled: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon gets a fixed 60 by 46 dp box, whatever the image size.
        SubscriptionImage(Modifier.size(width = 60.dp, height = 46.dp), plan.icon)
        SubscriptionText(Modifier.padding(top = 16.dp), plan.title)
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SubscriptionText(Modifier, plan.price)
            SubscriptionText(Modifier, plan.validity)
        }
        SubscriptionText(Modifier.padding(top = 8.dp, bottom = 24.dp), plan.description)
        // The background is painted with smallShape before the clip, and the mediumShape clip then
        // bounds what follows, including the click ripple. A tap sends FetchCharges with this
        // card's plan id, but only while isEnabled.
        SubscriptionText(
            Modifier
                .background(brush = background, shape = smallShape())
                .clip(mediumShape())
                .clickable(enabled = isEnabled) { onAction(PlansAction.FetchCharges(plan.id)) }
                .padding(16.dp),
            plan.ctaText
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun BenefitsCarousel(
    modifier: Modifier,
    benefits: List<SubscriptionPlan>,
    selectedIndex: Int,
    onPlanSelected: (PlansAction) -> Unit,
    background: Color,
    onCardIndexChange: (PlansAction) -> Unit,
    isEnabled: Boolean
) {
    // The pager starts on page 0; the suggested plan is reached only through the effect below.
    val pagerState = rememberPagerState()
    val currentPage = pagerState.currentPage

    // Side paddings that let the neighbouring plans peek in
    val contentPaddings by remember(currentPage) {
        // Example with three plans: page 0 gives 16 start and 48 end, page 2 gives 48 and 16, page
        // 1 gives 32 and 32. With a single plan, page 0 matches the first branch, so it gets 16
        // and 48.
        derivedStateOf {
            when (currentPage) {
                0 -> 16 to 48
                benefits.lastIndex -> 48 to 16
                else -> 32 to 32
            }
        }
    }

    // Each new current page reports its plan. The range check skips reporting when the list is
    // empty, where the pager still reports page 0.
    LaunchedEffect(currentPage) {
        if (currentPage in benefits.indices) planSelectedCoroutine(onPlanSelected, benefits, currentPage)
    }

    // Scrolling to the suggested page changes currentPage, which makes the effect above report
    // that plan as selected.
    LaunchedEffect(selectedIndex) {
        // -1: no suggested plan among them.
        if (selectedIndex in benefits.indices) pagerState.animateScrollToPage(selectedIndex)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // userScrollEnabled only blocks swiping; the programmatic scroll above still moves the
        // pager while it is disabled.
        HorizontalPager(
            count = benefits.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(
                start = contentPaddings.first.dp,
                end = contentPaddings.second.dp
            ),
            userScrollEnabled = isEnabled
        ) { page ->
            PlanCard(
                modifier = Modifier.fillMaxWidth(),
                plan = benefits[page],
                onAction = onCardIndexChange,
                background = SolidColor(background),
                isEnabled = isEnabled
            )
        }

        // The dots are drawn only for two or more plans; with zero or one there is nothing to page
        // between.
        if (benefits.size > 1) {
            // Inactive dots use the active colour at 12% alpha, so both follow the plan's colours.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                activeColor = background,
                inactiveColor = background.copy(alpha = 0.12f),
                indicatorWidth = 4.dp,
                indicatorHeight = 4.dp,
                spacing = 6.dp,
                indicatorShape = CircleShape
            )
        }
    }
}

/**
 * Details of the selected plan: benefits, comparison, video and FAQs.
 */
@Composable
fun PlanDetails(
    modifier: Modifier,
    state: SubscriptionPlanDetailsViewState,
    onAction: (PlansAction) -> Unit,
    contentColor: Color,
    background: Brush,
    faqBackground: Brush,
    isEnabled: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubscriptionText(Modifier.fillMaxWidth(), state.premiumBenefitTitle)
        // PremiumBenefits and OtherBenefits are the same drawBenefits function under two names;
        // they differ only in their list and click handler.
        PremiumBenefits(
            Modifier.fillMaxWidth(),
            state.premiumBenefits,
            contentColor,
            BenefitClickHandler(onAction),
            isEnabled
        )
        SubscriptionText(Modifier.fillMaxWidth().padding(top = 8.dp), state.otherBenefitTitle)
        OtherBenefits(
            Modifier.fillMaxWidth(),
            state.otherBenefits,
            contentColor,
            BenefitSelectHandler(onAction),
            isEnabled
        )
        // The comparison CTA sends a NudgeAction carrying COMPARISON_LINK, and only while
        // isEnabled. Its border uses contentColor at 40% alpha.
        CompareCta(
            modifier = Modifier
                .background(brush = background, shape = mediumShape())
                .clip(mediumShape())
                .border(
                    width = 1.dp,
                    color = contentColor.copy(alpha = 0.4f),
                    shape = mediumShape()
                )
                .clickable(enabled = isEnabled) { onAction(PlansAction.NudgeAction(COMPARISON_LINK)) }
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            ctaTextId = R.string.prime_subscription_plan_compare_cta
        )
        // Video taps are gated by isEnabled in the same way as the other controls in this column.
        SubscriptionVideo(
            Modifier
                .padding(vertical = 8.dp)
                .clickable(enabled = isEnabled, onClick = VideoClickHandler(onAction, state)),
            state.video
        )
        // The divider uses the same 40% alpha of contentColor as the compare CTA border, so the
        // two match.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = contentColor.copy(alpha = 0.4f),
            thickness = 0.5.dp
        )
        SubscriptionText(Modifier.fillMaxWidth().padding(top = 8.dp), state.faqsTitle)
        FaqList(
            Modifier.fillMaxWidth(),
            state.faqs,
            FaqClickHandler(onAction),
            contentColor,
            faqBackground,
            isEnabled
        )
        // The charge request uses the plan id from the details being shown, not the id of the
        // current carousel card.
        Button(
            onClick = { onAction(PlansAction.FetchCharges(state.planId)) },
            modifier = Modifier.fillMaxWidth(),
            shape = mediumShape()
        ) {
            Text(text = "Subscribe")
        }
    }
}

@Composable
fun CompareCta(modifier: Modifier, ctaTextId: Int) {
    // Label and chevron sit 4 dp apart and are centred vertically; padding, colour and the click
    // behaviour all come from the caller's modifier.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = ctaTextId),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body2,
        )

        // The content description is a fixed identifier string, not a localized resource.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = "PrimeComparePlansCtaIcon"
        )
    }
}

/**
 * Placeholder list shown while the plans load.
 */
@Composable
fun SubscriptionLoadingContent(modifier: Modifier) {
    // The list holds a single spinner item, so the 16 dp spacing has no visible effect.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item { CircularProgressIndicator() }
    }
}

/** The plans' comparison, which the compare CTA opens. */
const val COMPARISON_LINK = "https://links.example/subscriptionComparison"

