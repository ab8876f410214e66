package text2;

/**
 * The heuristics that TextDirectionFormatter uses: LTR and RTL answer fixed, DEFAULT follows the
 * first strongly directional character and reads left to right when there is none.
 */
public final class TextDirectionHeuristics {
    public static final TextDirectionHeuristic LTR = new BaseHeuristic(false, false);
    public static final TextDirectionHeuristic RTL = new BaseHeuristic(true, false);
    public static final TextDirectionHeuristic DEFAULT = new BaseHeuristic(false, true);

    private TextDirectionHeuristics() {
    }

    public static class BaseHeuristic implements TextDirectionHeuristic {
        private final boolean defaultIsRtl;
        private final boolean firstStrong;

        BaseHeuristic(boolean defaultIsRtl, boolean firstStrong) {
            this.defaultIsRtl = defaultIsRtl;
            this.firstStrong = firstStrong;
        }

        @Override
        public boolean isRtl(CharSequence text, int start, int count) {
            if (text == null || start < 0 || count < 0 || text.length() - count < start) {
                throw new IllegalArgumentException();
            }
            if (!firstStrong) {
                return defaultIsRtl;
            }
            for (int i = start; i < start + count; i++) {
                switch (Character.getDirectionality(text.charAt(i))) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        return false;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        return true;
                    default:
                        break;
                }
            }
            return defaultIsRtl;
        }
    }
}
