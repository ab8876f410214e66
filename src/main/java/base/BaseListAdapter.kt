package base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items shown by [BaseViewHolder]s, whose taps go to handler. items are the rows shown;
 * the full list is kept apart for filtering screens.
 */
abstract class BaseListAdapter<T>(context: Context?, val handler: ListItemHandler?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = mutableListOf()
    var fullList: List<T> = emptyList()
        private set

    fun inflate(@LayoutRes layout: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    fun setItems(list: List<T>?) = updateItems(list, true)

    fun setFullList(list: List<T>?) {
        fullList = list.orEmpty().toList()
    }

    /** Shows list; the rows are redrawn only when notify is true. */
    fun updateItems(list: List<T>?, notify: Boolean = false) {
        // Copied first: list may be items itself.
        val shown = list.orEmpty().toList()
        items.clear()
        items.addAll(shown)
        if (notify) notifyDataSetChanged()
    }

    fun submitItems(list: MutableList<T>?, notify: Boolean) = updateItems(list, notify)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position] as Any)
    }
}
