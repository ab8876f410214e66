/*
 * Static holders for a last message, update time and retry count.
 */
package patient.consultation;

public class ConsultationState {

    public static String lastMessage = "";
    public static long lastUpdateTime;
    public static int retryCount;
}
