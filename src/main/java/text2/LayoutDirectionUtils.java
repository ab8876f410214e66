package text2;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Layout direction helpers for TextDirectionFormatter.
 */
public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    public static final class LocaleDirection {
        private LocaleDirection() {
        }

        /**
         * View.LAYOUT_DIRECTION_RTL for a right-to-left locale, else View.LAYOUT_DIRECTION_LTR.
         */
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
