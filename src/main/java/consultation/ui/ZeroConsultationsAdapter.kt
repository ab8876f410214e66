/*
 * ListAdapter for the empty-state row shown when there are no consultations. It inflates
 * item_consultation_zero_item and binds only the dashboard view model, so the list items serve
 * just to make the row appear or disappear. Both diff checks compare items by equality.
 */
package consultation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ZeroConsultationsBinding
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import com.alveza.mhcpanel.feature_user_session.R
import consultation.dashboard.ConsultationDashboardViewModel

class ZeroConsultationsAdapter(
    private val viewModel: ConsultationDashboardViewModel,
    private val lifecycleOwner: LifecycleOwner,

    ) :
    ListAdapter<ConsultationItem.ConsultationHeaderItem, ZeroConsultationsAdapter.ZeroConsultationsViewHolder>(
        ZeroHeaderDiffCallback
    ) {

    override fun onBindViewHolder(holder: ZeroConsultationsViewHolder, position: Int) {
        // Nothing from the list item reaches the layout. The view model alone drives it, and the
        // update is applied on the next frame.
        holder.binding.setViewModel(viewModel)  // Bind ViewModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ZeroConsultationsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ZeroConsultationsBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_consultation_zero_item, parent, false)
        // Needed so that LiveData bound in the empty-state layout is observed.
        binding.lifecycleOwner = lifecycleOwner


        return ZeroConsultationsViewHolder(binding)
    }

    data class ZeroConsultationsViewHolder(val binding: ZeroConsultationsBinding) :
        RecyclerView.ViewHolder(binding.root)

    object ZeroHeaderDiffCallback :
        DiffUtil.ItemCallback<ConsultationItem.ConsultationHeaderItem>() {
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
            // Identity equals content equality here, so an altered item is replaced instead of
            // being rebound in place.
            return oldItem == newItem
        }

    }
}
