/*
 * Paging adapter that shows agent consultation rows through data binding. Each row inflates
 * item_consultation_view with the shared lifecycle owner so that observable data in the layout
 * keeps updating. On bind, each row receives the click listener, the dashboard view model, an
 * expanded flag taken from isPreview, and its consultation item. The diff callback treats rows
 * with the same acsId as the same row and rebinds one only when the items are unequal.
 */
package consultation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConsultationItemBaseBinding
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.feature_user_session.R
import consultation.dashboard.ConsultationDashboardViewModel

class AgentConsultationsAdapter(
    private val viewModel: ConsultationDashboardViewModel,
    val lifecycleOwner: LifecycleOwner,
    val isPreview: Boolean,
    val listener: OnItemClickListener
) : androidx.paging.PagingDataAdapter<ConsultationItem.AgentConsultationList, AgentConsultationsAdapter.ConsultationsViewHolder>(
    AgentConsultationDiffCallback
) {

    override fun onBindViewHolder(holder: ConsultationsViewHolder, position: Int) {
        holder.binding.setListener(listener)
        holder.binding.setViewModel(viewModel)
        // The expanded state comes from the adapter-wide isPreview flag, so every row shares it.
        holder.binding.setIsExpanded(isPreview)
        // The cast requires a loaded item. A null placeholder from the paging source would make it
        // throw.
        val item = getItem(position) as ConsultationItem.AgentConsultationList
        holder.binding.setConsultation(item)
        // Applies the new values at once rather than on the next frame, so a recycled row never
        // shows the previous item's data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConsultationsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: ConsultationItemBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_consultation_view, parent, false)


        // Without a lifecycle owner, LiveData used in the layout would not be observed.
        binding.lifecycleOwner = lifecycleOwner


        return ConsultationsViewHolder(binding)
    }

    data class ConsultationsViewHolder(val binding: ConsultationItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(acs: ConsultationItem.AgentConsultationList)
    }

    object AgentConsultationDiffCallback : DiffUtil.ItemCallback<ConsultationItem.AgentConsultationList>() {
        override fun areContentsTheSame(
            oldItem: ConsultationItem.AgentConsultationList,
            newItem: ConsultationItem.AgentConsultationList
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ConsultationItem.AgentConsultationList,
            newItem: ConsultationItem.AgentConsultationList
        ): Boolean {
            // Items with equal acsId count as one row, so a changed item is updated in place
            // rather than removed and re-inserted.
            return oldItem.acsId == newItem.acsId
        }

    }
}
