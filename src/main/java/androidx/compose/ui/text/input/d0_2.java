/*
 * One stateless class serves several callback interfaces, shared through six static instances. Its
 * methods wrap text with a fixed offset mapping, register report features, pass a fixed message to
 * b8.f_2.j, convert task outcomes, ignore events and unwrap values through L().
 */
package androidx.compose.ui.text.input;

import com.facebook.internal.FeatureManager;

public final class d0_2 implements e0_2, FeatureManager.a_2, oh.a_2.a_3, fe.c_2, a90.d_2, a90.a_2 {
    public static final d0_2 a = new d0_2();
    public static final d0_2 b = new d0_2();
    public static final d0_2 c = new d0_2();
    public static final d0_2 d = new d0_2();
    public static final d0_2 e = new d0_2();
    public static final d0_2 f = new d0_2();

    public c0_2 b(androidx.compose.ui.text.a_2 text) {
        o_2 offsetMapping = o_2.a_2.b;
        return new c0_2(text, offsetMapping);
    }

    @Override
    public void c(boolean enabled) {
        // Nothing is registered unless enabled is true and v7.n_2.c() also returns true.
        if (enabled && v7.n_2.c()) {
            FeatureManager.a(FeatureManager.Feature.CrashReport, w7.p_2.c);
            FeatureManager.a(FeatureManager.Feature.ErrorReport, v7.m_2.e);
            FeatureManager.a(FeatureManager.Feature.AnrReport, w7.m_2.c);
        }
    }

    @Override
    public void run() {
        b8.f_2.j("Wrote to cache");
    }

    @Override
    public Object then(fe.j_2 task) {
        // On success, n() is cast to ag.a_2 and its b() becomes a completed task; on failure, m()
        // becomes a failed one.
        return task.r() ? fe.m_2.e(((ag.a_2) task.n()).b()) : fe.m_2.d(task.m());
    }

    @Override
    public void a(oh.b_2 event) {
    }

    @Override
    public Object apply(Object obj) {
        return ((xi.a_2) obj).L();
    }
}
