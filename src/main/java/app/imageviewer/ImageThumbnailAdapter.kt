/*
 * Shows one image per checksum in a list. Each image is loaded from the data server's stream
 * endpoint for the record, using a stored auth token, with a spinning placeholder shown while it
 * loads.
 */
package app.imageviewer

import android.content.Context
import android.os.ConditionVariable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.patient.data.AppPreference
import app.ui3.loadImageWithPlaceholders
import com.alveza.mhcpanel.patient_old_flow.R
import ad.ApiConfig
import java.net.URLEncoder
import security.TokenEncoder

class ImageThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * recordId and recordType are copied into each holder when it is created. Set them before the
     * list first lays out, because later changes reach only holders created afterwards.
     */
    var recordId: String = ""
    var recordType: Int = 0
    lateinit var checksumList: List<String>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.records_image_item_list, parent, false)
        return ImageViewHolder(view, parent.context, recordId, recordType)
    }

    /**
     * Until checksumList is assigned, the list reports no items instead of throwing on the
     * uninitialized property.
     */
    override fun getItemCount(): Int = if (::checksumList.isInitialized) checksumList.size else 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only ImageViewHolder instances are expected here; any other holder makes the cast throw.
        val imageViewHolder = holder as ImageViewHolder
        val sum = checksumList[position]
        val circularProgressDrawable = CircularProgressDrawable(imageViewHolder.context)
        circularProgressDrawable.strokeWidth = 5.0f
        circularProgressDrawable.centerRadius = 30.0f
        circularProgressDrawable.start()
        val imageThumbnails = imageViewHolder.itemView.findViewById<AppCompatImageView>(R.id.imageThumbnails)!!
        ConditionVariable()
        // The token is stored under a key derived from the holder's record type. It is then
        // decoded and URL-encoded so that it can be sent as a query parameter.
        val key = TokenEncoder().encodeKey(imageViewHolder.recordType)
        val token = AppPreference.getInstance().getString(key, "")
        val finalToken = TokenEncoder().decode(token)
        loadImageWithPlaceholders(
            imageThumbnails,
            ApiConfig.buildConfig.dataServerUrl + "//data/record/streamdata/" + imageViewHolder.recordId + "/" + sum + "/?AuthToken=" + URLEncoder.encode(finalToken, "UTF-8"),
            null,
            circularProgressDrawable,
            false,
            true,
            false,
            false,
        )
    }

    class ImageViewHolder(
        imageView: View,
        val context: Context,
        val recordId: String,
        val recordType: Int,
    ) : RecyclerView.ViewHolder(imageView)
}
