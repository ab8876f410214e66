/*
 * Shows a picture for cropping and hands the cropped result back to the screen that opened it.
 * onCreate stores a new cache file path as the view model's result path and pushes the navigation
 * argument's file path into pathState. The layout is bound to the same view model through
 * setCropData. initViews then attaches the button listeners, draws each bitmapState value into the
 * cropper view while the view is started, and starts collecting resultEvents.
 */
package com.alveza.mhcpanel.common_ui.cropimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.cropimage.ActionClickListener
import app.cropimage.CropImageFragmentArgs
import app.cropimage.CropImageViewModel
import app.cropimage.LifecycleResultCollector
import app.cropimage.MultiClickListener
import app.cropimage.ViewClickListener
import app.databinding6.ImageCropBinding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import java.io.File
import javax.inject.Inject

class CropImageFragment : SehatSathiFragment<ViewDataBinding>() {

    /**
     * The factory lambda runs on first access, so viewModelFactory must be injected by then; the
     * first access here is in onCreate.
     */
    val viewModel: CropImageViewModel by viewModels { viewModelFactory }
    private val args: CropImageFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Holds because createBinding inflates ImageCropBinding; inflating another binding type
        // there makes this cast throw.
        binding as ImageCropBinding

        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 0))
        binding.leftButton.setOnClickListener(ViewClickListener(this, 0))
        binding.rightButton.setOnClickListener(ActionClickListener(binding, this, 0))
        binding.middleButton.setOnClickListener(MultiClickListener(this, binding, 0))

        // flowWithLifecycle stops collection when the view drops below STARTED and restarts it on
        // return, so the cropper is not updated while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bitmapState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.cropperView.setImageBitmap(it)
                }
        }

        // The cropped picture's file goes back to the screen that opened the cropper.
        LifecycleResultCollector(this, viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.resultEvents)
            .start(viewLifecycleOwner.lifecycleScope)

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<ImageCropBinding>(
            inflater,
            R.layout.fragment_crop_image,
            parent,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setCropData(viewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.resultPath = File
            .createTempFile("crop_image_result", "jpeg", requireContext().cacheDir)
            .absolutePath

        val path = args.filePath
        // Replaces any current pathState value with the path passed in the navigation arguments.
        viewModel.pathState.update { path }
    }
}
