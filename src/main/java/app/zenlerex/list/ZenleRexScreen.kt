/*
 * Builds a document list screen. ZenleRexScreen collects the view model's state and passes it,
 * with back, document-click and message-shown callbacks, to ZenleRexScaffold. The scaffold shows a
 * UI message as a snackbar and then reports its id. It also lays the document list under an
 * overlaid top bar, which gets a surface background and elevation once the list is scrolled past
 * its first item. Documents appear in clickable cards that report their index. A separate pager
 * composable rotates banner images and places its page dots relative to its own measured height.
 */
package app.zenlerex.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.fenranix.R
import app.text.compose.AppTopBar
import app.text.compose.PageIndicator
import app.deeplink.DeeplinkNavigator
import storedocument.dashboard.ZenleRexViewModel

@Composable
fun ZenleRexScaffold(
    viewState: ZenleRexViewState,
    onBackClick: () -> Unit,
    onDocumentClick: (Int) -> Unit,
    onMessageShown: (Long) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // The effect is keyed on the message, so it restarts only when the message changes.
    // onMessageShown runs only after showSnackbar returns, which happens once the snackbar is
    // dismissed or times out.
    viewState.uiMessage?.let { message ->
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            onMessageShown(message.messageId)
        }
    }
    val listState = rememberLazyListState()
    // The remember is keyed on the first visible index, so the derived state is rebuilt whenever
    // that index changes. An index of 0 gives false, and an index of 3 gives true.
    val showDivider = remember(listState.firstVisibleItemIndex) {
        derivedStateOf {
            listState.firstVisibleItemIndex != 0
        }
    }
    Scaffold(
        scaffoldState = scaffoldState
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The list is declared before the top bar in the Box, so the bar is drawn on top of
            // it.
            LazyDocumentList(
                modifier = Modifier.fillMaxSize(),
                viewState = viewState,
                lazyListState = listState,
                onDocumentClick = onDocumentClick
            )
            // The top bar overlays the list and only gets a background and elevation once the list is scrolled
            AppTopBar(
                modifier = Modifier.align(Alignment.TopCenter),
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.store_documents_title,
                elevation = if (showDivider.value) AppBarDefaults.TopAppBarElevation else 0.dp,
                backgroundColor = if (showDivider.value) MaterialTheme.colors.surface else Color.Transparent,
                onBack = onBackClick
            )
        }
    }
}

/**
 * Passes the given state and modifier to a LazyColumn whose items come from listContent, and adds
 * 16dp of space after the last item.
 */
@Composable
fun LazyDocumentList(
    modifier: Modifier,
    viewState: ZenleRexViewState,
    lazyListState: LazyListState,
    onDocumentClick: (Int) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(bottom = 16.dp),
        content = listContent(viewState, onDocumentClick)
    )
}

/**
 * A click passes the card's index, not the document itself, to onDocumentClick, so the callback
 * receives only the position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DocumentCard(
    modifier: Modifier,
    index: Int,
    document: ZenleRexViewState.Document,
    shape: Shape,
    onDocumentClick: (Int) -> Unit
) {
    Card(
        modifier = modifier,
        shape = shape,
        onClick = { onDocumentClick(index) }
    ) {
        DocumentRow(document)
    }
}

/**
 * Pager of three fixed banner drawables that scrolls by itself, with a page indicator placed
 * relative to the pager's measured height.
 */
@Composable
@OptIn(ExperimentalPagerApi::class)
fun ZenleRexPager(modifier: Modifier,) {
    val banners = remember {
        listOf(R.drawable.ic_store_document_banner_one, R.drawable.ic_store_document_banner_two, R.drawable.ic_store_document_banner_three)
    }
    val pagerState = rememberPagerState()
    // Holds the pager's last measured size. It starts at zero, so the indicator sits at y = 0
    // until the first measurement arrives.
    val pageOffset = remember { mutableStateOf(IntSize.Zero) }
    // Auto-scroll starts only when there is more than one banner. Because the effect is keyed on
    // Unit, it starts once, keeps running while this composable stays in composition, and is
    // cancelled when it leaves.
    if(banners.size > 1){
        LaunchedEffect(Unit) {
            PagerAutoScroll(pagerState = pagerState)
        }
    }
    Box(modifier = modifier){
        HorizontalPager(
            count = banners.size,
            state = pagerState,
            modifier = Modifier
                .onSizeChanged(ScrollStateUpdater(pageOffset))
        ) { page ->
            BannerContent(banners = banners, pos = page)
        }
        // Dots sit at 60% of the measured pager height
        PageIndicator(
            modifier = Modifier.offset(
                x = 16.dp,
                y = with(LocalDensity.current) { (pageOffset.value.height * 0.6f).toDp() }
            ),
            pages = banners.size,
            currentPage = pagerState.currentPage, )
    }
}

/**
 * Collects viewState only while the lifecycle is at least STARTED, and wires the navigation and
 * message callbacks to the view model and NavController.
 */
@Composable
fun ZenleRexScreen(viewModel: ZenleRexViewModel, navController: NavController, navigator: DeeplinkNavigator) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    ZenleRexScaffold(
        viewState = viewState.value,
        onBackClick = NavigateBackAction(navController),
        onDocumentClick = StoreDocumentNavigator(context = navigator,navController = navController, viewState = viewState),
        onMessageShown = UiMessageShownReference(viewModel = viewModel),
    )
}
