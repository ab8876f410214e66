/*
 * Lists visibility entries from the view model in a RecyclerView and forwards its navigation
 * events to GalroTraCategoryAction through a LiveEventObserver. Every emission of visibilityList
 * builds a new adapter over that list, replacing the previous one rather than updating it. Each
 * row binding gets the view model once when created and its own GalroTraViewState on bind, and row
 * ids come from each state's obId.
 */
package com.alveza.mhcpanel.common_ui.earningvisbility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState
import app.databinding6.GalroTraBinding
import bindings.ItemViewGalroTraBinding
import app.galrotra.GalroTraCategoryAction
import app.galrotra.GalroTraViewModel
import app.injection5.LiveEventObserver
import viewmodel.ViewModelFactory
import javax.inject.Inject

class GalroTraFragment : SehatSathiFragment<ViewDataBinding>() {

    private val viewModel: GalroTraViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun initViews(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) = (binding as GalroTraBinding).run {
        toolbar.setNavigationOnClickListener(ClickDispatcher3(this@GalroTraFragment, 1))
        viewModel.visibilityList.observe(viewLifecycleOwner) { visibilities ->
            visibilitiesRecycler.adapter = GalroTraAdapter(visibilities)
        }
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            LiveEventObserver(
                GalroTraCategoryAction(this@GalroTraFragment)
            )
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<GalroTraBinding>(
            inflater, R.layout.fragment_earning_visibility, parent, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

    inner class GalroTraAdapter(private val visibilities: List<GalroTraViewState>) :
        RecyclerView.Adapter<GalroTraAdapter.ItemViewHolder>() {

        init {
            // Called in init because RecyclerView rejects setHasStableIds once the adapter has
            // observers; stable ids must be unique, so each obId in the list must differ.
            setHasStableIds(true)
        }

        inner class ItemViewHolder(val binding: ItemViewGalroTraBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder {
            val binding = DataBindingUtil.inflate<ItemViewGalroTraBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_view_earning_visibilities,
                parent,
                false
            )

            /**
             * The view model is shared by all rows, so it is set once per holder here while
             * per-row state is set in onBindViewHolder.
             */
            binding.setEarningInfo(viewModel)

            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return visibilities.size
        }

        override fun getItemId(position: Int): Long {
            // For example, if the third entry has obId 57, position 2 reports id 57.
            return visibilities[position].obId
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = visibilities[position]
            with(holder.binding) {
                setVisibilityState(item)
                // Applies the new state immediately so a recycled row does not show its previous
                // item until the next frame.
                executePendingBindings()
            }
        }
    }
}
