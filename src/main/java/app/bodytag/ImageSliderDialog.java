/*
 * Shows a single full-screen, zoomable preview of one entry from a list of images. The entry at
 * the given position may be a PatientRecordImage, which is loaded from its file path, or a String,
 * which is parsed as a URI. Any other type is reported to Crashlytics and the dialog closes
 * without showing anything.
 */
package app.bodytag;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage;

import app.patient.review.ImageStripAdapter;

import java.io.File;
import java.util.List;

public class ImageSliderDialog extends Dialog {
    public static final int DEFAULT_INT = 0;

    public final int position;
    /**
     * A raw list whose elements are PatientRecordImage or String values, as checked in onCreate.
     */
    public final List images;
    public final Activity activity;
    public final ImageStripAdapter.ImageStripListener callback;

    public ImageSliderDialog(@NonNull Activity context, List images, int position, ImageStripAdapter.ImageStripListener listener) {
        super(context, R.style.SehatSathi_OldAppTheme);
        this.activity = context;
        this.images = images;
        this.position = position;
        this.callback = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A zero dim amount leaves the screen behind the transparent window undarkened.
        getWindow().setDimAmount(0);
        setContentView(R.layout.layout_manage_horizontal_scrollview_image_dialog);
        SubsamplingScaleImageView previewImageView = findViewById(R.id.zoomageView);
        // EXIF orientation makes camera photos display upright. The center-inside minimum scale
        // keeps the whole image visible when fully zoomed out.
        previewImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        previewImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        // The position indexes the list directly; a position outside the list makes List.get
        // throw.
        Object data = images.get(DEFAULT_INT + position);
        // Exact class names are compared, so a subclass of PatientRecordImage is treated as an
        // unknown type.
        String className = data.getClass().getName();
        Uri imagePath;
        if (className.equals(PatientRecordImage.class.getName())) {
            PatientRecordImage imageSource = (PatientRecordImage) data;
            // A PatientRecordImage path is a local file, so it becomes a file URI.
            imagePath = Uri.fromFile(new File(imageSource.getPath()));
        } else if (className.equals(String.class.getName())){
            String imageSource = (String) data;
            // A String is parsed as a complete URI string.
            imagePath = Uri.parse(imageSource);
        }else{
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Attempt to use ManageHorizontalScrollViewImageDialog for unknown data type"));
            dismiss();
            return;
        }
        previewImageView.setImage(ImageSource.uri(imagePath));
        // The llDelete control only closes the preview.
        findViewById(R.id.llDelete).setOnClickListener(v -> {
            dismiss();
        });
    }
}
