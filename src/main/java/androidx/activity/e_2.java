/*
 * Runs one of eleven unrelated actions, chosen by the int a, against the object b, which each case
 * casts to the type it needs. Values 0 to 9 pick a numbered case and any other value falls into
 * the default. The pair given to the constructor must therefore match, or run throws
 * ClassCastException. Case 3 passes a result to listeners, case 6 always throws, and the default
 * works through two fragment flags.
 */
package androidx.activity;

import android.app.Activity;

import com.airbnb.lottie.i0_2;
import com.airbnb.lottie.m0_2;
import com.airbnb.lottie.n0_2;
import com.appsflyer.internal.AFc1tSDK;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment;

import app.tasks2.PlayerHolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                f_2.a((f_2) this.b);
                return;
            case 1: {
                Function0 function = (Function0) this.b;
                function.invoke();
                return;
            }
            case 2:
                ((androidx.emoji2.text.j_2.b_2) this.b).c();
                return;
            case 3: {
                n0_2 task = (n0_2) this.b;
                m0_2 result = task.d;
                // A null task.d ends the run with no effect; otherwise a non-null value goes to
                // success listeners, else result.b goes to failure listeners.
                if (result != null) {
                    Object value = result.a;
                    if (value != null) {
                        synchronized (task) {
                            // The listener list is copied under the task's lock, so a callback
                            // that adds or removes listeners cannot disturb this loop.
                            for (Iterator iterator = new ArrayList<>(task.a).iterator(); iterator.hasNext();) {
                                i0_2 listener = (i0_2) iterator.next();
                                listener.a(value);
                            }
                        }
                    } else {
                        Throwable error = result.b;
                        synchronized (task) {
                            ArrayList list = new ArrayList<>(task.b);
                            // With no failure listener registered, the error goes with a message
                            // to p6.c_2.b instead of being dropped.
                            if (list.isEmpty()) {
                                p6.c_2.b("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                for (i0_2 listener : (ArrayList<i0_2>) list) {
                                    listener.a(error);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                AFc1tSDK.d((AFc1tSDK) this.b);
                return;
            case 5:
                ((PlayerHolder) this.b).player.start();
                return;
            case 6: {
                // Always throws on the running thread: an OutOfMemoryError is rewrapped in a new
                // one carrying a hint and the original as cause, and anything else becomes the
                // cause of a RuntimeException.
                Throwable throwable = (Throwable) this.b;
                if (throwable instanceof OutOfMemoryError) {
                    OutOfMemoryError error = new OutOfMemoryError("Firestore (24.0.2) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(throwable);
                    throw error;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.0.2).", throwable);
            }
            case 7:
                ((com.google.firebase.installations.a_2) this.b).b(false);
                return;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b;
                // i() runs only while g.b() returns true; otherwise nothing happens.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.i();
                    return;
                }
                return;
            case 9: {
                OmsOrdersFragment fragment = (OmsOrdersFragment) this.b;
                fragment.getViewModel().fetchOrders(1);
                return;
            }
            default: {
                RMCQuestionFragment fragment = (RMCQuestionFragment) this.b;
                // The flag is cleared before showing, so one flag yields at most one Snackbar even
                // if this runs again; duration 0 is Snackbar.LENGTH_LONG.
                if (fragment.errorPending) {
                    fragment.errorPending = false;
                    Activity activity = fragment.getActivity();
                    // With no activity attached the Snackbar is skipped, but the flag stays
                    // cleared, so that error is not shown later.
                    if (activity != null) {
                        Snackbar.make(activity.findViewById(android.R.id.content),
                                fragment.getString(com.alveza.mhcpanel.patient_old_flow.R.string.error_occur), 0).show();
                    }
                }
                // The pending action runs whether or not an error was shown.
                if (fragment.actionPending) {
                    fragment.performPendingAction();
                }
                return;
            }
        }
    }
}
