/*
 * Gives one interface over rich-content info for all API levels. On API 25 and later
 * InputContentInfoApi25 delegates to the framework InputContentInfo. Below that,
 * InputContentInfoBase just stores the three values, grants no permission and unwraps to null. The
 * Uri constructor picks the implementation by SDK level, and the other constructor accepts one
 * directly.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;

public final class InputContentInfoCompat {
    public final InputContentInfoImpl impl;

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription clipDescriptionBinder, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25(contentUri, clipDescriptionBinder, linkUri);
        } else {
            this.impl = new InputContentInfoBase(contentUri, clipDescriptionBinder, linkUri);
        }
    }

    /**
     * Used when an implementation already exists, such as one wrapping a framework object received
     * from the system.
     */
    public InputContentInfoCompat(@NonNull InputContentInfoImpl impl) {
        this.impl = impl;
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        @NonNull
        public final InputContentInfo info;

        /**
         * The argument must be a framework InputContentInfo; any other type fails the cast.
         */
        public InputContentInfoApi25(@NonNull Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public InputContentInfoApi25(@NonNull Uri contentUri, @NonNull ClipDescription clipDescriptionBinder, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, clipDescriptionBinder, linkUri);
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Asks the framework to grant temporary read access to the content URI.
            this.info.requestPermission();
        }

        @Override
        @NonNull
        public Object unwrap() {
            return this.info;
        }
    }

    public static final class InputContentInfoBase implements InputContentInfoImpl {
        @NonNull
        public final ClipDescription clipDescription;
        @NonNull
        public final Uri contentUri;
        public final Uri linkUri;

        public InputContentInfoBase(@NonNull Uri contentUri, @NonNull ClipDescription clipDescriptionBinder, Uri linkUri) {
            this.contentUri = contentUri;
            this.clipDescription = clipDescriptionBinder;
            this.linkUri = linkUri;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return this.clipDescription;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Without the framework class there is nothing to grant, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }

        /**
         * Returns null because no framework object backs this implementation.
         */
        @Override
        public Object unwrap() {
            return null;
        }
    }

    /**
     * getContentUri and getDescription must never return null; getLinkUri may.
     */
    public interface InputContentInfoImpl {
        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        /**
         * Returns the backing framework object on API 25 and later, and null in the base
         * implementation.
         */
        Object unwrap();
    }
}
