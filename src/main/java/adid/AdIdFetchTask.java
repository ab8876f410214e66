/*
 * Runs on a worker to connect to an advertising ID provider through AdIdClient, verify that
 * connection and fetch the ID. The fetched result goes to completer.a, and any of the four caught
 * checked exceptions goes to completer.b instead.
 */
package adid;

import android.content.Context;

import androidx.ads.identifier.AdvertisingIdNotAvailableException;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class AdIdFetchTask implements Runnable {
    public final Context context;
    public final androidx.concurrent.futures.b_2 completer;

    public AdIdFetchTask(Context context, androidx.concurrent.futures.b_2 completer) {
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            AdIdClient.ConnectionInfo connectionInfo = AdIdClient.connect(this.context);
            AdIdClient.verifyConnection(connectionInfo);
            // The cast requires connect to have returned a ConnectionPair, because the client is
            // read straight from that subclass's public field.
            this.completer.a(AdIdClient.fetchAdId(((ConnectionPair) connectionInfo).connectionClient));
        } catch (IOException | AdvertisingIdNotAvailableException | TimeoutException | InterruptedException e) {
            this.completer.b(e);
        }
    }
}
