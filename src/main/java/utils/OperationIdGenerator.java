package utils;

/**
 * The parts of the record-upload operation id, "start time-uuid part-counter", shared by the whole
 * process. Callers read and change them while holding this class's lock.
 */
public final class OperationIdGenerator {
    public static long startTime;
    public static String uuidPart;
    public static int counter;

    private OperationIdGenerator() {
    }
}
