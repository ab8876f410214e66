/*
 * Shows the share screen as Compose content, after seeding the view model with the counter,
 * chemist store name and share message from the navigation arguments.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.share.DhiShareViewModel
import app.share.ShareFragmentArgs
import app.share.ShareScreenRoot

import dagger.android.support.DaggerFragment

import kotlinx.coroutines.flow.update

class DhiShareFragment : DaggerFragment() {

    private val navArgs by navArgs<ShareFragmentArgs>()
    /**
     * The view model is scoped to this fragment, so the values written in onCreate are set before
     * onCreateView builds the content.
     */
    internal val viewModel by viewModels<DhiShareViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including after recreation. Each time, the three flows are
        // reset to the navigation arguments, replacing whatever they held.
        viewModel.counterFlow.update { navArgs.counter }
        viewModel.chemistStoreNameFlow.update { navArgs.chemistStoreName }
        viewModel.shareMessageFlow.update { navArgs.shareContent }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ShareScreenRoot(fragment = this@DhiShareFragment, view = this))

    }
}
