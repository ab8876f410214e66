/*
 * Shows one record's images as a horizontal, page-snapping list under its formatted record date.
 * erxRecords must be set before onActivityCreated, which runs after onCreateView.
 * onActivityCreated wires the list, snap helper, date text and page scroll listener in one pass.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.imageviewer.ImagePageScrollListener
import app.imageviewer.ImageThumbnailAdapter
import app.patient.data.AppPreference
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

class ViewRecordImagesFragment : Fragment() {

    val imageAdapter = ImageThumbnailAdapter()
    var columns = 1
    /**
     * Set in onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Only recordDate is read here, and it must follow yyyy-MM-dd or parse throws ParseException.
     */
    lateinit var erxRecords: PatientERXRecords

    // The views of fragment_view_record_images.
    private val rvRecordImage: RecyclerView get() = requireView().requireViewById<RecyclerView>(R.id.rvRecordImage)
    private val zoomedImageView: View get() = requireView().requireViewById<View>(R.id.zoomedImageView)
    private val tvRecordDate: TextView get() = requireView().requireViewById<TextView>(R.id.tvRecordDate)

    /** A view of this fragment's layout, looked up by id (the page listener sets its counter). */
    fun findCachedViewById(id: Int): View = requireView().requireViewById<View>(id)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = context
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvRecordImage.layoutManager = layoutManager
        // The zoomed view starts hidden, so only the image list shows at first.
        zoomedImageView.visibility = View.GONE
        rvRecordImage.adapter = imageAdapter
        val pagerSnapHelper = PagerSnapHelper()
        // Snapping settles each fling on a single image, like a pager, and the same helper is
        // passed to the scroll listener below.
        pagerSnapHelper.attachToRecyclerView(rvRecordImage)
        // Both formats use the locale stored under selected_locale, falling back to en, so the
        // month abbreviation follows that setting.
        val language = Locale(AppPreference.getInstance().prefs.getString("selected_locale", "en"))
        val sourceSdf = SimpleDateFormat("yyyy-MM-dd", language)
        // Turns the stored numeric date into day, abbreviated month and year.
        val destSdf = SimpleDateFormat("dd-MMM-yyyy", language)
        sourceSdf.parse(erxRecords.recordDate)?.let {
            tvRecordDate.text = destSdf.format(it)
        }

        rvRecordImage.addOnScrollListener(ImagePageScrollListener(pagerSnapHelper, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_view_record_images, container, false)
    }
}
