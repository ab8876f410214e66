/*
 * Lists plan cards in a RecyclerView, tinting each card with its own two colours, adding a
 * validity label and sending row taps to a ClickDispatcher. The cards live in an AsyncListDiffer
 * that compares lists off the main thread using WelviVikDiffCallback and reports changes back to
 * this adapter through AdapterListUpdateCallback. The first list is the view model's cards at
 * construction, or empty.
 */
package welvivik

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import welvivik.binding.AbstractWelviVikItemBinding
import app.component.SellWelviVikViewModel

class WelviVikAdapter(
    @JvmField val fragment: SellWelviVikFragment,
    viewModel: SellWelviVikViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only ever set to an empty list here; the rows shown come from differ.currentList.
     */
    @JvmField var items: List<WelviVikItem> = listOf()

    @JvmField val differ =
        AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(
            WelviVikDiffCallback
        ).build())

    init {
        items = listOf()
        differ.submitList(viewModel.aayuCards.value ?: items)
    }

    override fun getItemCount(): Int {
        // Count and positions both read differ.currentList, which changes only when a diff result
        // is applied, so they match the change notifications already sent.
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardViewHolder = holder as WelviVikViewHolder
        val cardItem = differ.currentList[position]
        val binding = cardViewHolder.binding
        binding.setItem(cardItem)
        // Colours are stored without the leading hash, so FF0000 becomes #FF0000; Color.parseColor
        // throws IllegalArgumentException on a value it cannot parse.
        binding.mFirstView.setBackgroundColor(Color.parseColor("#" + cardItem.colorPrimary))
        binding.mSecondView.setBackgroundColor(Color.parseColor("#" + cardItem.colorSeconday))
        // A validity of 365 days gets the one-year label and 182 the six-month label; any other
        // value also falls back to the one-year label.
        binding.mValidityView.setText(when(cardItem.validity) {
            365 -> binding.root.context.getString(R.string.aayu_card_plan_one_year_duration)
            182 -> binding.root.context.getString(R.string.aayu_card_plan_six_months_duration)
            else -> binding.root.context.getString(R.string.aayu_card_plan_one_year_duration)
        })
        // A new listener is set on each bind, so a tap reports the card the row shows now and not
        // one it held before recycling.
        cardViewHolder.itemView.setOnClickListener(ClickDispatcher(this, cardItem, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractWelviVikItemBinding>(
            layoutInflater,
            R.layout.item_view_aayu_card,
            parent,
            false
        )
        return WelviVikViewHolder(binding)
    }

    inner class WelviVikViewHolder(val binding: AbstractWelviVikItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
