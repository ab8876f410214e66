/*
 * Shows a horizontal strip of images, each given either as a PatientRecordImage or as a plain file
 * path, loading each through Fresco at the size of a large button. When editable, each row shows a
 * close button that leads through a confirmation dialog to deleting the image, and tapping the
 * card opens an ImageSliderDialog on the same list. The delete listeners remove items from images
 * directly and then ask the adapter to refresh.
 */
package app.patient.review;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bodytag.ImageSliderDialog;
import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage;

import java.io.File;
import java.util.List;

public class ImageStripAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Raw list whose elements must be PatientRecordImage or String; any other type makes binding
     * throw IllegalArgumentException.
     */
    public List images;
    public final boolean editable;
    public ImageStripListener listener;
    /**
     * Pixel size of the large button dimension, used as both width and height in the resize
     * options, so images are decoded near that size instead of at full resolution.
     */
    public final int buttonSize;

    public ImageStripAdapter(Activity activity, List images, boolean editable) {
        this.activity = activity;
        this.images = images;
        this.editable = editable;
        this.buttonSize = activity.getResources().getDimensionPixelSize(R.dimen.buttonSizeLarge);
    }

    public int getItemCount() {
        return this.images.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
        Object item = this.images.get(position);
        String imagePath;
        if(item instanceof PatientRecordImage) {
            imagePath = ((PatientRecordImage)this.images.get(position)).getPath();
        } else if (item instanceof String) {
            imagePath = (String)item;
        } else {
            throw new IllegalArgumentException("Object type not supported.");
        }

        File file = new File(imagePath);
        Uri uri = Uri.fromFile(file);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(buttonSize, buttonSize)).build();
        DraweeView draweeView = imageViewHolder.image;
        // Passing the view's current controller lets Fresco reuse it when a recycled row is
        // rebound.
        AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setOldController(imageViewHolder.image.getController()).setImageRequest(request);
        draweeView.setController(controller.build());
        if(this.editable) {
            imageViewHolder.closeButton.setVisibility(View.VISIBLE);
            // The listener keeps the item and the position from this bind; the later removal finds
            // the item by equality, not by that position.
            imageViewHolder.closeButton.setOnClickListener(new DeleteConfirmClickListener(this, item, position));
        } else {
            imageViewHolder.closeButton.setVisibility(View.GONE);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        ConstraintLayout layout = (ConstraintLayout)inflater.inflate(R.layout.horizontal_scroll_images_adapter_item, parent, false);
        return new ImageViewHolder(layout);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever an earlier item is removed.
        return position;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SimpleDraweeView image;
        public final ImageButton closeButton;

        public ImageViewHolder(ConstraintLayout item) {
            super(item);
            this.image = item.findViewById(R.id.simpleDraweeView);
            this.closeButton = item.findViewById(R.id.ibtClose);
            CardView card = item.findViewById(R.id.cvRoot);
            // Cards only react to taps and get raised elevation when the strip is editable;
            // otherwise they lie flat and have no tap listener.
            if(editable) {
                card.setOnClickListener(this);
                closeButton.setElevation(activity.getResources().getDimensionPixelOffset(R.dimen.elevationMedium));
                card.setCardElevation(activity.getResources().getDimensionPixelOffset(R.dimen.elevationMedium));
            } else {
                card.setCardElevation(0f);
            }
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so the slider opens on the item currently shown in
            // this row.
            int position = getAdapterPosition();
            if(v.getId() == R.id.cvRoot) {
                new ImageSliderDialog(activity, images, position, listener);
            }
        }
    }

    public interface ImageStripListener {
    }
}
