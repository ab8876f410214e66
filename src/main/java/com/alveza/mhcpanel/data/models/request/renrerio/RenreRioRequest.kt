package com.alveza.mhcpanel.data.models.request.renrerio

import com.google.gson.annotations.SerializedName as b_2

data class RenreRioRequest(
    @b_2("feature") val feature: String,
    @b_2("pharmacyId")val pharmacyId:Long

){
    companion object {
        /**
         * One candidate value for feature; nothing here sets it by default.
         */
        const val STORE_WEBSITE = "chemist-website"
    }
}
