/*
 * Looks for signs of root on the device: files named after a binary in a set of directories, and
 * installed packages from a given list. Each check scans its whole input, logs every hit through
 * QLog, and returns true if at least one hit was found.
 */
package app.security.root;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.util.QLog;

import g.PriceFormatter;

import java.io.File;
import java.util.List;

public class RootDetector {

    public final Context context;


    public RootDetector(Context context) {

        this.context = context;
    }


    public boolean hasRootBinary(String binary) {
        boolean result = false;
        String[] paths = RootConstants.suDirectories();
        for (String path : paths) {
            // Used only for the log message; the existence test below builds the path with
            // File(path, binary).
            String fullPath = PriceFormatter.concat(path, binary);
            // The loop does not stop at the first hit, so every matching directory is logged.
            if (new File(path, binary).exists()) {
                QLog.v(fullPath + " binary detected!");
                result = true;
            }
        }
        return result;
    }

    public final boolean hasRootApps(List<String> rootApps) {
        final PackageManager pm = context.getPackageManager();
        boolean found = false;

        for (String rootApp : rootApps) {
            try {
                // Throws NameNotFoundException when the package is not installed, and the catch
                // treats that as absent.
                pm.getPackageInfo(rootApp, 0);
                QLog.e(rootApp + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }

        // An empty list gives false.
        return found;
    }
}
