/*
 * A provider whose get() branches on the index fixed at construction and uses a source object only
 * for a null check. Index 0 returns the upstream SharedPreferenceStore unchanged. Every other
 * index reads the build type from the upstream BuildConfigData and returns a BODY-level
 * HttpLoggingInterceptor for DEBUG or STAGING builds, and null for any other build type.
 */
package providers;

import androidx.compose.ui.text.input.m_2;
import buildinfo.BuildConfigData;
import com.alveza.mhcpanel.base.utils.extensions.BuildType;
import java.util.Objects;
import netconfig.NetworkModule;
import okhttp3.logging.HttpLoggingInterceptor;
import sa0.l_2;
import app.prefs.SharedPreferenceStore;

public final class LoggingProvider implements fa0.a_2 {
    public final Object source;
    public final fa0.a_2 upstream;
    public final int index;

    public LoggingProvider(Object source, fa0.a_2 upstream, int i) {
        this.index = i;
        this.source = source;
        this.upstream = upstream;
    }

    @Override
    public Object get() {
        HttpLoggingInterceptor loggingInterceptor;
        switch (this.index) {
            case 0:
                m_2 abhmModule = (m_2) this.source;
                SharedPreferenceStore abhmPreferencesImpl = (SharedPreferenceStore) this.upstream.get();
                // Fails with NullPointerException when source is null, even though the returned
                // value never uses it.
                Objects.requireNonNull(abhmModule);
                l_2.g(abhmPreferencesImpl, "abhmPreferencesImpl");
                return abhmPreferencesImpl;
            default:
                NetworkModule networkModule = (NetworkModule) this.source;
                BuildConfigData sehatSathiBuildConfig = (BuildConfigData) this.upstream.get();
                Objects.requireNonNull(networkModule);
                l_2.g(sehatSathiBuildConfig, "sehatSathiBuildConfig");
                BuildType buildType = sehatSathiBuildConfig.buildType;
                if (buildType == BuildType.DEBUG || buildType == BuildType.STAGING) {
                    loggingInterceptor = new HttpLoggingInterceptor(null, 1);
                    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                    l_2.g(level, "<set-?>");
                    loggingInterceptor.b = level;
                } else {
                    // Callers of this branch receive null outside DEBUG and STAGING and must
                    // handle it.
                    loggingInterceptor = null;
                }
                return loggingInterceptor;
        }
    }
}
