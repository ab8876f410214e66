/*
 * Dialog that shows one prescription record passed in the arguments under "ERX". When all of the
 * record's MIME types are PDF, it opens the first file in a PDF viewer through an authenticated
 * stream URL and closes itself. Otherwise it shows the record's files as a horizontally paged
 * image list with a localized record date. Both a doctor tag, which is hidden when fromConfirmDr
 * is set, and onRefreshRequested close this dialog and finish its activity.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import ad.ApiConfig
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog
import ui.erximages.ErxImagesAdapter
import ui.erximages.ErxScrollListener
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.patient.data.AppPreference
import app.ui3.AppDialogs
import security.TokenEncoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

class ViewPhysicalErxFragment : BaseDialogFragment(),
    DoctorFollowUpHospitalSearchDialog.SelectionListener {
    lateinit var erxRecords: PatientERXRecords
    lateinit var doctorHospitalSearchDialog: DoctorFollowUpHospitalSearchDialog
    lateinit var adapter: ErxImagesAdapter
    lateinit var layoutManager: LinearLayoutManager
    var pageNumber = 1

    // The views of fragment_view_physical_erx.
    private val wv_records: WebView get() = requireView().requireViewById<WebView>(R.id.wv_records)
    private val fl_records: View get() = requireView().requireViewById<View>(R.id.fl_records)
    private val tagDoctor: View get() = requireView().requireViewById<View>(R.id.tagDoctor)
    private val rvRecordImage: RecyclerView get() = requireView().requireViewById<RecyclerView>(R.id.rvRecordImage)
    private val tvRecordDate: TextView get() = requireView().requireViewById<TextView>(R.id.tvRecordDate)


    companion object {
        const val REQUEST_CODE = 0
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        doctorHospitalSearchDialog.fetchFromServer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes the host activity's window, not this dialog's, which BaseDialogFragment already
        // sizes.
        this.activity?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_view_physical_erx,
            container, true
        )


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The record is required: missing arguments or a missing "ERX" entry throw here.
        erxRecords = arguments?.getParcelable<PatientERXRecords>("ERX")!!
        val patientId =
            arguments?.getInt("patientId")
        // The PDF path needs a non-null type list whose entries are all PDF. A null list takes the
        // image path, while an empty list counts as all PDF because all returns true on an empty
        // list.
        if (erxRecords.omcMimeTypes?.
                all { it == "application/pdf" } == true) {
            // PDF records are shown in the app's own PDF viewer
            startActivity(AppDialogs.createPdfViewerIntent(requireContext(),
                            ApiConfig.buildConfig.dataServerUrl +
                                    "//data/record/streamdata" + "/" +
                                    "${erxRecords.recordId}" + "/" +
                                    "${erxRecords.checksumList!!.first()}/?AuthToken=" +
                                    URLEncoder.encode(TokenEncoder().encodeToken(
                                        AppPreference.getInstance().getString(
                                            TokenEncoder().encodeId(
                                                (activity as FollowupActivity).patientId),
                                        "")), "UTF-8")))
            // The URL passed above joins the record id and the first checksum, with an AuthToken
            // read from preferences under the encoded patientId of the FollowupActivity host, then
            // encoded and URL-encoded.
            dismiss()

        } else {


            // getBoolean returns false when the key is absent, so the !! fails only when arguments
            // is null.
            val fromConfirmDr = arguments?.getBoolean("fromConfirmDr",false)!!

            if (fromConfirmDr) {
                tagDoctor.visibility = View.GONE
            } else {
                tagDoctor.visibility = View.VISIBLE
            }
            // A missing patientId argument reads as 0 from getInt rather than null, while a null
            // checksumList throws here.
            adapter = ErxImagesAdapter(
                this,
                erxRecords.checksumList!!,
                patientId!!,
                erxRecords.recordId
            )
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            rvRecordImage.layoutManager = layoutManager
            rvRecordImage.adapter = adapter
            // Each fling settles on one whole image, and the same helper is handed to
            // ErxScrollListener.
            var snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rvRecordImage)

            // The saved locale, "en" by default, supplies the month names. Hindi separates day,
            // month and year with spaces, and every other language uses hyphens.
            val language = AppPreference.getInstance().prefs.getString("selected_locale", "en")
            val locale = Locale(language)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            // A recordDate that is not in year-month-day form makes parse throw ParseException.
            val date = inputFormat.parse(erxRecords.recordDate)
            val outputFormat = if (locale.language == "hi") {
                SimpleDateFormat("dd MMM yyyy", locale)
            }
            else {
                SimpleDateFormat("dd-MMM-yyyy", locale)
            }

            date?.let {
                tvRecordDate.text = outputFormat.format(it)
            }
            rvRecordImage.addOnScrollListener(
                ErxScrollListener(snapHelper,this)
            )
            tagDoctor.setOnClickListener {
                dismiss()
                activity?.finish()
            }
        }
    }

    /**
     * Part of the SelectionListener contract: it closes this dialog and finishes the host
     * activity.
     */
    override fun onRefreshRequested() {
        dismiss()
        requireActivity().finish()
    }

    override fun onItemSelected(
        item: Any,
        category: DoctorFollowUpHospitalSearchDialog.Category
    ) {

    }

}
