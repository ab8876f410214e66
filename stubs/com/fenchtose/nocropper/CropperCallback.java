package com.fenchtose.nocropper;

import android.graphics.Bitmap;

/**
 * Stand-in for nocropper's CropperCallback (com.fenchtose:nocropper), which the registry does not
 * serve: receives the cropped picture.
 */
public abstract class CropperCallback {
    public abstract void onCropped(Bitmap bitmap);
}
