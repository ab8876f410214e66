/*
 * Acts as a task failure listener for the fragment it is built with, logging each exception at
 * debug level under that fragment's screen name without rethrowing it.
 */
package app.lordenix;

import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment;
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment;

import tasks.OnFailureListener;

import logging.CrashLogger;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFailureHandler implements OnFailureListener {
    public final LordeNixVerificationFragment fragment;

    @Override
    public final void onFailure(Exception e) {
        SehatSathiFragment owner = fragment;
        int defaultCode = LordeNixVerificationFragment.DEFAULT_CODE;
        // Both checks throw at once if the fragment or the exception is null, before anything is
        // logged.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        CrashLogger.LogTree logTree = CrashLogger.LOG;
        logTree.tag(owner.screenName);
        logTree.d(e);
    }

    public OtpFailureHandler(LordeNixVerificationFragment fragment) {
        this.fragment = fragment;
    }
}
