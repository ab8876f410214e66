package com.alveza.aayuabhm.abhm.ui.dhi.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import pk.HealthIdCreationSuccessFragmentArgs
import pk.ToViewHealthIdFragment
import pk.successScreenLambda

/**
 * The success screen after a new health ID got its PHR address (to_healthIdCreationSuccessFragment):
 * once its animation has played, the new health ID is shown.
 */
class HealthIdCreationSuccessFragment : Fragment() {

    private val navArgs by navArgs<HealthIdCreationSuccessFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(successScreenLambda { findNavController().navigate(ToViewHealthIdFragment(navArgs.phrAddress)) })
    }
}
