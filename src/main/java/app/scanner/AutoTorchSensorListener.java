/*
 * Drives the torch flag from ambient light readings. Each sensor event compares its first value
 * with two thresholds and may post a TorchToggleTask to the handler. That task passes the on or
 * off flag to the camera manager on the handler's thread.
 */
package app.scanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.journeyapps.barcodescanner.camera.a_2;

public final  class AutoTorchSensorListener implements SensorEventListener {

    public Context context;
    public a_2 cameraManager;
    public Handler handler;
    public CameraSettings settings;

    public AutoTorchSensorListener(Context context, a_2 manager, CameraSettings settings) {
        this.context = context;
        this.cameraManager = manager;
        this.settings = settings;
        // The no-argument Handler binds to the Looper of the constructing thread, so the listener
        // must be created on a thread that has a Looper, and toggles run on that thread.
        this.handler = new Handler();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float ambientLux = event.values[0]; // Current light level in lux

            // While cameraManager is null no task is posted, so those readings are dropped.
            if (cameraManager != null ) {

                // Readings strictly between 45 and 450 post nothing and the last flag holds; for
                // example, 100 lux after a 30 lux reading leaves the torch flag on.
                if ( ambientLux <= 45) {
                    // Very dark environment - turn torch on
                    handler.post(new TorchToggleTask(this, true));
                } else if (ambientLux >= 450 ) {
                    // Bright environment - turn torch off
                    handler.post(new TorchToggleTask(this, false));
                }
            }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
