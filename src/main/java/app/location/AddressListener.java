/*
 * Stores each geocoder result list in the shared holder's field a, replacing any earlier value, so
 * whoever keeps that holder can read it afterwards.
 */
package app.location;

import android.location.Geocoder;

import java.util.List;

import sa0.Intrinsics;
import sa0.c0_2;

public final class AddressListener implements Geocoder.GeocodeListener{
    public final c0_2 addresses;

    @Override
    public final void onGeocode(List list) {
        c0_2 holder = addresses;
        Intrinsics.g(holder, "$addresses");
        Intrinsics.g(list, "it");
        holder.a = list;
    }

    public AddressListener(c0_2 addresses) {
        this.addresses = addresses;
    }

}
