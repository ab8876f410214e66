/*
 * Holds a service's price breakdown as parsed by Gson and works out how much the wallet and points
 * cover and what is left to pay. writeToParcel and createFromParcel must list the eleven fields in
 * the same order and width.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.math.min

data class ServicePricing(
    @SerializedName("totalCost") var totalCost: Long,
    @SerializedName("discount") var discount: Long,
    @SerializedName("serviceCost") var serviceCost: Long,
    @SerializedName("payableAmount") var payableAmount: Int,
    @SerializedName("operatorCommission") var operatorCommission: Long,
    @SerializedName("totalCommission") var totalCommission: Int,
    @SerializedName("freeFollowup") var freeFollowup: Boolean,
    @SerializedName("totalPointsBalance") val totalPointsBalance: Int = 0,
    @SerializedName("usablePoints") val usablePoints: Int = 0,
    @SerializedName("inrToPointsRate") val inrToPointsRate: Int = 1,
    @SerializedName("walletBalance") val walletBalance: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(totalCost)
        parcel.writeLong(discount)
        parcel.writeLong(serviceCost)
        parcel.writeInt(payableAmount)
        parcel.writeLong(operatorCommission)
        parcel.writeInt(totalCommission)
        // The boolean is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (freeFollowup) 1 else 0)
        parcel.writeInt(totalPointsBalance)
        parcel.writeInt(usablePoints)
        parcel.writeInt(inrToPointsRate)
        parcel.writeInt(walletBalance)
    }

    override fun describeContents(): Int = 0

    /**
     * Integer division, so 500 usable points at a rate of 10 give 50, while a zero rate returns 0
     * rather than dividing.
     */
    fun pointsRedeemedAmount(): Int =
        if (inrToPointsRate != 0) usablePoints / inrToPointsRate else 0

    /**
     * Goes negative when the wallet exceeds the payable amount: 300 payable with 500 in the wallet
     * gives -200, which amountToPay avoids.
     */
    fun rechargeAmount(): Int =
        payableAmount - walletBalance

    fun fromWallet(): Int =
        min(walletBalance, payableAmount)

    /**
     * With 300 payable and 200 in the wallet this returns 100; equal values reach rechargeAmount,
     * which then also yields 0.
     */
    fun amountToPay(): Int =
        if (payableAmount < walletBalance) {
            0
        } else {
            rechargeAmount()
        }
    companion object CREATOR : Parcelable.Creator<ServicePricing> {
        override fun createFromParcel(parcel: Parcel): ServicePricing {
            return ServicePricing(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ServicePricing?> {
            return arrayOfNulls(size)
        }
    }
}
