/*
 * Client side of the asset module binder interface. Each method writes its arguments into a Parcel
 * from BaseProxy and sends it under a fixed transaction code. Writes always go in the same order:
 * the string first, then bundles through ParcelCodec, then the callback as a strong binder. That
 * order is the wire layout, and the receiving side must read it back in the same sequence.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

import java.util.List;

/**
 * Proxy client Binder class representing a remote interface object. The declared public methods of
 * this class all call the remote interface methods.
 */
public final class AssetModuleServiceProxy extends BaseProxy implements AssetModuleService {

  public AssetModuleServiceProxy(IBinder binder) {
    // The descriptor string names the remote interface. It must match the descriptor that
    // AssetModuleServiceStub.asInterface queries.
    super(binder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService", 1);
  }

  @Override
  public final void getSessionStates(
      String packageName, Bundle bundle, Bundle extras, AssetPackStateCallback assetPackStateCallback) {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    ParcelCodec.writeParcelable(data, bundle);
    ParcelCodec.writeParcelable(data, extras);
    // The callback is cast to IBinder, so it must itself be a binder object; any other
    // AssetPackStateCallback implementation throws ClassCastException here.
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    // getSessionStates, requestDownloadInfo, startDownload and getChunkInfo write identical
    // layouts, so the transaction code is all that tells these calls apart.
    sendTransaction(9, data);
  }

  @Override
  public final void requestDownloadInfo(
      String packageName, Bundle bundle, Bundle extras, AssetPackStateCallback assetPackStateCallback) {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    ParcelCodec.writeParcelable(data, bundle);
    ParcelCodec.writeParcelable(data, extras);
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    sendTransaction(7, data);
  }

  @Override
  public final void startDownload(
      String packageName, Bundle bundle, Bundle extras, AssetPackStateCallback assetPackStateCallback) {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    ParcelCodec.writeParcelable(data, bundle);
    ParcelCodec.writeParcelable(data, extras);
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    sendTransaction(6, data);
  }

  @Override
  public final void getChunkInfo(
      String packageName, Bundle bundle, Bundle extras, AssetPackStateCallback assetPackStateCallback) {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    ParcelCodec.writeParcelable(data, bundle);
    ParcelCodec.writeParcelable(data, extras);
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    sendTransaction(11, data);
  }

  @Override
  public final void getPackStates(
      String packageName,
      List<Bundle> list,
      Bundle bundle,
      AssetPackStateCallback assetPackStateCallback) {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    // writeTypedList writes the list size and then each Bundle, or -1 for a null list. The
    // receiver must do a typed-list read at this position.
    data.writeTypedList(list);
    ParcelCodec.writeParcelable(data, bundle);
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    sendTransaction(14, data);
  }

  @Override
  public final void removePack(
      String packageName, Bundle bundle, AssetPackStateCallback assetPackStateCallback) {
    // removePack and cancelDownload carry only one bundle after the string, one field fewer than
    // the other calls.
    Parcel data = obtainParcel();
    data.writeString(packageName);
    ParcelCodec.writeParcelable(data, bundle);
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    sendTransaction(5, data);
  }

  @Override
  public final void cancelDownload(
      String packageName, Bundle bundle, AssetPackStateCallback assetPackStateCallback) {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    ParcelCodec.writeParcelable(data, bundle);
    data.writeStrongBinder((IBinder) assetPackStateCallback);
    sendTransaction(10, data);
  }
}
