/*
 * Shows the dashboard's rows in a RecyclerView, with each DashboardConfig.DashboardItem subtype
 * drawn by its own layout and holder kind. The constructor submits the HomeViewModel's current
 * dashboardItemsLiveData value, and ListAdapter diffs later lists with the companion callback.
 * getItemViewType turns an item's subtype into a layout resource id, onCreateViewHolder turns that
 * id back into a DashboardViewHolder subclass, and onBindViewHolder casts holder and item as a
 * matching pair and feeds the item's inner items to that holder's nested adapter. Rows report user
 * actions through the constructor-supplied listeners, which are declared as the nested interfaces
 * at the end.
 */
package app.ui.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.foundation.layout.fillMaxWidth
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import com.alveza.mhcpanel.feature_home.R
import app.di5.HomeViewModel
import tasks.DetailedActionsRunnable
import ui.lifecycle.compose.ComposeContainer
import app.bravenia.BraveNiaScreen

/**
 * Every listener, the adapter and the lifecycle owner are nullable here, but onCreateViewHolder
 * applies !! to some of them. featureActionListener is needed by most row kinds, and
 * hotCardsAdapter and lifecycleOwner are needed once a horizontal hot-cards row appears. cardWidth
 * may stay null and is passed through as is.
 */
class DashboardAdapter(private val viewModel: HomeViewModel,
                       private val lifecycleOwner: LifecycleOwner?,
                       private val hotCardsAdapter: StoreFeatureAdapter2?,
                       private val badhaoListener: BadhaoActionListener?,
                       private val detailedActionListener: DetailedActionListener?,
                       private val featureActionListener: FeatureActionListener?,
                       private val manageStoreListener: ManageStoreListener?,
                       private val cardWidth: Float?) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DashboardItemDiffCallback) {

    init {
        // With stable ids, RecyclerView keys holders by getItemId rather than by position, so each
        // item's itemId must be unique within the list. The call sits before submitList, which is
        // before any observer is attached to the adapter.
        setHasStableIds(true)
        // The live data is read once, at construction. A null value submits an empty list, and
        // later values reach the list only through further submitList calls.
        val items = viewModel.dashboardItemsLiveData.value
        submitList(items)
    }

    override fun getItemId(position: Int): Long {
        // The list is typed Any, so any element that is not a DashboardItem makes this cast throw
        // ClassCastException.
        val itemId = (getItem(position) as DashboardConfig.DashboardItem).itemId
        return itemId;
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly and pick the holder from it.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = R.layout.item_view_dashboard_top_dummy_view
        val dashboardItem = currentList.get(position) as DashboardConfig.DashboardItem

        when (dashboardItem) {
            is DashboardConfig.TopDummyView -> {
                viewType = R.layout.item_view_dashboard_top_dummy_view
            }
            is DashboardConfig.DetailedAction -> {
                viewType = R.layout.item_view_dashboard_detailed_actions
            }
            is DashboardConfig.HotCards -> {
                // HotCards is the only subtype split into two view types. For example, an itemType
                // of "horizontal_hotcards" selects the horizontal layout, while any other value,
                // such as "vertical_hotcards", falls to the vertical one.
                val itemType = dashboardItem.itemType
                when (itemType) {
                    "horizontal_hotcards" -> {
                        viewType = R.layout.item_view_dashboard_horizontal_hotcards
                    }
                    else -> {
                        viewType = R.layout.item_view_dashboard_vertical_hotcards
                    }
                }
            }
            is DashboardConfig.ManageStore -> {
                viewType = R.layout.item_view_dashboard_manage_store_options
            }
            is DashboardConfig.BraveNia -> {
                viewType = R.layout.item_view_dashboard_unlock_website
            }
            is DashboardConfig.BuyFromDistributors -> {
                viewType = R.layout.item_view_dashboard_buy_from_distributors
            }
            is DashboardConfig.IncreaseIncomeOptions -> {
                viewType = R.layout.item_view_dashboard_increase_income_options
            }
            is DashboardConfig.BuyFromBrands -> {
                viewType = R.layout.item_view_dashboard_buy_from_brands
            }
            is DashboardConfig.StoreNews -> {
                viewType = R.layout.item_view_dashboard_store_news
            }
            is DashboardConfig.BadhaoApnaBusiness -> {
                viewType = R.layout.item_view_dashboard_badhao_apna_business
            }
            else -> {
                viewType = R.layout.item_view_dashboard_top_dummy_view
            }
        }

        return viewType
    }

    /**
     * Both casts rely on getItemViewType and onCreateViewHolder staying in step, so each holder
     * kind is only ever bound to its own item subtype. Each branch ends with
     * executePendingBindings so the new values reach the views during this bind, not on a later
     * frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DashboardViewHolder
        val item = getItem(position) as DashboardConfig.DashboardItem
        if (viewHolder is DashboardViewHolder.RootViewHolder) {
            val binding = viewHolder.binding
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.DetailedActionsViewHolder) {
            val binding = viewHolder.binding
            val detailedActionsItem = item as DashboardConfig.DetailedAction
            val items = detailedActionsItem.items
            viewHolder.adapter.submitList(items)
            // The DetailedActionsRunnable is posted on the view pager rather than run inline, so
            // it runs on the UI thread after the current bind and the pager's submitList have
            // finished.
            viewHolder.binding.viewPager.post(DetailedActionsRunnable(viewHolder))
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.HotCardsViewHolder) {
            val binding = viewHolder.binding
            val hotCardsItem = item as DashboardConfig.HotCards
            binding.setHotCards(hotCardsItem)
            val items = hotCardsItem.items
            // Hot cards go to the constructor-supplied hotCardsAdapter, not to one owned by the
            // holder. onCreateViewHolder hands that same instance to every HotCardsViewHolder, so
            // it holds the items of whichever horizontal row was bound last.
            this.hotCardsAdapter?.submitList(items)
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.CardListViewHolder) {
            val binding = viewHolder.binding
            val hotCardsItem = item as DashboardConfig.HotCards
            binding.setHotCards(hotCardsItem)
            val items = hotCardsItem.items
            viewHolder.adapter.submitList(items)
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.GridViewHolder) {
            val binding = viewHolder.binding
            val manageStoreItem = item as DashboardConfig.ManageStore
            binding.setLifecycleOwner(lifecycleOwner)
            binding.setManageStore(manageStoreItem)
            // The binding's viewModel variable receives the detailed action listener, and its
            // uiOwner variable receives the HomeViewModel.
            binding.setViewModel(detailedActionListener)
            binding.setUiOwner(viewModel)
            val items = manageStoreItem.items
            // A null meta or null columnCount skips the span update below, so the grid keeps
            // whatever span count it already had.
            val columnCount = manageStoreItem.meta?.columnCount
            viewHolder.adapter.submitList(items)
            // Keep the grid's span count in line with the configured column count
            columnCount?.let {
                val layoutManager = binding.storesList.layoutManager
                // Writing spanCount requests a new layout, so it is set only when it differs. For
                // example, a columnCount of 3 against a span count of 4 sets it to 3, while 3
                // against 3 writes nothing. A layout manager that is not a GridLayoutManager is
                // left alone.
                if (layoutManager is GridLayoutManager && layoutManager.spanCount != it) {
                    layoutManager.spanCount = it
                }
            }
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.SimpleBindingViewHolder) {
            val binding = viewHolder.binding
            // Each bind replaces the composition content, and none of the BraveNia item's data is
            // passed in. With a null manageStoreListener, a click on the screen does nothing.
            binding.composeView.setContent {
                ComposeContainer.Render {
                    BraveNiaScreen(modifier = Modifier.fillMaxWidth()) {
                        manageStoreListener?.onManageStoreAction()
                    }
                }
            }
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.GridCardViewHolder) {
            val binding = viewHolder.binding
            val manageStoreItem = item as DashboardConfig.IncreaseIncomeOptions
            binding.setIncreaseIncomeOptions(manageStoreItem)
            binding.setClickListener(detailedActionListener)
            val items = manageStoreItem.items
            val columnCount = manageStoreItem.meta?.columnCount
            viewHolder.adapter.submitList(items)
            // This is the same span-count rule as the manage store grid, applied to optionsList.
            // For example, a columnCount of 2 against a span count of 3 sets it to 2.
            columnCount?.let {
                val layoutManager = binding.optionsList.layoutManager
                if (layoutManager is GridLayoutManager && layoutManager.spanCount != it) {
                    layoutManager.spanCount = it
                }
            }
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.PagerCardViewHolder) {
            val binding = viewHolder.binding
            val manageStoreItem = item as DashboardConfig.BuyFromDistributors
            binding.setDistributors(manageStoreItem)
            val items = manageStoreItem.items
            viewHolder.adapter.submitList(items)
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.CardViewHolder) {
            val binding = viewHolder.binding
            val manageStoreItem = item as DashboardConfig.BuyFromBrands
            binding.setBrands(manageStoreItem)
            val items = manageStoreItem.items
            viewHolder.adapter.submitList(items)
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.CarouselViewHolder) {
            val binding = viewHolder.binding
            val storeNewsItem = item as DashboardConfig.StoreNews
            binding.setStoreNews(storeNewsItem)
            val items = storeNewsItem.items
            viewHolder.adapter.submitList(items)
            binding.executePendingBindings()
        } else if (viewHolder is DashboardViewHolder.PlainViewHolder) {
            val binding = viewHolder.binding
            // Only the badhao listener is bound, and the item's own fields are not passed to this
            // binding.
            binding.setHandler(badhaoListener)
            binding.executePendingBindings()
        }
    }

    /**
     * Each branch assigns holder, which is why lateinit is used. Each !! here throws
     * NullPointerException when the holder is created if that dependency was passed as null, so a
     * list containing the matching row kind needs those constructor arguments set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: DashboardViewHolder
        when (viewType) {
            R.layout.item_view_dashboard_top_dummy_view -> holder = DashboardViewHolder.RootViewHolder(
                inflateBinding(parent, viewType)
            )
            R.layout.item_view_dashboard_detailed_actions -> holder = DashboardViewHolder.DetailedActionsViewHolder(viewModel, inflateBinding(parent, viewType), featureActionListener!!)
            // The horizontal hot-cards holder is the only one given hotCardsAdapter,
            // lifecycleOwner and cardWidth.
            R.layout.item_view_dashboard_horizontal_hotcards -> holder = DashboardViewHolder.HotCardsViewHolder(viewModel, inflateBinding(parent, viewType), hotCardsAdapter!!, lifecycleOwner!!, cardWidth)
            R.layout.item_view_dashboard_vertical_hotcards -> holder = DashboardViewHolder.CardListViewHolder(viewModel, inflateBinding(parent, viewType), featureActionListener!!)
            R.layout.item_view_dashboard_manage_store_options -> holder = DashboardViewHolder.GridViewHolder(inflateBinding(parent, viewType), viewModel, featureActionListener!!)
            R.layout.item_view_dashboard_unlock_website -> holder = DashboardViewHolder.SimpleBindingViewHolder(inflateBinding(parent, viewType))
            R.layout.item_view_dashboard_increase_income_options -> holder = DashboardViewHolder.GridCardViewHolder(inflateBinding(parent, viewType), viewModel, featureActionListener!!)
            R.layout.item_view_dashboard_buy_from_distributors -> holder = DashboardViewHolder.PagerCardViewHolder(inflateBinding(parent, viewType), viewModel, featureActionListener!!)
            R.layout.item_view_dashboard_buy_from_brands -> holder = DashboardViewHolder.CardViewHolder(inflateBinding(parent, viewType), viewModel, featureActionListener!!)
            R.layout.item_view_dashboard_store_news -> holder = DashboardViewHolder.CarouselViewHolder(inflateBinding(parent, viewType), viewModel, featureActionListener!!)
            // An unmatched view type falls back to a RootViewHolder, which inflates whatever
            // layout id it was given.
            R.layout.item_view_dashboard_badhao_apna_business -> holder = DashboardViewHolder.PlainViewHolder(inflateBinding(parent, viewType))
            else -> { holder = DashboardViewHolder.RootViewHolder(
                inflateBinding(parent, viewType)
            )
            }
        }
        return holder
    }

    /**
     * A DetailedActionsViewHolder has its auto scroll stopped when its view goes back to the pool.
     * Every other holder is passed to the superclass.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as DashboardViewHolder
        if (holder is DashboardViewHolder.DetailedActionsViewHolder) {
            holder.stopAutoScroll()
        } else {super.onViewRecycled(holder)}
    }

    // Inflates the data binding for the given layout without attaching it to the parent
    private fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int): T {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches item views itself, while passing
        // parent still gives the root view layout params from it.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false)
    }

    /**
     * This companion object is the ItemCallback passed to the ListAdapter constructor above, so it
     * drives the diffing for every submitList.
     */
    companion object DashboardItemDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Two items count as the same row only when both are the same listed subtype and share an
         * itemId, and any other pair returns false. HotCards also compares itemType. For example,
         * an item with itemId 7 that switches from "horizontal_hotcards" to another type is
         * treated as a removal plus an insertion, so it gets a fresh holder of the other view type
         * rather than a rebind.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DashboardConfig.DashboardItem
            newItem as DashboardConfig.DashboardItem
            return if (oldItem is DashboardConfig.TopDummyView && newItem is DashboardConfig.TopDummyView)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.DetailedAction && newItem is DashboardConfig.DetailedAction)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.HotCards && newItem is DashboardConfig.HotCards)
            { (oldItem.itemType == newItem.itemType) && (oldItem.itemId == newItem.itemId) }
            else if (oldItem is DashboardConfig.ManageStore && newItem is DashboardConfig.ManageStore)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.BraveNia && newItem is DashboardConfig.BraveNia)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.IncreaseIncomeOptions && newItem is DashboardConfig.IncreaseIncomeOptions)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.BuyFromDistributors && newItem is DashboardConfig.BuyFromDistributors)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.BuyFromBrands && newItem is DashboardConfig.BuyFromBrands)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.StoreNews && newItem is DashboardConfig.StoreNews)
            { oldItem.itemId == newItem.itemId }
            else if (oldItem is DashboardConfig.BadhaoApnaBusiness && newItem is DashboardConfig.BadhaoApnaBusiness)
            { oldItem.itemId == newItem.itemId }
            else false
        }

        /**
         * Contents are compared with ==, that is the item classes' equals. When it returns false
         * for the same row, ListAdapter rebinds that position through onBindViewHolder.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DashboardConfig.DashboardItem
            newItem as DashboardConfig.DashboardItem
            return if(oldItem is DashboardConfig.TopDummyView && newItem is DashboardConfig.TopDummyView)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.DetailedAction && newItem is DashboardConfig.DetailedAction)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.HotCards && newItem is DashboardConfig.HotCards)
            { oldItem.itemType == newItem.itemType && oldItem == newItem }
            else if(oldItem is DashboardConfig.ManageStore && newItem is DashboardConfig.ManageStore)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.BraveNia && newItem is DashboardConfig.BraveNia)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.IncreaseIncomeOptions && newItem is DashboardConfig.IncreaseIncomeOptions)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.BuyFromDistributors && newItem is DashboardConfig.BuyFromDistributors)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.BuyFromBrands && newItem is DashboardConfig.BuyFromBrands)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.StoreNews && newItem is DashboardConfig.StoreNews)
            { oldItem == newItem }
            else if(oldItem is DashboardConfig.BadhaoApnaBusiness && newItem is DashboardConfig.BadhaoApnaBusiness)
            { oldItem == newItem }
            else false
        }

    }

    interface ManageStoreListener {
        /**
         * Called from the BraveNia compose screen's click in onBindViewHolder.
         */
        fun onManageStoreAction()
    }

    /**
     * Receives a deeplink and a url from the badhao apna business row.
     */
    interface BadhaoActionListener {
        /**
         * In this adapter, the listener is given only to the badhao apna business row's binding,
         * as its handler.
         */
        fun onBadhaoAction(deeplink: String?, url: String)
    }

    /**
     * Clicks on detailed actions report a link. onDetailedActionViewed takes no
     * arguments.
     */
    interface DetailedActionListener {
        /**
         * This adapter binds the listener as the viewModel variable of the manage store row and as
         * the clickListener of the increase income row.
         */
        fun onDetailedActionClick(link: String?)
        fun onDetailedActionViewed()
    }

    /**
     * Reports a feature action's deeplink with its analytics event name, data and platforms.
     */
    interface FeatureActionListener {
        /**
         * This adapter passes the listener through !! into most holder constructors, so it must be
         * set before those rows are created.
         */
        fun onFeatureAction(
            deeplink: String,
            eventName: String?,
            eventData: String?,
            analyticsConfig: List<String>?
        )
    }

}
