package app.auth.model;

import java.net.HttpURLConnection;

/** Sets up a connection (headers and the like) before its request is sent. */
public interface ConnectionConfigurer {
    void configure(HttpURLConnection connection);
}
