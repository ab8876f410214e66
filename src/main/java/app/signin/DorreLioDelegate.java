package app.signin;

import androidx.lifecycle.LiveData;

import app.events.ValueHolder;

/**
 * The agent's session as view models share it: whether one is signed in, and the sign-in and
 * logout events that MainActivity turns into navigation.
 */
public interface DorreLioDelegate {

    void showSignIn();

    void logout();

    LiveData<ValueHolder<Boolean>> getSignInState();

    LiveData<ValueHolder<Boolean>> getLogoutState();

    void setPhoneNumber(String phone);

    boolean isGuest();

    boolean hasSession();
}
