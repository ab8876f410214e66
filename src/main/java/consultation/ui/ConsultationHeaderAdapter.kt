/*
 * ListAdapter for the header rows of the consultation dashboard. Each row inflates
 * item_consultation_header and binds only the view model, so what a header shows comes from the
 * view model, not from its list item. The submitted list decides only how many headers appear. The
 * diff callback uses item equality both for identity and for contents.
 */
package consultation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConsultDashboardBaseBinding
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.feature_user_session.R
import consultation.dashboard.ConsultationDashboardViewModel

class ConsultationHeaderAdapter(
    private val viewModel: ConsultationDashboardViewModel,
    private val lifecycleOwner: LifecycleOwner,

    ) :
    ListAdapter<ConsultationItem.ConsultationHeaderItem, ConsultationHeaderAdapter.ConsultationHeaderViewHolder>(
        HeaderDiffCallback
    ) {

    override fun onBindViewHolder(holder: ConsultationHeaderViewHolder, position: Int) {
        // The item at this position is never read. Without executePendingBindings, the change is
        // applied on the next frame.
        holder.binding.setViewModel(viewModel)  // Bind ViewModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConsultationHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ConsultDashboardBaseBinding = DataBindingUtil
            .inflate(inflater, R.layout.item_consultation_header, parent, false)

        // Lets LiveData in the header layout follow the given lifecycle.
        binding.lifecycleOwner = lifecycleOwner

        return ConsultationHeaderViewHolder(binding)
    }

    data class ConsultationHeaderViewHolder(val binding: ConsultDashboardBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    object HeaderDiffCallback : DiffUtil.ItemCallback<ConsultationItem.ConsultationHeaderItem>() {
        override fun areContentsTheSame(
            oldItem: ConsultationItem.ConsultationHeaderItem,
            newItem: ConsultationItem.ConsultationHeaderItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ConsultationItem.ConsultationHeaderItem,
            newItem: ConsultationItem.ConsultationHeaderItem
        ): Boolean {
            // Because identity is plain equality, any change to a header item is treated as
            // removing the old one and inserting a new one.
            return oldItem == newItem
        }

    }
}
