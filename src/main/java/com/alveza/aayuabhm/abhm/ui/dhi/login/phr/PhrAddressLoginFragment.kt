/*
 * Lets a user sign in by scanning a QR code that holds a PHR address or a health ID. The fragment
 * hosts a Compose screen from ThemedQrScannerContent. The scan result comes back through
 * onActivityResult, which parses the scanned JSON and passes the chosen address to
 * UpdateAndCheckPhrAction on the view model's scope.
 */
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
import com.google.gson.annotations.SerializedName
import app.networking.domain.SearchByHealthIdUseCase
import app.phr.login.PhrAddressLoginViewModel
import app.phr.login.ThemedQrScannerContent
import app.phr.login.UpdateAndCheckPhrAction
import app.prefs.PreferenceStore
import androidx.lifecycle.viewModelScope
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import kotlinx.coroutines.launch


import dagger.android.support.DaggerFragment

import javax.inject.Inject

import com.google.gson.reflect.TypeToken

class PhrAddressLoginFragment : DaggerFragment() {

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    @Inject
    lateinit var searchByHealthIdUseCase: SearchByHealthIdUseCase

    /**
     * The factory lambda reads both lateinit fields, so it can only run after DaggerFragment has
     * injected them.
     */
    private val viewModel: PhrAddressLoginViewModel by viewModelLazy(
        PhrAddressLoginViewModel::class,
        ParentFragmentProducer(this),
        FragmentProducer(this),
        {
            PhrAddressLoginViewModel(
                abhmPreferences,
                searchByHealthIdUseCase
            )
        }
    )

    /**
     * Shape of the scanned JSON; both keys are optional, so a code carrying only one of them still
     * parses.
     */
    data class QRCodeResponse(
        @SerializedName("hid")
        val hid: String? = null,

        @SerializedName("phr")
        val phr: String? = null
    )

    /**
     * Supplies the Type handed to Gson's fromJson below.
     */
    class QRCodeResponseType : TypeToken<QRCodeResponse>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result delivered by the barcode scanner activity; other request codes carry no scan.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        val content = result?.contents
        // Content is null when the request code is not a scanner request or the scan was
        // cancelled, so nothing happens then.
        if (content != null) {
            try {
                val gson = GsonInstance.gson

                val qrCodeResponse = gson.fromJson(content, QRCodeResponseType().type) as QRCodeResponse
                // phr takes precedence: {"hid":"a","phr":"b"} yields "b", while {"hid":"a"} yields
                // "a".
                val address = qrCodeResponse.phr ?: qrCodeResponse.hid
                // With neither key present this throws, which lands in the catch below and shows
                // the same toast as malformed JSON.
                val phrAddress = address!!
                // Launched on the view model's scope, not the fragment's, so the work lasts until
                // the view model is cleared.
                viewModel.viewModelScope.launch { UpdateAndCheckPhrAction(viewModel, phrAddress)() }
            } catch (e: Exception) {
                // Any parse, cast or missing-address failure ends here and nothing reaches the
                // view model.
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
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { ThemedQrScannerContent(viewModel, this, this@PhrAddressLoginFragment)() }
    }
}
