/*
 * Packs one deferred job into a Runnable. The constructor stores two operands and a kind number,
 * and run switches on the kind, casts the operands to the types that job needs and performs it.
 * Kinds 0 to 11 have their own cases, and every other value falls to default. The jobs include
 * Facebook SDK event logging, a Firestore user change, task completion, app-start metric
 * collection, and app-side storage, logging and network calls. Each case ends after one job, so a
 * single run does exactly one thing.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.perf.util.Timer;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ERxRO;

import app.cache.BriroNexDataRepository;
import appevents.ErrorChecks;
import appevents.EventLogger;
import appstate.AppStateHandler;
import appstate.ErrorLogMessage;
import appstate.LogMessage;
import auth.User;
import checks.NullChecks;
import converters.InstanceMapper;
import app.fensatix.FensaTix;
import app.dispatch.DeferredAction;
import eventdata.EventData;
import eventreporting.EventReporter;
import app.listeners.EventListener;
import gauges.MetricCollector;
import lambdas.IndexedLambda;
import local.LocalStore;
import mutation.Mutation;
import mutation.MutationBatch;
import perflog.PerfLogger;
import pipeline.EventPipeline;
import prescription.PrescriptionCallback;
import app.prescription.followup.PrescriptionViewModel;
import app.followup2.PatientRecordRepository;
import rx.Scheduler;
import rx.Single;
import rxandroid.MainSchedulers;
import rxschedulers.WorkSchedulers;
import sdk.FacebookSdk;
import sdkevents.SdkEventHandler;
import app.logging2.FileLogAdapter;
import sdklog.SdkLogger;
import sdkmodel.SdkInstance;
import sdktasks.ContextTask;
import storage.StorageProvider;
import tasks.CompletionSource;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs one of several deferred tasks, chosen by {@code a}.
 */
public final class j_2 implements Runnable
{
    /**
     * Chooses the case in run. Values 0 to 11 select a case, and any other value, including a
     * negative one, reaches default.
     */
    public final int a;
    /**
     * The operands are cast in run to the types the chosen case expects, so pairing a kind with
     * the wrong operand types fails with ClassCastException when run is called, not when the
     * object is built.
     */
    public final Object b;
    public final Object c;

    // constructor
    public j_2(Object p1, Object p2, int kind)
    {
        // The kind comes last in the parameter list but decides how both earlier operands are
        // read.
        this.a = kind;
        this.b = p1;
        this.c = p2;
    }
    @Override
    public final void run()
    {
        switch (a) {

            case 0:
                k_2 this$0 = (k_2) b;
                Runnable $runnable = (Runnable) c;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter($runnable, "$runnable");
                this$0.c($runnable);
                break;


            case 1:
                Context sdkContext = (Context) b;
                EventLogger logger = (EventLogger) c;
                NullChecks.checkParameter(sdkContext, "$context");
                NullChecks.checkParameter(logger, "$logger");
                Bundle bundle = new Bundle();
                // The two arrays are parallel: entry i names a class to probe and the bundle key
                // set to 1 when that class loads, and bit i of bitmask records the same result.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                        "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included",
                        "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                        "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                        "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                // Sets one bit per library found on the class path
                while (true) {
                    int next = index + 1;
                    String className = classNames[index];
                    String flagKey = flagKeys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(flagKey, 1);
                        // If only the first and third classes load, bitmask becomes 1 | 4 = 5.
                        // Adding an entry to one array and not the other breaks the pairing.
                        bitmask = 1 << index | bitmask;
                    } catch (ClassNotFoundException ignored) {
                    }
                    // next exceeds 10 only after index 10, the last of the eleven entries, so the
                    // loop ends there and every class has been probed once.
                    if (next > 10) {
                        SharedPreferences preferences = sdkContext.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                                0);
                        // The event is logged only when the bitmask differs from the stored value.
                        // It therefore goes out on the first run unless no class loads, since the
                        // default is 0, and again whenever the set of found libraries changes.
                        if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                            preferences.edit().putInt("kitsBitmask", bitmask).apply();
                            logger.logImplicitEvent("fb_sdk_initialize", null, bundle);
                        }
                        return;
                    }
                    index = next;
                }


            case 2:
                String $eventName = (String) b;
                Bundle $parameters = (Bundle) c;
                // Does nothing once FensaTix has a crash recorded for EventReporter. Any
                // failure below is reported there instead of thrown.
                if(FensaTix.isReported(EventReporter.class)) return;
                try {
                    NullChecks.checkParameter($eventName, "$eventName");
                    NullChecks.checkParameter($parameters, "$parameters");
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    Context appContext = FacebookSdk.getApplicationContext();
                    // Builds a fresh EventLogger from the application context for each event
                    // instead of reusing one.
                    EventLogger eventLogger = new EventLogger(appContext, null, null);
                    eventLogger.logEvent($eventName, $parameters);
                } catch (Throwable th2) {
                    FensaTix.reportCrash(th2, EventReporter.class);
                }
                break;


            case 3:
                FirestoreClient this$02 = (FirestoreClient) b;
                User user = (User) c;
                // Kind 3 handles a change of the current user in the Firestore client and first
                // checks that syncEngine is set.
                androidx.emoji2.text.AppHelpers.checkState(this$02.syncEngine != null, "SyncEngine not yet initialized");
                Logger.Level level = Logger.logLevel;
                Logger.doLog(Logger.Level.DEBUG, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                SyncEngine p = this$02.syncEngine;
                // The local rework below runs only when the new user differs from the current one,
                // but the remote-store check after it runs on every call.
                boolean userChanged = !p.currentUser.equals(user);
                p.currentUser = user;
                if (userChanged) {
                    // Every pending waitForPendingWrites task is failed with CANCELLED, because
                    // those writes were queued for the previous user. The map is then cleared so
                    // no task is failed twice.
                    for (Map.Entry<Integer, List<CompletionSource<Void>>> entry : p.pendingWritesCallbacks.entrySet()) {
                        for (CompletionSource<Void> src : entry.getValue()) {
                            FirebaseFirestoreException e2 = new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED);
                            src.task.setException(e2);
                        }
                    }
                    p.pendingWritesCallbacks.clear();
                    LocalStore localStore = p.localStore;
                    // Batches are read both before and after the store switches to the new user,
                    // so the affected key set covers documents touched by either user's queued
                    // mutations.
                    List<MutationBatch> oldBatches = localStore.mutationQueue.getAllMutationBatches();
                    localStore.initializeUserComponents(user);
                    localStore.persistence.runTransaction("Start IndexManager", new DeferredAction(localStore, 3));
                    localStore.persistence.runTransaction("Start MutationQueue", new androidx.activity.e_2(localStore, 5));
                    List<MutationBatch> newBatches = localStore.mutationQueue.getAllMutationBatches();
                    // Starts from the empty key set. insert returns a new set, so the result is
                    // reassigned on every mutation.
                    ImmutableSortedSet<DocumentKey> affectedDocuments = DocumentKey.EMPTY_KEY_SET;
                    for (List<MutationBatch> batches : Arrays.asList(new List[]{oldBatches, newBatches})) {
                        for (MutationBatch batch : batches) {
                            for (Mutation mutation : batch.mutations) {
                                affectedDocuments = affectedDocuments.insert(mutation.key);
                            }
                        }
                    }
                    // Emits fresh snapshots for all affected documents so listeners see the local
                    // state of the new user.
                    p.emitNewSnapsAndNotifyLocalStore(localStore.localDocuments.getDocuments(affectedDocuments), null);
                }
                RemoteStore remoteStore = p.remoteStore;
                // Logs and calls e() on the remote store only while its flag e is true. Otherwise
                // the case ends after the local work.
                if (remoteStore.e) {
                    Logger.Level level2 = Logger.logLevel;
                    Logger.doLog(Logger.Level.DEBUG, "RemoteStore", "Restarting streams for new credential.", new Object[0]);
                    remoteStore.e();
                    break;
                }
                break;


            case 4:
                LocalStore localStore2 = (LocalStore) b;
                com.google.protobuf.h_2 streamToken = (com.google.protobuf.h_2) c;
                // Kind 4 stores the stream token from c as the last stream token of the mutation
                // queue.
                localStore2.mutationQueue.setLastStreamToken(streamToken);
                break;


            case 5:
                CompletionSource taskCompletionSource = (CompletionSource) b;
                Callable operation = (Callable) c;
                try {
                    // Kind 5 completes the task with the callable's result. If call throws an
                    // Exception, the task receives it and it is also rethrown wrapped in
                    // RuntimeException. An Error is not caught, so it leaves the task unset.
                    taskCompletionSource.task.setResult(operation.call());
                } catch (Exception e) {
                    taskCompletionSource.task.setException(e);
                    throw new RuntimeException(e);
                }
                break;


            case 6:
                MetricCollector this$03 = (MetricCollector) b;
                Timer $appStartTime = (Timer) c;
                PerfLogger perfLogger = MetricCollector.logger;
                // Kind 6 collects a reading for the given start time and adds it to the
                // collector's readings, skipping it when collectReading returns null.
                com.google.firebase.perf.v1.d_2 reading = this$03.collectReading($appStartTime);
                if (reading != null) {
                    this$03.readings.add(reading);
                }
                break;


            case 7:
                BriroNexDataRepository this$04 = (BriroNexDataRepository) b;
                BriroNexData[] $entities = (BriroNexData[]) c;
                NullChecks.checkParameter(this$04, "this$0");
                NullChecks.checkParameter($entities, "$entities");
                // Kind 7 replaces the repository contents: removeAll runs first, then one entity
                // goes through save and any other count through saveAll. An empty array therefore
                // clears the repository and calls saveAll with nothing.
                this$04.removeAll();
                if ($entities.length == 1) {
                    this$04.save($entities[0]);
                } else {
                    this$04.saveAll(kotlin.collections.q_2.A($entities));
                }
                break;


            case 8:
                PrescriptionListFragment this$05 = (PrescriptionListFragment) b;
                ERxRO $eRxRO = (ERxRO) c;
                int NONE_STATE = PrescriptionListFragment.NONE_STATE;
                NullChecks.checkParameter(this$05, "this$0");
                NullChecks.checkParameter($eRxRO, "$eRxRO");
                PrescriptionViewModel prescriptionViewModel = this$05.mViewModel;
                // A view model that was never set ends the case with an exception before any
                // request is sent.
                if (prescriptionViewModel == null) {
                    NullChecks.throwUninitializedProperty("mViewModel");
                    throw null;
                }
                PatientRecordRepository patientRecordRepository = prescriptionViewModel.repository;
                Objects.requireNonNull(patientRecordRepository);
                // The request from the repository's dataApis is subscribed on WorkSchedulers.IO,
                // and the main-thread scheduler, the view model's PrescriptionCallback and the
                // repository's IndexedLambda are passed to the observer chain built below.
                Single single = patientRecordRepository.dataApis.sendERx($eRxRO).subscribeOn(WorkSchedulers.IO);
                Scheduler mainThread = MainSchedulers.mainThread();
                IndexedLambda repositoryCallback = new IndexedLambda(patientRecordRepository, 8);
                PrescriptionCallback viewModelCallback = new PrescriptionCallback(prescriptionViewModel);
                try {
                    io.reactivex.internal.operators.single.d_2 observer = new io.reactivex.internal.operators.single.d_2<>(viewModelCallback,
                            repositoryCallback);
                    try {
                        single.subscribeActual(new io.reactivex.internal.operators.single.f_2.a_2<>(observer, mainThread));
                        break;
                    } catch (NullPointerException e3) {
                        throw e3;
                    } catch (Throwable t3) {
                        // Any failure while building or subscribing the observer is rethrown. A
                        // NullPointerException passes through unchanged, fatal throwables go
                        // through throwIfFatal, and anything else becomes the cause of a new
                        // NullPointerException.
                        ErrorChecks.throwIfFatal(t3);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(t3);
                        throw npe;
                    }
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable th3) {
                    ErrorChecks.throwIfFatal(th3);
                    NullPointerException npe2 = new NullPointerException("subscribeActual failed");
                    npe2.initCause(th3);
                    throw npe2;
                }


            case 9:
                ContextTask this$06 = (ContextTask) b;
                Context $context = (Context) c;
                NullChecks.checkParameter(this$06, "this$0");
                NullChecks.checkParameter($context, "$context");
                // Kind 9 calls prepare before process, both with the same context.
                this$06.prepare($context);
                this$06.process($context);
                break;


            case 10:
                SdkInstance $sdkInstance = (SdkInstance) b;
                AppStateHandler this$07 = (AppStateHandler) c;
                NullChecks.checkParameter($sdkInstance, "$sdkInstance");
                NullChecks.checkParameter(this$07, "this$0");
                try {
                    // Kind 10 logs, then forwards the mapped SDK instance to the pipeline
                    // registered under its app id. An instance with no registered pipeline is
                    // skipped, and any Throwable is logged through the instance's own logger
                    // instead of thrown.
                    SdkLogger.Companion.print(5, null, new LogMessage(this$07));
                    SdkEventHandler sdkEventHandler = SdkEventHandler.INSTANCE;
                    String sdkInstanceId = $sdkInstance.instanceMeta.appId;
                    NullChecks.checkParameter(sdkInstanceId, "appId");
                    // pipelines is cast to LinkedHashMap, so a map of another type fails here with
                    // ClassCastException, which the catch below logs.
                    EventPipeline bufferedPipeline = (EventPipeline) ((LinkedHashMap) SdkEventHandler.pipelines).get(sdkInstanceId);
                    if (bufferedPipeline != null){
                        bufferedPipeline.submit(InstanceMapper.map($sdkInstance));
                    }
                } catch (Throwable t) {
                    $sdkInstance.logger.log(1, t, new ErrorLogMessage(this$07));
                }
                break;


            case 11:
                FileLogAdapter this$08 = (FileLogAdapter) b;
                List $logs = (List) c;
                NullChecks.checkParameter(this$08, "this$0");
                NullChecks.checkParameter($logs, "$logs");
                try {
                    StorageProvider storageProvider = StorageProvider.INSTANCE;
                    // Kind 11 stores the log list in the repository for this adapter's context and
                    // SDK instance. Any Exception is swallowed, so a failed write drops those logs
                    // without notice.
                    StorageProvider.getRepository(this$08.context, this$08.sdkInstance).storeLogs($logs);
                } catch (Exception ignored) {

                }
                break;


            default:
                EventListener $listener = (EventListener) b;
                EventData $data = (EventData) c;
                NullChecks.checkParameter($listener, "$listener");
                NullChecks.checkParameter($data, "$data");
                // Any kind outside 0 to 11 passes the EventData in c to the listener in b.
                $listener.onEvent($data);
                break;
        }
    }
}
