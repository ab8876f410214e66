/*
 * Shows a list of orders in a RecyclerView, with the view model bound to the layout and passed to
 * OrdersAdapter. initViews creates the adapter and keeps it in a field while the view exists. It
 * then feeds each orderViewStates emission to the adapter and routes result events to
 * FragmentStateConsumer. onDestroyView clears the adapter field, so observers that fire after that
 * point do nothing.
 */
package com.alveza.mhcpanel.feature_oms.ui.searchorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.click2.OrdersAdapter
import app.injection5.LiveEventObserver
import app.oms.binding.OrderChatFragmentBinding
import app.ui3.finishFragment
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import javax.inject.Inject
import bravilin.FragmentStateConsumer
import bravilin.BraviLinOrderViewModel
import viewmodel.ViewModelFactory

class BraviLinOrderFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only between initViews and onDestroyView.
     */
    var adapter: OrdersAdapter? = null

    val viewModel: BraviLinOrderViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_oms_search_order,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast throws ClassCastException unless the layout's binding is
        // OrderChatFragmentBinding.
        val b = binding as OrderChatFragmentBinding
        b.setViewModel(viewModel)
        return b
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val b = binding as OrderChatFragmentBinding
        val OrderChatFragment = this

        // RecyclerView
        val adapter = OrdersAdapter(viewModel)
        // Kept in the field so the list observer and onDestroyView can reach the same instance
        // that the RecyclerView holds.
        this.adapter = adapter
        b.messageList.adapter = adapter

        b.toolbar.setNavigationOnClickListener {
            OrderChatFragment.finishFragment()
        }
        b.subtitleView.setOnClickListener(com.alveza.image_marker.ClickDispatcher(this, 8))
        b.titleView.setOnClickListener {
            NavHostFragment.findNavController(OrderChatFragment)
        }

        // Subscribe observers
        viewModel.orderViewStates.observe(viewLifecycleOwner) { data ->
            // Don't call submitList if list doesn't change.
            if (this.adapter?.currentList === data) return@observe

            // Passing the same list instance again is skipped by the identity check above. A null
            // adapter makes this a no-op.
            this.adapter?.submitList(data)
        }
        viewModel.result.observe(viewLifecycleOwner, LiveEventObserver(FragmentStateConsumer(this)))
    }

    override fun onDestroyView() {
        // Release the adapter together with the view
        adapter = null
        // The field is cleared before super runs, so nothing touches the adapter after the view
        // goes away.
        super.onDestroyView()
    }





}
