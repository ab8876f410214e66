/*
 * Carries a notification as Gson reads it from JSON, and picks the text to show for the current
 * language. The en and hi fields each hold a nested JSON string. Every accessor decodes both of
 * them through getLocalizedMessage, then keeps the en or hi result according to the flag. Title
 * and message fall back to the plain title and body fields, then to an empty string. The voice
 * fields fall back only to an empty string.
 */
package com.alveza.mhcpanel.data.models.payload

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

/**
 * Field keys come from SerializedName; en and hi are parsed as JSON-encoded LocalizedMessage
 * strings.
 */
data class NotificationPayload(
    @SerializedName("body")
    val body : String?,

    @SerializedName("en")
    val en : String?,

    @SerializedName("nid")
    val nid: Long,

    @SerializedName("hi")
    val hi : String?,

    @SerializedName("sound")
    val sound : Boolean?,

    @SerializedName("additionalData")
    val additionalData : String?,

    @SerializedName("msgData")
    val msgData : String? ,

    @SerializedName("silent")
    val silent : Boolean?,

    @SerializedName("title")
    val title : String?,

    @SerializedName("imageURL")
    val imageURL: String?,

    @SerializedName("externalLink")
    val externalLink: String?,

    @SerializedName("action")
    val action : String,

    @SerializedName("channelId")
    val channelId : String?,

    @SerializedName("otp")
    val otp: String?,

    @SerializedName("opsnid")
    val opsnid: Long?,

    @SerializedName("expiresAt")
    val expiresAt: Long?,
){

    // Parses a JSON-encoded LocalizedMessage; blank input yields null
    fun String.getLocalizedMessage(): LocalizedMessage? {
        return if(isBlank()) null
        else{
            // Text that is not blank but is not valid JSON makes Gson throw here rather than
            // return null.
            Gson().fromJson(this , LocalizedMessage::class.java)
        }
    }

    /**
     * Both en and hi are decoded on every call, even though only one of them is used.
     */
    fun notificationMsg(isEnglishLocale: Boolean): String {
        val enMessage = en?.getLocalizedMessage()?.message
        val hiMessage = hi?.getLocalizedMessage()?.message
        // For example, if isEnglishLocale is false and hi is null, then hiMessage is null and body
        // is returned. If body is also null, the result is "".
        return when (isEnglishLocale) {
            true -> enMessage
            false -> hiMessage
        } ?: body ?: ""
    }

    /**
     * Works the same way as notificationMsg, but falls back to the plain title field instead of
     * body.
     */
    fun notificationTitle(isEnglishLocale: Boolean): String {
        val enTitle = en?.getLocalizedMessage()?.title
        val hiTitle = hi?.getLocalizedMessage()?.title
        return when (isEnglishLocale) {
            true -> enTitle
            false -> hiTitle
        } ?: title ?: ""
    }

    /**
     * There is no plain-field fallback here, so a nested message without voiceContent gives "" for
     * that language.
     */
    fun notificationVoiceContent(isEnglishLocale: Boolean): String{
        val enVoiceContent = en?.getLocalizedMessage()?.voiceContent
        val hiVoiceContent = hi?.getLocalizedMessage()?.voiceContent
        return when(isEnglishLocale){
            true -> enVoiceContent
            false -> hiVoiceContent
        } ?: ""
    }

    /**
     * An empty result means the chosen language's nested JSON supplied no voiceLocale.
     */
    fun notificationVoiceLocale(isEnglishLocale: Boolean):String{
        val enVoiceLocale = ( en?.getLocalizedMessage())?.voiceLocale
        val hiVoiceLocale = hi?.getLocalizedMessage()?.voiceLocale
        return when(isEnglishLocale){
            true -> enVoiceLocale
            false -> hiVoiceLocale
        } ?: ""
    }

}
