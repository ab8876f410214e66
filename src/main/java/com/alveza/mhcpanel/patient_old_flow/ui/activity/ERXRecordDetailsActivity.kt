/*
 * Shows one patient eRx record, passed as JSON in the "patientERXRecords" extra, and picks a view
 * for it in onCreate. Records with an eRx start a worker thread: either ConsultationDataFetcher,
 * or fetchPrescription, which posts its result to showPrescription on the main looper so that it
 * opens PrescriptionActivity and closes this screen. Records with attachment checksums either open
 * the PDF viewer on a streaming URL and finish, or add ViewRecordImagesFragment and load its
 * thumbnail adapter. Any other record shows a consultation status text. onBackPressed works with
 * the fragment's zoomed image and thumbnail list views.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ConditionVariable
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import ad.ApiConfig
import app.patient.callbacks.ConsultationDataFetcher
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.gson.Gson
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.ViewRecordImagesFragment
import androidx.core.content.ContextCompat
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.followup.TokenRefresher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.ApiRequest
import org.json.JSONObject
import patient.consultation.AppUtils
import app.imageviewer.ImageThumbnailAdapter
import java.net.URLEncoder
import app.patient.data.AppPreference
import app.ui3.AppDialogs
import com.google.gson.reflect.TypeToken
import security.TokenEncoder
import strings.StringUtils

class ERXRecordDetailsActivity : AlvezaBaseActivity() {
    /**
     * Created once with the activity but added only in the image branch of onCreate, so in every
     * other case isVisible is false and back simply finishes.
     */
    private val recordImagesFragment = ViewRecordImagesFragment()

    override fun onBackPressed() {
        // When the fragment shows a zoomed image, back hides that image and shows the thumbnail
        // list again; a back press with the zoom already hidden finishes the screen.
        if (recordImagesFragment.isVisible) {
            val recyclerView = recordImagesFragment.requireView()
                .requireViewById<SubsamplingScaleImageView>(R.id.zoomedImageView)
            if (recyclerView.visibility == View.VISIBLE) {
                recyclerView.visibility = View.GONE
                recordImagesFragment.requireView()
                    .requireViewById<RecyclerView>(R.id.rvRecordImage).visibility = View.VISIBLE
            } else {
                finish()
            }

        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_erxrecord_details)

        val gson = Gson()
        // intent.extras!! throws if the activity is started with no extras, so callers must always
        // pass "patientERXRecords".
        val t = TypeToken.get(PatientERXRecords::class.java).type
        val patientERXRecord =
            gson.fromJson<PatientERXRecords>(intent.extras!!.getString("patientERXRecords"), t)
        val patientName = intent.extras!!.getString("name")
        // Stays null when the record has no extraDetails, which later rules out the status-text
        // branch.
        var status: String? = null
        setSupportActionBar(findViewById<Toolbar>(R.id.tb_erx_records_details))
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The back arrow drawable is tinted white before it is set as the up indicator; a
            // missing drawable leaves a null indicator.
            val upArrow: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
            upArrow?.setTint(ContextCompat.getColor(this, R.color.white))
            actionBar.setHomeAsUpIndicator(upArrow)
            if (patientName != null) {
                actionBar.setTitle(patientName)
            }
        }
        if (patientERXRecord.extraDetails != null) {
            status = patientERXRecord.extraDetails?.consultationStatus
        }
        // eRx records keep the frame visible and hide the status text while the data is fetched
        // off the main thread.
        if (patientERXRecord.hasERx) {
            requireViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.VISIBLE
            requireViewById<TextView>(R.id.tvStatus).visibility = View.GONE
            if (patientERXRecord.extraDetails != null) {
                // With extraDetails, the consultation id and type go to ConsultationDataFetcher
                // with this activity; without them, the prescription is fetched by record id.
                Thread(
                    ConsultationDataFetcher(
                        patientERXRecord.extraDetails!!.consultationId,
                        patientERXRecord.extraDetails!!.consultationType,
                        this
                    )
                ).start()
            } else Thread { fetchPrescription(patientERXRecord.recordId) }.start()

        } else {
            // Comparing with true makes a null checksum list take the same path as an empty one.
            if (patientERXRecord.checksumList?.isNotEmpty() == true) {
                requireViewById<TextView>(R.id.tvStatus).visibility = View.GONE
                requireViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.VISIBLE
                val omcMimeTypes = patientERXRecord.omcMimeTypes
                // Shown in the app's PDF viewer only when every attachment is a PDF
                var isPdf = omcMimeTypes != null && omcMimeTypes.all { it == "application/pdf" }

                if (isPdf) {
                    // Only the first checksum is streamed, even when the record has several PDF
                    // attachments.
                    val checksumListString = patientERXRecord.checksumList!!.first()
                    // The int extra under "patientId" serves as the record type, both for the
                    // token key here and for the image adapter below.
                    val recordType = intent.extras!!.getInt("patientId")
                    val recordId = patientERXRecord.recordId

                    var cv = ConditionVariable()
                    val key = DataAccessTokenService.DEFAULT_UID
                    val accessTokenKey = TokenEncoder().accessTokenKey(recordType)
                    // An empty string is read when no token is stored under that key.
                    var accessToken = AppPreference.getInstance().getString(accessTokenKey, "")
                    val encodedAccessToken = TokenEncoder().encode(accessToken)
                    var apiurl = ApiConfig.buildConfig.dataServerUrl

                    // The URL is dataServerUrl followed by "//data/record/streamdata/", the record
                    // id, the checksum and an AuthToken query holding the encoded token,
                    // URL-escaped as UTF-8; this screen then finishes so that back returns past
                    // it.
                    startActivity(AppDialogs.createPdfViewerIntent(this, apiurl + "//data/record/streamdata/" + recordId + "/" + checksumListString + "/?AuthToken=" + URLEncoder.encode(encodedAccessToken, "UTF-8")))
                    finish()
                } else {
                    val fragmentManager = supportFragmentManager
                    // commit() schedules the transaction rather than running it, so the adapter
                    // below is read from the fragment object before its view exists.
                    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.fl_ErxDetailActivity, recordImagesFragment)
                    fragmentTransaction.commit()
                    val imageAdapter: ImageThumbnailAdapter = recordImagesFragment.imageAdapter
                    val recordType = intent.extras!!.getInt("patientId")

                    if (patientERXRecord.checksumList != null) {
                        // The fragment gets the whole record, and its adapter gets the checksums,
                        // record type and id it needs to load thumbnails, followed by a refresh.
                        recordImagesFragment.erxRecords = patientERXRecord

                        imageAdapter.checksumList = patientERXRecord.checksumList!!
                        imageAdapter.recordType = recordType
                        imageAdapter.recordId = patientERXRecord.recordId
                        imageAdapter.notifyDataSetChanged()

                    }
                }
            } else if (status != null && !StringUtils.isBlank(status) && status.length > 0) {
                requireViewById<TextView>(R.id.tvStatus).visibility = View.VISIBLE
                requireViewById<TextView>(R.id.tvStatus).text = String.format(
                    getString(R.string.consultation_status) + ": " + when (status) {
                        "Cancelled" -> getString(R.string.cancelled)
                        "Unassigned" -> getString(R.string.status_unassigned)
                        "Refunded" -> getString(R.string.refunded)
                        "Unattended" -> getString(R.string.unattended)
                        "Visit in person" -> getString(R.string.visit_in_person)
                        "Ongoing" -> getString(R.string.ongoing)
                        "Pending" -> getString(R.string.pending)
                        "Consulted" -> getString(R.string.consulted)
                        "Payment pending" -> getString(R.string.payment_pending)

                        else -> status
                    }
                )
                requireViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.GONE
            } else {
                // Fallback with no eRx, no attachments and no status: the status view shows
                // whatever its layout holds.
                requireViewById<TextView>(R.id.tvStatus).visibility = View.VISIBLE
                requireViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.GONE

            }
        }
    }

    /**
     * Fetches the record's e-prescription; runs on a worker thread, as the request blocks. A
     * status of 0 opens the prescription on the main thread.
     */
    private fun fetchPrescription(recordId: String) {
        // The request asks for the response body only, not an echo of the request.
        val params = JSONObject()
        params.putOpt("recordId", recordId)
        params.putOpt("returnRequest", false)
        params.putOpt("returnResponse", true)
        val tokenRefresher = TokenRefresher(applicationContext)
        // Loads the stored token for the patient id so that the request can authenticate and
        // refresh it.
        tokenRefresher.loadTokenForUser(intent.extras!!.getInt("patientId"))
        // execute() blocks until the server answers, which is why this method must not run on the
        // main thread.
        val response = ApiRequest(1,
            ApiConfig.buildConfig.dataServerUrl + "/data/v2/eprescription/get",
            params, tokenRefresher).execute()
        // optInt yields 0 when "status" is absent, so a body without that key also takes this
        // path; any other status, or null data, ends silently.
        if (response.data?.optInt("status") == 0) {
            try {
                val responseData: JSONObject? = response.data.optJSONObject("data")
                if (responseData != null) {
                    val dataString: String = responseData.toString()
                    // The data goes to the main looper as a string because showPrescription starts
                    // an activity.
                    Handler(Looper.getMainLooper()).post { showPrescription(dataString) }
                }
            } catch (e: Exception) {
                // Failures are logged to Crashlytics and shown as a generic toast posted to the
                // main thread.
                FirebaseCrashlytics.getInstance().recordException(e)
                AppUtils.showToastOnMainThread(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG)
            }
        }
    }

    /** Opens the first of the prescription's responses in PrescriptionActivity, in place of this screen. */
    fun showPrescription(jsonResponse: String) {
        val optJSONArray = JSONObject(jsonResponse).optJSONArray("responses")
        // A missing or empty "responses" array gives null here, which String.valueOf turns into
        // the text "null" in the extra.
        val optJSONObject: JSONObject? = optJSONArray?.optJSONObject(0)
        val intent = Intent(this, PrescriptionActivity::class.java)
        intent.putExtra("PRESCRIPTION_DATA", java.lang.String.valueOf(optJSONObject))
        intent.putExtra(
            "PATIENT_JSON",
            AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null)
        )
        startActivity(intent)
        // Finishing here means that back from PrescriptionActivity skips this screen.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen without going through the fragment handling in
        // onBackPressed.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val ZERO_CONST = 0
    }
}
