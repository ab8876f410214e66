/*
 * Lays out the document form as a padded column: the form-file section first, then three labelled
 * text fields for Form 20, Form 21 and the expiry. Each child takes its values from the passed
 * view state and is disabled whenever that state reports loading. The callbacks are forwarded
 * unchanged, and the function keeps no state of its own.
 */
package daldavel.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.fenranix.R

/**
 * Uses an expression body that returns the Column call directly; no callback is invoked here, each
 * one is passed on to a child.
 */
@Composable
fun DaldaVelFormContent(
    viewModel: DaldaVelDocumentViewState,
    onFormNumberChange: (String) -> Unit,
    onFileSelected: (String, String, String) -> Unit,
    onExpiryChange: (Pair<String, String>) -> Unit,
    onForm20Change: (String) -> Unit,
    onForm21Change: (String) -> Unit,
    onExpiryTextChange: (String) -> Unit,
    onSubmit: () -> Unit
) = Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.Start
) {
    // Receives both file names and attachments plus the form-number, file and date callbacks;
    // onExpiryChange reaches this child under the name onDateChanged.
    DaldaVelForms(
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.isLoading,
        form20Name = viewModel.form20Name,
        form20Attachment = viewModel.form20Attachment,
        form21Name = viewModel.form21Name,
        form21Attachment = viewModel.form21Attachment,
        onFormNumberChange = onFormNumberChange,
        onFileSelected = onFileSelected,
        onDateChanged = onExpiryChange
    )
    // The Form 20 and Form 21 fields differ only in their string resources, value and change
    // callback.
    DaldaVelHelpText(
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.isLoading,
        labelRes = R.string.drug_license_document_form_20_label,
        hintRes = R.string.drug_license_document_form_20_hint,
        value = viewModel.form20,
        onFieldClick = onForm20Change
    )
    DaldaVelHelpText(
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.isLoading,
        labelRes = R.string.drug_license_document_form_21_label,
        hintRes = R.string.drug_license_document_form_21_hint,
        value = viewModel.form21,
        onFieldClick = onForm21Change
    )
    // Unlike the two fields above, this one is single-line and clickable; its text changes go to
    // onExpiryTextChange, while its onClick is wired to onSubmit.
    DaldaVelHelpText(
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.isLoading,
        labelRes = R.string.drug_license_document_expiry_label,
        hintRes = R.string.drug_license_document_expiry_hint,
        value = viewModel.expiry,
        singleLine = true,
        onFieldClick = onExpiryTextChange,
        clickable = true,
        onClick = onSubmit
    )
}
