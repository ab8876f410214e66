package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging (firebase-inappmessaging), which the registry does not
 * serve. It fetches and shows no campaign; it only holds whether messages are suppressed.
 */
public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private boolean areMessagesSuppressed;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        areMessagesSuppressed = suppressed;
    }
}
