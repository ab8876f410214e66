/*
 * Adapter for the photo list, whose items are file path strings. Each row is a
 * PhotoComplaintViewHolder inflated from follow_up_photo_complaints_item. Context and handler must
 * be non-null by then, because both are asserted with !!.
 */
package app.followup.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.patient_old_flow.R
import base.BaseListAdapter
import base.ListItemHandler

class PhotoComplaintsAdapter(private val context: Context?, handler: ListItemHandler ):
    BaseListAdapter<String>(context, handler) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoComplaintViewHolder(
            inflate(
                R.layout.follow_up_photo_complaints_item,
                parent
            ), context!!, handler!!
        )

    }
}
