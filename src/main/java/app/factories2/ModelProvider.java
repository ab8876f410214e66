/*
 * Supplies a new WalletSuccessViewModel on each get call; SingletonHolder holds the one shared
 * provider instance.
 */
package app.factories2;

import javax.inject.Provider;

public final class ModelProvider implements Provider {

    @Override
    public Object get() {
        return new WalletSuccessViewModel();
    }

    /**
     * Instance-holder for the shared {@link ModelProvider} instance.
     */
    public static final class SingletonHolder {

        public static final ModelProvider INSTANCE = new ModelProvider();
    }
}
