/*
 * Creates a new RememberedState, registers it with the composer as the remembered value, and
 * returns that same instance.
 */
package app.state;

import patient.util.Composer;

import snapshots.RememberedState;

public final class StateFactory {

    public static RememberedState createAndRegister(Composer composer) {
        RememberedState state = new RememberedState();
        composer.updateRememberedValue(state);
        return state;
    }
}
