/*
 * Hosts the DHI info sheet as a fragment whose whole view is a ComposeView showing
 * ComposeViewHost's content, without inflating a layout.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dashboard2.ComposeViewHost
import dagger.android.support.DaggerFragment

/**
 * Shows the DHI info sheet in a [ComposeView].
 */
class DhiInfoSheetFragment : DaggerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ComposeViewHost(this).Content() }
        }
}
