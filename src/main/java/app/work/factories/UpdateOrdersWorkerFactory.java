/*
 * Builds an UpdateOrders worker for WorkManager, taking a new order update use case from
 * holder.a_5 each time a is called.
 */
package app.work.factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.orders2.UpdateOrderPairUseCase;

import com.alveza.mhcpanel.tasks.UpdateOrders;

public final class UpdateOrdersWorkerFactory implements y10.a_2 {
    public final p0.d_2 holder;

    public UpdateOrdersWorkerFactory(p0.d_2 holder) {
        this.holder = holder;
    }

    @Override
    public final ListenableWorker a(Context context, WorkerParameters workerParameters) {
        p0.d_2 holder = this.holder;
        // The result of get is cast unchecked, so a provider of another type fails here with
        // ClassCastException.
        UpdateOrderPairUseCase updateOrderPairUseCase = (UpdateOrderPairUseCase) ((fa0.a_2) holder.a_5).get();
        return new UpdateOrders(context, workerParameters, updateOrderPairUseCase);
    }
}
