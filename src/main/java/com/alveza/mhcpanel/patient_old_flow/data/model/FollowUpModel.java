/*
 * Wraps one follow-up string so it can travel between Android components as a Parcelable.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowUpModel implements Parcelable {

    public final String followUpData;


    public FollowUpModel(String followUpData) {
        this.followUpData = followUpData;

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single string. The private Parcel constructor must read fields back in this
        // same order.
        dest.writeString(this.followUpData);

    }

    private FollowUpModel(Parcel in) {
        this.followUpData = in.readString();

    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FollowUpModel> CREATOR = new Parcelable.Creator<FollowUpModel>() {
        @Override
        public FollowUpModel createFromParcel(Parcel source) {
            return new FollowUpModel(source);
        }

        @Override
        public FollowUpModel[] newArray(int size) {
            return new FollowUpModel[size];
        }
    };
}
