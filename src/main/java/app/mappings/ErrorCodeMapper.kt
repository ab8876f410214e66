/*
 * Translates numeric error codes into Android string resource IDs for user-facing messages. The
 * map holds each known code with its message resource. getErrorMessageRes looks a code up and
 * falls back to a general error string when the code is absent, so callers always get a usable
 * resource ID.
 */
package app.mappings

import com.alveza.mhcpanel.base_android.R

object ErrorCodeMapper {
    @JvmField
    val errorCodeToString = hashMapOf<Int, Int>().apply {
        this[268435458] = R.string.EINTERNAL
        this[268435457] = R.string.EINVALIDCONFIGDATA
        this[268435459] = R.string.EALREADYINUSE
        this[268435460] = R.string.EPERMDENIED
        this[268435478] = R.string.EACCESSDENIED
        this[268435461] = R.string.EUSEREXISTS
        this[268435462] = R.string.ENOTFOUND
        this[268435463] = R.string.ETOKENEXPIRED
        this[268435464] = R.string.EINVALIDOTP
        this[268435465] = R.string.EINVALIDPASSWD
        this[268435466] = R.string.EINSUFFICIENT_WALLET_BALANCE
        this[268435467] = R.string.EACCOUNTLOCKED
        this[268435468] = R.string.EMSGEXCEPTION
        this[268435469] = R.string.EPROFILECLAIMED
        this[268435470] = R.string.EUNCOMMITED_SESSION
        this[268435471] = R.string.EPHONE_NUMBER_REGISTERED
        this[268435472] = R.string.EDISABLED
        this[268435473] = R.string.EPAYMENTFAILED
        this[268435474] = R.string.ESTALEFCMTOKEN
        this[268435475] = R.string.EWEAKPASSWORD
        this[268435476] = R.string.EPHNUMBEROREMAILNOTVERIFIED
        this[268435477] = R.string.EACCESSCODE
        this[268435479] = R.string.EPAYMENTPERIODNOTSTARTED
        this[268435480] = R.string.EPAYMENTCYCLENOTSTARTED
        this[268435481] = R.string.EINVALIDLOCATION
        this[268435482] = R.string.EINVALIDKEY
        this[268435483] = R.string.EACTIVEFOLLOWUP
        this[268435484] = R.string.EACTIVECONSULTATION
        this[268435485] = R.string.REFCODEOVERFLOWN
        this[268435486] = R.string.EMULTIPLEAGENTSESSION
        this[268435487] = R.string.INVALIDDATA
        this[268435488] = R.string.EINVALIDPHONENUMBER
        this[268435489] = R.string.EINVALIDEMAILID
        this[268435490] = R.string.EINVALIDWORKPLACETYPE
        this[268435491] = R.string.EREFCODE
        this[268435492] = R.string.ELOCATION
        this[268435493] = R.string.EINSUFFICIENTBALANCEFORAAYUCARD
        this[268435494] = R.string.EPLANNOTFOUND
        this[268435495] = R.string.EACTIVESUBSCRIPTION
        this[268435496] = R.string.EINVALIDMAT
        this[268435510] = R.string.EINVLAIDTRUECALLERTOKEN
        this[268435514] = R.string.EACTIVETRIAL
    }

    @JvmStatic
    fun getErrorMessageRes(error: Int): Int = errorCodeToString[error] ?: R.string.general_server_error_occur
}
