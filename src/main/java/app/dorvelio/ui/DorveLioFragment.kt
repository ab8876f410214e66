package app.dorvelio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import app.networking.domain.RegisterUserUseCase
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import viewmodel.savedStateViewModels

/**
 * The health ID registration form (to_dorveLioFragment): the customer's details for the verified
 * mobile number, then the PHR address screen.
 */
class DorveLioFragment : DaggerFragment() {

    @Inject
    lateinit var registerUserUseCase: RegisterUserUseCase

    private val navArgs: DorveLioFragmentArgs by navArgs()
    internal val viewModel: DorveLioViewModel by savedStateViewModels { DorveLioViewModel(registerUserUseCase) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.number.value = navArgs.mobileNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { HealthIdSetContentLambda(this, viewModel) }
    }
}
