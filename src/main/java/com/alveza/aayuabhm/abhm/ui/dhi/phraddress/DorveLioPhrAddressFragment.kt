package com.alveza.aayuabhm.abhm.ui.dhi.phraddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.networking.domain.DorveLioWithPreVerifiedUseCase
import app.networking.domain.SearchByHealthIdUseCase
import app.networking.domain.SuggestPhrAddressesUseCase
import app.networking.domain.ValidateOtpUseCase2
import app.prefs.PreferenceStore
import app.request.SuggestPhrAddressesRequest
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.savedStateViewModels
import zaldelin.DorveLioPhrAddressFragmentArgs
import zaldelin.DorveLioPhrAddressViewModel
import zaldelin.PhrAddressScreen
import zaldelin.SuggestPhrAddressAction

/**
 * The screen where a new health ID gets its PHR address (to_createHealthPhrAddressFragment): the
 * service's suggestions for the verified holder are fetched when it opens.
 */
class DorveLioPhrAddressFragment : DaggerFragment() {
    @Inject lateinit var abhmPreferences: PreferenceStore
    @Inject lateinit var createPhrAddressUseCase: ValidateOtpUseCase2
    @Inject lateinit var suggestPhrAddressesUseCase: SuggestPhrAddressesUseCase
    @Inject lateinit var searchByHealthIdUseCase: SearchByHealthIdUseCase
    @Inject lateinit var dorveLioWithPreVerifiedUseCase: DorveLioWithPreVerifiedUseCase

    private val viewModel: DorveLioPhrAddressViewModel by savedStateViewModels {
        DorveLioPhrAddressViewModel(
            abhmPreferences,
            createPhrAddressUseCase,
            suggestPhrAddressesUseCase,
            searchByHealthIdUseCase,
            dorveLioWithPreVerifiedUseCase,
        )
    }

    private val navArgs by navArgs<DorveLioPhrAddressFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = SuggestPhrAddressesRequest(
            navArgs.aadhaar.ifBlank { null },
            navArgs.number.ifBlank { null },
            navArgs.name.ifBlank { null },
            navArgs.dob.ifBlank { null },
        )
        viewModel.viewModelScope.launch { SuggestPhrAddressAction(viewModel, request) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewModel = this.viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PhrAddressScreen(this, viewModel) }
        }
    }
}
