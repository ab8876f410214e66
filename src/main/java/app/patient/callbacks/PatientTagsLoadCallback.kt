/*
 * Handles the result of a med-tag version check for RecordsPreviewActivity. It compares the
 * version in the response, and a fixed parser version of 2, against values stored in
 * AppPreference. It then either requests fresh body tags through BodyTagRequester or goes straight
 * on. Both paths end in the same RecordsPreviewCallback, so the activity's follow-up work starts
 * either after the new tags arrive or at once.
 */
package app.patient.callbacks

import android.util.Log

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity

import app.patient.data.AppPreference
import app.patient.data.PatientDataStore
import buildinfo.BuildConfigData
import callback.ResultCallback
import ad.ApiConfig as AppConfig
import patient.consultation.AppUtils
import search.BodyTagRequester

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * Checks the med-tag version and fetches body tags again when it or the tag parser version changed.
 */
internal class PatientTagsLoadCallback(
    private val activity: RecordsPreviewActivity
) : ResultCallback<Any?> {
    override fun onSuccess(o: Any?, success: Boolean) {
        var medTagVersion = 1
        try {
            // JSONObject.optInt gives 0 when the key is missing, so a response without
            // medTagVersion yields 0, which differs from the stored default of 1 and forces a
            // refetch; the default of 1 only survives when o is null or not a JSONObject.
            if (o != null && o is JSONObject) medTagVersion = o.optInt("medTagVersion")
        } catch (ignored: JSONException) {
        }
        val medTagsRequestListener: ResultCallback<Any?> = RecordsPreviewCallback(
            RecordsPreviewActivity@activity)
        val editableTags: List<PatientBodyTag>? =
            PatientDataStore.getInstance().getEditableBodyTags()
        val bodyTagsVersion: Int =
            AppPreference.getInstance().prefs.getInt("BODY_TAGS_VERSION", 1)
        val activeMedTagParserVersion = AppPreference.getInstance().prefs
            .getInt("ACTIVE_MED_TAG_PARSER_VERSION", 1)
        // Any one of these triggers a refetch: no editable tags, an empty list, a version
        // mismatch, or a stored parser version other than 2. For example, a response of 3, a
        // stored 3, a parser version of 2 and a non-empty list take the else branch.
        if (editableTags == null || editableTags.isEmpty() || medTagVersion != bodyTagsVersion || activeMedTagParserVersion != 2) {
            // Existing translations are removed before the request is sent, even in release builds
            // where no toast is shown.
            PatientDataStore.getInstance().deleteBodyTagTranslations()
            val buildConfig: BuildConfigData = AppConfig.buildConfig
            if (buildConfig.debug || buildConfig.staging) {
                if (medTagVersion != bodyTagsVersion) {
                    Log.i("PatientActions", "medTagVersion changed; fetching new tags.")
                    AppUtils.showToastOnMainThread(
                        RecordsPreviewActivity@activity,
                        RecordsPreviewActivity@activity.getString(R.string.med_tag_version_changed_fetching_new_tags),
                        1
                    )
                }
                if (2 != activeMedTagParserVersion) {
                    Log.i("PatientActions", "medTagParserVersion changed; fetching new tags.")
                    AppUtils.showToastOnMainThread(
                        RecordsPreviewActivity@activity,
                        RecordsPreviewActivity@activity.getString(R.string.med_tag_parser_version_changed_fetching_new_tags),
                        1
                    )
                }
            }
            BodyTagRequester.requestBodyTags(
                RecordsPreviewActivity@activity,
                ArrayList<String>(), medTagVersion, 2,
                medTagsRequestListener
            )
        } else {
            medTagsRequestListener.onSuccess(null, false)
        }
    }

    override fun onError(error: Any?) {
        activity.dismissLoadingDialog()
        AppUtils.showToastOnMainThread(
            activity.applicationContext, activity.getString(R.string.error_something_went_wrong),
            0
        )
    }
}
