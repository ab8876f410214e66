/*
 * Shared stateless Runnable that starts PushSettings.instance, skips the call when FensaTix
 * reports PushSettings, and reports and then swallows any Throwable the start throws.
 */
package app.tasks;

import app.fensatix.FensaTix;

public final class FeatureStarter implements Runnable {

    public static final FeatureStarter instance = new FeatureStarter();

    @Override
    public final void run() {
        if (!FensaTix.isReported(PushSettings.class)) {
            try {
                PushSettings.instance.start();
            } catch (Throwable throwable) {
                FensaTix.reportCrash(throwable, PushSettings.class);
            }
        }
    }
}
