/*
 * Hosts a Compose form with two document entries, keyed "DL Form 20" and "DL Form 21", each
 * holding a number and an attached file, plus an expiry value, all kept in
 * DaldaVelDocumentViewModel. A picked attachment arrives in onResult as a Bundle and is passed to
 * the view model under its document type. Form values and attachments are written to the
 * saved-state Bundle and replayed into the view model in onViewStateRestored. While the view is at
 * least STARTED, upload events are resolved per key into files that addDocumentUpload receives,
 * and refresh events navigate onward through launchUri.
 */
package com.alveza.mhcpanel.fenranix.daldavel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import links.launchUri
import daldavel.document.FormSectionContent
import app.daldavel.DaldaVelDocumentViewModel
import app.daldavel.addDocumentUpload
import buildinfo2.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import viewmodel.ViewModelFactory

class DaldaVelDocumentFragment : SehatSathiComposeFragment(), BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access, which happens in createView.
     */
    val viewModel by viewModels<DaldaVelDocumentViewModel> { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the delegate once so the composition lambda captures the view model instance
        // itself rather than the property.
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree lifecycle, so the composition is released when the
            // fragment's view is destroyed rather than when the ComposeView merely detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FormSectionContent(viewModel, this@DaldaVelDocumentFragment)
            }
        }
    }

    override fun onResult(result: Bundle) {
        val documentType = result.getString("ATTACHMENT_TYPE")
        val attachmentPath = result.getString("ATTACHMENT_PATH")
        val mimeType = result.getString("ATTACHMENT_MIME_TYPE")
        // All three entries must be present and non-blank; if any one is missing, the view model
        // is left untouched.
        if (documentType.isNullOrBlank() || attachmentPath.isNullOrBlank() || mimeType.isNullOrBlank()) {
            return
        }

        // Runs as a coroutine because of the delay; if the fragment is destroyed during the 200 ms
        // wait, the coroutine is cancelled after the clearing call and the new file is never set.
        lifecycleScope.launch {
            viewModel.apply {
                // Clear the current attachment first, then set the new one after a short delay
                setDocumentType(documentType)
                addFile("", "")
                delay(200)
                addFile(attachmentPath, mimeType)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val uiState = viewModel.viewState.value
        outState.putString(FORM_20_NUMBER, uiState.form20)
        outState.putString(FORM_21_NUMBER, uiState.form21)
        // Relies on the attachment being a Pair, since first and second are read as path and MIME
        // type.
        with(uiState.form20Attachment) {
            // Stored as "path,mime". onViewStateRestored splits on the last comma and reads the two
            // parts as path and MIME type.
            outState.putString(FORM_20_ATTACHMENT, "${first},${second}")
        }
        // Uses the same "path,mime" format. An empty pair is saved as ",", which is not blank, so
        // a restore then calls addFile("", "").
        with(uiState.form21Attachment) {
            outState.putString(FORM_21_ATTACHMENT, "${first},${second}")
        }
        outState.putString(FORM_EXPIRY, uiState.expiry)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Each key is applied only if it is present and non-blank. Absent keys leave the view
        // model's current values in place.
        savedInstanceState?.getString(FORM_20_NUMBER, null)?.let {
            if (!it.isNullOrBlank()) {
                viewModel.setLicenseNumber(it)
            }
        }
        savedInstanceState?.getString(FORM_21_NUMBER, null)?.let {
            if (!it.isNullOrBlank()) {
                viewModel.setHolderName(it)
            }
        }
        savedInstanceState?.getString(FORM_20_ATTACHMENT, null)?.let { str ->
            if (!str.isNullOrBlank()) {
                // Splitting on the last comma keeps commas inside the path:
                // "a,b.pdf,application/pdf" becomes "a,b.pdf" and "application/pdf". With no comma
                // at all, both calls return the whole string.
                val sp = listOf(str.substringBeforeLast(","), str.substringAfterLast(","))
                viewModel.apply {
                    // Restoring an attachment also changes the selected document type. When both
                    // attachments are saved, the type ends as KEY_FORM_21.
                    setDocumentType(KEY_FORM_20)
                    addFile(sp[0], sp[1])
                }
            }
        }
        savedInstanceState?.getString(FORM_21_ATTACHMENT, null)?.let { str ->
            if (!str.isNullOrBlank()) {
                val sp = listOf(str.substringBeforeLast(","), str.substringAfterLast(","))
                viewModel.apply {
                    setDocumentType(KEY_FORM_21)
                    addFile(sp[0], sp[1])
                }
            }
        }

        savedInstanceState?.getString(FORM_EXPIRY, null)?.let {
            if (!it.isNullOrBlank()) {
                viewModel.setExpiryDate(it)
            }
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val uploadFlowCollector = viewModel.uploadEvents
        val uploadOwner = viewLifecycleOwner
        uploadOwner.lifecycleScope.launch {
            uploadOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadFlowCollector.collect {
                    // Each event maps document keys to upload results. Every key is resolved
                    // against the current view state at the moment of collection.
                    it.keys.forEach {key ->
                        val attachment = when(key) {
                            KEY_FORM_20 -> viewModel.viewState.value.form20Attachment
                            KEY_FORM_21 -> viewModel.viewState.value.form21Attachment
                            else -> null
                        }
                        val formValue = when(key) {
                            KEY_FORM_20 -> viewModel.viewState.value.form20
                            KEY_FORM_21 -> viewModel.viewState.value.form21
                            else -> null
                        }
                        val oldDocument = when(key) {
                            KEY_FORM_20 -> viewModel.frontDocument.value
                            KEY_FORM_21 -> viewModel.backDocument.value
                            else -> null
                        }
                        val uri = it[key]
                        // A key other than the two known ones yields a null attachment and throws,
                        // which ends this collector coroutine.
                        if (attachment == null) {
                            throw IllegalArgumentException("attachment can not be null for $key")
                        }
                        if (formValue == null) {
                            throw IllegalArgumentException("formValue can not be null for $key")
                        }
                        // A null result for a key means no source or output file is prepared, and
                        // imageUri falls back to the attachment path.
                        val file = if (uri == null) {
                            null
                        } else {
                            FileUtils.getFile(attachment.first, fromCache = true)
                        }
                        // Appends the current time in milliseconds, so repeated uploads for the
                        // same key get distinct file names.
                        val scaledImageFileName = "${key}_${System.currentTimeMillis()}"
                        val outputFile = if (uri == null) {
                            null
                        } else {
                            // The extension is the MIME subtype, so "image/jpeg" gives "jpeg". A
                            // MIME string without a slash is used whole.
                            FileUtils.createFile(requireContext(), "agent documents", scaledImageFileName, attachment.second.substringAfter("/"))
                        }
                        val imageUri = uri?.publicUrl ?: attachment.first
                        // Launched in viewModelScope, so the upload is not cancelled when the view
                        // stops or is destroyed.
                        viewModel.viewModelScope.launch { viewModel.addDocumentUpload(uri, file, outputFile, oldDocument, attachment, key, imageUri, formValue) }
                    }
                }
            }
        }
        val proofsUploadedFlowCollector = viewModel.refreshEvents
        val proofsOwner = viewLifecycleOwner
        proofsOwner.lifecycleScope.launch {
            proofsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                proofsUploadedFlowCollector.collect {
                    // Every refresh event triggers this navigation through the fragment's
                    // navigator.
                    launchUri("https://links.example/proofsUploaded".toUri(), navigator)
                }
            }
        }
    }

    companion object {
        private const val FORM_20_NUMBER = "FORM_20_NUMBER"
        private const val FORM_21_NUMBER = "FORM_21_NUMBER"
        private const val FORM_EXPIRY = "FORM_EXPIRY"
        private const val FORM_20_ATTACHMENT = "FORM_20_ATTACHMENT"
        private const val FORM_21_ATTACHMENT = "FORM_21_ATTACHMENT"
        /**
         * These values serve both as upload-event map keys and as arguments to setDocumentType.
         */
        private const val KEY_FORM_20 = "DL Form 20"
        private const val KEY_FORM_21 = "DL Form 21"
    }
}
