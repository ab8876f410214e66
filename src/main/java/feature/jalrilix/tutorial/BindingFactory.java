/*
 * Stateless factory returning a new JalriLixTutorialViewModel on each get(); InstanceHolder holds
 * one shared factory instance.
 */
package feature.jalrilix.tutorial;

import fa0.a_2;

public final class BindingFactory implements a_2 {

    @Override
    public Object get() {
        return new JalriLixTutorialViewModel();
    }

    public static final class InstanceHolder {

        public static final BindingFactory INSTANCE =
                new BindingFactory();
    }
}
