/*
 * Holds one image row and looks up its image view once at construction, so each bind can reuse it.
 */
package app.questionnaire.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image);
    }
}
