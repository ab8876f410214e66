/*
 * Static helpers: logging that writes only in DEV_MODE, null-filled array buffers with resize and
 * clear, a main-thread guard, dp-to-pixel conversion and a template-based null check. It also
 * holds coroutine start helpers. These send any failure during start to resumeWithException, which
 * hands it to a continuation and then rethrows it undeclared through rethrow.
 */
package app.main;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import easypay.manager.Constants;

import app.helpers.AppHelpersKt;

import io.reactivex.internal.functions.Functions;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ChannelUtilsKt {
    public static final Object NO_DECISION = new ib0.y_2("NO_DECISION");
    public static final Object RETRY_ATOMIC = new ib0.y_2("RETRY_ATOMIC");

    /**
     * Both parameters are ignored; each call builds a new db0.b2_2 with a null argument.
     */
    public static db0.s_2 newSupervisorJob(db0.j1_2 parent, int flags) {
        return new db0.b2_2(null);
    }

    public static void logDebug(String tag, String message) {
        if (Constants.DEV_MODE) {
            Log.d(tag, message);
        }
    }

    /**
     * Zero gives an empty array; a negative capacity throws IllegalArgumentException before any
     * allocation.
     */
    public static final Object[] newBuffer(int i) {
        boolean nonNegative = false;
        if (i >= 0) {
            nonNegative = true;
        }
        if (nonNegative) {
            return new Object[i];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    public static void workerLoggerForProduction(String tag, String message) {
        if (Constants.DEV_MODE) {
            Log.d(tag, message);
        }

    }

    public static void ensureNotOnMainThread() {
        // Throws RuntimeException whenever the calling thread is the main looper's thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("can't do this on ui thread");
        }
    }

    public static int dpToPx(Context context, int i) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive results: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (i * density + 0.5F);
    }

    public static y80.b_2 newEmptyDisposable() {
        Runnable emptyRunnable = Functions.b;
        return new y80.c_2(emptyRunnable);
    }

    public static int writeLongPair(qi.a_2 builder, long intPart, long longPart) {
        builder.n(8, 16);
        builder.a.putLong(builder.b -= 8, longPart);
        builder.m(4);
        // The cast keeps only the low 32 bits, so 4294967297L is written as 1.
        builder.o((int) intPart);
        return builder.l();
    }


    /**
     * A null cause passes null and a CancellationException passes itself. Any other cause goes
     * with a fixed message to oz.b_2.a, and its result is passed instead.
     */
    public static final void cancelConsumer(fb0.o_2 channel, Throwable cause) {
        CancellationException cancellationException;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException = oz.b_2.a("Channel was consumed, consumer had failed", cause);
            }
        } else {
            cancellationException = null;
        }
        channel.b(cancellationException);
    }

    public static final Object[] resizeArray(Object[] array, int i) {
        sa0.l_2.g(array, "<this>");
        // Arrays.copyOf truncates to a smaller size and pads a larger one with nulls; a negative
        // size throws NegativeArraySizeException.
        Object[] copyOf = Arrays.copyOf(array, i);
        sa0.l_2.f(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    public static final void clearAt(Object[] objArr, int index) {
        sa0.l_2.g(objArr,"<this>");
        objArr[index] = null;
    }

    /**
     * Clears the half-open range [i, end); nothing happens when i >= end.
     */
    public static final void clearRange(Object[] objArr, int i, int end) {
        sa0.l_2.g(objArr, "<this>");
        while (i < end) {
            clearAt(objArr, i);
            i++;
        }
    }

    // Resumes the continuation with the failure, then rethrows it
    public static final void resumeWithException(ja0.c_2 continuation, Throwable th) {
        try {
            ga0.h_2.a_2 companion = ga0.h_2.a;
            continuation.B(AppHelpersKt.failure(th));
            // This throw lands in the catch below. The original throwable, or any thrown while
            // resuming, therefore leaves unchanged through rethrow.
            throw th;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final <R, T> void startCoroutineWith(Function2 function2, R r, ja0.c_2 continuation, Function1 function1) {
        try {
            DeviceIntegrityUtils.resumeCancellable(ka0.a_2.c(ka0.a_2.b(function2, r, continuation)), Unit.a, function1);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    public static void startCoroutineWith$default(Function2 function2, Object receiver, ja0.c_2 continuation, Function1 function1, int i) {
        // Both function1 and i are ignored; null is always passed as the last argument.
        startCoroutineWith(function2, receiver, continuation, null);
    }

    public static final <T> void startCoroutine(Function1 function1, ja0.c_2 continuation) {
        try {
            DeviceIntegrityUtils.resumeCancellableWithDefaults(ka0.a_2.c(ka0.a_2.a(function1, continuation)), Unit.a, null, 2);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    public static final void resumeCatching(ja0.c_2 continuation, ja0.c_2 completion) {
        try {
            ga0.h_2.a_2 companion = ga0.h_2.a;
            DeviceIntegrityUtils.resumeCancellable(ka0.a_2.c(continuation), Unit.a, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    /**
     * A non-null reference is returned without checking the template. On null the template needs
     * exactly one %s, which is replaced by the canonical name of type. For example, "%s is null"
     * with String.class throws NullPointerException("java.lang.String is null"). Zero or two %s
     * throw IllegalArgumentException.
     */
    public static Object checkNotNull(Object reference, String s, Object type) {
        if (reference == null) {
            if (!s.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            } else if (s.indexOf("%s") == s.lastIndexOf("%s")) {
                throw new NullPointerException(s.replace("%s", ((Class) type).getCanonicalName()));
            } else {
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
            }
        } else {
            return reference;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so any throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
