/*
 * Keeps four values whose meaning depends on which constructor filled them, because the two
 * constructors store different things in the same fields. execute works only for an object built
 * with the uploader constructor: it stores the events, then records a time for the transport
 * context. a works only for an object built with the session constructor and passes all four
 * values, plus its provider, to the Crashlytics native proxy.
 */
package app.bridge;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import ob.r_2;

public final class SessionDataTask implements vb.a_2.a_3, oh.a_2.a_3 {
    public final Object events;
    public final Object sessionData;
    public final Object settings;
    public final long timeOffset;

    /**
     * Puts sessionId in settings, generator in events, startedAt in timeOffset and the static data
     * in sessionData, which is the layout a expects.
     */
    public SessionDataTask(String sessionId, String generator, long startedAt, StaticSessionData staticSessionData) {
        this.settings = sessionId;
        this.events = generator;
        this.timeOffset = startedAt;
        this.sessionData = staticSessionData;
    }

    /**
     * Puts the uploader in settings, the events in events, the transport context in sessionData
     * and the delay in timeOffset, which is the layout execute expects.
     */
    public SessionDataTask(k_2 uploader, Iterable iterable, r_2 transportContext, long delay) {
        this.settings = uploader;
        this.events = iterable;
        this.sessionData = transportContext;
        this.timeOffset = delay;
    }

    @Override
    public final Object execute() {
        k_2 uploader = (k_2) this.settings;
        Iterable events = (Iterable) this.events;
        r_2 transportContext = (r_2) this.sessionData;
        // The events are passed to U0 before the time is recorded. Example: with g.a() = 1,000 and
        // a delay of 500, n receives 1,500.
        uploader.c.U0(events);
        uploader.c.n(transportContext, uploader.g.a() + this.timeOffset);
        return null;
    }

    @Override
    public final void a(oh.b_2 provider) {
        // Casts the fields back to the types of the session constructor, so an object built with
        // the uploader constructor fails here.
        CrashlyticsNativeComponentDeferredProxy.b((String) this.settings, (String) this.events, this.timeOffset, (StaticSessionData) this.sessionData, provider);
    }
}
