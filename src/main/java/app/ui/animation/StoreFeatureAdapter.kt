/*
 * Shows store feature actions in a RecyclerView, one row per action, each inflated from a
 * data-binding layout. Submitted lists are diffed by the nested callback, which matches rows by
 * title and compares matched rows by equality. Each bind hands the row its action, the shared home
 * view model and the click listener, then applies the bindings at once.
 */
package app.ui.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.data.models.response.dashboard.StoreFeatureAction
import com.alveza.mhcpanel.feature_home.R
import app.databinding5.StoreFeatureBinding
import app.di5.HomeViewModel
import app.ui.animation.DashboardAdapter.FeatureActionListener

class StoreFeatureAdapter(
    val presenter: HomeViewModel,
    private val clickListener: FeatureActionListener
) :
    ListAdapter<StoreFeatureAction, StoreFeatureAdapter.StoreFeatureViewHolder>(
        StoreFeatureDiffCallback
    ) {

    /**
     * Rows match by title, so a row whose title changes is seen as a removal plus an insertion,
     * while a same-titled action whose other fields differ is rebound in place.
     */
    object StoreFeatureDiffCallback : DiffUtil.ItemCallback<StoreFeatureAction>() {
        override fun areItemsTheSame(
            oldItem: StoreFeatureAction,
            newItem: StoreFeatureAction
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: StoreFeatureAction,
            newItem: StoreFeatureAction
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class StoreFeatureViewHolder(val binding: StoreFeatureBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: StoreFeatureViewHolder, position: Int) {
        val featureAction = getItem(position)
        val binding = holder.binding
        binding.setStoreFeatureAction(featureAction)
        binding.setViewModel(presenter)
        binding.setListener(clickListener)
        /**
         * Applies the three variables now instead of on the next frame, so the row is measured and
         * drawn with the new item rather than the one it held before recycling.
         */
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreFeatureViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params come from it.
        val binding = DataBindingUtil.inflate<StoreFeatureBinding>(
            layoutInflater, R.layout.item_view_detailed_action, parent, false
        )
        return StoreFeatureViewHolder(binding)
    }
}
