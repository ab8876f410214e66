/*
 * Abstract base for service implementations; asInterface turns a raw IBinder into an
 * AssetModuleService.
 */
package oblanex;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BinderStub implements AssetModuleService {
  protected AssetModuleServiceStub() {
    super(null);
  }

  public static AssetModuleService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // A same-process object registered under this descriptor is returned directly. Otherwise calls
    // are wrapped in a new AssetModuleServiceProxy, and a null binder yields null.
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
    if (localInterface instanceof AssetModuleService) {
      return (AssetModuleService) localInterface;
    } else {
      return new AssetModuleServiceProxy(binder);
    }
  }
}
