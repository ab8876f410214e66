/*
 * Runs one of seven deferred actions chosen by kind, casting payload and extra to the types that
 * kind expects. The actions are: finishing a sign-in by handing its outcome to the sign-in
 * callback, passing an app record to a measurement service, reporting the current screen, calling
 * a completion listener or a success listener under its holder's lock, handing an Intent to a
 * receiver, and deleting split directories. Every kind other than 0 through 5 falls to the
 * success-listener action. Callers must pair each kind with matching payload and extra types, or
 * run throws ClassCastException.
 */
package apiclient;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;
import java.util.Set;

import asynctasks.ResultTask;
import asynctasks.SuccessListenerHolder;
import measurement.MeasurementCall;
import measurement.MeasurementService;
import measurement.ScreenInfo;
import measurement.ScreenReporter;
import of.SplitFiles;
import of.SplitStorageOwner;
import tasks.CompletionListener;
import tasks.CompletionListenerHolder;
import tasks.Task;

/**
 * Runnable that performs one of several deferred actions, selected by its kind.
 */
public final class ActionRunnable implements Runnable {
    
    /**
     * Selects the branch of run. The second constructor fixes it at 4.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;
    
    
    /**
     * Payload and extra must match what run casts them to for this kind; for example, kind 5 needs
     * a Set of names as payload and a SplitStorageOwner as extra.
     */
    public ActionRunnable(Object payload, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
    
    
    /**
     * Fixes kind at 4, so run forwards the Intent through the receiver payload.
     */
    public ActionRunnable(com.google.android.play.core.oblanex.t0_2 payload, Intent extra) {
        kind = 4;
        this.payload = payload;
        this.extra = extra;
    }
    
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // In case 0, extra is the sign-in session and payload carries an overall status
                // plus a nested result. Every path of this case ends by disconnecting the
                // session's sign-in client.
                SignInSession callback = (SignInSession)extra;
                zak clientState = (zak)payload;
                ConnectionResult status = clientState.b;
                if (status.isSuccess()) {
                    zav signIn = clientState.c;
                    Objects.requireNonNull(signIn, "null reference");
                    ConnectionResult result = signIn.c;
                    // When the overall status succeeded but the nested result failed, the case
                    // logs it as should-not-happen and reports the nested failure to the callback.
                    if (!result.isSuccess()) {
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(result)), exception);
                        ServiceSignInCallback manager = (ServiceSignInCallback) callback.resultCallback;
                        manager.onSignInFailed(result);
                        callback.signInClient.disconnect();
                        // Returns early because the disconnect has already been done on this path.
                        return;
                    }
                    SignInResultCallback manager = callback.resultCallback;
                    com.google.android.gms.common.internal.b_2 accountAccessor = signIn.j1();
                    Set<Scope> scopes = callback.scopes;
                    ServiceSignInCallback signInMng = (ServiceSignInCallback)manager;
                    Objects.requireNonNull(signInMng);
                    // A missing account accessor or scope set is reported as a failure with
                    // ConnectionResult code 4 instead of being stored.
                    if (accountAccessor == null || scopes == null) {
                        Exception e = new Exception();
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", e);
                        ConnectionResult status2 = new ConnectionResult(4);
                        signInMng.onSignInFailed(status2);
                    }
                    else {
                        // Both values are stored so that a later connection can use them. The
                        // remote service is requested right away only if the callback is already
                        // connected.
                        signInMng.accountAccessor = accountAccessor;
                        signInMng.scopes = scopes;
                        if (signInMng.connected) {
                            signInMng.client.getRemoteService(accountAccessor, scopes);
                        }
                    }
                }
                else {
                    // A failed overall status is passed to the callback unchanged.
                    ServiceSignInCallback manager = (ServiceSignInCallback)callback.resultCallback;
                    manager.onSignInFailed(status);
                }
                
                callback.signInClient.disconnect();
                return;
            
            case 1:
                // In case 1, ensureReady runs before handleApp, so the record is handled only
                // after the service is prepared.
                MeasurementCall svc3 = (MeasurementCall)this.extra;
                svc3.service.ensureReady();
                svc3.service.handleApp((zzp)payload);
                return;
            
            case 2:
                ScreenReporter svc5 = (ScreenReporter)this.extra;
                MeasurementService service = svc5.service;
                // With no bound service, the screen update is dropped and only an error is logged.
                if (service == null) {
                    svc5.host.logs().error.log("Failed to send current screen to service");
                }
                else {
                    // onServiceCallDone runs only when setCurrentScreen returns normally. A
                    // RemoteException skips it and is only logged.
                    try {
                        ScreenInfo screenView = (ScreenInfo)payload;
                        // A null payload still sends an update, with timestamp 0 and null name and
                        // class.
                        if (screenView == null) {
                            service.setCurrentScreen(0L, null, null, svc5.host.context.getPackageName());
                        }
                        else {
                            long time = screenView.timestamp;
                            String type = screenView.name;
                            String str = screenView.className;
                            service.setCurrentScreen(time, type, str, svc5.host.context.getPackageName());
                        }
                        ((ScreenReporter)extra).onServiceCallDone();
                    }
                    catch (RemoteException e) {
                        svc5.host.logs().error.logWithValue("Failed to send current screen to the service", e);
                    }
                }
                
                return;
            
            case 3:
                // Case 3 and the default case read and call the listener inside the holder's lock.
                // Code that clears the listener under the same lock therefore cannot do so in the
                // middle of a call.
                CompletionListenerHolder holder = (CompletionListenerHolder)this.extra;
                Object obj = holder.lock;
                synchronized (obj) {
                    CompletionListener successListener = holder.listener;
                    // A null listener means nothing is registered, so the task is ignored.
                    if (successListener != null) {
                        successListener.onComplete((Task)payload);
                    }
                    return;
                }
            
            
            case 4:
                // Case 4 passes the Intent on through the receiver payload's own fields.
                com.google.android.play.core.oblanex.t0_2 receiver = (com.google.android.play.core.oblanex.t0_2)payload;
                Intent ins = (Intent) extra;
                receiver.b.a(receiver.c, ins);
                return;
            
            case 5:
                try {
                    // Case 5 deletes the split directory for each name in the payload set. The
                    // first exception ends the loop, so later names stay undeleted, and the
                    // exception is only logged.
                    for (String pack : (Set<String>) payload) {
                        SplitStorageOwner owner = (SplitStorageOwner) this.extra;
                        SplitFiles.delete(owner.storage.splitDirectory(pack));
                    }
                }
                catch (Exception e) {
                    Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
                }
                return;
            
            default:
                // The default case covers every kind below 0 or above 5. The task's result is read
                // only when a listener is present.
                SuccessListenerHolder task3 = (SuccessListenerHolder)this.extra;
                Object underlyingObject = task3.lock;
                synchronized (underlyingObject) {
                    if (((SuccessListenerHolder) extra).listener != null) {
                        ((SuccessListenerHolder) extra).listener.onSuccess(((ResultTask) payload).getResult());
                    }
                    return;
                }
        }
    }
}
