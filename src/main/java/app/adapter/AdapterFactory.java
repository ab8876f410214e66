/*
 * Supplies a new FeatureViewModel on every get call, with one shared factory instance kept in
 * Holder.
 */
package app.adapter;

import inject.InstanceProvider;

public final class AdapterFactory implements InstanceProvider {
    @Override
    public Object get() {
        return new FeatureViewModel();
    }

    public static final class Holder {
        public static final AdapterFactory instance = new AdapterFactory();
    }
}
