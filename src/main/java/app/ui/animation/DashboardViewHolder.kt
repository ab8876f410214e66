/*
 * Sealed set of view holders for the dashboard's row types. Most rows wrap a data-binding layout
 * and attach a MultiTypeStoreAdapter, built from the shared HomeViewModel and listener, to the
 * row's inner list; two of them use a four-column grid. HotCardsViewHolder runs a horizontal
 * carousel that snaps one item at a time and jumps one item forward four seconds after refreshing
 * ends; PageChangeCallback reposts that jump after each reported snap. DetailedActionsViewHolder
 * holds a six-second pager runnable that reposts itself, and stopAutoScroll cancels it. Every
 * holder does its view setup in init, so each inner adapter is created once per holder instance.
 */
package app.ui.animation

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding5.AbstractHotCardsBinding
import app.databinding5.AbstractSingleViewBinding
import app.databinding5.AbstractStoreNewsBinding
import app.databinding5.BuyFromBrandsBinding
import app.databinding5.BuyFromDistributorsBindingBase
import app.databinding5.HorizontalHotCardsBaseBinding
import app.databinding5.IncreaseIncomeOptionsBaseBinding
import app.databinding5.ManageStoreBinding
import app.databinding5.PagerLayoutBinding
import app.databinding5.SocialLinksItemBinding
import app.databinding6.DashboardBraveNiaBinding
import app.di5.HomeViewModel
import app.timer2.PageSnapAnimator
import app.ui3.getSnapPosition
import com.alveza.mhcpanel.common_ui.utils.extensions.NpLinearLayoutManager
import com.alveza.mhcpanel.common_ui.utils.helpers.snappositionlistener.SnapOnScrollListener

/**
 * Because the class is sealed, a when over a holder can cover every subclass without an else
 * branch.
 */
sealed class DashboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class CarouselViewHolder(
        val binding: AbstractStoreNewsBinding,
        homeViewModel: HomeViewModel,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: MultiTypeStoreAdapter = MultiTypeStoreAdapter(homeViewModel, listener)

        init {
            binding.recyclerView.adapter = adapter
        }
    }

    class CardListViewHolder(
        homeViewModel: HomeViewModel,
        val binding: AbstractHotCardsBinding,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: MultiTypeStoreAdapter = MultiTypeStoreAdapter(homeViewModel, listener)

        init {
            binding.recyclerView.adapter = adapter
        }
    }

    class HotCardsViewHolder(
        val viewModel: HomeViewModel,
        val binding: HorizontalHotCardsBaseBinding,
        val adapter: StoreFeatureAdapter2,
        val lifeCycleOwner: LifecycleOwner,
        val amount: Float?
    ) : DashboardViewHolder(binding.root) {

        /**
         * The handler runs on the main looper, so scrollRunnable touches the RecyclerView on the
         * UI thread. PageChangeCallback and LiveDataObserver post and remove this same runnable on
         * this handler.
         */
        val handler = Handler(Looper.getMainLooper())
        val snapHelper = PagerSnapHelper()
        /**
         * Jumps without animation to the item after the position getSnapPosition returns for
         * snapHelper; from the middle start 1073741823 that is 1073741824. It does not repost
         * itself, so the next jump is scheduled from outside.
         */
        val scrollRunnable: Runnable = Runnable {
            val nextPos = binding.recyclerView.getSnapPosition(snapHelper) + 1
            binding.recyclerView.layoutManager?.scrollToPosition(nextPos)
        }

        init {
            with(binding.recyclerView) {
                setHasFixedSize(true)
                // SnapOnScrollListener gets the NOTIFY_ON_SCROLL_STATE_IDLE behaviour, and its
                // reports go to PageChangeCallback, which reschedules scrollRunnable.
                val behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                val pageChangeCallback = PageChangeCallback(this, this@HotCardsViewHolder)
                // PagerSnapHelper settles each fling or drag on a single item, so the carousel
                // moves one card per page.
                snapHelper.attachToRecyclerView(this)
                addOnScrollListener(SnapOnScrollListener(snapHelper, pageChangeCallback, behavior))

                layoutManager =
                    NpLinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                this.adapter = this@HotCardsViewHolder.adapter
                // Start from the middle of the endless range. The list is usually still empty here
                // (its items come with the row's bind); a lone item stays at index 0, as a position
                // past the items is dropped at layout.
                val itemCount = this.adapter?.itemCount ?: 0
                // With an empty list this jumps to Int.MAX_VALUE / 2 = 1073741823.
                if (itemCount != 1) {
                    this.layoutManager?.scrollToPosition(Int.MAX_VALUE / 2)
                }

            }

            // The observation follows lifeCycleOwner, so changes arrive only while it is at least
            // started and stop when it is destroyed. true cancels the pending jump; any other
            // value, null included, schedules a jump 4000 ms later.
            viewModel.isRefreshingLiveData.observe(lifeCycleOwner) { isRefreshing ->
                if (isRefreshing == true) {
                    handler.removeCallbacks(scrollRunnable)
                } else {
                    handler.postDelayed(scrollRunnable, 4000L)
                }
            }
            // postValue delivers later on the main thread and the last posted value wins, so the
            // flag starts as true before any scroll event reports.
            viewModel.isLoadingLiveData.postValue(true)

            with(binding.recyclerView) {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // true only in SCROLL_STATE_IDLE, false while dragging or settling, so the
                        // flag follows the carousel's motion.
                        viewModel.isLoadingLiveData.postValue(newState == RecyclerView.SCROLL_STATE_IDLE)
                    }
                })
            }
        }

    }

    class SimpleBindingViewHolder(val binding: DashboardBraveNiaBinding) :
        DashboardViewHolder(binding.root)

    class GridViewHolder(
        val binding: ManageStoreBinding,
        homeViewModel: HomeViewModel,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: MultiTypeStoreAdapter = MultiTypeStoreAdapter(homeViewModel, listener)

        init {
            binding.storesList.apply {
                adapter = this@GridViewHolder.adapter
                // Four equal columns filled left to right, so nine items take three rows.
                layoutManager = GridLayoutManager(binding.root.context, 4)
            }
        }
    }

    class GridCardViewHolder(
        val binding: IncreaseIncomeOptionsBaseBinding,
        homeViewModel: HomeViewModel,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: MultiTypeStoreAdapter = MultiTypeStoreAdapter(homeViewModel, listener)

        init {
            binding.optionsList.apply {
                adapter = this@GridCardViewHolder.adapter
                // Same four-column layout as GridViewHolder's storesList.
                layoutManager = GridLayoutManager(binding.root.context, 4)
            }
        }
    }

    class CardViewHolder(
        val binding: BuyFromBrandsBinding,
        homeViewModel: HomeViewModel,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: MultiTypeStoreAdapter = MultiTypeStoreAdapter(homeViewModel, listener)

        init {
            binding.recycler.adapter = adapter
        }
    }

    class PagerCardViewHolder(
        val binding: BuyFromDistributorsBindingBase,
        homeViewModel: HomeViewModel,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: MultiTypeStoreAdapter = MultiTypeStoreAdapter(homeViewModel, listener)

        init {
            binding.distributorsList.adapter = adapter
        }
    }

    class DetailedActionsViewHolder(
        homeViewModel: HomeViewModel,
        val binding: PagerLayoutBinding,
        val listener: DashboardAdapter.FeatureActionListener
    ) : DashboardViewHolder(binding.root) {
        val adapter: StoreFeatureAdapter = StoreFeatureAdapter(homeViewModel, listener)

        /**
         * autoScrollRunnable calls animateToNextPage on this animator to move binding.viewPager
         * each cycle.
         */
        val pagerAutoScroller = PageSnapAnimator(binding.viewPager)
        val handler = Handler(Looper.getMainLooper())

        init {
            binding.viewPager.adapter = adapter
        }

        /**
         * Each run advances one page and reposts itself 6000 ms later, so once posted it repeats
         * until stopAutoScroll removes it. Nothing in this class posts it first.
         */
        val autoScrollRunnable = object : Runnable {
            override fun run() {
                pagerAutoScroller.animateToNextPage()
                handler.postDelayed(this, 6000)
            }
        }

        /**
         * Removing the pending run first keeps a new page move from starting. Ending an unfinished
         * fake drag then keeps the pager from being left between pages.
         */
        fun stopAutoScroll() {
            handler.removeCallbacks(autoScrollRunnable)
            if (binding.viewPager.isFakeDragging)
                binding.viewPager.endFakeDrag()
        }
    }

    class RootViewHolder(val binding: AbstractSingleViewBinding) :
        DashboardViewHolder(binding.root)

    class PlainViewHolder(val binding: SocialLinksItemBinding): DashboardViewHolder(binding.root)
}
