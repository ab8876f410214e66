package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the question list: it binds one item to its view. Holders that bind any item take
 * `BaseViewHolder<Any>`, which also serves where a `BaseViewHolder<QuestionItem>` is asked for.
 */
abstract class BaseViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
