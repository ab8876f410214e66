/*
 * Holds a person's profile for display; the relation is translated per locale and the placeholder
 * icon resource is chosen from age and gender.
 */
package com.alveza.mhcpanel.domain.viewstate

import app.bodytag.util.BodyTagUtils
import app.mappings.RelationTranslator

data class TordaLiaViewState(
      val name:String,
      val id:Int,
      val relation:String,
      val profilePicUrl:String?,
      val age:Int,
      val gender:String,
      val phoneNumber:String
){
    fun getLocalizedRelation(isEnglishLocale : Boolean): String {
        return RelationTranslator.translateRelation(relation,isEnglishLocale)
    }
    fun userSpecificPlaceHolder():Int{
        return BodyTagUtils.getBodyIconRes(age,gender)
    }
}
