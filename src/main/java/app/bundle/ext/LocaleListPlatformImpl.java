/*
 * Adapts an android.os.LocaleList to LocaleListInterface, forwarding indexed access, equality,
 * hash code and string form to the wrapped list.
 */
package app.bundle.ext;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Implementation of the {@link LocaleListInterface} that assumes its backed by
 * {@link LocaleList}
 */

public final class LocaleListPlatformImpl implements LocaleListInterface {

    public final LocaleList list;

    /**
     * Accepts Object and casts it; a value that is not a LocaleList throws ClassCastException
     * here.
     */
    public LocaleListPlatformImpl(Object localeList) {
        list = (LocaleList) localeList;
    }


    @Override
    public Object getLocaleList() {
        return list;
    }

    @Override
    public boolean equals(Object other) {
        // Compares with the other side's getLocaleList result, so any LocaleListInterface whose
        // backing object equals this list counts as equal.
        return list.equals(((LocaleListInterface) other).getLocaleList());
    }

    @Override
    public Locale get(int index) {
        return list.get(index);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }

}
