/*
 * Builds a request queue backed by a 5 MiB disk cache in a volley folder under the app cache
 * directory, and starts it before returning it.
 */
package app.network;

import android.content.Context;

import java.io.File;

import app.volley.RequestQueue;

public class VolleyQueueFactory {
    public static RequestQueue newRequestQueue(Context context) {
        HttpStackNetwork network = new HttpStackNetwork(new DefaultHttpStack());
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue requestQueue = new RequestQueue(new DiskCache(cacheDir, 5 * 1024 * 1024), network, 4);
        requestQueue.start();
        return requestQueue;
    }
}
