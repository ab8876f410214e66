/*
 * Builds an UploadOmsImage worker for WorkManager, calling get on holder.b each time a is called
 * to supply its file upload use case.
 */
package app.work.factories;

import android.content.Context;

import androidx.compose.ui.platform.w0_2;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.providers.UploadOmsFileUseCase;

import com.alveza.mhcpanel.tasks.UploadOmsImage;

public final class UploadOmsImageWorkerFactory implements y10.a_2 {
    public final w0_2 holder;

    public UploadOmsImageWorkerFactory(w0_2 holder) {
        this.holder = holder;
    }

    @Override
    public final ListenableWorker a(Context context, WorkerParameters workerParameters) {
        w0_2 holder = this.holder;
        // The cast is unchecked, so a provider that yields another type throws ClassCastException
        // here.
        UploadOmsFileUseCase uploadOmsFileUseCase = (UploadOmsFileUseCase) ((fa0.a_2) holder.b).get();
        return new UploadOmsImage(context, workerParameters, uploadOmsFileUseCase);
    }
}
