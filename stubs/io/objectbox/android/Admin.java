package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

/**
 * Stand-in for ObjectBox's data browser (objectbox-android-objectbrowser, which the registry does
 * not serve): it serves no browser, so starting it reports that nothing was started.
 */
public class Admin {
    public Admin(BoxStore boxStore) {
    }

    public boolean start(Context context) {
        return false;
    }
}
