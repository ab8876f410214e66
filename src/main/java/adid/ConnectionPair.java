/*
 * Immutable value pairing a ConnectionClient with a numeric connection ID, exposed through the
 * ConnectionInfo accessors. equals compares against any ConnectionInfo through those accessors,
 * and hashCode combines the client's hash with the folded ID.
 */
package adid;

import androidx.annotation.NonNull;

import adconnection.ConnectionClient;

public final class ConnectionPair extends AdIdClient.ConnectionInfo {
    public final ConnectionClient connectionClient;
    public final long connectionId;

    public ConnectionPair(ConnectionClient connectionClient, long connectionId) {
        // Only the client is checked; any long is accepted as the ID, including zero or negative
        // values.
        if (connectionClient != null) {
            this.connectionClient = connectionClient;
            this.connectionId = connectionId;
        } else {
            throw new NullPointerException("Null connectionClient");
        }
    }

    @Override
    @NonNull
    public ConnectionClient connectionClient() {
        return this.connectionClient;
    }

    @Override
    public long connectionId() {
        return this.connectionId;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof AdIdClient.ConnectionInfo) {
                AdIdClient.ConnectionInfo info = (AdIdClient.ConnectionInfo) other;
                if (this.connectionClient.equals(info.connectionClient()) && this.connectionId == info.connectionId()) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int hash = (this.connectionClient.hashCode() ^ 1000003) * 1000003;
        long id = this.connectionId;
        // The ID is folded by XORing its high and low 32 bits. For example, 1L << 32 becomes
        // 0x1_00000001, which casts to 1, so it contributes the same as ID 1.
        return hash ^ (int) (id ^ id >>> 32);
    }

    @Override
    public String toString() {
        return android.support.v4.media.b_2.a("ConnectionPair{connectionClient=").append(this.connectionClient)
                .append(", connectionId=").append(this.connectionId).append("}").toString();
    }
}
