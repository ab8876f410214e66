/*
 * Fills one prescription row from a PatientERXRecords. The row shows a locale-formatted date, the
 * prescribing doctor's name, specialization and location, up to two body tag chips with an
 * overflow count, and a thumbnail. The locale comes from the selected_locale preference and also
 * picks the Hindi or English placeholder art. The doctor is looked up in the adapter's doctors
 * list before PatientDataStore, which also resolves body tag ids. Recycled holders have each field
 * set or cleared on bind.
 */
package app.followup.ui

import com.facebook.drawee.drawable.ScalingUtils
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip
import ad.ApiConfig
import app.patient.data.AppPreference
import app.patient.data.PatientDataStore
import base.BaseViewHolder
import base.ListItemHandler
import patient.consultation.AppUtils
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

class PrescriptionViewHolder(view: View, handler: ListItemHandler?, private val context: Context, private val doctors: List<Doctor>) :
    BaseViewHolder(view, handler!!) {

    override fun bind(data: Any) {
        data as PatientERXRecords

        // Defaults to English when no locale is saved. The language code "hi" switches both the
        // date pattern and the thumbnail art below.
        val locale = Locale(AppPreference.getInstance().prefs.getString("selected_locale", "en"))
        if(data.recordDate.isNotEmpty()) {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", locale)
            val date = dateFormatter.parse(data.recordDate)
            val dateFormat : SimpleDateFormat = if (locale.language == "hi") {
                SimpleDateFormat("dd MMM yyy")
            } else {
                SimpleDateFormat("dd-MMM-yyyy", locale)
            }
            if (date != null) {
                val formattedDate = dateFormat.format(date)
                itemView.findViewById<CustomTextView>(R.id.ctvDate).text = formattedDate
            }
        } else {
            // Cleared so that a recycled row does not show the previous record's date.
            itemView.findViewById<CustomTextView>(R.id.ctvDate).text = ""
        }

        // Look up the prescribing doctor among the associated doctors first, then in the local store
        var doctor: Doctor? = null
        // Ids of zero or below skip both lookups, so the row falls through to no_doctor_tagged.
        if(data.prescribedBy.toInt() > 0) {
            doctor = doctors.find { it.id == data.prescribedBy.toInt() }

            if(doctor == null) {
                doctor = PatientDataStore.getInstance().findDoctorById(data.prescribedBy.toInt())
                // Discards a store result whose id differs from prescribedBy, so only an exact id
                // match is shown.
                if(doctor?.id != data.prescribedBy.toInt())
                    doctor = null
            }
        }

        if(doctor != null) {
            val name = doctor.name
            if(name != null && name.isNotEmpty()) {
                // Names already starting with "Dr" or "डॉ" are shown as stored. Any other name
                // gets the dr_prefix string and a space in front.
                itemView.findViewById<CustomTextView>(R.id.ctvDoctorName).text = if(name.startsWith("Dr") || name.startsWith("डॉ")) {
                    name
                } else {
                    "${context.getString(R.string.dr_prefix)} $name"
                }
            } else {
                itemView.findViewById<CustomTextView>(R.id.ctvDoctorName).text = context.getString(R.string.no_doctor_tagged)
            }

            val specialization = doctor.specialization
            if(specialization != null && specialization.isNotEmpty()) {
                itemView.findViewById<CustomTextView>(R.id.ctvSpecialization).text = specialization
            } else {
                itemView.findViewById<CustomTextView>(R.id.ctvSpecialization).text = ""
            }

            val city = doctor.city
            val state = doctor.state
            // The location shows only when both city and state are non-empty. A doctor with a city
            // but no state gets a blank location.
            if(city != null && city.isNotEmpty() && state != null && state.isNotEmpty()) {
                itemView.findViewById<CustomTextView>(R.id.ctvDoctorLocation).text = "${doctor.city}, ${doctor.state}"
            } else {
                itemView.findViewById<CustomTextView>(R.id.ctvDoctorLocation).text = ""
            }
        } else {
            itemView.findViewById<CustomTextView>(R.id.ctvDoctorName).text = context.getString(R.string.no_doctor_tagged)
            itemView.findViewById<CustomTextView>(R.id.ctvSpecialization).text = ""
            itemView.findViewById<CustomTextView>(R.id.ctvDoctorLocation).text = ""
        }

        // Removes the chips and overflow label left from a previous bind of this recycled row.
        itemView.findViewById<FlexboxLayout>(R.id.flexBoxLayout).removeAllViews()

        if(data.bodyTags?.isNotEmpty() == true) {
            itemView.findViewById<FlexboxLayout>(R.id.flexBoxLayout).visibility = View.VISIBLE
            // Counts only the body tag ids that resolve in PatientDataStore; ids that do not
            // resolve are skipped without being counted.
            var overflowCount = 0
            data.bodyTags?.forEach {
                val tag = PatientDataStore.getInstance().findBodyTagById(it.toInt())
                if(tag == null) {
                    return@forEach
                }

                val date = if (data.recordDate.isNotEmpty()) SimpleDateFormat("yyyy-MM-dd", locale).parse(data.recordDate) else null
                Log.e("TAg", "TGA ${tag.name}" + "Date : $date")
                // The first two resolved tags become chips, and later ones only raise the count.
                // With five resolved tags, two chips are added and the label below reads +3
                // followed by the overflow suffix.
                overflowCount++
                if(overflowCount <= 2) {
                    Log.e("TAg", "TGA 1" + tag.name + "Date : $date")
                    val chip = MaterialChip(context, tag, false, tag.getLocalisedName(context), null)
                    val layoutParams = FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(2, 2, 2, 2)
                    chip.layoutParams = layoutParams
                    chip.showSmallSize = true
                    chip.hideDeleteButton = true
                    chip.buildChip()
                    chip.setBackgroundC(AppCompatResources.getDrawable(context, R.drawable.circle_light_blue))
                    itemView.findViewById<FlexboxLayout>(R.id.flexBoxLayout).addView(chip)
                }
            }

            if(overflowCount > 2) {
                val overflowText = CustomTextView(context)
                overflowText.text = "+${overflowCount-2} ${context.getString(
                    R.string.patient_listing_body_tags_overflow_suffix)}"

                // The overflow label is 32dp high, converted to pixels, and its text is centred
                // vertically within that height.
                val layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    AppUtils.dpToPx(32.0f, context).toInt())
                layoutParams.setMargins(2, 2, 2, 2)
                overflowText.layoutParams = layoutParams
                overflowText.gravity = Gravity.CENTER_VERTICAL
                overflowText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

                itemView.findViewById<FlexboxLayout>(R.id.flexBoxLayout).addView(overflowText)
            }
        } else {
            itemView.findViewById<FlexboxLayout>(R.id.flexBoxLayout).visibility = View.GONE
        }


        // Placeholder and failure images use the Hindi or English e-prescription art, chosen from
        // the same locale as the date.
        if (locale.language == "hi") {
            itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setPlaceholderImage(R.drawable.ic_e_prescription_hindi)
            itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setFailureImage(R.drawable.ic_e_prescription_hindi, ScalingUtils.ScaleType.FIT_CENTER)
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setPlaceholderImage(R.drawable.ic_e_prescription_english, ScalingUtils.ScaleType.FIT_CENTER)
            itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setFailureImage(R.drawable.ic_e_prescription_english, ScalingUtils.ScaleType.FIT_CENTER)
        }

        // Clears any image loaded for a previous record, so a row without a thumbnail falls back
        // to the placeholder.
        itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).setImageURI(null as String?)
        if(data.checksumList?.isNotEmpty() == true) {

            // The two tests reduce to just !data.hasERx. With extraDetails null, the first test
            // passes only when !hasERx and the second always passes. With extraDetails set, the
            // first always passes and the second needs !hasERx. So the thumbnail is fetched only
            // for records without an e-prescription.
            if((data.extraDetails == null || !data.hasERx) && (data.extraDetails != null || !data.hasERx)) {
                // The thumbnail URL is the data server base, then the record id and the first
                // checksum as path parts. It ends with the patient id, URL-encoded in UTF-8, as
                // the AuthToken query value.
                itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).setImageURI(
                    ApiConfig.buildConfig.dataServerUrl + "//data/record/" +
                            "streamthumbnail/" + data.recordId +
                            "/" + data.checksumList[0] +
                            "/?AuthToken=" + URLEncoder.encode(
                        AppPreference.getInstance().patientId, "UTF-8"))
            }

            if (locale.language == "hi") {
                itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setPlaceholderImage(R.drawable.ic_e_prescription_hindi)
                itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setFailureImage(R.drawable.ic_e_prescription_hindi, ScalingUtils.ScaleType.FIT_CENTER)
            } else {
                itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setPlaceholderImage(R.drawable.ic_e_prescription_english, ScalingUtils.ScaleType.FIT_CENTER)
                itemView.findViewById<SimpleDraweeView>(R.id.sdvThumbnail).hierarchy.setFailureImage(R.drawable.ic_e_prescription_english, ScalingUtils.ScaleType.FIT_CENTER)
            }

        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // adapterPosition is read at tap time, so a recycled holder reports its current row. It
        // can be RecyclerView.NO_POSITION while the item is being removed.
        view.setOnClickListener { handler?.onItemClick(adapterPosition) }
    }
}
