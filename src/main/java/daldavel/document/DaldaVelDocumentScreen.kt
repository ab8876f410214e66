/*
 * Renders a form for attaching two documents, labelled "DL Form 20" and "DL Form 21", typing their
 * numbers and choosing an expiry date, then submitting them. DaldaVelDatePicker is the entry
 * point: it collects the view model's state, builds a DatePickerDialog and wraps each view model
 * action in a handler object. State then flows down through the scaffold, the body column, the
 * list, the card and the fields, while user events travel back up as lambdas. The submit button
 * enables only once every field and attachment is filled in and the data has changed, and each
 * snackbar message is acknowledged by its id after it is shown.
 */
package daldavel.document

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.attachments.showAttachmentFile
import app.attachments.showUploadButton
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import androidx.compose.material.Card
import com.alveza.mhcpanel.fenranix.R
import ui.lifecycle.compose.rememberStateWithLifecycle
import ui.theme.CardShape
import theme.inputShape
import app.text.compose.AppTopBar
import app.daldavel.DaldaVelDocumentViewModel
import java.util.Calendar
import java.util.Date

/**
 * Hosts the snackbar and top bar and passes every callback through unchanged; the progress spinner
 * is drawn over the content while state.isLoading is true.
 */
@Composable
fun DaldaVelDocumentScaffold(
  state: DaldaVelDocumentViewState,
  onBackClick: () -> Unit,
  onExpiryClick: () -> Unit,
  onUploadClick: (String) -> Unit,
  onDocumentAttached: (String, String, String) -> Unit,
  onAttachmentPicked: (Pair<String, String>) -> Unit,
  onForm20Change: (String) -> Unit,
  onForm21Change: (String) -> Unit,
  onExpiryChange: (String) -> Unit,
  onSubmitClick: () -> Unit,
  onUiMessageShown: (messageId: Long) -> Unit
) {
  val scaffoldState = rememberScaffoldState()
  val uiMessage = state.uiMessage
  val context = LocalContext.current
  if (uiMessage != null) {
    // Keyed on the message object, so the effect restarts only for a different message.
    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is
    // onUiMessageShown called. If the effect is cancelled first, the cancellation exception skips
    // the acknowledgement.
    LaunchedEffect(uiMessage) {
      scaffoldState.snackbarHostState.showSnackbar(
        message = uiMessage.message.asString(context),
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
        titleRes = R.string.drug_license_document_title,
        onBack = onBackClick,
      )
    },
  ) {
    // The spinner is placed after the content, so it draws on top, and the Box centres it.
    Box(
      modifier = Modifier.padding(it),
      contentAlignment = Alignment.Center,
    ) {
      DaldaVelSubmitButton(
        modifier = Modifier.fillMaxSize(),
        state = state,
        onExpiryClick = onExpiryClick,
        onUploadClick = onUploadClick,
        onDocumentAttached = onDocumentAttached,
        onAttachmentPicked = onAttachmentPicked,
        onForm20Change = onForm20Change,
        onForm21Change = onForm21Change,
        onExpiryChange = onExpiryChange,
        onSubmitClick = onSubmitClick,
      )
      if (state.isLoading) {
        CircularProgressIndicator()
      }
    }
  }
}

/**
 * Lays out the whole body, not only the button: the content column takes the remaining height
 * through weight(1f), so the button stays pinned at the bottom below the scrolling list.
 */
@Composable
fun DaldaVelSubmitButton(
  modifier: Modifier,
  state: DaldaVelDocumentViewState,
  onExpiryClick: () -> Unit,
  onUploadClick: (String) -> Unit,
  onDocumentAttached: (String, String, String) -> Unit,
  onAttachmentPicked: (Pair<String, String>) -> Unit,
  onForm20Change: (String) -> Unit,
  onForm21Change: (String) -> Unit,
  onExpiryChange: (String) -> Unit,
  onSubmitClick: () -> Unit
) {
  Column(modifier = modifier) {
    DaldaVelDocumentContent(
      modifier = Modifier.weight(1f),
      state = state,
      onExpiryClick = onExpiryClick,
      onUploadClick = onUploadClick,
      onDocumentAttached = onDocumentAttached,
      onAttachmentPicked = onAttachmentPicked,
      onForm20Change = onForm20Change,
      onForm21Change = onForm21Change,
      onExpiryChange = onExpiryChange
    )
    // The background comes before the padding, so the surface colour also fills the 16dp margin
    // around the button. The label switches to the update text when state.isUpdate is true.
    AppButton(
      modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .padding(16.dp)
        .defaultMinSize(minHeight = 56.dp),
      buttonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
      text = if (state.isUpdate) R.string.drug_license_document_update_cta
      else R.string.drug_license_document_cta,
      textStyle = MaterialTheme.typography.body1,
      fontWeight = FontWeight.Medium,
      onClick = onSubmitClick,
      enabled = state.run {
        // Every condition must hold, and isBlank also treats whitespace-only text as empty. For
        // example, with the expiry, both attachment paths and both numbers filled in but
        // dataChanged false, the button stays disabled.
        !isLoading && dataChanged && !expiry.isBlank() &&
          !form20Attachment.first.isBlank() && !form20.isBlank() &&
          !form21Attachment.first.isBlank() && !form21.isBlank()
      },
    )
  }
}

/**
 * Builds a lazy list of up to three items: an optional note, an optional rejection reason and the
 * details card. The fixed string keys let each item keep its identity when the optional ones
 * appear or disappear.
 */
@Composable
fun DaldaVelDocumentContent(
  modifier: Modifier,
  state: DaldaVelDocumentViewState,
  onExpiryClick: () -> Unit,
  onUploadClick: (String) -> Unit,
  onDocumentAttached: (String, String, String) -> Unit,
  onAttachmentPicked: (Pair<String, String>) -> Unit,
  onForm20Change: (String) -> Unit,
  onForm21Change: (String) -> Unit,
  onExpiryChange: (String) -> Unit
) {
  val padding = 16.dp
  LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(padding),
    verticalArrangement = Arrangement.spacedBy(padding),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The note is shown only while state.isUploadedOrPending is true.
    if (state.isUploadedOrPending) {
      item(key = "drug license note") {
        Text(
          text = stringResource(R.string.drug_license_document_note),
          style = MaterialTheme.typography.body2,
        )
      }
    }
    // The reason shows in the error colour only when it holds non-blank text.
    if (!state.rejectionReason.isBlank()) {
      item(key = "store photo rejection") {
        Text(
          modifier = Modifier.fillMaxWidth(),
          text = state.rejectionReason,
          color = MaterialTheme.colors.error,
          style = MaterialTheme.typography.body2,
        )
      }
    }
    item(key = "drug license details") {
      DaldaVelScaffold(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onExpiryClick = onExpiryClick,
        onUploadClick = onUploadClick,
        onForm20Change = onForm20Change,
        onForm21Change = onForm21Change,
        onExpiryChange = onExpiryChange,
        onDocumentAttached = onDocumentAttached,
        onAttachmentPicked = onAttachmentPicked
      )
    }
  }
}

/**
 * Screen entry that ties the view model and the NavController to the scaffold. Each callback is an
 * object built from viewModel, host, the dialog or onDocumentOpen, so what each one does is
 * decided by that object.
 */
@Composable
fun DaldaVelDatePicker(
  viewModel: DaldaVelDocumentViewModel,
  host: NavController,
  onDocumentOpen: (String) -> Unit
) {
  val state by rememberStateWithLifecycle(viewModel.viewState)
  // Kept with plain remember, so it is lost when this composable leaves composition or the
  // configuration changes, and the dialog then opens on today again.
  var selectedDate by remember {
    mutableStateOf<Date?>(null)
  }
  // Day, month and year of the selected date, or of today when nothing is selected yet.
  val dateParts by remember(selectedDate) {
    // Calendar months are zero-based, as DatePickerDialog expects, so the values pass to the
    // dialog without any offset.
    derivedStateOf {
      val calendar = Calendar.getInstance()
      selectedDate?.let {
        calendar.time = it
      }
      Triple(
        calendar[Calendar.DAY_OF_MONTH],
        calendar[Calendar.MONTH],
        calendar[Calendar.YEAR],
      )
    }
  }
  val context = LocalContext.current
  // A new dialog is built on every recomposition. Its arguments run year, month, day, so the
  // Triple is read backwards: day 5 of March gives Triple(5, 2, year), which is passed as (year,
  // 2, 5).
  val datePicker = DatePickerDialog(context, { _, selectedYear, selectedMonth, selectedDayOfMonth ->
    val calendar = Calendar.getInstance()
    // Calendar.set leaves the time of day taken from getInstance, so the stored Date carries the
    // hour and minute at which the date was picked. Both the local state and the view model
    // receive that same instant.
    calendar.set(selectedYear, selectedMonth, selectedDayOfMonth)
    selectedDate = calendar.time
    viewModel.updateExpiryDate(calendar.time)
  }, dateParts.third, dateParts.second, dateParts.first)
  // Set to the current moment on every rebuild, so no date before today can be chosen.
  datePicker.datePicker.minDate = System.currentTimeMillis()
  DaldaVelDocumentScaffold(
    state = state,
    onBackClick = CloseDialogAction(host),
    onExpiryClick = ShowDatePickerAction(datePicker),
    onUploadClick = FileNameSelectedHandler(viewModel, host),
    onDocumentAttached = DocumentAttachedHandler(viewModel),
    onAttachmentPicked = PdfPickResultHandler(onDocumentOpen, host),
    onForm20Change = UpdateForm20ValueReference(viewModel),
    onForm21Change = UpdateForm21ValueReference(viewModel),
    onExpiryChange = UpdateExpiryReference(viewModel),
    onSubmitClick = SubmitDocumentsReference(viewModel),
    onUiMessageShown = UiMessageShownReference(viewModel)
  )
}

/**
 * Shows an upload button while the path in file.first is blank, and an attachment preview
 * otherwise. file.second is never read here; it only travels with the whole pair to
 * onFileSelected.
 */
@Composable
fun DaldaVelInfoItem(
  modifier: Modifier,
  title: String,
  file: Pair<String, String>,
  onUploadClick: () -> Unit,
  onFileSelected: (Pair<String, String>) -> Unit,
  onFileNameChange: (String, String) -> Unit,
  uploadLabelRes: Int,
  enabled: Boolean,
  filePath: String
) {
  if (file.first.isBlank()) {
    showUploadButton(
      modifier = modifier,
      buttonTextRes = uploadLabelRes,
      hintTextRes = null,
      onAddAttachment = onUploadClick,
      enabled = enabled
    )
  } else {
    showAttachmentFile(
      modifier = modifier,
      enabled = enabled,
      attachmentName = title,
      attachmentPath = file.first,
      onAttachmentClicked = remember(onFileSelected, file){
        {
          // Passes the whole pair. DaldaVelDatePicker routes it to pdfViewerRoute.
          onFileSelected(file)
        }
      },
      onAddAttachment = onUploadClick,
      onUpdateAttachmentPath = onFileNameChange,
      bottomAttachmentName = filePath
    )
  }
}

/**
 * Places the two document tiles side by side as equal squares and tags every upload or rename with
 * a fixed label, "DL Form 20" or "DL Form 21". That label tells the caller which form the event
 * belongs to and is also shown under the attachment.
 */
@Composable
fun DaldaVelForms(
  modifier: Modifier,
  enabled: Boolean,
  form20Name: String,
  form20: Pair<String, String>,
  form21Name: String,
  form21: Pair<String, String>,
  onUploadClick: (String) -> Unit,
  onFileNameChange: (String, String, String) -> Unit,
  onFileSelected: (Pair<String, String>) -> Unit
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The Row reuses the Column's modifier, so a width constraint passed in applies to both.
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      DaldaVelInfoItem(
        modifier = Modifier
          .weight(1f)
          .aspectRatio(1f),
        title = form20Name,
        file = form20,
        onUploadClick = remember(onUploadClick) {
          {
            onUploadClick("DL Form 20")
          }
        },
        onFileSelected = onFileSelected,
        onFileNameChange = remember(onFileNameChange) {
          { name, path ->
            onFileNameChange("DL Form 20", name, path)
          }
        },
        uploadLabelRes = R.string.drug_license_document_form_20_cta,
        enabled = enabled,
        filePath = "DL Form 20"
      )
      DaldaVelInfoItem(
        modifier = Modifier
          .weight(1f)
          .aspectRatio(1f),
        title = form21Name,
        file = form21,
        onUploadClick = remember(onUploadClick) {
          {
            onUploadClick("DL Form 21")
          }
        },
        onFileSelected = onFileSelected,
        onFileNameChange = remember(onFileNameChange) {
          { name, path ->
            onFileNameChange("DL Form 21", name, path)
          }
        },
        uploadLabelRes = R.string.drug_license_document_form_21_cta,
        enabled = enabled,
        filePath = "DL Form 21"
      )
    }
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.drug_license_document_form_20_21_cta_desc),
      color = MaterialTheme.colors.primary,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body2
    )
  }
}

/**
 * Draws a card holding the document tiles and three fields: the Form 20 number, the Form 21 number
 * and the expiry date. Every input is disabled while state.isLoading is true, and
 * onDocumentAttached reaches the tiles as onFileNameChange.
 */
@Composable
fun DaldaVelScaffold(
  modifier: Modifier,
  state: DaldaVelDocumentViewState,
  onExpiryClick: () -> Unit,
  onUploadClick: (String) -> Unit,
  onForm20Change: (String) -> Unit,
  onForm21Change: (String) -> Unit,
  onExpiryChange: (String) -> Unit,
  onDocumentAttached: (String, String, String) -> Unit,
  onAttachmentPicked: (Pair<String, String>) -> Unit
) {
  Card(
    modifier = modifier,
    shape = CardShape,
    elevation = 2.dp,
  ) {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      DaldaVelForms(
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isLoading,
        form20Name = state.form20Name,
        form20 = state.form20Attachment,
        form21Name = state.form21Name,
        form21 = state.form21Attachment,
        onUploadClick = onUploadClick,
        onFileNameChange = onDocumentAttached,
        onFileSelected = onAttachmentPicked
      )
      DaldaVelHelpText(
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isLoading,
        textRes = R.string.drug_license_document_form_20_number,
        maxLines = 1,
        text = state.form20,
        onTextChange = onForm20Change
      )
      DaldaVelHelpText(
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isLoading,
        textRes = R.string.drug_license_document_form_21_number,
        maxLines = 1,
        text = state.form21,
        onTextChange = onForm21Change
      )
      // clickable = true makes this field read-only, so typing cannot change the expiry; a new
      // value arrives only through the dialog opened by onExpiryClick, even though onExpiryChange
      // is still wired to the field.
      DaldaVelHelpText(
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isLoading,
        textRes = R.string.drug_license_document_expiry,
        maxLines = 1,
        text = state.expiry,
        singleLine = true,
        onTextChange = onExpiryChange,
        clickable = true,
        onClick = onExpiryClick
      )
    }
  }
}

/**
 * Shows a label above an OutlinedTextField. When clickable is true, the field is read-only and a
 * transparent box laid over it receives the taps instead.
 */
@Composable
fun DaldaVelHelpText(
  modifier: Modifier,
  enabled: Boolean,
  textRes: Int,
  maxLines: Int,
  text: String,
  singleLine: Boolean = false,
  onTextChange: (String) -> Unit,
  clickable: Boolean = false,
  onClick: () -> Unit = {}
) {
  // Held as a composable lambda, so the same field can go either inside the overlay Box or
  // directly into the Column.
  val textField = @Composable {
    OutlinedTextField(
      value = text,
      onValueChange = onTextChange,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabled,
      readOnly = clickable,
      singleLine = singleLine,
      maxLines = maxLines,
    )
  }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Text(
      text = stringResource(textRes),
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.body1
    )
    if (clickable) {
      Box {
        textField()
        // Overlay that takes the clicks of the read-only field.
        Box(
          modifier = Modifier
            .matchParentSize()
            .clickable(enabled = enabled, onClick = onClick)
            .clip(inputShape())
        )
      }
    } else {
      textField()
    }
  }
}
