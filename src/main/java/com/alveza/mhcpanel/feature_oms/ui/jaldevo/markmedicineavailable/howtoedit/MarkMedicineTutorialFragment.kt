/*
 * Shows the mark-medicine tutorial layout in a fragment whose toolbar back arrow leaves the
 * screen. createBinding inflates the layout and ties it to the view lifecycle, and initViews then
 * wires the toolbar.
 */
package com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.howtoedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.ScrollableToolbarBinding as FragmentMarkMedicineTutorialBinding

class MarkMedicineTutorialFragment : SehatSathiFragment<ViewDataBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentMarkMedicineTutorialBinding>(
            inflater,
            R.layout.fragment_mark_medicine_tutorial,
            container,
            false
        )
            .apply {
                // Using the view's lifecycle rather than the fragment's keeps bound data from
                // updating a view that has already been destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
    }


    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentMarkMedicineTutorialBinding).toolbar.setNavigationOnClickListener {
            // navigateUp pops back to the destination that opened the tutorial.
            findNavController().navigateUp()
        }

    }

}
