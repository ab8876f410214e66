package com.fenchtose.nocropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for nocropper's CropperView (com.fenchtose:nocropper), which the registry does not
 * serve. It shows the picture filling a centred square and crops that square.
 */
public class CropperView extends AppCompatImageView {
    private Bitmap bitmap;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /** Hands the centred square of the picture, or null when there is none, to callback. */
    public void getCroppedBitmapAsync(final CropperCallback callback) {
        final Bitmap source = bitmap;
        if (source == null) {
            post(() -> callback.onCropped(null));
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        final Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        post(() -> callback.onCropped(cropped));
    }
}
