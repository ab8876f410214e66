package app.config3;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.DispatchTask;

import appcore.AppInstance;

import java.util.concurrent.ExecutorService;

import perf.PerfConfig;

public class PrefsWriter {
    public static PrefsWriter instance;
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;
    public static final PerfConfig logger = PerfConfig.getInstance();

    public PrefsWriter(ExecutorService executorService) {
        this.executor = executorService;
    }

    public boolean putLong2(final String key, final long value) {
        boolean z = true;
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                z = false;
            }
        }
        if (z) {
            this.prefs.edit().putLong(key, value).apply();
        }
        return z;
    }

    public boolean putFloat2(final String key, final float value) {
        boolean z = true;
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                z = false;
            }
        }
        if (z) {
            this.prefs.edit().putFloat(key, value).apply();
        }
        return z;
    }

    // Returns null while the app instance is not initialized.
    public final Context getAppContext() {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance app = AppInstance.getInstance();
        app.checkNotDeleted();
        return app.applicationContext;
    }

    public boolean putString2(final String key, final String value) {
        boolean z = true;
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                z = false;
            }
        }
        if (z) {
            if (value == null) {
                this.prefs.edit().remove(key).apply();
            } else {
                this.prefs.edit().putString(key, value).apply();
            }
        }
        return z;
    }

    public synchronized void initPrefs(final Context context) {
        if (this.prefs != null || context == null) {
            return;
        }
        this.executor.execute(new DispatchTask(this, context, 4));
    }
}
