package app.charset;

import java.nio.charset.Charset;

/**
 * Default-charset values computed once when the class is loaded.
 */
public final class CharsetCheck {
    /**
     * Read once when the class loads, so later changes to the default charset are not seen here.
     */
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();

    /** True when the process default charset is SJIS or EUC_JP. */
    public static final boolean IS_SJIS_OR_EUC_JP =
        "SJIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME)
            || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
