package app.ids;

/**
 * The process-wide id counter of AppUtils.createUniqueImageFile: the time of first use and the
 * number of ids handed out since. Callers hold the class lock while they read or change it.
 */
public final class IdSequence {
    public static long baseTime;
    public static long sequence;
}
