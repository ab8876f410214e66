// Stand-in for the Truecaller SDK's error, which the registry does not serve: the error code that
// the login screen maps to a message.
package com.truecaller.android.sdk;

public class TrueError {
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
