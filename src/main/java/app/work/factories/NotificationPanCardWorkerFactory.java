/*
 * Builds one of two WorkManager workers, chosen by the variant fixed at construction. The untyped
 * dependencies object must suit that variant: a ProviderHolder for variant 0 and an h4.d_2 for any
 * other value, or the cast throws ClassCastException. Each call to a calls get on the providers it
 * needs and passes the results to the new worker's constructor.
 */
package app.work.factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.notifications2.IncrementStatCounterUseCase;

import banking.usecase.GetBankDetailsUseCase;
import banking.usecase.UploadPanCardUseCase;

import com.alveza.mhcpanel.tasks.NotificationIncStatCounter;
import com.alveza.mhcpanel.tasks.UploadPanCard;

public final class NotificationPanCardWorkerFactory implements y10.a_2 {
    public final Object dependencies;
    public final int variant;

    public NotificationPanCardWorkerFactory(Object obj, int variant) {
        this.variant = variant;
        this.dependencies = obj;
    }

    @Override
    public final ListenableWorker a(Context context, WorkerParameters workerParameters) {
        // Variant 0 builds the stat counter worker, any other the PAN card upload worker
        switch (this.variant) {
            case 0:
                // The single provider in the holder supplies the use case for the stat counter
                // worker.
                fa0.a_2 provider = ((ProviderHolder) this.dependencies).provider;
                IncrementStatCounterUseCase incrementStatCounterUseCase = (IncrementStatCounterUseCase) provider.get();
                return new NotificationIncStatCounter(context, workerParameters, incrementStatCounterUseCase);
            default:
                // Fields b and c are read in this order to fill the upload and bank details
                // arguments; swapping them would fail at the casts below.
                h4.d_2 holder = (h4.d_2) this.dependencies;
                fa0.a_2 provider2 = (fa0.a_2) holder.b;
                fa0.a_2 provider3 = (fa0.a_2) holder.c;
                UploadPanCardUseCase uploadPanCardUseCase = (UploadPanCardUseCase) provider2.get();
                GetBankDetailsUseCase getBankDetailsUseCase = (GetBankDetailsUseCase) provider3.get();
                return new UploadPanCard(context, workerParameters, uploadPanCardUseCase, getBankDetailsUseCase);
        }
    }
}
