package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a [BaseListAdapter]: shows one item and reports taps to handler.
 */
abstract class BaseViewHolder(view: View, val handler: ListItemHandler) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: Any)
}
