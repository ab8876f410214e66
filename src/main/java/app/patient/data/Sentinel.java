package app.patient.data;

public class Sentinel {
    public static Sentinel instance;

    /**
     * All Sentinels are equal and all hash to 1337, so a set or map holds at most one as a key.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Sentinel;
    }

    @Override
    public int hashCode() {
        return 1337;
    }
}
