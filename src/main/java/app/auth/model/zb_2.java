package app.auth.model;

import java.net.HttpURLConnection;

/** Sets up a connection (headers and the like) before its request is sent. */
public interface zb_2 {
    void a(HttpURLConnection connection);
}
