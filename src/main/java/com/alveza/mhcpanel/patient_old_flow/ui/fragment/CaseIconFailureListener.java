/*
 * Relays a failed task to an icon-load callback as a null URI, so the callback handles a missing
 * icon instead of receiving the error.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class CaseIconFailureListener implements OnFailureListener {
    public final RMCChooseCaseFragment.IconLoadCallback callback;

    public CaseIconFailureListener(RMCChooseCaseFragment rmcChooseCaseFragment, RMCChooseCaseFragment.IconLoadCallback caseIconUri) {
        this.callback = caseIconUri;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        callback.onIconLoaded(null);
    }
}
