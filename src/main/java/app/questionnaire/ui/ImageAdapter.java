/*
 * Shows image file paths in a RecyclerView, one row layout per path, loading each into the row's
 * image view with a long-press listener that offers deletion. The list passed in is stored as is;
 * the delete flow edits it in place and then notifies this adapter. The activity is kept so the
 * dialog can be shown through it.
 */
package app.questionnaire.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import java.util.ArrayList;

import app.ui3.ImageLoadKt;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<String> imagePaths;
    public final AlvezaBaseActivity activity;

    /**
     * The context must be a AlvezaBaseActivity; any other context makes the cast throw
     * ClassCastException.
     */
    public ImageAdapter(Context context, ArrayList<String> imagePaths) {
        activity = (AlvezaBaseActivity) context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        return this.imagePaths.size();
    }

    @Override
    public int getItemViewType(int item) {
        // Every row uses the same view type, so one ViewHolder class serves all rows.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rmc_skin_v1_images, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ImageLoadKt.loadImageWithPlaceholders(imageViewHolder.imageView, imagePaths.get(position), null, null, false, true, false, false);
        // The listener captures the position bound now; each rebind of the row attaches a fresh
        // one.
        imageViewHolder.imageView.setOnLongClickListener(new ImageLongClickListener(this, position));
    }
}
