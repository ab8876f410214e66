package app.mappings

import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.base_android.R

/**
 * Restrict checks to what the shown code does: `contains` with ignoreCase matches "super" anywhere
 * in the string, and a null source gives false.
 */
object VerificationHelper {
    @JvmField
    val baseUrl: String = if (BuildUtils.buildType == BuildType.STAGING) "https://share.example/MQN6" else "https://share.example/o9Ef"

    @JvmField
    val proofMessages: Map<Int, Int> = mapOf(
        1 to R.string.proof_name_mismatch,
        2 to R.string.proof_image_blurred,
        3 to R.string.proof_invalid_document
    )

    /**
     * Codes 2 and 3 mean different reasons here than in proofMessages, so a code can't be looked
     * up in the wrong map.
     */
    @JvmField
    val panMessages: Map<Int, Int> = mapOf(
        1 to R.string.pan_name_mismatch,
        3 to R.string.pan_image_blurred,
        2 to R.string.pan_invalid_image
    )

    @JvmStatic
    fun isSuperType(src: String?) = src?.contains("super", true) == true
    @JvmStatic
    fun isLabWorkPlace(workPlaceType: String) = workPlaceType.equals("LAB", ignoreCase = true)
    @JvmStatic
    fun isPharmaWorkPlace(workPlaceType: String) = workPlaceType.equals("PHARMA", ignoreCase = true)
}
