/*
 * Carries one torch flag to a handler. run() passes it to f on the listener's cameraManager,
 * reading that field only when it runs.
 */
package app.scanner;

public class TorchToggleTask implements Runnable{

    public final AutoTorchSensorListener sensorListener;
    public final boolean torchOn;

    public TorchToggleTask(AutoTorchSensorListener sensorListener, boolean torchOn) {
        this.sensorListener = sensorListener;
        this.torchOn = torchOn;
    }

    @Override
    public void run() {
        sensorListener.cameraManager.f(torchOn);
    }
}
