/*
 * Gathers unrelated static helpers: coroutine channel and job utilities, a delay built on a
 * cancellable continuation, a push-message command factory, colour-picker point geometry, class
 * boxing, gated logging and power-of-two rounding. Several coroutine helpers share one lookup:
 * they read the element stored under j1_2.b_2.a in a CoroutineContext and act only when it is
 * present. delay relies on getContinuationInterceptor to choose what schedules the resume. failure
 * and throwOnFailure work as a pair, since the wrapper failure returns is exactly what
 * throwOnFailure unwraps and throws. findClosestPoint falls back to the recursive searchBoundary
 * unless the picker's drawable is an x60.b_2.
 */
package app.helpers;

import android.graphics.Point;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.skydoves.colorpickerview.ColorPickerView;
import com.xiaomi.push.cz_2;

import app.customers.search.g0_2;
import app.customers.search.j0_2;
import app.customers.search.j1_2;
import app.customers.search.l1_2;
import app.customers.search.q0_2;
import app.customers.search.r0_2;
import app.customers.search.s_2;

import easypay.manager.Constants;
import easypay.utils.LogNotPrintedException;

import fb0.i_2;
import fb0.j_2;
import fb0.q_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;

import logging.LogHelper;

import app.di3.a2_2;
import app.di3.d2_2;
import app.di3.f2_2;
import app.di3.g2_2;
import app.di3.h2_2;
import app.di3.j2_2;
import app.di3.l2_2;
import app.di3.m2_2;
import app.di3.n2_2;
import app.di3.o2_2;
import app.di3.v1_2;
import app.di3.w1_2;
import app.di3.z1_2;

import remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public class AppHelpersKt {

    // Bit 0 of defaultsMask selects the default capacity, bit 1 the default overflow strategy.
    public static fb0.d_2 createChannel(int capacity, BufferOverflow bufferOverflow, Function1 onUndeliveredElement, int defaultsMask) {
        // Either bit overrides an explicit argument: with defaultsMask 3, capacity and overflow
        // become 0 and SUSPEND whatever was passed, which leads to the q_2 branch below.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        fb0.a_2 rendezvousChannel;
        // For -2 the capacity is resolved before construction: SUSPEND reads it from
        // fb0.d_2.a_2.b, and any other strategy uses 1.
        if (capacity == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                Objects.requireNonNull(fb0.d_2.n);
                capacity = fb0.d_2.a_2.b;
            } else {
                capacity = 1;
            }
            rendezvousChannel = new fb0.c_2<>(capacity, bufferOverflow, null);
        } else if (capacity == -1) {
            // As the message states, -1 is the conflated capacity and accepts only SUSPEND; any
            // other strategy throws IllegalArgumentException.
            if (!(bufferOverflow == BufferOverflow.SUSPEND)) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            rendezvousChannel = new i_2<>(null);
        } else if (capacity == 0) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                rendezvousChannel = new q_2<>(null);
            } else {
                rendezvousChannel = new fb0.c_2<>(1, bufferOverflow, null);
            }
        } else if (capacity != Integer.MAX_VALUE) {
            // Capacity 1 with DROP_OLDEST gets the same type as the -1 case. Other sizes,
            // including negatives below -2, go to fb0.c_2 unchanged.
            if (capacity == 1 && bufferOverflow == BufferOverflow.DROP_OLDEST) {
                rendezvousChannel = new i_2<>(null);
            } else {
                rendezvousChannel = new fb0.c_2<>(capacity, bufferOverflow, null);
            }
        } else {
            // Only Integer.MAX_VALUE reaches here.
            rendezvousChannel = new j_2<>(null);
        }
        return rendezvousChannel;
    }

    public static s_2 createJob(j1_2 parent, int defaultsMask, Object unused) {
        return new l1_2(null);
    }

    public static o2_2 buildPacket(a2_2 pushMessage) {
        o2_2 unregistrationCommand = null;
        // A set b flag means no command is built and the method returns null.
        if (pushMessage.b) {
            return null;
        }
        byte[] payload = pushMessage.f();
        cz_2 type = pushMessage.a;
        boolean isLegacy = pushMessage.c;
        o2_2 pushCommand = null;
        // A null type makes this switch throw NullPointerException. Types without a case leave the
        // command null, so null is returned for them. SetConfig and Command both map to z1_2.
        switch (type) {
            case Registration:
                unregistrationCommand = new f2_2();
                break;
            case UnRegistration:
                unregistrationCommand = new l2_2();
                break;
            case Subscription:
                unregistrationCommand = new j2_2();
                break;
            case UnSubscription:
                unregistrationCommand = new m2_2();
                break;
            case SendMessage:
                unregistrationCommand = new h2_2();
                break;
            case AckMessage:
                unregistrationCommand = new v1_2();
                break;
            case SetConfig:
                unregistrationCommand = new z1_2();
                break;
            case ReportFeedback:
                unregistrationCommand = new g2_2();
                break;
            case Notification:
                // The legacy flag picks d2_2. Otherwise a w1_2 is built and e(true) is called on
                // it before the payload is applied.
                if (isLegacy) {
                    unregistrationCommand = new d2_2();
                } else {
                    w1_2 notificationCommand = new w1_2();
                    unregistrationCommand = notificationCommand;
                    notificationCommand.e(true);
                }
                break;
            case Command:
                unregistrationCommand = new z1_2();
                break;
            default:
                break;
        }
        if (unregistrationCommand != null) {
            // Only a built command receives the payload from pushMessage.f(), and that same object
            // is returned.
            n2_2.b(unregistrationCommand, payload);
            pushCommand = unregistrationCommand;
        }
        return pushCommand;
    }

    // Bisects between the two points until it reaches the edge of the palette.
    public static Point searchBoundary(ColorPickerView colorPickerView, Point point, Point point2) {
        // Stops once the integer-truncated distance is at most 3 pixels and returns point2, so the
        // result is always the second end of the final interval. Example: (0,0) to (8,0) has
        // distance 8, so the midpoint (4,0) is tested; if g returns 0 there, the search continues
        // on (4,0) to (8,0).
        if (((int) Math.sqrt((Math.abs(point2.x - point.x) * Math.abs(point2.x - point.x)) + (Math.abs(point2.y - point.y) * Math.abs(point2.y - point.y)))) <= 3) {
            return point2;
        }
        // Integer division floors the midpoint coordinates.
        Point point3 = new Point((point2.x + point.x) / 2, (point2.y + point.y) / 2);
        if (colorPickerView.g(point3.x, point3.y) == 0) {
            return searchBoundary(colorPickerView, point3, point2);
        }
        return searchBoundary(colorPickerView, point, point3);
    }

    public static final void cancelJob(CoroutineContext context, CancellationException cancellationException) {
        int jobConstant = j1_2.l;
        // A context without this element is left untouched, and nothing is thrown.
        j1_2 job = context.get(j1_2.b_2.a);
        if (job != null) {
            job.b(cancellationException);
        }
    }

    public static void cancelJobWithDefaults(CoroutineContext context, CancellationException cancellationException, int defaultsMask, Object unused) {
        cancelJob(context, null);
    }

    /**
     * The returned wrapper is the type throwOnFailure checks for, so passing this result there
     * rethrows exception.
     */
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new ga0.h_2.b_2(exception);
    }

    public static final Object delay(long j, ja0.c_2 continuation) {
        // A delay of zero or less returns Unit at once without suspending.
        if (j > 0) {
            db0.j_2 cancellableContinuationImpl = new db0.j_2<>(ka0.a_2.c(continuation), 1);
            cancellableContinuationImpl.r();
            // With Long.MAX_VALUE no resume is scheduled by this method.
            if (j < Long.MAX_VALUE) {
                getContinuationInterceptor(cancellableContinuationImpl.e).h(j, cancellableContinuationImpl);
            }
            Object result = cancellableContinuationImpl.q();
            // When q() reports suspension, the marker is passed up so the caller suspends as well;
            // any other result ends in Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public static final void invokeOnCancel(db0.i_2 cancellableContinuation, q0_2 cancelHandler) {
        cancellableContinuation.E(new r0_2(cancelHandler));
    }

    public static final void ensureActive(CoroutineContext context) {
        int jobConstant = j1_2.l;
        j1_2 job = context.get(j1_2.b_2.a);
        // Throws the J() throwable when a job is present and e() is false; a context with no job
        // never throws.
        if (job != null && !job.e()) {
            throw job.J();
        }
    }

    public static Point findClosestPoint(ColorPickerView colorPickerView, Point point) {
        boolean clampToCircle;
        // The centre uses the measured size, while the circle branch below uses getWidth and
        // getHeight.
        Point point2 = new Point(colorPickerView.getMeasuredWidth() / 2, colorPickerView.getMeasuredHeight() / 2);
        if (colorPickerView.d.getDrawable() == null || !(colorPickerView.d.getDrawable() instanceof x60.b_2)) {
            clampToCircle = false;
        } else {
            clampToCircle = true;
        }
        // Example with a 200x100 view: centre (100,50) and radius 50. A touch at (200,50) gives dx
        // 100 and distance 100 > 50, so the scale is 0.5 and the result is (150,50). Points
        // already inside the circle come back with truncated coordinates.
        if (clampToCircle) {
            float width = colorPickerView.getWidth() * 0.5f;
            float height = colorPickerView.getHeight() * 0.5f;
            float dx = point.x - width;
            float dy = point.y - height;
            float fMin = Math.min(width, height);
            double distance = Math.sqrt(dy * dy + dx * dx);
            double radius = fMin;
            if (distance > radius) {
                double scale = radius / distance;
                dx = (float) (dx * scale);
                dy = (float) (dy * scale);
            }
            return new Point((int) (dx + width), (int) (dy + height));
        }
        // Other drawables bisect between the touched point and the view centre instead.
        return searchBoundary(colorPickerView, point, point2);
    }

    public static final j0_2 getContinuationInterceptor(CoroutineContext context) {
        j0_2 defaultDelay;
        CoroutineContext.Element element = context.get(ja0.d_2.o);
        if (element instanceof j0_2) {
            defaultDelay = (j0_2) element;
        } else {
            defaultDelay = null;
        }
        // Falls back to g0_2.b when the context holds no j0_2 under ja0.d_2.o; delay calls h on
        // whichever is returned.
        return defaultDelay == null ? g0_2.b : defaultDelay;
    }

    public static final Class getJavaClass(za0.b_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Any kClass that is not an sa0.d_2 makes this cast throw ClassCastException.
        return ((sa0.d_2) kClass).a();
    }

    public static final Class getBoxedJavaClass(za0.b_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class javaClass = getJavaClass(kClass);
        // Only primitive classes are mapped: for example, int.class becomes Integer.class and
        // void.class becomes Void.class. Reference classes come back unchanged.
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "float":
                    return Float.class;
                case "long":
                    return Long.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
            }
        }
        return javaClass;
    }

    public static final j1_2 requireJob(CoroutineContext context) {
        int jobConstant = j1_2.l;
        j1_2 job = context.get(j1_2.b_2.a);
        // Unlike isJobCancelled and ensureActive, a missing job is an error here, and the message
        // includes the context's string form.
        if (job == null) {
            throw new IllegalStateException(Intrinsics.stringPlus("Current context doesn't contain Job in it: ", context).toString());
        }
        return job;
    }

    public static final db0.j_2 claimCancellable(ja0.c_2 continuation) {
        // Continuations of any other type get a fresh db0.j_2 with mode 1.
        if (!(continuation instanceof ib0.h_2)) {
            return new db0.j_2<>(continuation, 1);
        }
        db0.j_2 cancellableContinuationImpl = ((ib0.h_2) continuation).i();
        // The instance from i() is reused only if it is non-null and y() returns true; otherwise a
        // fresh one with mode 2 wraps the continuation.
        if (cancellableContinuationImpl == null || !cancellableContinuationImpl.y()) {
            cancellableContinuationImpl = null;
        }
        if (cancellableContinuationImpl == null) {
            return new db0.j_2<>(continuation, 2);
        }
        return cancellableContinuationImpl;
    }

    public static final boolean isJobCancelled(CoroutineContext context) {
        int jobConstant = j1_2.l;
        j1_2 job = context.get(j1_2.b_2.a);
        return job != null && job.e();
    }

    public static void logDebug(String str) {
        // The null check runs first, so a null message never reaches RemoteConfig. Otherwise the
        // message is logged only when the remote ENABLE_DEBUG flag is true.
        if (str != null && RemoteConfig.getInstance().getBoolean("ENABLE_DEBUG")) {
            FirebaseCrashlytics.getInstance().log(str);
        }
    }

    public static void logDevMessage(String str, Object obj) {
        // Everything below is skipped unless Constants.DEV_MODE is set.
        if (Constants.DEV_MODE) {
            LogHelper.log("AssistLogs", obj + ":" + str);
            try {
                // TextUtils.isEmpty is true for both null and empty strings. The exception it
                // triggers is caught just below, so it never reaches the caller.
                if (TextUtils.isEmpty(str)) {
                    throw new LogNotPrintedException();
                }
            } catch (Exception e) {
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
            }
        }
    }

    public static int nextPowerOfTwo(int value) {
        // Subtraction binds before the shift. Examples: 5 gives 4, 29 leading zeros, 1<<3 = 8; 8
        // gives 7, also 8; 1 gives 0, 32 leading zeros, 1<<0 = 1; 0 gives -1, 0 leading zeros,
        // 1<<32, which Java masks to 1. Inputs above 2^30 yield Integer.MIN_VALUE.
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    public static final void throwOnFailure(Object obj) {
        try {
            // Values of any other type, including null, pass through with no effect.
            if (obj instanceof ga0.h_2.b_2) {
                throw ((ga0.h_2.b_2) obj).a;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); it is
        // never produced.
        throw (T) thrown;
    }
}
