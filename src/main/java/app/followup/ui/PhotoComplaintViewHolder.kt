/*
 * Renders one tile of a photo list from a file path string. bind treats an empty path as the
 * add-photo tile, which shows a dotted placeholder and hides the delete button. Any other path is
 * loaded from disk through Fresco. Taps on the tile and on its delete button both go to the
 * handler as onPhotoItemClick with the adapter position.
 */
package app.followup.ui

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.alveza.mhcpanel.patient_old_flow.R
import base.BaseViewHolder
import base.ListItemHandler
import java.io.File

class PhotoComplaintViewHolder(view: View, context: Context, handler: ListItemHandler) :
    BaseViewHolder(view, handler) {

    /**
     * Target width and height in pixels passed to ResizeOptions, so Fresco decodes the file at
     * about 100 by 100 rather than at full size.
     */
    private val imageSize = 100
    private val thumbnail = view.findViewById<SimpleDraweeView>(R.id.sivIllnessImg)
    private val deleteButton: ImageButton? = view.findViewById<AppCompatImageButton>(R.id.ivDeleteImage)

    override fun bind(data: Any) {
        val path = data as String
        if(path.contentEquals("")) {
            thumbnail?.setImageResource(R.drawable.ic_add_dotted_boundary)
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the add tile
            // lines up with the photo tiles.
            deleteButton?.visibility = View.INVISIBLE
        } else {
            val imageRequest: ImageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.fromFile(File(path)))
                .setResizeOptions(
                    ResizeOptions
                        (imageSize, imageSize)
                )
                .build()

            // Passing the previous controller lets Fresco reuse it when this recycled holder is
            // bound to another path.
            thumbnail?.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(thumbnail?.controller)
                .build()
            deleteButton?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        view.setOnClickListener { handler.onPhotoItemClick(adapterPosition) }
        // A photo tile opens the delete confirmation, so its delete button does the same.
        deleteButton?.setOnClickListener { handler.onPhotoItemClick(adapterPosition) }
    }
}
