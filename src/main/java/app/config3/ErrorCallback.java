package app.config3;

import com.google.firebase.perf.config.RemoteConfigManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import tasks.OnFailureListener;

public final class ErrorCallback implements OnFailureListener {
    public final int kind;
    public final Object target;

    public ErrorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
                return;
            default:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$onError");
                Intrinsics.checkNotNullParameter(exc, "");
                function1.invoke(exc);
                return;
        }
    }
}
