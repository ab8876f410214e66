/*
 * Client-side proxy for the extraction callback. Each notification writes its bundles through
 * ParcelCodec into a Parcel obtained from BaseProxy, then sends it under its own transaction code.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

public final class ExtractionCallbackProxy extends BaseProxy implements ExtractionServiceCallback {

  public ExtractionCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback", 1);
  }

  @Override
  public final void onExtractionError(Bundle bundle) {
    Parcel data = obtainParcel();
    ParcelCodec.writeParcelable(data, bundle);
    sendTransaction(3, data);
  }

  @Override
  public final void onExtractionProgress(Bundle bundle, Bundle extras) {
    Parcel data = obtainParcel();
    ParcelCodec.writeParcelable(data, bundle);
    ParcelCodec.writeParcelable(data, extras);
    // Progress writes two bundles, bundle before extras, and the receiving side must read them in
    // that order.
    sendTransaction(2, data);
  }

  @Override
  public final void onExtractionDone(Bundle bundle) {
    Parcel data = obtainParcel();
    ParcelCodec.writeParcelable(data, bundle);
    sendTransaction(4, data);
  }
}
