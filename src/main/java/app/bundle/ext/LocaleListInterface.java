package app.bundle.ext;

import java.util.Locale;

/**
 * The concrete backing list depends on the API level; getLocaleList exposes that backing object.
 */
public interface LocaleListInterface {

    Object getLocaleList();

    /**
     * Return the locale at position <code>index</code> in the list.
     */

    Locale get(int index);

}
