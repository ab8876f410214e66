/*
 * Renders the post-purchase subscription screen in Compose from one view state, and every user
 * event goes back as a SubscriptionPostPurchaseUiActions value through a single onAction callback.
 * postPurchaseScreen reads the view model's state and hands it to content. Until both the purchase
 * header and the current subscription exist, content shows a placeholder list. After that it shows
 * a lazy list built by benefitsList, with a top bar laid over it. The list stacks the header card,
 * an optional nudge, an upcoming-plan card and a renew button, then the benefits section and the
 * FAQ section with its footer. Apart from the measured top-bar height, nothing here holds its own
 * state, so expanding benefits and other clicks take effect only when a new view state arrives.
 */
package app.postpurchase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState
import com.alveza.mhcpanel.feature_prime.R
import app.common.components.CircleIconButton
import app.common.gradient.angledGradient
import theme.cardShape
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.subscription3.SubscriptionPostPurchaseViewModel
import app.subscription4.toBrush
import app.subscription4.drawBenefits
import app.subscription4.drawFaqs
import components.ImageItem as drawImage
import nudge.AnchoredNudgeFlag as drawNudge
import components.TextItem as drawText
import app.subscription4.parseColor

/**
 * Chooses between the placeholder list and the full benefits list, then overlays the top bar. The
 * plan's background and onBackground specs are each turned into a (Color, Brush) pair. Solid uses
 * such as the Scaffold and the top bar take .first, and the list's fill takes .second.
 */
@Composable
fun content(
    viewState: SubscriptionPostPurchaseViewState,
    onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
) {
    // Keyed on the background spec object, so the hex string is parsed again only when a different
    // spec arrives, not on every recomposition.
    val backgroundColor by remember(viewState.planDetails.background) {
        derivedStateOf {
            viewState.planDetails.background.color.parseColor() to
                    viewState.planDetails.background.toBrush()
        }
    }

    val onBackgroundColor by remember(viewState.planDetails.onBackground) {
        derivedStateOf {
            viewState.planDetails.onBackground.color.parseColor() to
                    viewState.planDetails.onBackground.toBrush()
        }
    }

    // isLight is true for every background color string except the exact text "#FFFFFFFF". The
    // comparison is on the raw string, so any other spelling of a color counts as a different
    // value.
    val isLight by remember(viewState.planDetails.background) {
        derivedStateOf { viewState.planDetails.background.color != "#FFFFFFFF" }
    }

    // Created here rather than inside benefitsList so the top bar below can read the same scroll
    // position that the list updates.
    val listState = rememberLazyListState()

    // When isLight is false, the Scaffold falls back to the theme background and the top bar below
    // is drawn white.
    Scaffold(
        backgroundColor = if (isLight) backgroundColor.first else MaterialTheme.colors.background,
    ) {
        // Children of a Box draw in order, so the top bar declared after the list is painted over
        // the list's first rows instead of pushing them down.
        Box(
            modifier = Modifier.padding(it),
            contentAlignment = Alignment.TopCenter,
        ) {
            val planDetails = viewState.planDetails
            // If either value is missing, shimmer placeholders stand in for the whole page on the
            // theme background.
            if (planDetails.postPurchaseHeader == null || planDetails.currentSubscription == null) {
                spacedList(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .fillMaxSize()
                        .padding(it)
                )
            } else {
                // Copying into locals and checking again lets the compiler treat both values as
                // non-null when they are passed on.
                val currentSubscription = planDetails.currentSubscription
                val postPurchaseHeader = planDetails.postPurchaseHeader
                if (currentSubscription != null && postPurchaseHeader != null) {
                    // The button label and the RenewOrUpgrade flag both come from
                    // hasFreeSuperPlan, so the text reads "upgrade" exactly when the action
                    // carries isUpgrade = true. The upcoming-plan card needs both the flag derived
                    // from additionalSubscription and the value itself.
                    benefitsList(
                        modifier = Modifier.background(backgroundColor.second),
                        activation = currentSubscription,
                        header = postPurchaseHeader,
                        nudge = planDetails.nudge,
                        faqsTitle = planDetails.faqsTitle,
                        faqs = planDetails.faqs,
                        premiumBenefitTitle = planDetails.premiumBenefitTitle,
                        premiumBenefits = planDetails.premiumBenefits,
                        otherBenefitTitle = planDetails.otherBenefitTitle,
                        otherBenefits = planDetails.otherBenefits,
                        onAction = onAction,
                        listState = listState,
                        color = onBackgroundColor.first,
                        backgroundBrush = backgroundColor.second,
                        backgroundColor = backgroundColor.first,
                        isPurchaseFlow = viewState.firstFromSuccess,
                        isBenefitsExpanded = viewState.benefitsExpanded,
                        renewButtonText = if (viewState.hasFreeSuperPlan)
                            R.string.post_subscription_upgrade
                        else R.string.post_subscription_renew,
                        showUpcomingPlan = viewState.additionalSubscription != null,
                        showRenewButton = viewState.nudgeForRenew,
                        isUpgrade = viewState.hasFreeSuperPlan,
                        upcomingSubscription = viewState.additionalSubscription,
                    )
                }
            }

            // The top bar is left out in the flow entered straight from a successful purchase.
            // There the FAQ section shows a continue button that sends Dismiss instead.
            if (!viewState.firstFromSuccess) {
                // Height in pixels, written by onGloballyPositioned after layout. It stays 0 until
                // the bar is first measured.
                val topBarHeight = remember { mutableStateOf(0) }

                // Toolbar background becomes opaque as the list scrolls past its height.
                val topBarAlpha by remember(listState) {
                    // derivedStateOf rereads topBarHeight and the list state whenever either
                    // changes, even though remember is keyed only on listState. Example: a bar
                    // height of 200 px with the header scrolled 50 px gives 50 / 200 = 0.25. A
                    // scroll of 300 px gives 1.5, clamped to 1. Once any item after the header is
                    // first visible, the result is 1 with no division.
                    derivedStateOf {
                        val height = topBarHeight.value
                        when {
                            listState.firstVisibleItemIndex > 0 -> 1f
                            // Guards the division before the first layout pass has reported a
                            // height.
                            height == 0 -> 0f
                            else -> (listState.firstVisibleItemScrollOffset / height.toFloat())
                                .coerceIn(0f, 1f)
                        }
                    }
                }

                // Only light backgrounds fade the bar in with the onBackground color. Otherwise
                // the bar is solid white at every scroll position.
                val topBarColor = if (isLight)
                    onBackgroundColor.first.copy(alpha = topBarAlpha)
                else Color.White

                // Icons and text use the plan background color on light pages and the onBackground
                // color otherwise, so they contrast with the bar color chosen above.
                topBar(
                    modifier = Modifier
                        .background(topBarColor)
                        .padding(end = 16.dp)
                        .onGloballyPositioned { coordinates ->
                            topBarHeight.value = coordinates.size.height
                        },
                    onAction = onAction,
                    color = if (isLight) backgroundColor.first else onBackgroundColor.first,
                )
            }
        }
    }
}

/**
 * Entry point. It reads the view model's viewState through rememberStateWithLifecycle, passes the
 * current value to content on each recomposition, and hands SubmitActionReference(viewModel) over
 * as the onAction callback.
 */
@Composable
fun postPurchaseScreen(viewModel: SubscriptionPostPurchaseViewModel) {
    val viewState = rememberStateWithLifecycle(viewModel.viewState)
    content(
        viewState = viewState.value,
        onAction = SubmitActionReference(viewModel),
    )
}

/**
 * Placeholder page shown while the plan details are incomplete, with items spaced 16 dp apart.
 */
@Composable
fun spacedList(modifier: Modifier) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A header placeholder, then the rest of the page's placeholders.
        ShimmerLazyContent(this)
    }
}

/**
 * A row with an arrow icon button and a help text button. The arrow takes all the width the help
 * button leaves, which keeps the help button at the row's end. The arrow sends Dismiss and the
 * help text sends Back, so map actions by these calls, not by the icons.
 */
@Composable
fun topBar(
    modifier: Modifier,
    onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    color: Color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleIconButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_arrow_back_black_24dp,
            contentDescription = R.string.empty_string,
            backgroundColor = Color.White,
            tint = color,
            elevation = 0.dp,
            onClick = {
                onAction(SubscriptionPostPurchaseUiActions.Dismiss)
            },
        )
        TextButton(
            onClick = {
                onAction(SubscriptionPostPurchaseUiActions.Back)
            }
        ) {
            Text(
                text = stringResource(R.string.post_subscription_help),
                color = color,
            )
        }
    }
}

/**
 * Footer under the FAQs: a bold centered caption at 40% of the given color, above a row of two
 * platform icons. Each icon sends PlatformClick with its own fixed page string, leaving the
 * opening of the page to the action handler.
 */
@Composable
fun businessFooter(
    modifier: Modifier,
    onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    color: Color,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.post_subscription_business_footer),
            color = color.copy(alpha = 0.4f),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_follow_facebook),
                contentDescription = "Facebook Platform",
                modifier = Modifier
                    .clickable {
                        onAction(
                            SubscriptionPostPurchaseUiActions.PlatformClick(
                                "https://www.facebook.com/ExampleStore"
                            )
                        )
                    }
            )
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_follow_youtube),
                contentDescription = "YouTube Platform",
                modifier = Modifier
                    .clickable {
                        onAction(
                            SubscriptionPostPurchaseUiActions.PlatformClick(
                                "https://www.youtube.com/c/ExampleStore"
                            )
                        )
                    }
            )
        }
    }
}

/**
 * The premium benefits are always shown. The other benefits sit in an AnimatedVisibility driven
 * only by expanded, which comes from the view state. Every benefit tap, from either list, is
 * wrapped in a Benefit action. The arrow is the same down arrow rotated 180 degrees when expanded,
 * so it points up while the extra list is open.
 */
@Composable
fun detailsSection(
    modifier: Modifier,
    premiumBenefitTitle: SubscriptionText,
    premiumBenefits: List<SubscriptionBenefits.Item>,
    otherBenefitTitle: SubscriptionText,
    otherBenefits: List<SubscriptionBenefits.Item>,
    onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    color: Color,
    expanded: Boolean,
) {
    // Keyed on expanded, so the angle switches at once with no animation, while the benefit list
    // itself animates in and out.
    val arrowRotation by remember(expanded) {
        derivedStateOf { if (expanded) 180f else 0f }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        drawText(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            premiumBenefitTitle
        )

        drawBenefits(
            Modifier.padding(horizontal = 16.dp),
            premiumBenefits,
            color,
            { onAction(SubscriptionPostPurchaseUiActions.Benefit(it)) },
        )

        // When expanded turns false, the other-benefits block animates out instead of vanishing,
        // and its contents stay composed until the exit animation ends.
        AnimatedVisibility(expanded) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                drawText(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    otherBenefitTitle
                )
                drawBenefits(
                    Modifier.padding(horizontal = 16.dp),
                    otherBenefits,
                    color,
                    { onAction(SubscriptionPostPurchaseUiActions.Benefit(it)) },
                )
            }
        }

        // Sends the current state, which the screen's handler turns over, and changes nothing
        // locally. The section only expands or collapses when the new state arrives through the
        // view state.
        TextButton(
            onClick = ToggleExpandAction(onAction, expanded)
        ) {
            // The label switches between "view less" and "view more" from the same expanded flag
            // that drives the arrow's rotation.
            Text(
                text = stringResource(
                    if (expanded) R.string.post_subscription_view_less
                    else R.string.post_subscription_view_more
                ),
                color = color,
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(arrowRotation),
                tint = color,
            )
        }
    }
}

/**
 * Shows the title, the FAQ list, the business footer and, only when showButton is set, a
 * full-width continue button that sends Dismiss. Each FAQ arrives paired with a Boolean from the
 * view state, and item clicks go through FaqItemClickHandler built from onAction. The FAQ list
 * also receives the page's color and background brush.
 */
@Composable
fun faqsSection(
    modifier: Modifier,
    faqsTitle: SubscriptionText,
    faqs: List<Pair<SubscriptionFaqs.Item, Boolean>>,
    onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    color: Color,
    brush: Brush,
    buttonBackgroundColor: Color,
    showButton: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        drawText(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            faqsTitle
        )

        drawFaqs(
            Modifier.padding(horizontal = 16.dp),
            faqs,
            FaqItemClickHandler(onAction),
            color,
            brush,
        )

        // The footer background is a white-to-grey angled gradient at 270 degrees drawn at 25%
        // opacity, with 92 dp of space above and below its content.
        businessFooter(
            modifier = Modifier
                .background(
                    Brush.angledGradient(
                        colors = listOf(Color.White, colorResource(R.color.grey_400)),
                        angle = 270f,
                    ),
                    alpha = 0.25f,
                )
                .padding(vertical = 92.dp),
            onAction = onAction,
            color = color,
        )

        if (showButton) {
            // background comes before padding in the modifier chain, so the page color fills the
            // 16 dp margin around the round button as well as the area behind it.
            Button(
                onClick = {
                    onAction(SubscriptionPostPurchaseUiActions.Dismiss)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(buttonBackgroundColor)
                    .padding(16.dp),
                shape = CircleShape,
            ) {
                Text(text = stringResource(R.string.post_subscription_continue))
            }
        }
    }
}

/**
 * Header card. The banner image fills the Box, and the icon, title and description are centered on
 * top of it. A grey strip pinned to the bottom shows the activation's valid-from and valid-till
 * dates, passed as formatting arguments to string resources. Each date takes half the strip
 * through weight 0.5, and the second is aligned to the end.
 */
@Composable
fun postPurchaseHeader(
    modifier: Modifier,
    header: SubscriptionPostPurchaseHeader,
    activation: Agent.PrimeActivation,
) {
    Box(
        modifier = modifier
    ) {
        drawImage(Modifier.fillMaxSize(), header.banner)
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            drawImage(Modifier.size(60.dp), header.icon)
            drawText(Modifier, header.title)
            drawText(Modifier, header.description)
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(colorResource(R.color.grey_250))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(
                    R.string.post_subscription_valid_from,
                    activation.formattedValidFrom
                ),
                modifier = Modifier.weight(0.5f),
                color = Color.Black,
                style = MaterialTheme.typography.caption.copy(fontSize = 10.sp),
            )
            Text(
                text = stringResource(
                    R.string.post_subscription_valid_till,
                    activation.formattedValidTill
                ),
                modifier = Modifier.weight(0.5f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption.copy(fontSize = 10.sp),
            )
        }
    }
}

/**
 * Builds the scrolling page as separate lazy items in a fixed order: the header, the nudge when
 * present, the upcoming plan when it is both flagged and non-null, the renew button when asked
 * for, then benefits and FAQs. That gives three to six items. The header is always item 0, so a
 * firstVisibleItemIndex above 0 in content means it has fully scrolled away, which is when the top
 * bar turns opaque.
 */
@Composable
fun benefitsList(
    modifier: Modifier,
    activation: Agent.PrimeActivation,
    header: SubscriptionPostPurchaseHeader,
    nudge: SubscriptionNudge?,
    faqsTitle: SubscriptionText,
    faqs: List<Pair<SubscriptionFaqs.Item, Boolean>>,
    premiumBenefitTitle: SubscriptionText,
    premiumBenefits: List<SubscriptionBenefits.Item>,
    otherBenefitTitle: SubscriptionText,
    otherBenefits: List<SubscriptionBenefits.Item>,
    onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    listState: LazyListState,
    color: Color,
    backgroundBrush: Brush,
    backgroundColor: Color,
    isPurchaseFlow: Boolean,
    isBenefitsExpanded: Boolean,
    renewButtonText: Int,
    showUpcomingPlan: Boolean,
    showRenewButton: Boolean,
    isUpgrade: Boolean,
    upcomingSubscription: UpcomingSubscriptionViewState?,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            postPurchaseHeader(Modifier.fillMaxWidth(), header, activation)
        }

        if (nudge != null) {
            item {
                // Clicks on the nudge go through NudgeClickHandler, built from the callback and
                // the nudge being shown.
                drawNudge(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    nudge,
                    NudgeClickHandler(onAction, nudge)
                )
            }
        }

        if (showUpcomingPlan && upcomingSubscription != null) {
            item {
                upcomingPlanCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    upcomingSubscription
                )
            }
        }

        if (showRenewButton) {
            item {
                // Sends RenewOrUpgrade carrying isUpgrade so the handler can tell the two cases
                // apart. The label was already chosen in content from the same source.
                Button(
                    onClick = {
                        onAction(SubscriptionPostPurchaseUiActions.RenewOrUpgrade(isUpgrade))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    shape = CircleShape,
                ) {
                    Text(text = stringResource(renewButtonText))
                }
            }
        }

        item {
            detailsSection(
                modifier = Modifier.fillMaxWidth(),
                premiumBenefitTitle = premiumBenefitTitle,
                premiumBenefits = premiumBenefits,
                otherBenefitTitle = otherBenefitTitle,
                otherBenefits = otherBenefits,
                onAction = onAction,
                color = color,
                expanded = isBenefitsExpanded,
            )
        }

        item {
            faqsSection(
                modifier = Modifier.fillMaxWidth(),
                faqsTitle = faqsTitle,
                faqs = faqs,
                onAction = onAction,
                color = color,
                brush = backgroundBrush,
                buttonBackgroundColor = backgroundColor,
                showButton = isPurchaseFlow,
            )
        }
    }
}

/**
 * Card for a plan queued after the current one. Its own background and onBackground specs are
 * parsed here. The background brush is drawn at 75% opacity inside the card shape, with a 1 dp
 * border in the onBackground color at 40%. Inside, the plan icon and name sit in the first column.
 * A dark bar separates them from the description and validity dates, which take the remaining
 * width through weight 1.
 */
@Composable
fun upcomingPlanCard(
    modifier: Modifier,
    state: UpcomingSubscriptionViewState
) {

    // Keyed on the spec objects, so the brush and color are rebuilt only when the upcoming plan's
    // styling changes.
    val backgroundBrush by remember(state.background) {
        derivedStateOf { state.background.toBrush() }
    }

    val onBackgroundColor by remember(state.onBackground) {
        derivedStateOf { state.onBackground.color.parseColor() }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        Text(
            text = stringResource(R.string.post_subscription_upcoming_plan_title),
            color = onBackgroundColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundBrush, cardShape(), alpha = 0.75f)
                .border(1.dp, onBackgroundColor.copy(alpha = 0.4f), cardShape())
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                drawImage(Modifier.size(60.dp), state.icon)
                // planText and description are string resource ids resolved here, while validFrom
                // and validTill below are passed as format arguments.
                Text(
                    text = stringResource(state.planText),
                    color = onBackgroundColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }

            // A 10 dp wide dark grey bar at 40% opacity, used as the separator between the two
            // columns.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(10.dp)
                    .alpha(0.4f)
                    .background(Color.DarkGray)
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(state.description),
                    color = onBackgroundColor,
                    style = MaterialTheme.typography.body2,
                )

                // A half-dp rule at 40% of the onBackground color separates the description from
                // the validity block.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor.copy(alpha = 0.4f),
                    thickness = 0.5.dp,
                )

                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = stringResource(R.string.post_subscription_upcoming_plan_validity),
                        color = onBackgroundColor.copy(alpha = 0.4f),
                        style = MaterialTheme.typography.caption,
                    )

                    // Each date takes half the row through weight 0.5, and the till date is pushed
                    // to the row's end by TextAlign.End.
                    Row(horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            text = stringResource(
                                R.string.post_subscription_upcoming_valid_from,
                                state.validFrom
                            ),
                            modifier = Modifier.weight(0.5f),
                            color = onBackgroundColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.body2,
                        )
                        Text(
                            text = stringResource(
                                R.string.post_subscription_upcoming_valid_till,
                                state.validTill
                            ),
                            modifier = Modifier.weight(0.5f),
                            color = onBackgroundColor,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }
        }
    }
}
