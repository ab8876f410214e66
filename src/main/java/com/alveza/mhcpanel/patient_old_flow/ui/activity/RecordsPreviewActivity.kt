/*
 * Shows a patient's records in a vertical list. onCreate reads the "id" and "name" launch extras
 * and sets up the toolbar and the RecyclerView with its PrescriptionRecordAdapter. It then starts
 * DataAccessTokenService with an "ADD" op, the id and the stored TEMP_DAT value, and starts a
 * UserDetailsFetcher with a PatientTagsLoadCallback. loadRecords parses a JSON string into
 * PatientRecordsData and, on the main thread, either fills the adapter or shows a no-records
 * dialog; a parse error shows a toast and closes the screen. The back key and the toolbar arrow
 * both ask whether to end the session.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bodytag.ConfirmDialog
import com.alveza.image_marker.ClickDispatcher2
import androidx.core.content.ContextCompat
import app.followup.UserDetailsFetcher
import app.patient.callbacks.PatientTagsLoadCallback
import app.patient.data.AppPreference
import app.patient.review.PrescriptionRecordAdapter
import patient.consultation.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientRecordsData
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

class RecordsPreviewActivity : AlvezaBaseActivity() {

    var recordName: String? = null
    /**
     * Stays 0 until onCreate reads the "id" extra; the same value goes to the token service as
     * "uid" and to the adapter as its card style.
     */
    var recordId: Int = DEFAULT_FLAG
    lateinit var previewAdapter: PrescriptionRecordAdapter
    private var json = JSONObject()
    private val emptyJson = JSONObject()
    /**
     * Shared preference holder; onCreate reads its TEMP_DAT entry for the token service.
     */
    var sessionManager: AppPreference = AppPreference.getInstance()

    /**
     * Built when the activity is constructed and attached to the records list in onCreate.
     */
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    /**
     * Parses the records JSON and hands the result to the preview list on the main thread
     *
     * @param jsonString
     */
    fun loadRecords(jsonString: String?) {

        // The try covers only the parse on the calling thread; the posted block runs later,
        // outside these catches. previewAdapter is lateinit, so this must not run before onCreate
        // has assigned it.
        try {
            // Malformed JSON makes Gson throw a JsonParseException, which is handled below.
            val recordsData = Gson().fromJson<PatientRecordsData>(jsonString, TypeToken.get(PatientRecordsData::class.java).type)
            Handler(Looper.getMainLooper())
                    .post(Runnable {
                        // The patient's records (the id from the launch extras is the patient's, whose
                        // token the cards read); null data or a null record list shows that there is none.
                        val records = recordsData?.records ?: emptyList()
                        // An empty result gets an OK dialog instead of an empty list.
                        if (records.isEmpty()) {
                            val confirmDialog = ConfirmDialog(this)
                            confirmDialog.positiveLabel = getString(R.string.ok)
                            confirmDialog.descriptionText = getString(R.string.no_record_found)
                            confirmDialog.positiveListener = ClickDispatcher2(this, 15)
                            confirmDialog.show()
                        } else {
                            // Replaces the whole list and redraws every row; a null name becomes
                            // an empty string.
                            previewAdapter.recordsList = records
                            previewAdapter.cardStyle = recordId
                            previewAdapter.name = recordName ?: ""
                            previewAdapter.notifyDataSetChanged()
                        }
                    })

        }  catch (e: JSONException) {
            // The toast goes through a helper that shows it on the main thread, and finish closes
            // the screen rather than leaving it blank.
            AppUtils.showToastOnMainThread(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG)
            finish()
        }  catch (e: JsonParseException) {
            AppUtils.showToastOnMainThread(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG)
            finish()
        }
    }

    override fun onBackPressed() {
        // A yes calls finishAffinity, which closes this activity and those below it in the task
        // that share its affinity; no simply dismisses.
        val endSession = ConfirmDialog(this)
        endSession.descriptionText = getString(R.string.do_you_want_to_end_this_session)
        endSession.negativeLabel = getString(R.string.no)
        endSession.positiveLabel = getString(R.string.yes)
        endSession.positiveListener = View.OnClickListener {
            finishAffinity()
        }
        showSafeDialog(endSession)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_records_preview)
        // Both extras are read with !!, so launching without extras throws; a missing "id" reads
        // as 0.
        recordId = intent.getExtras()!!.getInt("id")
        recordName = intent.extras!!.getString("name")


        // toolbar with a tinted back arrow and the record name as title
        setSupportActionBar(findViewById<Toolbar>(R.id.tb_records_preview))
        val ab: ActionBar? = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
            upArrow?.setTint(ContextCompat.getColor(this, R.color.white))
            ab.setHomeAsUpIndicator(upArrow)
            // Without a name the toolbar keeps its default title.
            if (recordName != null) {
                ab.setTitle(recordName)
            }
        }
        previewAdapter = PrescriptionRecordAdapter(this)

        requireViewById<RecyclerView>(R.id.rvPatientRecord).setLayoutManager(layoutManager)
        requireViewById<RecyclerView>(R.id.rvPatientRecord).setAdapter(previewAdapter)

        val intent = Intent(this, DataAccessTokenService::class.java)
        intent.putExtra("op", "ADD");
        intent.putExtra("uid", this.recordId)
        // An empty string is sent when no TEMP_DAT value is stored.
        intent.putExtra("DAT", sessionManager.prefs.getString("TEMP_DAT",""))
        startService(intent)
        // The flag is set before the fetcher below is started.
        UserDetailsFetcher.forceRefresh = true
        runAfterDelay(6000L)

        val tagLoadCallback = PatientTagsLoadCallback(this)
        UserDetailsFetcher(getApplicationContext(), tagLoadCallback).start()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        // The toolbar arrow goes through onBackPressed, so it shows the same end-session dialog.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }


}
