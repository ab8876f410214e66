/*
 * Builds the store photo document screen with Jetpack Compose. StorePhotoDocumentRoute turns the
 * view model, NavController and deeplink navigator into plain callbacks.
 * StorePhotoDocumentScaffold turns the view state into a top bar, a snackbar, a scrolling list, a
 * submit button and a loading overlay. DocumentList picks its cards by whether the store photo is
 * verified, and it builds them from InfoCard, PairItem and ActionButton. State moves down as
 * parameters, and user actions move back up as callbacks until the route hands them to the view
 * model or the navigation.
 */
package app.storedocument

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.navigation.navigateSafe
import com.alveza.mhcpanel.fenranix.R
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import ui.lifecycle.compose.rememberStateWithLifecycle
import links.launchUri
import app.navigation.ToDocumentInstructionsFragment
import storephoto.StorePhotoDocumentViewModel
import theme.cardShape
import app.text.compose.AppTopBar

@Composable
fun StorePhotoDocumentRoute(
  viewModel: StorePhotoDocumentViewModel,
  navController: NavController,
  deeplinkNavigator: DeeplinkNavigator,
  onFileSelected: (Pair<String, String>) -> Unit,
) {
  // The route passes storeState.value down, so the scaffold recomposes with whatever value the
  // state currently holds.
  val storeState = rememberStateWithLifecycle(viewModel.viewState)
  // Each lambda maps one UI event to one outside effect. Back pops the stack, add opens a fixed
  // URI through the deeplink navigator, and the note opens the instructions screen labelled "Store
  // Photo". A field change stores a path and MIME type in the view model, and a selected
  // attachment pair goes to the host.
  StorePhotoDocumentScaffold(
    state = storeState.value,
    onBack = { navController.navigateUp() },
    onAddAttachment = {
      launchUri("https://app.example/quaraDor".toUri(), deeplinkNavigator)
    },
    onNoteClick = {
      // Opens the document instructions screen
      navController.navigateSafe(
        ToDocumentInstructionsFragment("Store Photo")
      )
    },
    onFieldChanged = { path: String, mimeType: String ->
      viewModel.setFileInfo(path, mimeType)
    },
    onAttachmentSelected = { pair ->
      onFileSelected(pair)
    },
    onSubmit = viewModel::onSubmitDocument,
    onUiMessageShown = viewModel::onUiMessageShown,
  )
}

/**
 * Renders a given StorePhotoDocumentViewState and reports every action through a callback, so it
 * never changes state itself.
 */
@Composable
fun StorePhotoDocumentScaffold(
  state: StorePhotoDocumentViewState,
  onBack: () -> Unit,
  onAddAttachment: () -> Unit,
  onNoteClick: () -> Unit,
  onFieldChanged: (String, String) -> Unit,
  onAttachmentSelected: (Pair<String,String>) -> Unit,
  onSubmit: () -> Unit,
  onUiMessageShown: (Long) -> Unit,
) {
  val scaffoldState = rememberScaffoldState()
  val context = LocalContext.current
  val uiMessage = state.uiMessage
  if (uiMessage != null) {
    // The effect is keyed on the message object, so it restarts for each new uiMessage.
    // showSnackbar suspends until the snackbar is dismissed or times out, and only after that is
    // messageId reported. If a newer message cancels the effect first, the old message is never
    // acknowledged.
    LaunchedEffect(uiMessage) {
      // The text is resolved with the Context read from LocalContext during composition, because
      // the effect body runs outside composition.
      val text = uiMessage.message.asString(context)
      scaffoldState.snackbarHostState.showSnackbar(
        message = text,
        duration = uiMessage.duration,
      )
      onUiMessageShown(uiMessage.messageId)
    }
  }
  Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
      AppTopBar(
        iconRes = R.drawable.ic_arrow_back_black_24dp,
        titleRes = R.string.store_photo_document_title,
        onBack = onBack,
      )
    },
  ) { paddingValues ->
    // Centered so the loading indicator sits over the content
    Box(
      modifier = Modifier.padding(paddingValues),
      contentAlignment = Alignment.Center,
    ) {
      // fillMaxSize on the Column, together with weight(1f) on the list, gives the list all the
      // height the button leaves free, which keeps the button at the bottom.
      Column(modifier = Modifier.fillMaxSize()) {
        DocumentList(
          modifier = Modifier.weight(1f),
          state = state,
          onAddAttachment = onAddAttachment,
          onNoteClick = onNoteClick,
          onFieldChanged = onFieldChanged,
          onAttachmentSelected = onAttachmentSelected,
        )
        // A verified photo hides the submit button entirely. Otherwise the button is enabled only
        // when nothing is loading, attachment.first is not blank and dataChanged is true. For
        // example, attachment.first set to a single space disables it even when dataChanged is
        // true.
        if (!state.verifiedStorePhoto) {
          AppButton(
            modifier = Modifier
              .fillMaxWidth()
              .background(MaterialTheme.colors.background)
              .padding(16.dp)
              .defaultMinSize(minHeight = 56.dp),
            buttonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
            text = if (state.isUpdate)
              R.string.store_photo_document_update_cta
            else
              R.string.store_photo_document_cta,
            textStyle = MaterialTheme.typography.button,
            fontWeight = FontWeight.Bold,
            uppercase = true,
            enabled = !state.isLoading && !state.attachment.first.isBlank() && state.dataChanged,
            onClick = onSubmit,
          )
        }
      }
      // The spinner is drawn after the Column inside the centered Box, so it overlays the middle
      // of the list and button rather than replacing them.
      if (state.isLoading) {
        CircularProgressIndicator()
      }
    }
  }
}

@Composable
fun DocumentList(
  modifier: Modifier,
  state: StorePhotoDocumentViewState,
  onAddAttachment: () -> Unit,
  onNoteClick: () -> Unit,
  onFieldChanged: (String, String) -> Unit,
  onAttachmentSelected: (Pair<String,String>) -> Unit,
) {
  LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    item {
      // The second value is attachmentName only when verified, and empty otherwise. A verified
      // "a.jpg" gives ("Store Photo Front Page", "a.jpg"), and the same pair is what a click hands
      // to onAttachmentSelected.
      val storePhotoPair =
        "Store Photo Front Page" to if (state.verifiedStorePhoto) state.attachmentName else ""
      InfoCard(
        modifier = Modifier.fillMaxWidth(),
        label = "Take or upload a picture of your photo",
        pair = storePhotoPair,
        onClick = {
          onAttachmentSelected(storePhotoPair)
        },
        onEdit = {
        },
        onConfirm = { name, pair ->
          onFieldChanged(name, pair)
        },
        verified = state.verifiedStorePhoto,
      )
    }
    // When unverified, the list shows the capture prompt and the notes card that opens the
    // instructions. When verified, both are replaced by a single certificate card whose click does
    // nothing.
    if (!state.verifiedStorePhoto) {
      item {
        ActionButton(
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 0.dp),
        ) {
          onAddAttachment()
        }
      }
      item {
        // The whole note text is the pair's first value because PairItem displays only pair.first,
        // and the second value stays empty.
        InfoCard(
          modifier = Modifier.fillMaxWidth(),
          label = "Store Photo Notes",
          pair = "1. Make sure picture is clear (not blurry).\n" +
              "Suggestion: Open map in night mode for maximum contrast.\n" +
              "2. May use accepted picture formats.\n" +
              "3. Avoid screenshots and saved pictures.\n\n" +
              "Typ:\n" +
              "Make sure your location is turned on to help us better verify your picture." to "",
          onClick = { onNoteClick() },
          onEdit = { pair ->
          },
          onConfirm = { name, pair ->
          },
          verified = false,
        )
      }
    } else {
      item {
        InfoCard(
          modifier = Modifier.fillMaxWidth(),
          label = "Tap to Receive Cert. of Occupancy",
          pair = "Certificate of Occupancy" to "",
          onClick = { },
          onEdit = { pair ->
          },
          onConfirm = { name, pair ->
          },
          verified = false,
        )
      }
    }
  }
}

/**
 * Shows a bold label above a clickable PairItem. The PairItem click reaches onClick without its
 * pair, so callers capture any data they need in their own lambda.
 */
@Composable
fun InfoCard(
  modifier: Modifier,
  label: String,
  pair: Pair<String, String>,
  onClick: () -> Unit,
  onEdit: (String) -> Unit,
  onConfirm: (String, String) -> Unit,
  verified: Boolean
) {
  Card(
    modifier = modifier,
    shape = cardShape(),
    elevation = 2.dp,
  ) {
    Column(modifier = Modifier.padding(16.dp)) {
      Text(text = label, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
      Spacer(modifier = Modifier.height(12.dp))
      PairItem(
        modifier = Modifier.fillMaxWidth(),
        pair = pair,
        onPairClick = {
          onClick()
        }
      )
    }
  }
}

/**
 * The OptIn is required because the Card overload that takes onClick is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PairItem(
  modifier: Modifier,
  pair: Pair<String, String>,
  onPairClick: (Pair<String,String>) -> Unit
) {
  // The entire card is the touch target and passes back exactly the pair it was given, though only
  // pair.first is rendered.
  Card(
    onClick = {onPairClick(pair)},
    modifier = modifier,
    shape = cardShape(),
    elevation = 2.dp,
  ) {
    Text(pair.first)
  }
}

@Composable
fun ActionButton(
  modifier: Modifier,
  onClick: () -> Unit
) {
  Card(
    modifier = modifier,
    shape = cardShape(),
    elevation = 2.dp,
  ) {
    // clickable is applied before padding, so the 16.dp padding is part of the touch area.
    Row(
      modifier = Modifier
        .clickable { onClick() }
        .padding(16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        modifier = Modifier.size(140.dp),
        painter = painterResource(id = R.drawable.ssdl_preview_phone),
        contentDescription = null,
      )
      Spacer(modifier = Modifier.width(20.dp))

      // Remembering the style keeps one SpanStyle across recompositions; it underlines TAKE and
      // UPLOAD.
      val strokeLine = remember { SpanStyle(textDecoration = TextDecoration.Underline) }
      Text(
        text = buildAnnotatedString {
          append("Tap to ")
          withStyle(strokeLine) {
            append("TAKE")
          }
          append(" or ")
          withStyle(strokeLine) {
            append("UPLOAD")
          }
          // The explicit line breaks produce three lines: "Tap to TAKE or UPLOAD", "a picture of"
          // and "your store".
          appendLine()
          append("a picture of")
          appendLine()
          append("your store")
        },
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h6,
      )
    }
  }
}
