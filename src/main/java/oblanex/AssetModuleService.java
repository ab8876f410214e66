/*
 * Declares the remote asset pack operations: start, cancel and remove, plus queries for download
 * info, session states, chunk info and pack states. Every method returns void and takes an
 * AssetPackStateCallback, the only route shown for answers.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleService extends IInterface {
    void startDownload(String moduleNames, Bundle params,
            Bundle extras, AssetPackStateCallback callback);
    void cancelDownload(String moduleNames, Bundle params,
            AssetPackStateCallback callback);
    void removePack(String pack, Bundle extras, AssetPackStateCallback callback);
    void requestDownloadInfo(String moduleNames, Bundle params,
            Bundle extras, AssetPackStateCallback callback);
    void getSessionStates(String packName, Bundle versionCodes,
            Bundle moduleNames, AssetPackStateCallback callback);
    void getChunkInfo(String packName, Bundle versionCodes, Bundle extras,
            AssetPackStateCallback callback);
    void getPackStates(String packName, List<Bundle> versions, Bundle moduleNames,
            AssetPackStateCallback callback);
}
