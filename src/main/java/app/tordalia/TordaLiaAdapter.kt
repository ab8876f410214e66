/*
 * Shows SessionUser entries in a RecyclerView through data-bound item views, diffing submitted
 * lists by id and then by equality. Each bound row receives its user, the adapter-wide
 * isSelectable flag and the click listener as binding variables. The listener is handed to the
 * binding rather than attached here. The row loads its profile image, using a body icon chosen by
 * age and gender as both placeholder and error drawable, and sets a translated relation label.
 */
package app.tordalia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import app.binding2.ItemViewTordaLiaBinding as TordaLiaItemBinding
import app.bodytag.util.BodyTagUtils
import app.mappings.RelationTranslator
import app.ui3.loadImageWithCallbacks
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.alveza.mhcpanel.feature_user_session.R

class TordaLiaAdapter(
    private val isSelectable: Boolean,
    private val clickListener: SessionUserClickListener
) : ListAdapter<SessionUser, TordaLiaAdapter.SessionUserViewHolder>(TordaLiaAdapter.SessionUserDiffCallback) {

    /**
     * A fun interface, so callers can pass a lambda as the listener.
     */
    fun interface SessionUserClickListener {
        fun onSessionUserClick(sessionUser: SessionUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionUserViewHolder {
        val binding = DataBindingUtil.inflate<TordaLiaItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_view_family_session, parent, false
        )
        return SessionUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionUserViewHolder, position: Int) {
        with(holder.binding){
            val sessionUser = getItem(position)
            this.sessionUser = sessionUser
            // The this@TordaLiaAdapter qualifier selects the adapter's fields over the binding
            // variables of the same name inside with(binding).
            this.isSelectable = this@TordaLiaAdapter.isSelectable
            this.clickListener = this@TordaLiaAdapter.clickListener

            // The body icon drawable is resolved twice, once as the placeholder and once as the
            // error image; transform = true is passed straight to loadImageWithCallbacks.
            itemViewSelectPatientPatientProfile.loadImageWithCallbacks(
                sessionUser.url,
                AppCompatResources.getDrawable(root.context, BodyTagUtils.getBodyIconRes(sessionUser.age, sessionUser.gender)),
                AppCompatResources.getDrawable(root.context, BodyTagUtils.getBodyIconRes(sessionUser.age, sessionUser.gender)),
                transform = true)

            // The relation label depends on isSelectable as well as on the relation value.
            relationText.text = RelationTranslator.translateRelation(sessionUser.relation, this@TordaLiaAdapter.isSelectable)

            // Applies pending bindings now, so the row is measured with current data instead of
            // waiting for the next frame.
            executePendingBindings()

        }
    }

    inner class SessionUserViewHolder(val binding: TordaLiaItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    object SessionUserDiffCallback : DiffUtil.ItemCallback<SessionUser>() {
        /**
         * Rows with the same id count as the same item; areContentsTheSame then uses SessionUser
         * equality, so any changed field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: SessionUser, newItem: SessionUser): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SessionUser, newItem: SessionUser): Boolean {
            return oldItem == newItem
        }
    }
}
