/*
 * Holds a titled earning screen with a video id and propositions, each with icon, text and a
 * colour string.
 */
package com.alveza.mhcpanel.domain.viewstate

import android.graphics.Color

data class EarningPropositionsViewState(
      val title:String,
      val videoId:String,
      val propositions:List<Proposition>){
    companion object{
        const val PRODUCT_PROPOSITION = 0
        const val VALUE_PROPOSITION = 1
        const val BUSINESS_PROPOSITION = 2
    }

    data class Proposition(
          val iconUrl:String,
          val desc:String,
          val backgroundColor:String
    ){
          /**
           * Color.parseColor throws IllegalArgumentException for an unparseable colour string.
           */
          fun backgroundTint() = Color.parseColor(backgroundColor)
    }
}
