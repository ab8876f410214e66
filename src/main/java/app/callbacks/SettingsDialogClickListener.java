/*
 * Handles a click on a location-permission dialog shown from a map screen. The flag given at
 * construction picks one of two actions: ask the fragment to request the permission again, or open
 * this app's details page in system settings. In both cases the dialog is then dismissed.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alveza.mhcpanel.common_ui.maps.MapFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * When false the click opens system settings; when true it calls requestLocationPermission
     * instead.
     */
    public final boolean directToSettings;
    public final MapFragment fragment;

    public SettingsDialogClickListener(boolean directToSettings, MapFragment mapFragment) {
        this.directToSettings = directToSettings;
        this.fragment = mapFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.directToSettings;
        MapFragment mapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        if (!z) {
            // Open the app's system settings page so the user can grant the permission there
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The URI is built from the host activity's package name, so the settings page opened
            // is this app's own; requireActivity throws if the fragment is not attached.
            Uri fromParts = Uri.fromParts("package", mapFragment.requireActivity().getPackageName(), (String) null);
            Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", req…vity().packageName, null)");
            intent.setData(fromParts);
            // The fragment's result handling must match request code 44 to recognize the return
            // from the settings screen.
            mapFragment.startActivityForResult(intent, 44);
        } else {
            mapFragment.requestLocationPermission();
        }
        // Dismissed in both branches, only after the settings launch or the permission request has
        // been started.
        dialogInterface.dismiss();
    }
}
