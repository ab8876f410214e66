package text2;

/**
 * Decides whether a run of text reads right to left.
 */
public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence text, int start, int count);
}
