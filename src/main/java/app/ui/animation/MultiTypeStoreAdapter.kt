/*
 * Shows a list of StoreFeatureAction items in a RecyclerView, picking one of six layouts from each
 * item's parentItemType. getItemViewType returns the layout resource id itself as the view type,
 * onCreateViewHolder inflates that same id into the matching FeatureViewHolder subclass, and
 * onBindViewHolder fills the holder's binding with the item, the shared view model and the click
 * listener. Banner and news rows also size themselves from the item's meta values and from how
 * many items the list holds, so their look depends on currentList as a whole.
 */
package app.ui.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.FeatureBannerBinding
import app.databinding5.FeatureBannerWideBinding
import app.databinding5.StoreFeatureCardBinding
import app.databinding5.StoreFeatureItemBinding
import app.databinding5.StoreFeatureSectionBinding
import app.databinding5.StoreNewsItemBaseBinding
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction
import com.alveza.mhcpanel.feature_home.R
import app.ui3.UiHelpers
import app.di5.HomeViewModel

/**
 * Both the view model and the listener may be null; they are handed unchanged to every binding.
 */
class MultiTypeStoreAdapter(
    private val viewModel: HomeViewModel?,
    private val clickListener: DashboardAdapter.FeatureActionListener?
) : ListAdapter<StoreFeatureAction, RecyclerView.ViewHolder>(
    DiffCallback
) {

    /**
     * Two entries count as the same item when their titles are equal, so entries sharing a title
     * are matched against each other by DiffUtil, and a matched entry is redrawn in place once
     * equals reports a difference.
     */
    object DiffCallback : DiffUtil.ItemCallback<StoreFeatureAction>() {
        override fun areItemsTheSame(
            oldItem: StoreFeatureAction,
            newItem: StoreFeatureAction
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: StoreFeatureAction,
            newItem: StoreFeatureAction
        ): Boolean = oldItem == newItem
    }

    /**
     * Maps each parentItemType string to a layout id that doubles as the view type, which
     * onCreateViewHolder relies on because it inflates the view type directly. Any other value, a
     * null type included, throws IllegalStateException instead of falling back to a default row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).parentItemType) {
            "manage_your_store_v2" -> R.layout.item_view_manage_option
            "increase_your_income_v2" -> R.layout.item_view_income_option
            "buy_from_distributor_v2" -> R.layout.item_view_distributor_products
            "buy_from_brands_v2" -> R.layout.item_view_brand_products
            "store_news_v2" -> R.layout.item_view_news
            "vertical_hotcards" -> R.layout.item_view_vertical_hot_card
            else -> throw IllegalStateException("Unknown view type for ${currentList[position]} at position $position")
        }
    }

    /**
     * Gives a row a width that is a fraction of the screen width, e.g. 1080 px × 0.35 gives 378
     * px, so several rows fit side by side; with exactly one item in the list the width stays
     * MATCH_PARENT and the row fills its parent.
     */
    private fun applyWidthPercent(view: View, widthPercent: Float) {
        // New params replace the view's existing ones, so afterwards the view carries only
        // MATCH_PARENT height, the width chosen below and the end margin.
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            when (currentList.size) {
                1 -> {}
                else -> {
                    width = (view.context.resources.displayMetrics.widthPixels * widthPercent).toInt()
                }
            }
            // The 8 dp end margin is applied in every case, the single-item case included.
            marginEnd = androidx.emoji2.text.AppHelpers.dpToPx(8, view.context).toInt()
        }
        view.layoutParams = layoutParams
    }

    /**
     * Sets a ConstraintLayout ratio string such as "16:9" on the view; a null or blank ratio
     * returns early and leaves whatever ratio the layout already had.
     */
    private fun applyDimensionRatio(view: View, dimensionRatio: String?) {
        if (dimensionRatio.isNullOrBlank()) return
        // The cast throws if the view's params are not ConstraintLayout params, so this only suits
        // views placed directly inside a ConstraintLayout.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = dimensionRatio
        view.layoutParams = layoutParams
    }

    /**
     * True for an empty list or a list of exactly one item.
     */
    private fun isSingleItem() = currentList.isNullOrEmpty() || currentList.size == 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when below picks its branch by holder subclass, which onCreateViewHolder already
        // paired with this item's layout.
        val invFeature = getItem(position);

        when (holder) {
            is FeatureViewHolder.ManageOptionViewHolder -> {
                holder.binding.run {
                    val item = invFeature
                    // Bindings are set before the Lottie load, and executePendingBindings runs
                    // last so the bound values reach the views during this bind call rather than
                    // on a later frame.
                    setState(viewModel)
                    setFeature(item)
                    setHandler(clickListener)
                    run {
                        // A missing image or URL becomes an empty string passed to the loader.
                        UiHelpers.loadLottieAnimation(icon, item.image?.url.orEmpty())
                        executePendingBindings()
                    }
                }
            }

            is FeatureViewHolder.IncomeOptionViewHolder -> {
                holder.binding.run {
                    val item = invFeature
                    setState(viewModel)
                    setFeature(item)
                    setHandler(clickListener)
                    run {
                        UiHelpers.loadLottieAnimation(icon, item.image?.url.orEmpty())
                        executePendingBindings()
                    }
                }
            }

            is FeatureViewHolder.DistributorViewHolder -> {
                holder.binding.run {
                    val item = invFeature
                    // Falls back to 35% of the screen width when meta or its widthPercent is null.
                    val widthPercent = invFeature?.meta?.widthPercent ?: 0.35f

                    applyWidthPercent(rootLayout, widthPercent)
                    // The same imageRatio goes to both the banner image and the badge so the two
                    // keep matching proportions.
                    applyDimensionRatio(bannerImage, invFeature?.meta?.imageRatio)
                    applyDimensionRatio(badgeView, invFeature?.meta?.imageRatio)

                    setViewModel(viewModel)
                    setStoreFeatureAction(item)
                    setListener(clickListener)
                    executePendingBindings()
                }
            }

            is FeatureViewHolder.BrandViewHolder -> {
                holder.binding.run {
                    val item = invFeature
                    // Brand rows default wider, to half the screen width.
                    val widthPercent = invFeature?.meta?.widthPercent ?: 0.50f

                    applyWidthPercent(rootLayout, widthPercent)
                    applyDimensionRatio(bannerImage, invFeature?.meta?.imageRatio)
                    applyDimensionRatio(badgeView, invFeature?.meta?.imageRatio)

                    setViewModel(viewModel)
                    setStoreFeatureAction(item)
                    setListener(clickListener)
                    // Separators show only when the list holds at most one item; in a longer row
                    // they are hidden.
                    topSeparator.visibility = if (isSingleItem()) View.VISIBLE else View.GONE
                    bottomSeparator.visibility = if (isSingleItem()) View.VISIBLE else View.GONE
                    executePendingBindings()
                }
            }

            is FeatureViewHolder.NewsViewHolder -> {
                holder.binding.run {
                    val item = invFeature
                    // News cards default to 75% of the screen width, and no dimension ratio is
                    // applied to them.
                    val widthPercent = invFeature?.meta?.widthPercent ?: 0.75f

                    applyWidthPercent(container, widthPercent)
                    setItem(viewModel)
                    setStoreFeatureAction(item)
                    setListener(clickListener)
                    executePendingBindings()
                }
            }

            is FeatureViewHolder.VerticalHotCardViewHolder -> {
                holder.binding.run {
                    val item = invFeature
                    setFeature(item)
                    setUiOwner(viewModel)
                    setActionHandler(clickListener)
                    // Inside item.run, image refers to this item's image, so a missing URL loads
                    // an empty string.
                    item.run {
                        UiHelpers.loadLottieAnimation(animation, image?.url.orEmpty())
                        executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * viewType is a layout id from getItemViewType and is passed to inflate as the layout itself;
     * each id maps to exactly one binding class, and the view is inflated without being attached
     * to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_view_manage_option -> {
                val binding = DataBindingUtil.inflate<StoreFeatureSectionBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeatureViewHolder.ManageOptionViewHolder(
                    binding
                )
            }

            R.layout.item_view_income_option -> {
                val binding = DataBindingUtil.inflate<StoreFeatureItemBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeatureViewHolder.IncomeOptionViewHolder(
                    binding
                )
            }

            R.layout.item_view_distributor_products -> {
                val binding = DataBindingUtil.inflate<FeatureBannerBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeatureViewHolder.DistributorViewHolder(
                    binding
                )
            }

            R.layout.item_view_brand_products -> {
                val binding = DataBindingUtil.inflate<FeatureBannerWideBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeatureViewHolder.BrandViewHolder(
                    binding
                )
            }

            R.layout.item_view_news -> {
                val binding = DataBindingUtil.inflate<StoreNewsItemBaseBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeatureViewHolder.NewsViewHolder(
                    binding
                )
            }

            R.layout.item_view_vertical_hot_card -> {
                val binding = DataBindingUtil.inflate<StoreFeatureCardBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeatureViewHolder.VerticalHotCardViewHolder(
                    binding
                )
            }

            else -> {
                // Reached only for a view type that getItemViewType does not produce.
                throw IllegalStateException("Unknown view type $viewType")
            }
        }
    }
}
