/*
 * Shows the start-follow-up dialog and fills in the date of the user's most recent new record.
 * onViewCreated reads the current user's JSON from app preferences, takes lastNewRecordAt from it,
 * and formats that value through formatDate using the language saved under selected_locale.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding3.FollowUpBinding2
import app.patient.data.AppPreference as AppPreferences
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseDialogFragment
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StartFollowupDialogFragment : BaseDialogFragment() {

    lateinit var mBinding: FollowUpBinding2

    /**
     * timestamp is in seconds; 0 gives "-", and any exception while formatting is returned as its
     * toString text in place of a date.
     */
    fun formatDate(timestamp: Long): String {
        return try {
            if (timestamp == 0L) {
                "-"
            } else {
                val locale: Locale =
                    Locale(AppPreferences.getInstance().prefs.getString("selected_locale", "en"))
                // Hindi uses spaces between day, month and year, and every other language uses
                // hyphens; for example, 86400 becomes 86400000 ms, shown as 02-Jan-1970 in English
                // under a UTC default time zone.
                val sdf =
                    if (locale.language == "hi") SimpleDateFormat("dd MMM yyyy", locale) else SimpleDateFormat(
                        "dd-MMM-yyyy",
                        locale
                    )
                val netDate = Date(timestamp * 1000)
                sdf.format(netDate)
            }
        } catch (ex: Exception) {
            ex.toString()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_followup_start_dialog,
            container,
            false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var mostRecentDate: Long
        val userJSON =
            AppPreferences.getInstance().prefs.getString("CURRENT_USER_DETAILS", null)
        try {
            val jsonObject = JSONObject(userJSON)
            mostRecentDate = jsonObject.getLong("lastNewRecordAt")
            mBinding.tvMostRecentRecordDate.text =
                getString(R.string.most_recent_date) + " " + formatDate(mostRecentDate)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }

        mBinding.ivCancelFollowup.setOnClickListener {
            dismiss()
        }

        mBinding.btnUploadRecordStart.setOnClickListener {
        }

        mBinding.btnContinueFollowUp.setOnClickListener {
        }
    }
}
