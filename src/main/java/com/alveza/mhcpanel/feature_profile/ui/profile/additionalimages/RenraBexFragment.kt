package com.alveza.mhcpanel.feature_profile.ui.profile.additionalimages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding4.RenraBexBinding
import app.injection5.LiveEventObserver
import app.welvivik.sellcard.FragmentDataObserver
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import profile.pictures.WebSiteCoverImageViewState
import com.alveza.mhcpanel.feature_profile.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import renrabex.NavigateBackOnResultAction
import renrabex.RenraBexAdapter
import renrabex.RenraBexViewModel
import renrabex.replaceStorePicture
import viewmodel.ViewModelFactory

/**
 * The store's additional pictures; picking one makes it the store picture and closes the screen.
 */
class RenraBexFragment : SehatSathiFragment<ViewDataBinding>(),
    RenraBexAdapter.PictureActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: RenraBexViewModel by viewModels { viewModelFactory }

    var adapter: RenraBexAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<RenraBexBinding>(
            inflater,
            R.layout.fragment_additional_pictures,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as RenraBexBinding
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 10))
        adapter = RenraBexAdapter(this)
        binding.itemList.adapter = adapter
        viewModel.pictures.observe(viewLifecycleOwner, FragmentDataObserver(this, 7))
        viewModel.storeDirty.observe(
            viewLifecycleOwner,
            LiveEventObserver(NavigateBackOnResultAction(this))
        )
    }

    override fun onPictureClicked(picture: WebSiteCoverImageViewState) {
        viewModel.viewModelScope.launch { viewModel.replaceStorePicture(picture) }
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
