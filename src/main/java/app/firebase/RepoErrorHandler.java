/*
 * Exception callback: gives a shared static object the "FirebaseRepo" string, then the exception
 * with the owning repository's agent locale.
 */
package app.firebase;

import kotlin.jvm.internal.Intrinsics;

public final class RepoErrorHandler implements fe.f_2 {

    public final FirebaseRepoImpl repo;

    public RepoErrorHandler(FirebaseRepoImpl firebaseRepoImpl) {
        this.repo = firebaseRepoImpl;
    }

    @Override
    public final void a(Exception exc) {
        FirebaseRepoImpl repoImpl = this.repo;
        // A null repository or exception fails here, before any call is made.
        Intrinsics.checkNotNullParameter(repoImpl, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        kc0.a_2.b_2 logTree = kc0.a_2.a;
        logTree.m("FirebaseRepo");
        logTree.e(exc, repoImpl.getAgentPreferences$mhcpanel().getLocale());
    }
}
