package app.upload;

import com.alveza.mhcpanel.patient_old_flow.data.service.RecordUploadService;

public class ServiceRunnable implements Runnable {
    public final RecordUploadService service;

    public ServiceRunnable(RecordUploadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Holding the shared uploadLock keeps this pass of uploadRecords2 from overlapping with
        // any other code that takes the same lock.
        synchronized (RecordUploadService.uploadLock) {
            RecordUploadService.uploadRecords2(service);
        }
    }
}
