/*
 * Groups each store-feature row's view holder under one sealed type, each subclass keeping its
 * generated binding and handing that binding's root view to RecyclerView. Because the hierarchy is
 * sealed, a when over a holder can cover every subclass, which is how MultiTypeStoreAdapter
 * matches the holder it created for each layout when binding.
 */
package app.ui.animation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.FeatureBannerBinding
import app.databinding5.FeatureBannerWideBinding
import app.databinding5.StoreFeatureCardBinding
import app.databinding5.StoreFeatureItemBinding
import app.databinding5.StoreFeatureSectionBinding
import app.databinding5.StoreNewsItemBaseBinding

sealed class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class ManageOptionViewHolder(val binding: StoreFeatureSectionBinding) :
        FeatureViewHolder(binding.root)

    class IncomeOptionViewHolder(val binding: StoreFeatureItemBinding) :
        FeatureViewHolder(binding.root)

    class DistributorViewHolder(val binding: FeatureBannerBinding) :
        FeatureViewHolder(binding.root)

    class BrandViewHolder(val binding: FeatureBannerWideBinding) :
        FeatureViewHolder(binding.root)

    class NewsViewHolder(val binding: StoreNewsItemBaseBinding) :
        FeatureViewHolder(binding.root)

    class VerticalHotCardViewHolder(val binding: StoreFeatureCardBinding) :
        FeatureViewHolder(binding.root)
}
