/*
 * Shows a screen listing members and their health IDs, with a button to create a health ID or add
 * a member. HealthIdScreen connects a HealthIdViewModel to the stateless HealthIdContent, which
 * draws the scaffold, snackbar messages, the list built by HealthIdListContent and a loading
 * spinner. Each time the screen resumes it requests the member list using the view model's mobile
 * and aadhaar values. Submitting checks whether a session exists and passes the answer to a
 * HealthIdSubmitHandler. Tapping a member opens either the view screen or the OTP screen,
 * depending on its authorized flag.
 */
package app.healthid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import app.healthid.model.ListMembersResponse
import app.request.CheckSessionExistsRequest
import app.request.ListMembersRequest
import app.aadhaar.OnLifecycleEvent
import app.aadhaar.rememberStateWithLifecycle
import app.ui.dialog.observeFlowWhenStarted
import components.shimmer as placeholder
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own apart from the scaffold; every user action is passed up through the
 * lambdas, so the caller decides what each one does.
 */
@Composable
fun HealthIdContent(
    state: HealthIdUiState,
    onSubmit: () -> Unit,
    onNavigateBack: () -> Unit,
    onMessageShown: (Long) -> Unit,
    onInfoClick: () -> Unit,
    onItemClick: (ListMembersResponse.Member) -> Unit
) {

    val scaffoldState = rememberScaffoldState()
    val message = state.message

    val context = LocalContext.current
    if (message != null) {
        // Keyed on the message, so a new message restarts the effect and cancels the old one
        // before its id is reported. showSnackbar suspends until the snackbar is dismissed or
        // times out, so onMessageShown runs only after that.
        LaunchedEffect(message) {
            val text = message.message.resolve(context)
            scaffoldState.snackbarHostState.showSnackbar(
                message = text
            )
            onMessageShown(message.id)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.health_id))
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onInfoClick) {
                        Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            )
        },
        backgroundColor = MaterialTheme.colors.surface
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // Box draws its children in order, so the spinner is drawn centred on top of the list
            // rather than replacing it.
            HealthIdListContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onSubmit = onSubmit,
                onItemClick = onItemClick
            )

            if (state.isLoading) {
                // Display a progress bar
                CircularProgressIndicator()
            }

        }
    }
}

/**
 * Turns view model state and events into navigation, and turns the list's callbacks into view
 * model requests and navigation calls.
 */
@Composable
fun HealthIdScreen(
    viewModel: HealthIdViewModel,
    navController: NavController,
    onBack: () -> Unit
) {

    val context = LocalContext.current

    // This sits in the composable body, so it runs again on every recomposition, not only once.
    viewModel.repository.init(context)
    // The state holder itself is kept, alongside the delegated value, so it can be handed to
    // HealthIdSubmitHandler.
    val uiStateHolder = rememberStateWithLifecycle(viewModel.uiState)
    val uiState by uiStateHolder
    val navigationEvents by rememberStateWithLifecycle(viewModel.navigationEvents)

    // Runs again only when the event value changes; a null event does nothing.
    LaunchedEffect(navigationEvents) {
        navigationEvents?.let { event ->
            navController.navigate(event)
            // Launched on viewModelScope rather than a composition scope, so the call can still
            // finish if navigating removes this screen from composition.
            viewModel.viewModelScope.launch {
                viewModel.updateStartDestination(null)
            }
        }
    }

    // Refreshes the list on every resume, including when returning from a screen opened here.
    // ifBlank turns an empty or whitespace-only value into null, so blank fields reach the request
    // as null.
    OnLifecycleEvent(onResume = {
        val mobileNumber = viewModel.mobileNumber.value.ifBlank { null }
        val aadhaarNumber = viewModel.aadhaarNumber.value.ifBlank { null }
        val request = ListMembersRequest(mobileNumber, aadhaarNumber)
        viewModel.viewModelScope.launch {
            listMembersCoroutine(viewModel, request)
        }
    })

    observeFlowWhenStarted(navController, viewModel.refreshTrigger)

    // A new handler is built on each click, so it sees the current view model, controller and
    // state holder.
    HealthIdContent(uiState,
        onSubmit = {
            // The answer decides where the holder goes next (HealthIdSubmitHandler).
            val onSessionChecked = HealthIdSubmitHandler(viewModel, navController, uiStateHolder)
            val mobileNumber = viewModel.mobileNumber.value.ifBlank { null }
            val aadhaarNumber = viewModel.aadhaarNumber.value.ifBlank { null }
            val request = CheckSessionExistsRequest(mobileNumber, aadhaarNumber)
            viewModel.viewModelScope.launch {
                checkSessionCoroutine(viewModel, request, onSessionChecked)
            }

        },
        onNavigateBack = onBack,
        viewModel::messageShown,
        {
            // The info action goes to a fixed destination and does not depend on state.
            navController.navigate(
                ActionOnlyNavDirections(R.id.to_dhiInfoFragment)
            )
        },
        { itemClicked ->
            if (itemClicked.authorized == true) {
                val healthId = itemClicked.phr
                navController.navigate(
                    ToViewHealthIdAction(healthId)
                )
            } else {
                // Not yet authorized: go to the OTP screen
                val mobile = itemClicked.mobile!!
                navController.navigate(
                    ToHealthIdOtpAction(
                        HealthIdOtpUiState.OtpOrigin.MEMBER,
                        uiState.aadhaar,
                        mobile,
                        itemClicked.phr
                    )
                )
            }
        })

}

/**
 * Until the members have loaded, the heading and the button show placeholders; after that the list
 * has one card per member.
 */
@Composable
fun HealthIdListContent(
    modifier: Modifier,
    state: HealthIdUiState,
    onSubmit: () -> Unit,
    onItemClick: (ListMembersResponse.Member) -> Unit
) {

    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .weight(1f)
                .background(MaterialTheme.colors.background)
        ) {
            val context = LocalContext.current

            // No list yet and an empty list share the same heading
            val memberCount = state.members?.size
            // A null list and an empty list both give the zero heading. With 3 members the plural
            // string is chosen by 3, and 3 is also passed as its format argument.
            val heading = when {
                memberCount == null -> context.getString(R.string.health_id_heading_zero_address)
                memberCount == 0 -> context.getString(R.string.health_id_heading_zero_address)
                else -> context.resources.getQuantityString(R.plurals.health_id_heading, memberCount, memberCount)
            }

            Text(
                text = heading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                    .placeholder(visible = state.members == null),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h6
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // orEmpty means no rows are drawn while members is null, so the loading and empty
                // cases look the same apart from the placeholders.
                items(state.members.orEmpty()) { member ->
                    HealthIdInfoCard(
                        modifier = Modifier.fillMaxWidth(),
                        primaryText = member.name.orEmpty(),
                        secondaryText = member.phr,
                        onClick = { onItemClick(member) }
                    )
                }
            }
        }

        // The button sits outside the weighted column, so it stays pinned at the bottom while the
        // list scrolls.
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 56.dp)
                .placeholder(visible = state.members == null),
            enabled = state.isLoading.not().and(state.members != null),
            shape = RoundedCornerShape(4.dp)
        ) {
            // A non-blank aadhaar value gives the create-health-ID label; otherwise the button
            // shows the add-member label.
            Text(text = stringResource(if (state.aadhaar.isNotBlank()) R.string.health_id_action_create_health_id else R.string.health_id_action_add_member))
        }
    }
}

/**
 * Card with an onClick parameter is an experimental Material API, so the opt-in is required. The
 * two texts are stacked in a column inside 12dp padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HealthIdInfoCard(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    onClick: () -> Unit
) {
    Card(onClick = onClick, modifier, shape = RoundedCornerShape(12.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(text = primaryText, style = MaterialTheme.typography.subtitle1)
            Text(text = secondaryText, style = MaterialTheme.typography.subtitle2)
        }
    }
}
