/*
 * Marker interface extending IInterface that declares no methods of its own.
 */
package oblanex;

import android.os.IInterface;

public interface AssetModuleBase extends IInterface {
}
