package app.prime.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.prime.benefits.SubscriptionBenefitsViewModel
import app.subscription4.parseColor
import coil.compose.AsyncImage
import com.alveza.mhcpanel.feature_prime.R
import ui.lifecycle.compose.rememberStateWithLifecycle

/** The plan benefit's details: a header with its video, then one row a benefit; errors show in a snackbar. */
@Composable
fun SubscriptionBenefitsScreen(viewModel: SubscriptionBenefitsViewModel) {
    val state by rememberStateWithLifecycle(viewModel.viewState)
    val loading by rememberStateWithLifecycle(viewModel.loading)
    val onAction = remember(viewModel) { SubmitActionReference(viewModel) }
    val scaffoldState = rememberScaffoldState()
    val error = viewModel.errorEvents.collectAsState(null)
    val context = LocalContext.current
    error.value?.let { message ->
        LaunchedEffect(message) {
            SnackbarEffect(error, scaffoldState, context.getString(message.msgResId), message.actionId?.let(context::getString))
        }
    }
    Scaffold(scaffoldState = scaffoldState, backgroundColor = colorResource(R.color.black)) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            if (loading && state.uiItems.isEmpty()) {
                LoadingPlaceholder(Modifier.fillMaxSize())
            } else {
                BenefitsList(Modifier.fillMaxSize(), state.uiItems, onAction)
            }
            IconButton(onClick = CloseHandler(onAction), modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Default.Close, contentDescription = null, tint = colorResource(R.color.white))
            }
        }
    }
}

@Composable
fun BenefitsList(
    modifier: Modifier,
    benefits: List<SubscriptionBenefitItem>,
    onAction: (SubscriptionBenefitsUiActions) -> Unit,
) {
    val onVideo = remember(onAction) { VideoClickHandler(onAction) }
    LazyColumn(modifier) {
        items(
            count = benefits.size,
            key = { BenefitKeySelector(benefits[it]) },
            contentType = ItemAtIndexMapper(NullSelector, benefits),
        ) { index ->
            LazyBenefitItems(benefits[index], onVideo)
        }
    }
}

/** The header: the benefit's title over its video's thumbnail, which plays the video when tapped. */
@Composable
fun ActionButton(
    modifier: Modifier,
    item: SubscriptionBenefitItem.SubscriptionBenefitHeader,
    onClick: (String) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = item.title.text, color = item.title.color.parseColor(), style = MaterialTheme.typography.h6)
        Box(Modifier.fillMaxWidth().clickable(onClick = VideoIdClick(onClick, item)), contentAlignment = Alignment.Center) {
            AsyncImage(model = item.video.thumbnail, contentDescription = null, modifier = Modifier.fillMaxWidth())
            AsyncImage(model = item.video.playIcon, contentDescription = null, modifier = Modifier.size(48.dp))
        }
    }
}

@Composable
fun BenefitItem(modifier: Modifier, item: SubscriptionBenefitItem.SubscriptionBenefitRow) {
    val benefit = item.benefit
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = benefit.icon.url, contentDescription = null, modifier = Modifier.size(40.dp))
        Text(
            text = benefit.description.text,
            color = benefit.description.color.parseColor(),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1f)
        )
        benefit.tag?.let { AsyncImage(model = it.url, contentDescription = null, modifier = Modifier.size(40.dp)) }
    }
}

@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    Box(modifier.background(colorResource(R.color.black)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colorResource(R.color.white))
    }
}
