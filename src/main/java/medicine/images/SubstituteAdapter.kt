/*
 * Lists substitute medicines. Each row binds a MedicineResult together with the one listener given
 * to the adapter, and the layout calls onSubstituteSelected on it.
 */
package medicine.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.AbstractMedicineResultBinding
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.alveza.mhcpanel.feature_home.R

class SubstituteAdapter(private val listener: SubstituteListener) :
    ListAdapter<MedicineResult, SubstituteAdapter.SubstituteViewHolder>(SubstituteDiffCallback) {

    override fun onBindViewHolder(holder: SubstituteViewHolder, position: Int) {
        holder.binding.run {
            medicineResult = getItem(position)
            // The listener becomes the layout's presenter, so selection handlers in the layout
            // reach the listener given to the adapter.
            presenter = holder.substituteListener
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstituteViewHolder {
        val binding = DataBindingUtil.inflate<AbstractMedicineResultBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_medicine_substitute,
            parent,
            false
        )

        // Every holder gets the same adapter-wide listener.
        return SubstituteViewHolder(binding, listener)
    }

    class SubstituteViewHolder(
        val binding: AbstractMedicineResultBinding,
        val substituteListener: SubstituteListener
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by mmid, and contents by MedicineResult equality. Two results with the same
     * mmid but other differing fields rebind the existing row instead of replacing it.
     */
    object SubstituteDiffCallback : DiffUtil.ItemCallback<MedicineResult>() {
        override fun areItemsTheSame(oldItem: MedicineResult, newItem: MedicineResult): Boolean {
            return oldItem.mmid == newItem.mmid
        }

        override fun areContentsTheSame(oldItem: MedicineResult, newItem: MedicineResult): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Implemented by the screen that owns the adapter, which learns which MedicineResult was
     * chosen.
     */
    interface SubstituteListener {
        fun onSubstituteSelected(medicineResult: MedicineResult)
    }
}
