/*
 * Holds two untyped values and an int kind, and implements several interfaces. Of these methods,
 * only run reads kind: kind 3 handles a display error, and any other value sends the second value
 * to the first. execute reports one dropped-event count for each map entry, a calls two handlers
 * in turn, apply computes a rate-limit result, and b passes a send failure on to the Crashlytics
 * sender.
 */
package app.bridge;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import java.util.Map;
import java.util.Set;

import jh.b1_2;
import jh.c1_2;
import jh.r0_2;
import jh.s0_2;
import jh.x_2;

public final class MultiTask implements vb.a_2.a_3, oh.a_2.a_3, lb.g_2, a90.a_2, a90.d_2 {
    /**
     * Only run reads this: 3 picks the display-error branch and any other value picks the default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        k_2 uploader = (k_2) this.first;
        Map droppedCounts = (Map) this.second;
        // Each entry's key is passed as the String argument and its Integer value as the count,
        // always with reason INVALID_PAYLOD; an empty map reports nothing.
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
            uploader.i.h(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                    (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                jh.q_2 displayCallbacks = (jh.q_2) this.first;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.second;
                s0_2 metricsLogger = displayCallbacks.f;
                nh.i_2 message = displayCallbacks.h;
                // Metrics are logged only when message.b.c is false, but the listeners below are
                // notified in either case.
                if (!message.b.c) {
                    metricsLogger.c.getId().g(new r0_2(metricsLogger, message, reason));
                }
                // Notify every registered listener on the listener executor
                for (jh.k_2.c_2 listener : metricsLogger.f.c.values()) {
                    // Each listener gets its own task that carries the message and the reason.
                    jh.k_2.f.execute(new com.appsflyer.internal.e_2(listener, message, reason, 1));
                }
                return;
            }
            default:
                ((x_2) this.first).b((xi.b_2) this.second);
                return;
        }
    }

    @Override
    public final void a(oh.b_2 provider) {
        oh.a_2.a_3 firstHandler = (oh.a_2.a_3) this.first;
        oh.a_2.a_3 secondHandler = (oh.a_2.a_3) this.second;
        // The first handler runs before the second, and an exception from the first stops the
        // second from running.
        firstHandler.a(provider);
        secondHandler.a(provider);
    }

    @Override
    public final Object apply(Object value) {
        c1_2 rateLimiterClient = (c1_2) this.first;
        nh.n_2 rateLimit = (nh.n_2) this.second;
        b1_2 limits = (b1_2) value;
        // Calls L on the limits with the rate limit's b() and the client's c().
        return limits.L(rateLimit.b(), rateLimiterClient.c());
    }

    @Override
    public final void b(Exception exception) {
        DataTransportCrashlyticsReportSender.b((fe.k_2) this.first, (CrashlyticsReportWithSessionId) this.second, exception);
    }
}
