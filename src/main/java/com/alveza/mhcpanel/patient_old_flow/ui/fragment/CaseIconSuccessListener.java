/*
 * Relays a successful download-URL task to an icon-load callback, which receives the URI
 * unchanged; it pairs with the failure listener, which sends null.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

public class CaseIconSuccessListener implements OnSuccessListener<Uri> {
    public final RMCChooseCaseFragment.IconLoadCallback callback;

    public CaseIconSuccessListener(RMCChooseCaseFragment rmcChooseCaseFragment, RMCChooseCaseFragment.IconLoadCallback caseIconUri) {
        this.callback = caseIconUri;
    }

    @Override
    public void onSuccess(Uri uri) {
        callback.onIconLoaded(uri);
    }
}
