/*
 * Shows one zoomable image page per checksum for a single record. onCreateViewHolder gives every
 * holder the context, the adapter's recordId and its recordIndex. onBindViewHolder sets up the
 * image view and starts a spinner. It then launches a coroutine in the owner's lifecycle scope.
 * The coroutine reads a stored token keyed by the holder's index, builds a stream URL from the
 * record id and checksum, and loads a drawable through FileUtils.loadDrawable. The image is
 * applied only if the holder still shows the position it was bound for.
 */
package ui.erximages

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.ConditionVariable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ad.ApiConfig
import app.patient.data.AppPreference
import security.TokenEncoder
import buildinfo2.FileUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.R.id as ViewIds
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.launch
import java.net.URLEncoder

class ErxImagesAdapter(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val checksumList: List<String>, @JvmField val recordIndex: Int,
    @JvmField val recordId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One page per checksum, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = checksumList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val checksum = checksumList[position]
        // The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
        val viewHolder = holder as ImageViewHolder
        // Rotates the image by its EXIF orientation tag rather than drawing it as stored.
        viewHolder.itemView.requireViewById<SubsamplingScaleImageView>(ViewIds.imageThumbnails).orientation =
            SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        // At minimum zoom the whole image fits inside the view, with no cropping.
        viewHolder.itemView.requireViewById<SubsamplingScaleImageView>(ViewIds.imageThumbnails).setMinimumScaleType(
            SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
        )
        // The spinner is passed to loadDrawable together with the placeholder below. Stroke width
        // and radius are in pixels.
        val loadingProperty = CircularProgressDrawable(viewHolder.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        // The coroutine runs in the owner's lifecycle scope, so it is cancelled when that owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {


            val signal = ConditionVariable()
            val uid = DataAccessTokenService.DEFAULT_UID

            // The preference key comes from the holder's index, which is the adapter's
            // recordIndex. The stored value defaults to "" when absent and is then decoded.
            var authKey = TokenEncoder().encodeKey(viewHolder.index)
            authKey = AppPreference.getInstance().getString(authKey, "")
            authKey = TokenEncoder().decode(authKey)

            // The token is URL-encoded so characters such as '&' or '+' in it cannot break the
            // query string.
            val url =
                "${ApiConfig.buildConfig.dataServerUrl}//data/record/streamdata/${viewHolder.recordId}/$checksum/?AuthToken=${
                    URLEncoder.encode(authKey, "UTF-8")
                }"

            val errorDrawable =
                AppCompatResources.getDrawable(
                    viewHolder.context,
                    R.drawable.ic_prescription_placeholder
                )
            // The result is nullable, and only a non-null drawable reaches the image view.
            val drawable: Drawable? = FileUtils.loadDrawable(
                viewHolder.context, url, loadingProperty,
                errorDrawable, isLoggedIn = false,
                isCallBackCancellable = false,
                isImageRequired = false,
                isRetryEnabledOnFail = false
            )
            // Holders are recycled while the load runs. If a holder bound at 0 is rebound to 3
            // before its image arrives, 3 != 0, so the image for position 0 is dropped.
            if (drawable != null && viewHolder.bindingAdapterPosition == position) {
                // SubsamplingScaleImageView takes a bitmap through ImageSource, so the drawable is
                // rendered to a bitmap first.
                val bitmap = drawable.toBitmap()
                viewHolder.itemView.requireViewById<SubsamplingScaleImageView>(ViewIds.imageThumbnails)
                    .setImage(ImageSource.bitmap(bitmap))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.physical_erx_item_list, parent, false), parent.context, recordId,
        recordIndex
    )

    /**
     * An inner class, so each holder keeps a reference to the adapter.
     */
    inner class ImageViewHolder(
        view: View,
        val context: Context,
        val recordId: String,
        val index: Int
    ) :
        RecyclerView.ViewHolder(view)
}
