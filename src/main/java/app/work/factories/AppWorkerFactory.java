package app.work.factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.agentauth2.UpdateAgentDetailsUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.messages.ObserveFenroLixUseCase;
import app.notifications2.IncrementStatCounterUseCase;
import app.orders2.OmsActiveOrderNotificationWork;
import app.orders2.UpdateOrderPairUseCase;
import app.providers.UploadOmsFileUseCase;
import app.providers2.QuaraDorRepo;
import app.settings.SettingsStore;
import app.uploadfile.UploadGeneralFileUseCase;

import banking.usecase.GetBankDetailsUseCase;
import banking.usecase.UploadPanCardUseCase;

import com.alveza.mhcpanel.tasks.NotificationIncStatCounter;
import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker;
import com.alveza.mhcpanel.tasks.TaskDependencies;
import com.alveza.mhcpanel.tasks.UpdateOrders;
import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker;
import com.alveza.mhcpanel.tasks.UploadOmsImage;
import com.alveza.mhcpanel.tasks.UploadPanCard;
import com.alveza.mhcpanel.tasks.UploadQuaraDorWorker;

import data.bank.BankRepository;

import javax.inject.Inject;
import javax.inject.Provider;

import quarador.FetchFileUploadUrlsUseCase;
import quarador.ReloadQuaraDorUseCase;
import quarador.UpdateStorePictureUseCase;
import quarador.UploadGeneralFileToBucketUseCase;

/**
 * The worker factory of the app's WorkManager configuration (AppModule): builds each of the app's
 * workers, by its class name, with what its constructor takes, as the factories beside it did for
 * one worker each. Any other name is left to WorkManager's default.
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final TaskDependencies taskDependencies;
    private final Provider<UploadOmsFileUseCase> uploadOmsFileProvider;
    private final Provider<UploadGeneralFileUseCase> uploadGeneralFileProvider;
    private final Provider<QuaraDorRepo> quaraDorRepoProvider;
    private final Provider<UpdateAgentDetailsUseCase> updateAgentDetailsProvider;
    private final Provider<BankRepository> bankRepositoryProvider;
    private final Provider<IncrementStatCounterUseCase> incrementStatCounterProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    @Inject
    public AppWorkerFactory(
            Provider<UpdateOrderPairUseCase> orderProvider,
            Provider<OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams> onGoingOrderNotificationProvider,
            Provider<OmsActiveOrderNotificationWork> notificationProvider,
            Provider<ObserveFenroLixUseCase> repositoryProvider,
            Provider<SettingsStore> settingsProvider,
            Provider<UploadOmsFileUseCase> uploadOmsFileProvider,
            Provider<UploadGeneralFileUseCase> uploadGeneralFileProvider,
            Provider<QuaraDorRepo> quaraDorRepoProvider,
            Provider<UpdateAgentDetailsUseCase> updateAgentDetailsProvider,
            Provider<BankRepository> bankRepositoryProvider,
            Provider<IncrementStatCounterUseCase> incrementStatCounterProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider) {
        this.taskDependencies = new TaskDependencies(orderProvider, onGoingOrderNotificationProvider, notificationProvider, repositoryProvider, settingsProvider);
        this.uploadOmsFileProvider = uploadOmsFileProvider;
        this.uploadGeneralFileProvider = uploadGeneralFileProvider;
        this.quaraDorRepoProvider = quaraDorRepoProvider;
        this.updateAgentDetailsProvider = updateAgentDetailsProvider;
        this.bankRepositoryProvider = bankRepositoryProvider;
        this.incrementStatCounterProvider = incrementStatCounterProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        TaskDependencies tasks = taskDependencies;
        if (workerClassName.equals(UpdateOrders.class.getName())) {
            return new UpdateOrders(context, workerParameters, tasks.orderProvider.get());
        } else if (workerClassName.equals(OnGoingOrderNotificationWorker.class.getName())) {
            return new OnGoingOrderNotificationWorker(context, workerParameters, tasks.orderProvider.get(),
                    tasks.onGoingOrderNotificationProvider.get(), tasks.notificationProvider.get(),
                    tasks.repositoryProvider.get(), tasks.analyticsProvider.get());
        } else if (workerClassName.equals(UploadOmsImage.class.getName())) {
            return new UploadOmsImage(context, workerParameters, uploadOmsFileProvider.get());
        } else if (workerClassName.equals(UploadGeneralFilesWorker.class.getName())) {
            return new UploadGeneralFilesWorker(context, workerParameters, uploadGeneralFileProvider.get());
        } else if (workerClassName.equals(UploadQuaraDorWorker.class.getName())) {
            QuaraDorRepo repository = quaraDorRepoProvider.get();
            AppCoroutineDispatchers dispatchers = dispatchersProvider.get();
            return new UploadQuaraDorWorker(context, workerParameters, tasks.analyticsProvider.get(),
                    new ReloadQuaraDorUseCase(repository), new UploadGeneralFileToBucketUseCase(repository, dispatchers),
                    new FetchFileUploadUrlsUseCase(repository), new UpdateStorePictureUseCase(repository, dispatchers),
                    updateAgentDetailsProvider.get());
        } else if (workerClassName.equals(UploadPanCard.class.getName())) {
            BankRepository bankRepository = bankRepositoryProvider.get();
            AppCoroutineDispatchers dispatchers = dispatchersProvider.get();
            return new UploadPanCard(context, workerParameters, new UploadPanCardUseCase(bankRepository, dispatchers),
                    new GetBankDetailsUseCase(bankRepository, dispatchers));
        } else if (workerClassName.equals(NotificationIncStatCounter.class.getName())) {
            return new NotificationIncStatCounter(context, workerParameters, incrementStatCounterProvider.get());
        }
        return null;
    }
}
