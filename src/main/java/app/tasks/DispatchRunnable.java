/*
 * Bundles eleven kinds of deferred work into one Runnable: the int kind fixed at construction
 * picks a branch in run(), and the two Object fields carry that branch's inputs, cast to the types
 * it expects. Kinds 0 through 9 each have their own case, and any other value, negatives included,
 * falls to the default branch, which hands a RemoteMessage to a PushMessageListener. All three
 * fields are final and set only in the constructor, so an instance performs the same action each
 * time it runs. If kind and the argument types do not match, a ClassCastException is raised only
 * when run() executes.
 */
package app.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import adapters.PrescriptionListAdapter;

import boxes.BoxRepository;

import app.cache.BriroNexSectionRepository;
import app.cache.OmsProfileRepository;
import app.cache.ShareMessagesBox;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.alveza.mhcpanel.data.models.entities.OmsProfile;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection;
import com.alveza.mhcpanel.data.models.payload.flyy.FlyyNotificationPayload;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment;
import com.moengage.core.internal.exception.NetworkRequestDisabledException;

import core.CollectionsUtils;
import core.SdkController;

import app.fensatix.FensaTix;

import executors.LimitedExecutor;

import handlers.ContextHandler;

import logging.Logger2;

import modules.ModuleErrorMessage;
import modules.ModuleHandler;
import modules.ModuleManager;

import app.di.providers.FlyyNotificationPoster;

import push.PushMessageListener;

import pushlog.ListenerErrorMessage;

import remoteconfig.BlankAppIdMessage;
import remoteconfig.ConfigHandler;
import remoteconfig.LoadErrorMessage;
import remoteconfig.LoadingMessage;
import remoteconfig.NetworkDisabledMessage;
import remoteconfig.RemoteConfig;
import remoteconfig.StartMessage;

import sdk.CouponDetailsContentKt;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.q_2;

public final class DispatchRunnable implements Runnable {

    // Selects which of the actions in run() is performed
    public final int kind;
    /**
     * First input of the chosen action; its type depends on kind, and it is not always the acting
     * object: for kinds 6, 7 and 8 it holds the data (payload, query, context) while argsT holds
     * the owner.
     */
    public final Object runner;
    public final Object argsT;

    /**
     * Argument order is runner, argsT, kind, which differs from the field order, so callers must
     * pass kind last.
     */
    public DispatchRunnable(Object runner, Object argsT, int kind) {
        this.kind = kind;
        this.runner = runner;
        this.argsT = argsT;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CacheCleanupTask cleanupTask = (CacheCleanupTask) this.runner;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.argsT;
                // The action is skipped when FensaTix.isReported returns true for
                // CacheCleanupTask; otherwise any Throwable from the query is reported against
                // that class and swallowed, so run() never throws here.
                if (!FensaTix.isReported(CacheCleanupTask.class)) {
                    try {
                        sa0.l_2.g(cleanupTask, "this$0");
                        sa0.l_2.g(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                        // A new ArrayList copy of productIds is passed, so the query works on a
                        // snapshot unaffected by later changes to the task's collection; the
                        // runnable from argsT is forwarded as the last argument.
                        cleanupTask.queryDetails("inapp", new ArrayList<>(cleanupTask.productIds), queryPurchaseHistoryRunnable);
                        return;
                    } catch (Throwable throwable) {
                        FensaTix.reportCrash(throwable, CacheCleanupTask.class);
                        return;
                    }
                }
                return;
            case 1:
                LimitedExecutor executor = (LimitedExecutor) this.runner;
                Runnable task = (Runnable) this.argsT;
                // A null executor throws here, before the try, so no release happens for it; a
                // null task instead throws inside the try, and the finally block still releases
                // the lock.
                Objects.requireNonNull(executor);
                try {
                    task.run();
                } finally {
                    // The lock is released after the task returns or throws, which makes room for the next task.
                    executor.lock.release();
                }
                return;
            case 2:
                FirebaseMessaging messaging = (FirebaseMessaging) this.runner;
                fe.k_2 completionSource = (fe.k_2) this.argsT;
                com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.m;
                Objects.requireNonNull(messaging);
                // A returned value is handed to completionSource.a.v and any Exception to
                // completionSource.a.u; Throwables that are not Exceptions are not caught and
                // escape run().
                try {
                    String value = messaging.a();
                    completionSource.a.v(value);
                    return;
                } catch (Exception exception) {
                    completionSource.a.u(exception);
                    return;
                }
            case 3:
                BoxRepository adRepository = (BriroNexSectionRepository) this.runner;
                BriroNexSection[] entities = (BriroNexSection[]) this.argsT;
                sa0.l_2.g(adRepository, "this$0");
                sa0.l_2.g(entities, "$entities");
                // Both repository kinds call prepare() before writing: kind 3 writes the whole
                // entity array through putAll, and kind 4 writes one profile through put.
                adRepository.prepare();
                adRepository.putAll(q_2.A(entities));
                return;
            case 4:
                BoxRepository profileRepository = (OmsProfileRepository) this.runner;
                OmsProfile omsProfile = (OmsProfile) this.argsT;
                sa0.l_2.g(profileRepository, "this$0");
                sa0.l_2.g(omsProfile, "$omsProfile");
                profileRepository.prepare();
                profileRepository.put(omsProfile);
                return;
            case 5:
                // Kind 5 delegates entirely to the static storeMessages, passing the box and the
                // list without checking the list's element type.
                ShareMessagesBox.storeMessages((ShareMessagesBox) this.runner, (List) this.argsT);
                return;
            case 6:
                FlyyNotificationPayload notificationPayload = (FlyyNotificationPayload) this.runner;
                FlyyNotificationPoster poster = (FlyyNotificationPoster) this.argsT;
                sa0.l_2.g(notificationPayload, "$notificationPayload");
                sa0.l_2.g(poster, "this$0");
                String title = notificationPayload.getTitle();
                // Toast.makeText needs a thread with a Looper, so this kind has to be run on such
                // a thread, normally the main one.
                Toast.makeText(poster.context, title, Toast.LENGTH_LONG).show();
                return;
            case 7:
                CharSequence query = (CharSequence) this.runner;
                PrescriptionListFragment fragment = (PrescriptionListFragment) this.argsT;
                sa0.l_2.g(fragment, "this$0");
                // TextUtils.isEmpty is true for null as well as for zero length, so a null query
                // also gets the back-arrow icon.
                if (TextUtils.isEmpty(query)) {
                    fragment.getBinding().searchActionIcon.setImageResource(R.drawable.ic_arrow_back_black_24dp);
                } else {
                    fragment.getBinding().searchActionIcon.setImageResource(R.drawable.ic_close_24dp);
                }
                PrescriptionListAdapter adapter = fragment.prescriptionAdapter;
                // A missing adapter is treated like an empty one: the recycler is hidden and the
                // no-result text is shown.
                if (adapter == null || adapter.getItemCount() == 0) {
                    fragment.setRecyclerVisible(false);
                    TextView noResultView = fragment.getBinding().noResultText;
                    String format = fragment.getString(R.string.sorry_no_result_found_for);
                    sa0.l_2.f(format, "getString(R.string.sorry_no_result_found_for)");
                    // String.valueOf turns a null query into the text "null", which then appears
                    // in the message; the copied array only supplies the single format argument.
                    String message = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(query)}, 1));
                    sa0.l_2.f(message, "format(format, *args)");
                    noResultView.setText(message);
                    return;
                } else {
                    fragment.setRecyclerVisible(true);
                    return;
                }
            case 8:
                Context context = (Context) this.runner;
                SdkController controller = (SdkController) this.argsT;
                sa0.l_2.g(context, "$context");
                sa0.l_2.g(controller, "this$0");
                // A fresh ConfigHandler is created on each run, and every log message below is
                // built from this same instance.
                ConfigHandler configHandler = new ConfigHandler();
                CouponDetailsContentKt sdkInstance = controller.sdkInstance;
                sa0.l_2.g(sdkInstance, "sdkInstance");
                // The outer catch covers the whole load: NetworkRequestDisabledException is logged
                // with NetworkDisabledMessage at level 1, and any other Throwable is logged with
                // LoadErrorMessage, so run() does not throw.
                try {
                    Logger2.logDefault(sdkInstance.logger, 0, null, new StartMessage(configHandler), 3);
                    // With a blank appId only BlankAppIdMessage is logged, and no repository check
                    // or load follows.
                    if (StringUtils.isBlank(sdkInstance.initConfig.appId)) {
                        Logger2.logDefault(sdkInstance.logger, 0, null, new BlankAppIdMessage(configHandler), 3);
                    } else {
                        Logger2.logDefault(sdkInstance.logger, 0, null, new LoadingMessage(configHandler), 3);
                        CollectionsUtils collectionsUtils = CollectionsUtils.instance;
                        // When the repository is not enabled, nothing runs after LoadingMessage,
                        // and sdkInstance.remoteConfig keeps its previous value.
                        if (CollectionsUtils.getRepository(context, sdkInstance).isEnabled()) {
                            // The loaded config is stored on sdkInstance before module setup, so
                            // it stays assigned even if module initialization fails.
                            RemoteConfig remoteConfig = sdkInstance.remoteConfig = configHandler.load(context, sdkInstance);
                            ModuleManager moduleManager = ModuleManager.instance;
                            // The inner catch keeps a module failure from reaching the outer
                            // handler; a null handler or a disabled module flag skips
                            // initialization without logging anything.
                            try {
                                if (remoteConfig.moduleConfig.isEnabled) {
                                    ModuleHandler moduleHandler = ModuleManager.handler;
                                    if (moduleHandler != null) {
                                        moduleHandler.initialize(context, sdkInstance);
                                    }
                                }
                            } catch (Throwable moduleError) {
                                sdkInstance.logger.log(1, moduleError, ModuleErrorMessage.instance);
                            }
                        }
                    }
                } catch (Throwable error) {
                    if (error instanceof NetworkRequestDisabledException) {
                        Logger2.logDefault(sdkInstance.logger, 1, null, new NetworkDisabledMessage(configHandler), 2);
                    } else {
                        sdkInstance.logger.log(1, error, new LoadErrorMessage(configHandler));
                    }
                }
                return;
            case 9:
                ContextHandler contextHandler = (ContextHandler) this.runner;
                Context targetContext = (Context) this.argsT;
                sa0.l_2.g(contextHandler, "this$0");
                sa0.l_2.g(targetContext, "$context");
                contextHandler.handle(targetContext);
                return;
            default:
                // Every kind outside 0 to 9 reaches this branch; Exceptions from onMessage are
                // logged through the global logger and swallowed, while Errors propagate.
                PushMessageListener listener = (PushMessageListener) this.runner;
                RemoteMessage remoteMessage = (RemoteMessage) this.argsT;
                sa0.l_2.g(listener, "$listener");
                sa0.l_2.g(remoteMessage, "$remoteMessage");
                try {
                    listener.onMessage(remoteMessage);
                    return;
                } catch (Exception listenerError) {
                    Logger2.global.log(1, listenerError, ListenerErrorMessage.instance);
                    return;
                }
        }
    }
}
