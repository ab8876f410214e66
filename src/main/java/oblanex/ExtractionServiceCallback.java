/*
 * Receives extraction error, progress and completion notifications, each carried in bundles.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;

public interface ExtractionServiceCallback extends IInterface {
  void onExtractionError(Bundle bundle);
  void onExtractionProgress(Bundle bundle, Bundle extras);
  void onExtractionDone(Bundle bundle);
}
