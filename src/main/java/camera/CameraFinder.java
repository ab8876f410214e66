/*
 * Chooses a camera id through the legacy android.hardware.Camera API.
 */
package camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraFinder {
    private static final String TAG = "gj.a";

    public static int findBackCameraId(int backCameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w(TAG, "No cameras!");
            return -1;
        }
        boolean explicitRequest = backCameraId >= 0;
        if (!explicitRequest) {
            // No id requested: take the first back-facing camera
            for (backCameraId = 0; backCameraId < numberOfCameras; backCameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(backCameraId, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
            }
        }
        // With an explicit id, the id is returned only when it is below the camera count. For
        // example, asking for 3 with 2 cameras gives -1.
        if (backCameraId < numberOfCameras) {
            return backCameraId;
        }
        if (explicitRequest) {
            return -1;
        }
        // Reached when no camera has facing 0: the loop ends at the count, so the first camera is
        // used. For example, two front-facing cameras give 0.
        return 0;
    }
}
