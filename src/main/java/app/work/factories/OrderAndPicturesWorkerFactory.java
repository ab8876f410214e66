/*
 * Creates either the ongoing order notification worker or the store picture upload worker,
 * depending on the variant fixed at construction. The dependencies object is untyped, and its
 * class must suit the variant: TaskDependencies for variant 0 and r_2 for every other value, or
 * the cast throws ClassCastException. Each time a is called, every dependency is taken by calling
 * get on its provider and passed to the worker's constructor in the order that constructor
 * expects.
 */
package app.work.factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.agentauth2.UpdateAgentDetailsUseCase;
import app.messages.ObserveFenroLixUseCase;
import app.orders2.OmsActiveOrderNotificationWork;
import app.orders2.UpdateOrderPairUseCase;
import app.settings.SettingsStore;

import com.google.android.play.core.appupdate.r_2;
import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker;
import com.alveza.mhcpanel.tasks.TaskDependencies;
import com.alveza.mhcpanel.tasks.UploadQuaraDorWorker;

import quarador.FetchFileUploadUrlsUseCase;
import quarador.ReloadQuaraDorUseCase;
import quarador.UpdateStorePictureUseCase;
import quarador.UploadGeneralFileToBucketUseCase;

public final class OrderAndPicturesWorkerFactory implements y10.a_2 {
    public final Object dependencies;
    public final int variant;

    public OrderAndPicturesWorkerFactory(Object obj, int variant) {
        this.variant = variant;
        this.dependencies = obj;
    }

    @Override
    public final ListenableWorker a(Context context, WorkerParameters workerParameters) {
        // Variant 0 builds the ongoing order worker, any other the store pictures worker
        switch (this.variant) {
            case 0:
                // Each provider on TaskDependencies fills one constructor argument;
                // analyticsProvider, for instance, supplies the SettingsStore that the worker
                // takes last.
                TaskDependencies taskDependencies = (TaskDependencies) this.dependencies;
                UpdateOrderPairUseCase updateOrderPairUseCase = taskDependencies.orderProvider.get();
                OnGoingOrderNotificationWorker.Params params = taskDependencies.onGoingOrderNotificationProvider.get();
                OmsActiveOrderNotificationWork omsActiveOrderNotificationWork = taskDependencies.notificationProvider.get();
                ObserveFenroLixUseCase observeFenroLixUseCase = taskDependencies.repositoryProvider.get();
                SettingsStore settingsStore = taskDependencies.analyticsProvider.get();
                return new OnGoingOrderNotificationWorker(context, workerParameters, updateOrderPairUseCase, params, omsActiveOrderNotificationWork, observeFenroLixUseCase, settingsStore);
            default:
                // Fields b through g are read in order, and each is cast to the type the worker
                // expects at that position, so reordering them would pass the wrong object and
                // fail at the cast.
                r_2 holder = (r_2) this.dependencies;
                SettingsStore settingsStore2 = (SettingsStore) ((fa0.a_2) holder.b).get();
                ReloadQuaraDorUseCase reloadQuaraDorUseCase = (ReloadQuaraDorUseCase) ((fa0.a_2) holder.c).get();
                UploadGeneralFileToBucketUseCase uploadGeneralFileToBucketUseCase = (UploadGeneralFileToBucketUseCase) ((fa0.a_2) holder.d).get();
                FetchFileUploadUrlsUseCase fetchFileUploadUrlsUseCase = (FetchFileUploadUrlsUseCase) ((fa0.a_2) holder.e).get();
                UpdateStorePictureUseCase updateStorePictureUseCase = (UpdateStorePictureUseCase) ((fa0.a_2) holder.f).get();
                UpdateAgentDetailsUseCase updateAgentDetailsUseCase = (UpdateAgentDetailsUseCase) ((fa0.a_2) holder.g).get();
                // Here the settings store is the first dependency argument, while the order worker
                // takes it last.
                return new UploadQuaraDorWorker(context, workerParameters, settingsStore2, reloadQuaraDorUseCase, uploadGeneralFileToBucketUseCase, fetchFileUploadUrlsUseCase, updateStorePictureUseCase, updateAgentDetailsUseCase);
        }
    }
}
