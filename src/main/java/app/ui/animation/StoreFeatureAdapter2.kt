/*
 * Shows hot-card animations in a carousel that repeats its items endlessly once there are two or
 * more. Every adapter position is folded onto the real list with position % currentList.size, and
 * stable ids combine the position with the image URL hash. Each bind starts a Lottie load whose
 * outcome is written into the holder's loadingState, then merges that flow with the view model's
 * loading LiveData to decide whether the progress bar, the animation or neither is visible. A
 * non-null lifecycleOwner is required for binding.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.HotCardsBinding
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction
import com.alveza.mhcpanel.feature_home.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.ui3.UiHelpers
import app.util4.AppUtils.combineLiveData
import util.isJsonOrLottieFile
import app.di5.HomeViewModel

class StoreFeatureAdapter2(
    private val viewModel: HomeViewModel,
    private val clickListener: DashboardAdapter.FeatureActionListener?,
    private val lifecycleOwner: LifecycleOwner?
) : ListAdapter<StoreFeatureAction, RecyclerView.ViewHolder>(
    DiffCallback
) {
    companion object {
        private const val ANIMATION_DURATION = 4000L
        private const val PROGRESS_MAX = 100f
    }

    /**
     * Items are matched by their image, so two entries with equal images count as the same card.
     */
    object DiffCallback : DiffUtil.ItemCallback<StoreFeatureAction>() {
        override fun areItemsTheSame(
            oldItem: StoreFeatureAction,
            newItem: StoreFeatureAction
        ): Boolean = oldItem.image == newItem.image

        override fun areContentsTheSame(
            oldItem: StoreFeatureAction,
            newItem: StoreFeatureAction
        ): Boolean = oldItem == newItem
    }

    /**
     * Each holder keeps its own animator, load-state flow and the last combined LiveData it
     * observed, all reused as the holder is rebound to other positions.
     */
    class HotCardViewHolder(
        val binding: HotCardsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Animates toward PROGRESS_MAX over ANIMATION_DURATION, with ProgressAnimatorListener
         * receiving each update.
         */
        val animator: ValueAnimator = ValueAnimator.ofFloat(PROGRESS_MAX)
        /**
         * Starts false, so a freshly created holder shows no animation until a load result sets
         * it.
         */
        val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
        /**
         * Kept so the next bind can detach the previous combined LiveData before observing a new
         * one.
         */
        var stateLiveData: LiveData<*>? = null

        init {
            animator.duration = ANIMATION_DURATION
            animator.addUpdateListener(ProgressAnimatorListener(this))
        }

        fun setLoading(loading: Boolean) {
            loadingState.update { loading }
        }
    }

    override fun getItemId(position: Int): Long {
        // Puts the adapter position in the upper 32 bits and the URL hash in the lower 32; masking
        // with 0xFFFFFFFF stops a negative hash from sign-extending over the position bits, e.g.
        // position 2 with hash -1 gives 0x2_FFFFFFFF. Both image and url must be non-null or this
        // throws.
        return (position.toLong() shl 32) or
            (getItem(position % currentList.size).image!!.url!!.hashCode().toLong() and 0xFFFFFFFFL);
    }

    // A single item is shown once; otherwise the items repeat endlessly
    override fun getItemCount() = if (currentList.size <= 1) currentList.size else Int.MAX_VALUE

    init {
        // Stable ids come from getItemId and are switched on here, before the adapter can be
        // attached.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only HotCardViewHolder is ever created by this adapter, so the cast holds.
        val holder = holder as HotCardViewHolder
        with(holder.binding) {
            // Folds the huge adapter position onto a real item, e.g. position 7 in a 3-item list
            // shows item 1.
            val action = getItem(position % currentList.size)
            setAction(action)
            setItemData(viewModel)
            setHandler(clickListener)
            action.run {
                // onSuccess marks the card loaded only when the URL is a JSON or Lottie file;
                // onFailure, onError and onCancel all set loadingState to true.
                UiHelpers.loadLottieAnimation(
                    animationView,
                    image?.url.orEmpty(),
                    onSuccess = {
                        holder.setLoading(image?.url.isJsonOrLottieFile())
                    },
                    onFailure = {
                        holder.setLoading(true)
                    }, onError = {
                        holder.setLoading(true)
                    }, onCancel = {
                        holder.setLoading(true)
                    })
            }
            // Pairs the view model's loading flag with this holder's load state, reading a null
            // from either as false.
            combineLiveData(
                viewModel.isLoadingLiveData,
                holder.loadingState.asLiveData()
            ) { loading, loaded -> BooleanPairCombiner(loading == true, loaded == true) }
                .also {
                    // Drops observers on the LiveData from this holder's previous bind so a
                    // recycled holder stops updating from an old card; both this and observe throw
                    // if lifecycleOwner is null.
                    holder.stateLiveData?.removeObservers(lifecycleOwner!!)
                    holder.stateLiveData = it
                }
                .observe(lifecycleOwner!!,
                    Observer {
                        // The view model's loading flag wins: while it is true only the progress
                        // bar shows, whatever the card's own state.
                        when {
                            it.first -> {
                                progressBar.isVisible = true
                                animationView.isVisible = false
                            }

                            it.second -> {
                                progressBar.isVisible = false
                                animationView.isVisible = true
                            }

                            else -> {
                                // With neither loading nor loaded, both views are hidden.
                                progressBar.isVisible = false
                                animationView.isVisible = false
                            }
                        }
                    })
            // A lone card gets 4 dp margins on both sides; with more cards the margins are not
            // touched here.
            if (currentList.size == 1) {
                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                    androidx.emoji2.text.AppHelpers.dpToPx(4, cardView.context).toInt()
                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
                    androidx.emoji2.text.AppHelpers.dpToPx(4, cardView.context).toInt()
            }

            executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = DataBindingUtil.inflate<HotCardsBinding>(
        LayoutInflater.from(parent.context), R.layout.item_view_hot_card, parent, false
    ).run {
        // Lets LiveData expressions in the hot-card layout follow the same lifecycle used for the
        // observers in onBindViewHolder.
        setLifecycleOwner(lifecycleOwner)
        HotCardViewHolder(this)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        with(holder as HotCardViewHolder) {
            // Clears the animation drawable so a recycled card shows nothing from its previous
            // item before the next load finishes.
            binding.animationView.setImageDrawable(null)
        }
    }
}
