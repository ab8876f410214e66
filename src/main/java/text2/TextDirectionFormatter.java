/*
 * Works out the reading direction of text and wraps it so it shows correctly inside a
 * left-to-right or right-to-left context. firstStrongDirection and lastStrongDirection scan code
 * points forwards or backwards with DirectionScanner, using Character.getDirectionality values and
 * tracking embedding and override characters to find the first or last strongly directional
 * character. unicodeWrap combines a heuristic's verdict on the whole string with those scans to
 * decide whether to surround the text with an embedding and with LRM or RLM marks. getInstance
 * picks one of two shared formatters from the default locale.
 */
package text2;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.Locale;

/**
 * Formatter for different text directions depending on locale and strings.
 */
public final class TextDirectionFormatter {
    /**
     * Heuristic given to both shared instances; unicodeWrap judges text with the heuristic passed
     * to it, not with this field.
     */
    public static final TextDirectionHeuristic DEFAULT_HEURISTIC =
            TextDirectionHeuristics.DEFAULT;
    // Unicode "left to right mark".
    public static final String LRM_STRING = Character.toString('\u200e');
    // Unicode "right to left mark".
    public static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Shared formatters for the two contexts, both with flags 2 so the leading mark in unicodeWrap
     * is enabled.
     */
    public static final TextDirectionFormatter LTR_INSTANCE =
            new TextDirectionFormatter(false, 2, DEFAULT_HEURISTIC);
    public static final TextDirectionFormatter RTL_INSTANCE =
            new TextDirectionFormatter(true, 2, DEFAULT_HEURISTIC);

    /**
     * Whether the text direction is RTL or not.
     */
    public final boolean isRtlContext;
    // Bit 2 enables direction marks around wrapped text.
    public final int flags;
    public final TextDirectionHeuristic defaultHeuristic;

    /**
     * Constructor for the class.
     */
    public TextDirectionFormatter(boolean isRtlContext, int flags,
            TextDirectionHeuristic defaultHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultHeuristic = defaultHeuristic;
    }

    /**
     * Returns the direction of the first strong character that is not inside an embedding or
     * override; failing that, the direction of the embedding the text starts in.
     *
     * @return -1 for LTR, 1 for RTL, 0 if no direction was found.
     */
    public static int firstStrongDirection(CharSequence charSequence) {
        // The scan uses Character.getDirectionality values: 0 is left-to-right, 1 and 2
        // right-to-left, 9 boundary neutral, 14 and 15 left-to-right embedding and override, 16
        // and 17 the right-to-left ones, and 18 pop directional format.
        DirectionScanner directionScanner = new DirectionScanner(charSequence, false);
        directionScanner.position = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = directionScanner.position;
            // Forward pass: it returns at the first strong character outside any embedding, or
            // stops as soon as a strong or neutral character is found inside one, which stores
            // that depth in firstNonEmptyLevel.
            if (position < directionScanner.length && firstNonEmptyLevel == 0) {
                byte directionality;
                // A high surrogate starts a supplementary code point, so the scanner advances past
                // both chars and looks up the full code point.
                if (Character.isHighSurrogate(
                        directionScanner.current = directionScanner.text.charAt(position))) {
                    int codePoint = Character.codePointAt(directionScanner.text,
                            directionScanner.position);
                    directionScanner.position += Character.charCount(codePoint);
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    directionScanner.position++;
                    char current = directionScanner.current;
                    // Chars below 1792 are looked up in CHAR_TYPES, which holds the same
                    // getDirectionality values computed once in the static block.
                    if (current < 1792) {
                        directionality = DirectionScanner.CHAR_TYPES[current];
                    } else {
                        directionality = Character.getDirectionality(current);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Boundary neutrals are skipped without recording the embedding level.
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // An opening embedding or override deepens the level and remembers
                                // its direction; a later pop clears that remembered direction.
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                }
                // Reached for a strong character inside an embedding or for any other non-strong
                // type; at level 0 this stores 0 and scanning goes on.
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyLevel == 0) {
                return 0;
            }
            // When the scan stopped inside an embedding whose opener was the last control seen,
            // that opener's direction is the answer. Example: for RLE, x, PDF the opener sets
            // level 1 and direction 1, x stops the scan at level 1, and 1 is returned.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to find the embedding that holds the first strong character.
            while (directionScanner.position > 0) {
                // Otherwise the last control seen was a pop, so the scan walks back from where it
                // stopped, raising the level at each pop and lowering it at each opener until it
                // meets the opener at the depth of the first non-empty character.
                switch (directionScanner.previousType()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                // An opener that is not at the target depth closes one level on the way back.
                embeddingLevel--;
            }
            return 0;
        }
    }

    /**
     * Returns the direction of the last strong character that is not inside an embedding or
     * override, or of the embedding that holds it.
     *
     * @return -1 for LTR, 1 for RTL, 0 if no direction was found.
     */
    public static int lastStrongDirection(CharSequence charSequence) {
        DirectionScanner directionScanner = new DirectionScanner(charSequence, false);
        // Starts at the end; each previousType call moves position back by one code point, so the
        // loop ends once the first char has been read.
        directionScanner.position = directionScanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (directionScanner.position > 0) {
            byte directionality = directionScanner.previousType();
            // Scanning backwards, a pop opens an embedding (level up) and an opener closes one
            // (level down); a strong character at level 0 decides at once, while the first strong
            // or neutral character inside an embedding records its depth in lastNonEmptyLevel and
            // the opener at that depth then gives the answer.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            continue;
                        // Example: for x, RLE, a, b, PDF the pop sets level 1, b records level 1,
                        // a is skipped, and RLE matches that level, so 1 is returned even though x
                        // is left-to-right.
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            // A neutral type only records a level while nothing is recorded yet;
                            // at level 0 that stores 0 and changes nothing.
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel != 0) {
                    continue;
                }
            }
            lastNonEmptyLevel = embeddingLevel;
        }
        // Reached when the start of the text is hit without a decision, for example on empty text
        // or text made only of neutrals.
        return 0;
    }

    /**
     * Returns an instance of TextDirectionFormatter according to locale direction.
     *
     * @return Instance depending on TextDirectionHeuristic.
     */
    public static TextDirectionFormatter getInstance() {
        Locale loc = Locale.getDefault();
        int layoutDirection = LayoutDirectionUtils.LocaleDirection.getLayoutDirection(loc);
        boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // Both sides are the same field, so this branch is taken and a shared instance is returned
        // for the locale's direction.
        if (DEFAULT_HEURISTIC == DEFAULT_HEURISTIC) {
            return isRtl ? RTL_INSTANCE : LTR_INSTANCE;
        } else {
            return new TextDirectionFormatter(isRtl, 2, DEFAULT_HEURISTIC);
        }
    }

    /**
     * Wraps the text in a directional embedding when its direction differs from the context
     * and, if isolate is set, adds direction marks before and after it.
     *
     * @return The formatted string.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic,
            boolean isolate) {
        if (str == null) {
            return null;
        }
        // The heuristic is cast unchecked, so it must be a TextDirectionHeuristics.BaseHeuristic;
        // it judges the whole string, not just its ends.
        boolean isRtl = ((TextDirectionHeuristics.BaseHeuristic) heuristic).isRtl(str, 0,
                str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();

        // The leading mark needs both bit 2 of flags and isolate: LRM in a left-to-right context
        // when the text looks right-to-left or starts with a right-to-left strong character, RLM
        // in the mirror case, otherwise nothing.
        if ((flags & 2) != 0 && isolate) {
            boolean isRtlText = isRtl
                    ? ((TextDirectionHeuristics.BaseHeuristic) TextDirectionHeuristics.RTL).isRtl(str, 0,
                            str.length())
                    : ((TextDirectionHeuristics.BaseHeuristic) TextDirectionHeuristics.LTR).isRtl(str, 0,
                            str.length());
            // Append LRM only if the context is LTR.
            String finalStr = !isRtlContext && (isRtlText || firstStrongDirection(str) == 1) ?
                    LRM_STRING : (isRtlContext && (!isRtlText || firstStrongDirection(str) == -1)) ?
                    RLM_STRING : "";
            result.append(finalStr);
        }
        // Text whose direction differs from the context is wrapped in an embedding, U+202B for
        // right-to-left text or U+202A for left-to-right, closed by U+202C. Example: right-to-left
        // text formatted by LTR_INSTANCE with isolate false becomes U+202B, the text, U+202C.
        if (isRtl != isRtlContext) {
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // The trailing mark depends only on isolate, not on flags, and uses the last strong
        // direction so that text ending against the context is followed by a mark.
        if (isolate) {
            boolean isRtlText = isRtl
                    ? ((TextDirectionHeuristics.BaseHeuristic) TextDirectionHeuristics.RTL).isRtl(str, 0,
                            str.length())
                    : ((TextDirectionHeuristics.BaseHeuristic) TextDirectionHeuristics.LTR).isRtl(str, 0,
                            str.length());
            String finalStr = !isRtlContext && (isRtlText || lastStrongDirection(str) == 1)
                    ? LRM_STRING : (isRtlContext && (!isRtlText || lastStrongDirection(str) == -1))
                    ? RLM_STRING : "";
            result.append(finalStr);
        }
        return result;
    }

    /**
     * Scans text character-by-character.
     *
     * @see Character#getDirectionality
     */
    public static class DirectionScanner {
        /**
         * Directionality cache for chars below 1792, filled once when the class loads.
         */
        public static final byte[] CHAR_TYPES = new byte[1792];

        static {
            for (int i = 0; i < 1792; i++) {
                CHAR_TYPES[i] = Character.getDirectionality(i);
            }
        }

        public final CharSequence text;
        public final int length;
        /**
         * Index of the next char when moving forward, or one past the next char to read when
         * moving back; callers set it before scanning.
         */
        public int position;
        /**
         * Last char read, as a raw UTF-16 unit even when it is half of a surrogate pair.
         */
        public char current;

        /**
         * The boolean is ignored; length is captured here, so the text must not change length
         * during a scan.
         */
        public DirectionScanner(CharSequence text, boolean unused) {
            this.text = text;
            length = text.length();
        }

        /**
         * Requires position > 0; at a low surrogate it steps back over the whole pair and returns
         * the code point's directionality, otherwise it steps back one char.
         */
        public byte previousType() {
            current = text.charAt(position - 1);
            if (Character.isLowSurrogate(current)) {
                int cp = Character.codePointBefore(text, position);
                position -= Character.charCount(cp);
                return Character.getDirectionality(cp);
            } else {
                --position;
                return current < 1792 ? CHAR_TYPES[current]
                        : Character.getDirectionality(current);
            }
        }
    }
}
