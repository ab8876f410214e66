/*
 * Process-wide registry of push providers keyed by c_2 channel type, itself a PushProvider that
 * fans register and unregister out to the stored providers. getInstance builds one instance around
 * the application context. register calls each non-null provider and then PushPreferences.sync,
 * but only when the map holds an entry; unregister calls each non-null provider and then empties
 * the map.
 */
package app.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.c_2;

import java.util.HashMap;
import java.util.Map;

import app.log.PushLogger;

public class AssemblePushManager implements PushProvider {

    public static volatile AssemblePushManager instance = null;

    public Context context;
    public PushConfig config;
    /**
     * Values may be null; every loop over the map skips null providers.
     */
    public Map<c_2, PushProvider> providers;
    public boolean registered = false;

    public static AssemblePushManager getInstance(Context context) {
        if(instance == null){
            synchronized (AssemblePushManager.class){
                if(instance == null){
                    instance = new AssemblePushManager(context);
                }
            }
        }
        return instance;
    }

    public AssemblePushManager(Context context) {
        this.providers = new HashMap<c_2, PushProvider>();
        // Keeps the application context so the singleton does not pin the caller's activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void register() {
        PushLogger.info("ASSEMBLE_PUSH : assemble push register");
        // 移除provider并注销
        if(providers.size() <= 0) {
            // Runs with an empty map and a non-null config; for each of the four channel types in
            // turn, the provider is taken out of the map before it is unregistered.
            if(config != null) {
                c_2 hmsType = c_2.ASSEMBLE_PUSH_HUAWEI;
                if (hasProvider(hmsType)) {
                    PushProvider provider = getProvider(hmsType);
                    if (provider != null) {
                        providers.remove(hmsType);
                        provider.unregister();
                    }
                }
                c_2 fcmType = c_2.ASSEMBLE_PUSH_FCM;
                if (hasProvider(fcmType)) {
                    PushProvider provider = getProvider(fcmType);
                    if (provider != null) {
                        providers.remove(fcmType);
                        provider.unregister();
                    }
                }
                c_2 cosType = c_2.ASSEMBLE_PUSH_COS;
                if (hasProvider(cosType)) {
                    PushProvider provider = getProvider(cosType);
                    if (provider != null) {
                        providers.remove(cosType);
                        provider.unregister();
                    }
                }
                c_2 ftosType = c_2.ASSEMBLE_PUSH_FTOS;
                if (hasProvider(ftosType)) {
                    PushProvider provider = getProvider(ftosType);
                    if (provider != null) {
                        providers.remove(ftosType);
                        provider.unregister();
                    }
                }
            }
        }
        // With no stored provider nothing is registered and the preferences are not synced either.
        if(providers.size() > 0) {
            for (PushProvider provider : providers.values()) {
                if (provider != null) {
                    provider.register();
                }
            }
            PushPreferences.sync(context);
        }
    }

    @Override
    public void unregister() {
        PushLogger.info("ASSEMBLE_PUSH : assemble push unregister");
        for (PushProvider provider : providers.values()) {
            if (provider != null) {
                provider.unregister();
            }
        }
        // Clearing after the loop leaves the map empty, so a following register has nothing to
        // register until providers are stored again.
        providers.clear();
    }

    public PushProvider getProvider(c_2 type) {
        return providers.get(type);
    }

    public boolean hasProvider(c_2 type) {
        return providers.containsKey(type);
    }

    // Every assembled push channel reports itself as unavailable.
    public boolean isAvailable(c_2 type) {
        switch (type) {
            case ASSEMBLE_PUSH_HUAWEI:
                return false;
            case ASSEMBLE_PUSH_FCM:
                return false;
            case ASSEMBLE_PUSH_COS:
                return false;
            case ASSEMBLE_PUSH_FTOS:
                return false;
        }
        return false;
    }
}
