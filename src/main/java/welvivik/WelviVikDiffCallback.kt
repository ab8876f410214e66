/*
 * Tells the list differ which plan cards are the same row, matched by plan, and whether a matched
 * card changed, by equality.
 */
package welvivik

import androidx.recyclerview.widget.DiffUtil
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem

object WelviVikDiffCallback : DiffUtil.ItemCallback<WelviVikItem>() {
    override fun areItemsTheSame(oldItem: WelviVikItem, newItem: WelviVikItem): Boolean {
        // A card whose plan changes is seen as a removal plus an insertion, not an update.
        return oldItem.plan == newItem.plan
    }

    override fun areContentsTheSame(oldItem: WelviVikItem, newItem: WelviVikItem): Boolean {
        return oldItem == newItem
    }

}
