/*
 * Receiver for asset pack answers: a list of pack states, state changes, progress and errors, each
 * carried in bundles.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetPackStateCallback extends IInterface {
  void onPackStates(List<Bundle> statesBundles);
  void onStateChanged(Bundle bundle, Bundle extras);
  void onProgress(Bundle bundle, Bundle extras);
  void onError(Bundle bundle);
}
