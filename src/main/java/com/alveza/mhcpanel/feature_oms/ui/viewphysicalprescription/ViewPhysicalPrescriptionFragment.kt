/*
 * Displays a swipeable carousel of prescription images, with a dot indicator and a back button;
 * the image URLs and the starting position come in as navigation arguments. createBinding only
 * inflates the layout and ties it to the view lifecycle, because this screen has no view model.
 * initViews builds the adapter, styles the pager, submits the URL list, queues the jump to the
 * requested index and links the indicator to the pager.
 */
package com.alveza.mhcpanel.feature_oms.ui.viewphysicalprescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import app.oms.binding.PhysicalPrescriptionBindingBase
import app.coroutines.internal.PagerStyler
import app.ui8.ViewPhysicalPrescriptionFragmentArgs as PhysicalPrescriptionViewerArgs
import app.ui8.ScrollRunnable
import oms.prescription.PrescriptionImageAdapter

class ViewPhysicalPrescriptionFragment : SehatSathiFragment<ViewDataBinding>() {
    private val args: PhysicalPrescriptionViewerArgs by navArgs()
    private var adapter: PrescriptionImageAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<PhysicalPrescriptionBindingBase>(
            inflater,
            R.layout.fragment_view_physical_prescription, container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = viewDataBinding as PhysicalPrescriptionBindingBase
        adapter = PrescriptionImageAdapter().also {
            binding.viewPhysicalPrescriptionFragmentViewPager.adapter = it
        }
        PagerStyler.setUpCarousel(binding.viewPhysicalPrescriptionFragmentViewPager, false,
            R.dimen.viewpager_next_item_visible_24dp,
            R.dimen.viewpager_next_item_visible_0dp,
            R.dimen.viewpager_next_item_visible_16dp,
            false)
        val urls = args.urls.toList()
        val initialIndex = args.index
        // toMutableList gives the adapter its own copy of the URLs.
        adapter?.submitList(urls.toMutableList())
        // The scroll is queued only when the index is not above the list size: with 3 URLs, an
        // index of 2 passes and an index of 5 is skipped.
        if(urls.size >= initialIndex) {
            // post puts the scroll on the pager's message queue, so it runs after initViews
            // returns instead of during setup.
            binding.viewPhysicalPrescriptionFragmentViewPager.post(
                ScrollRunnable(binding.viewPhysicalPrescriptionFragmentViewPager, initialIndex, 0)
            )
        }
        val indicator: BaseDotsIndicator = binding.fragmentViewPhysicalPrescriptionDotIndicator
        indicator.setViewPager2(binding.viewPhysicalPrescriptionFragmentViewPager)
        // Dots only help when there is more than one image: 1 URL hides the indicator, and 2 or
        // more show it.
        binding.fragmentViewPhysicalPrescriptionDotIndicator.visibility = if(urls.size > 1) View.VISIBLE else View.GONE
        binding.viewPhysicalPrescriptionFragmentToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
