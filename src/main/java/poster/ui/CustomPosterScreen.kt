/*
 * Builds the custom poster editing screen in Compose and wires it to a view model.
 * PosterSetupContent collects the view model's state, wraps most callbacks so the keyboard is
 * hidden first, and passes both into CustomPosterScaffold. The scaffold lays out a scrolling body
 * of cards above a pinned call-to-action button and shows one pending message at a time in a
 * snackbar. Data flows one way: each edit leaves through a lambda, the view model updates its
 * state, and the new state recomposes every card. A local flag, changed only through setFlag,
 * decides whether the website activation dialog is shown.
 */
package poster.ui

import actions.ActionLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import coil.compose.AsyncImage
import com.alveza.mhcpanel.feature_poster.R
import dialogs.InfoDialog
import ui.lifecycle.compose.rememberStateWithLifecycle
import theme.cardShape
import app.text.compose.AppTopBar
import app.poster.listeners.CustomPosterViewModel

@Composable
fun CustomPosterScaffold(
    state: CustomPosterViewState,
    onBack: () -> Unit,
    onCtaClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onOfferEnabledChange: (Boolean) -> Unit,
    onOfferTextChange: (String) -> Unit,
    onOfferScaleChange: (Float) -> Unit,
    onShowFooterChange: (Boolean) -> Unit,
    onDone: () -> Unit,
    onTitleChange: (String) -> Unit,
    onWebsiteToggleChange: (Boolean) -> Unit,
    onOptionClick: (String) -> Unit,
    onAttachmentChange: (String, String) -> Unit,
    onPairSelected: (Pair<String, String>) -> Unit,
    onMessageShown: (Long) -> Unit
) {
    // The snackbar host lives in this remembered state, so the effect below and the Scaffold share
    // the same host across recompositions.
    val scaffoldState = rememberScaffoldState()
    val uiMessage = state.uiMessage
    val context = LocalContext.current

    // Shows the pending message in the snackbar, then reports it as shown.
    if (uiMessage != null) {
        // Keyed on the message object, so a new message cancels the running effect and starts
        // again. showSnackbar suspends until the snackbar leaves the screen, so onMessageShown
        // runs only after that. If the effect is cancelled first, onMessageShown is never called
        // for the old message.
        LaunchedEffect(uiMessage) {
            // The text is resolved with the current context only when it is about to be shown.
            val message = uiMessage.message.asString(context)
            scaffoldState.snackbarHostState.showSnackbar(message)
            onMessageShown(uiMessage.messageId)
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                titleRes = R.string.custom_posters_title,
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                onBack = onBack
            )
        },
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // The scaffold's inner padding keeps content below the top bar. Centre alignment places
        // the progress indicator over the middle of the column.
        Box(
            modifier = Modifier.padding(it),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives the body whatever height the button leaves free, so the button
                // stays at the bottom while the list scrolls.
                CustomPosterBody(
                    modifier = Modifier.weight(1f),
                    state = state,
                    onLinkClick = onLinkClick,
                    onOfferEnabledChange = onOfferEnabledChange,
                    onOfferTextChange = onOfferTextChange,
                    onOfferScaleChange = onOfferScaleChange,
                    onShowFooterChange = onShowFooterChange,
                    onDone = onDone,
                    onTitleChange = onTitleChange,
                    onWebsiteToggleChange = onWebsiteToggleChange,
                    onOptionClick = onOptionClick,
                    onAttachmentChange = onAttachmentChange,
                    onPairSelected = onPairSelected
                )
                // Enabled only when all three conditions hold. For example, an offer of "  " is
                // blank and keeps the button disabled. An offer of "Sale" with an attachment whose
                // first value is "" also keeps it disabled.
                AppButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 56.dp),
                    buttonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
                    text = R.string.custom_posters_cta,
                    textStyle = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.SemiBold,
                    onClick = onCtaClick,
                    enabled = !state.isLoading && state.offer.isNotBlank() && state.attachment.first.isNotBlank()
                )
            }

            // Declared after the column inside the Box, so it is drawn on top of it. While
            // loading, the controls below are also disabled through isLoading.
            if (state.isLoading) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Preview card. A tap anywhere on the column reports the pair (offer, attachment.first). A tap on
 * the caption reports the offer alone, and the close button reports through onAttachmentChange.
 */
@Composable
fun PosterImageCard(
    modifier: Modifier,
    state: CustomPosterViewState,
    onOptionClick: (String) -> Unit,
    onAttachmentChange: (String, String) -> Unit,
    onPairSelected: (Pair<String, String>) -> Unit
) {
    // Recreated whenever offerBias changes, so scale.value always equals the current offerBias.
    val scale = remember(state.offerBias) {
        derivedStateOf { state.offerBias }
    }
    Card(
        modifier = modifier,
        shape = cardShape(),
        backgroundColor = colorResource(R.color.orders_grey),
        elevation = 2.dp
    ) {
        // This tap reports the current offer paired with the attachment's first value. The
        // attachment's second value is not part of the pair.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .clickable { onPairSelected(state.offer to state.attachment.first) },
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // scale() only changes drawing, not layout, so the scaled text keeps its unscaled
            // bounds. Clicks here go to this inner clickable, not the column's.
            // The picked picture, which the poster is made of.
            AsyncImage(model = state.attachment.first, contentDescription = null, modifier = Modifier.fillMaxWidth())
            // The caption is drawn at offerBias times its size. Coming from a Slider with the
            // default 0..1 range, a bias of 0.5 draws it at half size and 0 makes it invisible.
            Text(
                text = state.offer,
                modifier = Modifier
                    .scale(scale.value)
                    .clickable { onOptionClick(state.offer) }
            )
            // Disabled while loading, the same as the other controls.
            ActionButton(
                modifier = Modifier.align(Alignment.End),
                enabled = !state.isLoading,
                onClick = onAttachmentChange
            )
        }
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: (String, String) -> Unit
) {
    // Always reports two empty strings, whatever the current attachment is.
    IconButton(
        onClick = { onClick("", "") },
        modifier = modifier,
        enabled = enabled
    ) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

/**
 * Scrolling list of four cards. It maps state fields and callbacks onto the generic parameter
 * names of the cards it contains.
 */
@Composable
fun CustomPosterBody(
    modifier: Modifier,
    state: CustomPosterViewState,
    onLinkClick: (String) -> Unit,
    onOfferEnabledChange: (Boolean) -> Unit,
    onOfferTextChange: (String) -> Unit,
    onOfferScaleChange: (Float) -> Unit,
    onShowFooterChange: (Boolean) -> Unit,
    onDone: () -> Unit,
    onTitleChange: (String) -> Unit,
    onWebsiteToggleChange: (Boolean) -> Unit,
    onOptionClick: (String) -> Unit,
    onAttachmentChange: (String, String) -> Unit,
    onPairSelected: (Pair<String, String>) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        item {
            PosterImageCard(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onOptionClick = onOptionClick,
                onAttachmentChange = onAttachmentChange,
                onPairSelected = onPairSelected
            )
        }
        item {
            // Both text fields show state.offer. The first field's edits go to onOfferTextChange
            // and the second's go to onTitleChange. The second field appears only when showOffer
            // is true, the switch reflects showFooter, and the done button calls onDone.
            PosterSection(
                modifier = Modifier.fillMaxWidth(),
                title = state.offer,
                scale = state.offerBias,
                subtitle = state.offer,
                enabled = !state.isLoading,
                visible = state.showOffer,
                checked = state.showFooter,
                onTitleChange = onOfferTextChange,
                onScaleChange = onOfferScaleChange,
                onSubtitleChange = onTitleChange,
                onToggle = onShowFooterChange,
                onAction = onDone
            )
        }
        item {
            // Website switch. PosterSetupContent decides whether turning it on goes to the view
            // model or opens the activation dialog.
            PosterTile(
                modifier = Modifier.fillMaxWidth(),
                titleRes = R.string.qr_poster_activate_website_title,
                selected = state.showOnWebsite,
                enabled = !state.isLoading,
                onSelect = onWebsiteToggleChange
            )
        }
        item {
            // Tapping the avatar always reports true through onOfferEnabledChange. No tap ever
            // sends false.
            AgentProfileCard(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                profileUrl = state.profileUrl,
                name = state.pharmacyName,
                onProfileClick = onOfferEnabledChange
            )
        }
    }
}

/**
 * Profile banner. A coloured strip fills the lower half, and a round avatar sits at the start,
 * centred vertically so it overlaps the top half.
 */
@Composable
fun AgentProfileCard(
    modifier: Modifier,
    enabled: Boolean,
    profileUrl: String,
    name: String,
    onProfileClick: (Boolean) -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // The start padding of 88dp clears the avatar. The avatar takes 12dp of padding plus 64dp
        // of size, which is 76dp, leaving a 12dp gap before the divider.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.5f)
                .background(colorResource(R.color.indigo_50))
                .padding(start = 88.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fills the strip's height minus 12dp at the top and bottom, so the line is 24dp
            // shorter than the strip.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 12.dp)
                    .width(1.dp),
                color = MaterialTheme.colors.primary
            )
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
        // Order matters here. The circle background is drawn at 64dp, and the 2dp padding after it
        // leaves a visible ring. Clip and clickable come after that padding, so the picture and
        // its touch area are the inner 60dp circle. The placeholder is shown while loading and
        // also when loading fails.
        AsyncImage(
            model = profileUrl,
            contentDescription = "profileUrl",
            modifier = Modifier
                .padding(start = 12.dp)
                .background(colorResource(R.color.indigo_50), CircleShape)
                .size(64.dp)
                .padding(2.dp)
                .align(Alignment.CenterStart)
                .clip(CircleShape)
                .clickable(enabled = enabled) { onProfileClick(true) },
            placeholder = painterResource(R.drawable.ic_agent_profile_placeholder),
            error = painterResource(R.drawable.ic_agent_profile_placeholder),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Editing card: a text field, a scale slider, an optional second field, and a row with a switch
 * and a done button. The single enabled flag applies to every input.
 */
@Composable
fun PosterSection(
    modifier: Modifier,
    title: String,
    scale: Float,
    subtitle: String,
    enabled: Boolean,
    visible: Boolean,
    checked: Boolean,
    onTitleChange: (String) -> Unit,
    onScaleChange: (Float) -> Unit,
    onSubtitleChange: (String) -> Unit,
    onToggle: (Boolean) -> Unit,
    onAction: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(
                value = title,
                onValueChange = onTitleChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            )
            // With no valueRange given, the slider reports values from 0 to 1. Those values feed
            // the caption scale in PosterImageCard.
            Slider(
                value = scale,
                onValueChange = onScaleChange,
                enabled = enabled
            )
            // When the section is not visible, the second field is removed from composition rather
            // than only hidden.
            if (visible) {
                OutlinedTextField(
                    value = subtitle,
                    onValueChange = onSubtitleChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the switch take the row's free width, which pushes the done
                // button to the end.
                Switch(
                    checked = checked,
                    onCheckedChange = onToggle,
                    modifier = Modifier.weight(1f),
                    enabled = enabled
                )
                IconButton(
                    onClick = onAction,
                    enabled = enabled
                ) {
                    Icon(imageVector = Icons.Default.Done, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Single labelled switch. The weighted text pushes the switch to the end of the row.
 */
@Composable
fun PosterTile(
    modifier: Modifier,
    titleRes: Int,
    selected: Boolean,
    enabled: Boolean,
    onSelect: (Boolean) -> Unit
) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is looked up from the resource id each time the tile is composed.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f)
            )
            Switch(
                checked = selected,
                onCheckedChange = onSelect,
                enabled = enabled
            )
        }
    }
}

/**
 * Screen entry point. It binds view model state and methods, navigation and the launcher to the
 * scaffold's callbacks, and owns the website dialog flag.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PosterSetupContent(
    viewModel: CustomPosterViewModel,
    navController: NavController,
    launcher: ActionLauncher,
    onClose: () -> Unit
) {
    // Collected through rememberStateWithLifecycle, and read as state.value inside callbacks. Each
    // callback therefore sees the state current at tap time.
    val state = rememberStateWithLifecycle(viewModel.state)
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Hides the soft keyboard if a controller is available, and always clears focus. It runs
    // before every action except the two text edits and the message acknowledgement, so the
    // keyboard stays open while typing.
    val hideKeyboard = {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
    // Starts false on each new composition of this screen. It is changed only through setFlag.
    val showWebsiteDialog = remember { mutableStateOf(false) }

    // Called on every recomposition with the flag's current value as its last argument. The
    // arguments are positional, so their order must match InfoDialog's parameters.
    InfoDialog(
        Modifier.fillMaxWidth(),
        false,
        R.drawable.ic_website,
        true,
        R.string.qr_poster_activate_website_title,
        R.string.qr_poster_activate_website_desc,
        R.string.qr_poster_activate_website_action,
        {
            // Clears the flag before opening the website setup through the launcher.
            setFlag(showWebsiteDialog, false)
            launcher.openWebsiteSetup()
        },
        null,
        {},
        true,
        { setFlag(showWebsiteDialog, false) },
        true,
        showWebsiteDialog.value
    )

    // Every callback forwards to one view model method, navigation, or the launcher. The keyboard
    // is hidden first, except for the two text edits and onMessageShown.
    CustomPosterScaffold(
        state = state.value,
        onMessageShown = { viewModel.onMessageShown(it) },
        onOfferTextChange = { viewModel.onOfferTextChange(it) },
        onTitleChange = { viewModel.onTitleChange(it) },
        onBack = {
            hideKeyboard()
            navController.popBackStack()
        },
        onCtaClick = {
            hideKeyboard()
            viewModel.onCtaClick()
        },
        onLinkClick = {
            hideKeyboard()
            launcher.launch(it)
        },
        onOfferEnabledChange = {
            hideKeyboard()
            viewModel.onOfferEnabledChange(it)
        },
        onOfferScaleChange = {
            hideKeyboard()
            viewModel.onOfferScaleChange(it)
        },
        onShowFooterChange = {
            hideKeyboard()
            viewModel.onShowFooterChange(it)
        },
        onDone = {
            hideKeyboard()
            onClose()
        },
        onWebsiteToggleChange = {
            hideKeyboard()
            if (it && !state.value.hasActiveWebsite) {
                // Turning the switch on without an active website only opens the dialog. The view
                // model is not told, so the switch keeps showing the old showOnWebsite value.
                setFlag(showWebsiteDialog, true)
            } else {
                // Reached when turning the switch off, or when turning it on while a website is
                // already active.
                viewModel.onWebsiteToggleChange(it)
            }
        },
        onOptionClick = {
            hideKeyboard()
            viewModel.onOptionClick(it)
        },
        onAttachmentChange = { first, second ->
            hideKeyboard()
            viewModel.onAttachmentChange(first, second)
        },
        onPairSelected = {
            // A tap on the picture picks another one.
            PosterImageSelectedAction(hideKeyboard, viewModel, navController)("custom_add_poster")
        }
    )
}

/**
 * Writes the value into the state. Composables that read mutableState.value, such as the dialog
 * call above, recompose when it changes.
 */
fun setFlag(
    mutableState: MutableState<Boolean>,
    value: Boolean,
) {
    mutableState.value = value
}
