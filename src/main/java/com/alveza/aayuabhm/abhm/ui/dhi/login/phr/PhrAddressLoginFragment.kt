package com.alveza.aayuabhm.abhm.ui.dhi.login.phr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.viewmodel.fragment.ParentFragmentProducer
import app.viewmodel.fragment.FragmentProducer
import app.viewmodel.fragment.viewModelLazy

import app.aadhaar.GsonInstance
import com.google.gson.annotations.SerializedName as AdPosterNudgeKey
import app.networking.domain.SearchByHealthIdUseCase
import app.phr.login.PhrAddressLoginViewModel
import app.phr.login.ThemedQrScannerContent
import app.phr.login.UpdateAndCheckPhrAction
import app.prefs.PreferenceStore
import scope.viewModelScope

import com.google.android.play.core.appupdate.i_2
import com.google.android.play.core.appupdate.r_2

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import com.google.gson.reflect.TypeToken as TypeRef

class PhrAddressLoginFragment : DaggerFragment() {

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    @Inject
    lateinit var searchByHealthIdUseCase: SearchByHealthIdUseCase

    private val viewModel: PhrAddressLoginViewModel by viewModelLazy(
        PhrAddressLoginViewModel::class,
        ParentFragmentProducer(this),
        FragmentProducer(this),
        {
            PhrAddressLoginViewModel(
                preferenceStore = abhmPreferences,
                searchByHealthIdUseCase = searchByHealthIdUseCase
            )
        }
    )

    /**
     * Shape of the JSON payload read from a scanned QR code. Either field may be absent.
     */
    data class QRCodeResponse(
        @AdPosterNudgeKey("hid")
        val hid: String? = null,

        @AdPosterNudgeKey("phr")
        val phr: String? = null
    )

    class QRCodeResponseType : TypeRef<QRCodeResponse>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: r_2?
        when {
            // Result delivered by the barcode scanner activity
            requestCode == 49374 -> {
                result = when (resultCode) {
                    // A missing orientation extra comes back as Int.MIN_VALUE and is turned into
                    // null. Any result code other than RESULT_OK yields an empty result.
                    Activity.RESULT_OK -> r_2(
                        data!!.getStringExtra("SCAN_RESULT"),
                        data.getStringExtra("SCAN_RESULT_FORMAT"),
                        data.getByteArrayExtra("SCAN_RESULT_BYTES"),
                        data.getIntExtra("SCAN_RESULT_ORIENTATION", Int.MIN_VALUE)
                            .takeIf { it != Int.MIN_VALUE },
                        data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL"),
                        data.getStringExtra("SCAN_RESULT_IMAGE_PATH"),
                        1
                    )

                    else -> r_2()
                }
            }

            else -> {
                // Other request codes carry no scan, so nothing below runs.
                result = null
            }
        }
        val content = result?.b as String?
        if (content != null) {
            try {
                val gson = GsonInstance.gson

                // Content that is not valid JSON for this type throws here and is reported by the
                // toast below.
                val qrCodeResponse = gson.fromJson(content, QRCodeResponseType().type) as QRCodeResponse
                // The phr field wins over hid. If both are null, the !! below throws and the same
                // toast is shown.
                val address = qrCodeResponse.phr ?: qrCodeResponse.hid
                i_2.h(
                    viewModel.viewModelScope,
                    null,
                    null,
                    UpdateAndCheckPhrAction(viewModel, address!!, null),
                    3,
                    null
                )
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Looks like its not Heath ID QRCode",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition until the fragment's view lifecycle is destroyed rather than
        // disposing it on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedQrScannerContent(
                viewModel = viewModel,
                composeView = this,
                parentFragmentManager = parentFragmentManager,
            )
        }
    }
}
