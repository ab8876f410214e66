package com.alveza.mhcpanel.patient_old_flow.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ConditionVariable
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.b_2
import androidx.fragment.app.h0_2
import androidx.recyclerview.widget.RecyclerView
import ad.ApiConfig
import app.patient.callbacks.ConsultationDataFetcher
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.gson.Gson
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.ViewRecordImagesFragment
import androidx.core.content.ContextCompat as ColorUtils
import app.dispatch3.ActionRunnable
import androidx.core.content.ContextCompat as DrawableResolver
import app.imageviewer.ImageThumbnailAdapter
import java.net.URLEncoder
import kotlin.collections.b0_2
import app.patient.data.AppPreference
import reflection.TypeRef
import security.TokenEncoder
import textutils.StringUtils

class ERXRecordDetailsActivity : AlvezaBaseActivity() {
    private val recordImagesFragment = ViewRecordImagesFragment()

    override fun onBackPressed() {
        if (recordImagesFragment.isVisible) {
            val recyclerView = recordImagesFragment.requireView()
                .findViewById<SubsamplingScaleImageView>(R.id.zoomedImageView)
            if (recyclerView.visibility == View.VISIBLE) {
                recyclerView.visibility = View.GONE
                recordImagesFragment.requireView()
                    .findViewById<RecyclerView>(R.id.rvRecordImage).visibility = View.VISIBLE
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
        val t = TypeRef.get(PatientERXRecords::class.java).type
        val patientERXRecord =
            gson.fromJson<PatientERXRecords>(intent.extras!!.getString("patientERXRecords"), t)
        val patientName = intent.extras!!.getString("name")
        var status: String? = null
        setSupportActionBar(findViewById<Toolbar>(R.id.tb_erx_records_details))
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            val upArrow: Drawable? =
                DrawableResolver.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
            upArrow?.setTint(ColorUtils.getColor(this, R.color.white))
            actionBar.r(upArrow)
            if (patientName != null) {
                actionBar.u(patientName)
            }
        }
        if (patientERXRecord.extraDetails != null) {
            status = patientERXRecord.extraDetails?.consultationStatus
        }
        if (patientERXRecord.hasERx) {
            findViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStatus).visibility = View.GONE
            if (patientERXRecord.extraDetails != null) {
                Thread(
                    ConsultationDataFetcher(
                        patientERXRecord.extraDetails!!.consultationId,
                        patientERXRecord.extraDetails!!.consultationType,
                        this
                    )
                ).start()
            } else Thread(
                ActionRunnable(
                    patientERXRecord.recordId,
                    this,
                    7
                )
            ).start()

        } else {
            if (patientERXRecord.checksumList?.isNotEmpty() == true) {
                findViewById<TextView>(R.id.tvStatus).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.VISIBLE
                val omcMimeTypes = patientERXRecord.omcMimeTypes
                // Shown in a web viewer only when every attachment is a PDF
                var isPdf = omcMimeTypes != null && omcMimeTypes.all { it == "application/pdf" }

                if (isPdf) {
                    val rvRecordImages = findViewById<WebView>(R.id.wv_records)
                    rvRecordImages.visibility = View.VISIBLE
                    rvRecordImages.webViewClient = WebViewClient()
                    rvRecordImages.settings.setSupportZoom(true)
                    rvRecordImages.settings.javaScriptEnabled= true
                    val checksumListString = b0_2.y(patientERXRecord.checksumList)
                    val recordType = intent.extras!!.getInt("patientId")
                    val recordId = patientERXRecord.recordId

                    var cv = ConditionVariable()
                    val key = DataAccessTokenService.DEFAULT_UID
                    val accessTokenKey = TokenEncoder().accessTokenKey(recordType)
                    var accessToken = AppPreference.getInstance().getString(accessTokenKey, "")
                    val encodedAccessToken = TokenEncoder().encode(accessToken)
                    var apiurl = ApiConfig.buildConfig.dataServerUrl

                    rvRecordImages.loadUrl("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(apiurl + "//data/record/streamdata/" + recordId + "/" + checksumListString + "/?AuthToken=" + URLEncoder.encode(encodedAccessToken, "UTF-8"), "UTF-8"))
                } else {
                    val fragmentManager = supportFragmentManager
                    val fragmentTransaction: h0_2 = b_2(fragmentManager)
                    fragmentTransaction.b(R.id.fl_ErxDetailActivity, recordImagesFragment)
                    fragmentTransaction.e()
                    val imageAdapter: ImageThumbnailAdapter = recordImagesFragment.imageAdapter
                    val recordType = intent.extras!!.getInt("patientId")

                    if (patientERXRecord.checksumList != null) {
                        recordImagesFragment.erxRecords = patientERXRecord

                        imageAdapter.checksumList = patientERXRecord.checksumList!!
                        imageAdapter.patientId = recordType
                        imageAdapter.recordId = patientERXRecord.recordId
                        imageAdapter.notifyDataSetChanged()

                    }
                }
            } else if (status != null && !StringUtils.isBlank(status) && status.length > 0) {
                findViewById<TextView>(R.id.tvStatus).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStatus).text = String.format(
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

                        else -> null
                    }
                )
                findViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvStatus).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_ErxDetailActivity).visibility = View.GONE

            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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
