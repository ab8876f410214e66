/*
 * Shows a horizontal, page-snapping list of full images taken from the navigation arguments, with
 * a strip of previews fed by the view model. onCreate hands the paths and preselected index to the
 * view model before any view exists. initViews then collects the view model's preview list and
 * selected index while the view is at least STARTED. Picking a preview goes through
 * onImageSelected to the view model, and each emitted index scrolls the image list and rewrites
 * the header count. The scroll listener is also given this fragment. Closing sets portrait
 * orientation and finishes the activity through its transition.
 */
package com.alveza.mhcpanel.common_ui.zoomview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.databinding6.ZoomViewBinding
import kotlinx.coroutines.launch
import app.click3.ActionClickListener
import viewmodel.ViewModelFactory
import zoomview.ZoomImageAdapter
import zoomview.ZoomPreviewAdapter
import zoomview.ZoomScrollListener
import zoomview.ZoomViewFragmentArgs
import zoomview.ZoomViewFragmentViewModel
import javax.inject.Inject

class ZoomViewFragment : SehatSathiFragment<ZoomViewBinding>(),
    ZoomImageAdapter.OnCloseListener,
    ZoomPreviewAdapter.PreviewSelectListener {
    val navArgs: ZoomViewFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory must be injected before viewModel is first read, and the first read happens in
     * onCreate.
     */
    val viewModel: ZoomViewFragmentViewModel by viewModels() { viewModelFactory }

    companion object {
        const val START_INDEX: Int = 0
    }

    override fun onClose() {
        requireActivity().apply {
            // Orientation is set back to portrait before the activity finishes with its return
            // transition.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            supportFinishAfterTransition()
        }
    }

    override fun onImageSelected(preview: ZoomPreviewAdapter.ZoomPreviewImage) {
        viewModel.selectImage(preview)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<ZoomViewBinding>(
            inflater,
            R.layout.fragment_zoom_view,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

    override fun initViews(binding: ZoomViewBinding, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener(ActionClickListener(this, 2))

        // Converted once, this list feeds both the image adapter and the header total.
        val imagePaths = navArgs.imagePaths.toList()

        // Each fling stops on exactly one image, so the horizontal list behaves like a pager.
        val snapHelper = PagerSnapHelper()

        val listAdapter = ZoomImageAdapter(lifecycleScope, null, this)
        val listLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imagesList.apply {
            snapHelper.attachToRecyclerView(this)
            // The shared-element return transition started by supportFinishAfterTransition in
            // onClose pairs views by this name.
            this.transitionName = "erxTransition"
            adapter = listAdapter
            layoutManager = listLayoutManager
            addOnScrollListener(
                ZoomScrollListener(
                    listLayoutManager,
                    this@ZoomViewFragment
                )
            )
        }
        listAdapter.submitList(imagePaths)

        val previewAdapter = ZoomPreviewAdapter(this)
        binding.previewList.apply {
            adapter = previewAdapter
        }

        val previewImages = viewModel.previewImages
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so neither adapter nor header is updated while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                previewImages.collect {
                    previewAdapter.submitList(it)
                }
            }
        }

        val selectedIndex = viewModel.selectedIndex
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedIndex.collect {
                    //scroll the image list to selected image
                    binding.imagesList.smoothScrollToPosition(it)
                    // The index is zero-based, so index 0 of 3 images shows position 1 of 3. The
                    // total is the images shown, which the previews load later.
                    ViewCompat.requireViewById<TextView>(binding.rootLayout, R.id.zoom_view_preview_header).text = getString(
                        R.string.txt_name_fraction_n_total_n,
                        getString(R.string.txt_scanned_erx),
                        it + 1,
                        imagePaths.size
                    )
                }
            }
        }
    }

    // Hands the image list and the preselected index from the navigation arguments to the view model.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the view model holds these arguments before initViews starts
        // collecting its flows.
        viewModel.updateArgs(navArgs.imagePaths.toList(), navArgs.preselectedIndex)
    }
}
