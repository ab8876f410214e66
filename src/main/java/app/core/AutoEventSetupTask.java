/*
 * Runnable that fetches the app's auto event setup flag from the Graph API and saves it with the
 * timestamp given at construction. It does nothing when FensaTix already reports FormState. The
 * request only goes out if setupToggle is enabled, the fetched app settings are non-null and
 * support auto event setup, and an advertiser id is available. Any throwable is handed to
 * FensaTix.reportCrash instead of escaping run.
 */
package app.core;

import android.os.Bundle;

import app.fensatix.FensaTix;
import app.settings.AdvertisingIds;
import app.settings.AppSettings;

import com.facebook.GraphRequest;
import com.facebook.internal.FetchedAppSettingsManager;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
            public AutoEventSetupTask(long timestamp) {
                this.timestamp = timestamp;
            }

            public final long timestamp;

            @Override
            public final void run() {
                // Copied to a local before the nested work.
                long timestamp = this.timestamp;
                if (!FensaTix.isReported(FormState.class)) {
                    try {
                        if (FormState.setupToggle.isEnabled()) {
                            FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.a;
                            ShowConsultationSubcomponent sdk = ShowConsultationSubcomponent.INSTANCE;
                            String applicationId = ShowConsultationSubcomponent.getApplicationId();
                            // May yield null; the null check below then skips the request.
                            AppSettings appSettings = FetchedAppSettingsManager.f(applicationId, false);
                            if (appSettings != null && appSettings.autoEventSetupSupported) {
                                AdvertisingIds advertisingIds = AdvertisingIds.Companion.fromContext(
                                        ShowConsultationSubcomponent.getApplicationContext());
                                // Null-safe check: a missing AdvertisingIds or a missing
                                // advertiser id both skip the request.
                                if ((advertisingIds == null ? null : advertisingIds.getAdvertiserId()) != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("advertiser_id", advertisingIds.getAdvertiserId());
                                    bundle.putString("fields", "auto_event_setup_enabled");
                                    GraphRequest request = GraphRequest.j.h(null, "app", null);
                                    request.m(bundle);
                                    JSONObject json = request.c().b;
                                    // A null JSON result leaves the saved setting unchanged,
                                    // including its lastUpdated.
                                    if (json != null) {
                                        FormState.Setting setting = FormState.autoEventSetup;
                                        // Defaults to false when the field is missing or not a
                                        // boolean.
                                        boolean enabled = json.optBoolean("auto_event_setup_enabled", false);
                                        setting.value = enabled;
                                        setting.lastUpdated = timestamp;
                                        FormState.INSTANCE.save(setting);
                                    }
                                }
                            }
                        }
                        // Reached on every non-throwing path, including when the toggle is off; a
                        // throwable skips this line and leaves the flag as it was.
                        FormState.fetching.set(false);
                    } catch (Throwable error) {
                        FensaTix.reportCrash(error, FormState.class);
                    }
                }
            }
        }
