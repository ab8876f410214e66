/*
 * Helpers shared across the app: they build notification-setting list rows, check network and
 * external storage state, pack booleans into bit flags, and start or resume coroutines at a low
 * level. The coroutine methods carry results as kotlin Result values or as the COROUTINE_SUSPENDED
 * marker. When a block returns that marker, it has taken over resuming its continuation, so the
 * helper resumes nothing itself. Thread context elements are installed before code runs or resumes
 * and restored in finally blocks, so the thread gets its previous context back even when that code
 * throws.
 */
package app.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui.NotificationSettingType;

import app.helpers.AppHelpersKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import notificationsetting2.ListItem;

public class AppUtils {
    // Appends a header item with the given title resource to the list
    public static final void appendItem(List<ListItem> list, int headerResId) {
        ListItem header = new ListItem.Header(headerResId);
        list.add(header);
    }

    // Bits set in flag mark optional arguments that fall back to null
    public static void addNotificationSetting(
            List<ListItem> list,
            NotificationSettingType type,
            Integer iconResId,
            int labelResId,
            Integer descriptionResId,
            Integer toggleLabelResId,
            boolean isChecked,
            boolean shouldShowToggle,
            boolean shouldShowDivider,
            int flag) {
        // Bit 2 nulls the icon, bit 8 the description and bit 16 the toggle label. For example
        // flag 10 (8 | 2) nulls the icon and description but keeps the toggle label, and flag 0
        // passes every argument through.
        if ((flag & 2) != 0) {
            iconResId = null;
        }

        if ((flag & 8) != 0) {
            descriptionResId = null;
        }

        if ((flag & 16) != 0) {
            toggleLabelResId = null;
        }

        // The type check runs after the defaults are applied, so a null type throws before
        // anything is added to the list.
        Intrinsics.checkNotNullParameter(type, "type");
        // The Setting constructor takes the toggle label before the description, the reverse of
        // this method's parameter order.
        ListItem setting = new ListItem.Setting(
                type,
                iconResId,
                labelResId,
                toggleLabelResId,
                descriptionResId,
                isChecked,
                shouldShowToggle,
                shouldShowDivider);
        list.add(setting);
    }

    /**
     * Returns true when at least one network whose type name is WIFI or MOBILE, compared without
     * regard to case, reports isConnected. Other network types are ignored, and an empty network
     * array gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) wifiAvailable = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) mobileAvailable = true;
        }
        return wifiAvailable || mobileAvailable;
    }
    // Returns an iterator over the given array
    public static final Iterator arrayIterator(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return ArrayIteratorKt.iterator(objArr);
    }
    // Resumes the task's continuation with its result, directly when undispatched
    public static final void resumeCoroutine(DispatchedTask result, Continuation continuation, boolean isFromResume) {
        // The state is read once, and both calls below derive their failure or value from that
        // same state.
        Object resultConstant = result.takeState$kotlinx_coroutines_core();

        /*
        * Build the Result value from the task state: a failure
        * if the state holds an exception, otherwise its value
        * */
        Throwable errorDel = result.getExceptionalResult$kotlinx_coroutines_core(resultConstant);
        Object resultValue;

        if (errorDel != null) {
            Result.Companion companion = Result.Companion;
            resultValue = kotlin.ResultKt.createFailure(errorDel);
        } else {
            Result.Companion companion = Result.Companion;
            resultValue = result.getSuccessfulResult$kotlinx_coroutines_core(resultConstant);
        }

        // When isFromResume is true, continuation must be a DispatchedContinuation or the cast
        // fails. Its inner continuation is then resumed at once under that continuation's own
        // thread context.
        if (isFromResume) {
            // Resume the interrupted coroutine
            DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
            Continuation<Object> continuation2 = dispatched.continuation;
            Object obj = dispatched.countOrElement;
            CoroutineContext context = continuation2.getContext();
            // Install the continuation's thread context elements
            Object state = ThreadContextKt.updateThreadContext(context, obj);

            UndispatchedCoroutine undispatched = null;
            // NO_THREAD_ELEMENTS means the context had nothing to install, so no undispatched
            // completion is looked up and undispatched stays null.
            if (state != ThreadContextKt.NO_THREAD_ELEMENTS)
                undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation2, context, state);
            try {
                dispatched.continuation.resumeWith(resultValue);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Restore the previous thread context unless the undispatched coroutine still holds it
                if (undispatched == null || undispatched.clearThreadContext())
                    ThreadContextKt.restoreThreadContext(context, state);
            }
        } else
            continuation.resumeWith(resultValue);
    }

    /**
     * Runs block on the calling thread with receiver and completion, and routes the outcome to
     * completion. A thrown exception becomes a failed Result, and a plain return value resumes
     * completion at once. A COROUTINE_SUSPENDED return leaves the resume to the block. A null
     * completion throws before block runs.
     */
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Object result;
        Intrinsics.checkNotNullParameter(completion, "completion");
        try {
            // Verify that the block takes two arguments before calling it
            Object res = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = res;
            result = ((Function2)result).invoke(receiver, completion);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(kotlin.ResultKt.createFailure(t));
            return;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(result);
        }
    }

    /**
     * Runs block at once on the calling thread with scope as its continuation. It returns the
     * unboxed final state or COROUTINE_SUSPENDED, or throws the failure cause. An exception from
     * the block is wrapped in CompletedExceptionally, so it passes through makeCompletingOnce like
     * any other result.
     */
    public static final Object startUndispatchedCoroutine(ScopeCoroutine scope, Object receiver, Function2 block) {
        Object handleCoroutineException;
        try {
            try {
                Object res = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                handleCoroutineException = res;
                handleCoroutineException = ((Function2)handleCoroutineException)
                        .invoke(
                                receiver,
                                scope);
            } catch (Throwable THrowableE) {
                handleCoroutineException = new CompletedExceptionally(THrowableE, false);
            }
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (handleCoroutineException != obj2) {
                // Complete the scope with the result unless it still waits for its children
                Object finalHandle;

                finalHandle = scope.makeCompletingOnce$kotlinx_coroutines_core(handleCoroutineException);
                // COMPLETING_WAITING_CHILDREN means the scope finishes only after its children
                // end, so the caller gets COROUTINE_SUSPENDED just as if the block had suspended.
                if (finalHandle != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (finalHandle instanceof CompletedExceptionally) {
                        // A failed final state is thrown as its cause, not as the
                        // CompletedExceptionally wrapper.
                        throw ((CompletedExceptionally) finalHandle).cause;
                    }
                    return JobSupportKt.unboxState(finalHandle);
                }
            }
            return obj2;
        } catch (Throwable exception) {
            // rethrow never returns; it throws exception unchanged, checked exceptions included,
            // and the throw keyword here only closes the method without a return value.
            throw rethrow(exception);
        }
    }

    // Runs the block undispatched in the given context and restores the previous thread context afterwards
    public static final Object withCoroutineContext(CoroutineContext context, Object receiver, Object countOrElement, Function2 block, Continuation completion) {
        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
        Object result;
        try {
            // The block receives this wrapper continuation, not completion itself.
            // It reports the given context and hands the result on to completion.
            Continuation<Object> coroutine = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return context;
                }

                @Override
                public void resumeWith(Object value) {
                    completion.resumeWith(value);
                }
            };
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(receiver, coroutine);
        } finally {
            // Runs even when block throws, so the thread never keeps this context after the call.
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }
        // A suspended block resumes completion later through the wrapper; this check only throws
        // when completion is null.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(completion, "frame");
        }
        return result;
    }
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T) th;
    }

    /**
     * Reports busy when the external storage state is anything other than MEDIA_MOUNTED. A
     * read-only mount, a removed card, or an exception while reading the state all give true; such
     * an exception is logged, not thrown.
     */
    public static boolean isSdCardBusy() {

        boolean sdCardExist = false;
        try {
            sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        } catch (Exception New) {
            Log.e("XMPush-", "check SDCard is busy: " + New);
        }
        return !sdCardExist;

    }

    public static final boolean isCodeOneOrTwo(int code) {
        return (code == 1 || code == 2);
    }

    /**
     * Packs the four booleans into bits 1, 2, 4 and 8 in parameter order, giving 0 to 15. For
     * example isShareable and isChecked alone give 1 | 8 = 9.
     */
    public static int packFlags(boolean isShareable, boolean isLoading, boolean shouldShowSuccess, boolean isChecked) {
        int result = 0;
        if (isShareable) result |= 1;
        if (isLoading) result |= 2;
        if (shouldShowSuccess) result |= 4;
        if (isChecked) result |= 8;

        return result;
    }
}
