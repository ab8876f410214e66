/*
 * Builds an UploadGeneralFilesWorker for WorkManager, calling get on holder.b each time a is
 * called to supply its upload use case.
 */
package app.work.factories;

import android.content.Context;

import androidx.compose.ui.platform.o0_2;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.uploadfile.UploadGeneralFileUseCase;

import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker;

public final class UploadGeneralFilesWorkerFactory implements y10.a_2 {
    public final o0_2 holder;

    public UploadGeneralFilesWorkerFactory(o0_2 holder) {
        this.holder = holder;
    }

    @Override
    public final ListenableWorker a(Context context, WorkerParameters workerParameters) {
        o0_2 holder = this.holder;
        // The cast is unchecked, so a provider that yields another type throws ClassCastException
        // here.
        UploadGeneralFileUseCase uploadGeneralFileUseCase = (UploadGeneralFileUseCase) ((fa0.a_2) holder.b).get();
        return new UploadGeneralFilesWorker(context, workerParameters, uploadGeneralFileUseCase);
    }
}
