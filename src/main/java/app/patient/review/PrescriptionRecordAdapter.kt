/*
 * Binds each e-prescription record to a dashboard card. A card shows the formatted record date,
 * the prescribing doctor looked up by id among the data store's category-one doctors, up to two
 * body-tag chips plus an overflow label, a thumbnail and a click listener. The caller assigns
 * recordsList and name, and until recordsList is set the adapter reports no rows. cardStyle is
 * copied into each holder when the holder is created, and it later feeds the key used to look up
 * the thumbnail token, so a change reaches only holders created afterwards.
 */
package app.patient.review

import android.content.Context
import android.os.ConditionVariable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.ApiConfig
import app.patient.data.AppPreference
import app.patient.data.PatientDataStore
import app.locale.LocaleHelper
import security.TokenEncoder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip
import app.config2.ColorUtils
import patient.consultation.AppUtils
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

class PrescriptionRecordAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned by the caller; getItemCount checks whether it is initialised, so an unassigned list
     * shows zero rows instead of throwing.
     */
    lateinit var recordsList: List<PatientERXRecords>
    /**
     * Patient name handed to each row's click listener; it must be assigned before the first bind,
     * since onBindViewHolder reads it without a guard.
     */
    lateinit var name: String
    var cardStyle = 0

    override fun getItemCount(): Int {
        return if (!::recordsList.isInitialized) {
            0
        } else {
            recordsList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recordsList[position]
        val patientName = name
        holder as RecordViewHolder
        // An empty recordDate shows "-". Otherwise the date is read as yyyy-MM-dd and rewritten as
        // day, full month name and year, with month names in the locale saved under
        // selected_locale, or English when that preference is unset.
        if (item.recordDate.length > 0) {
            val prefs = AppPreference.getInstance().prefs
            val lang = prefs.getString("selected_locale", "en")
            val userLocale = Locale(lang)

            val inputFormatDate = SimpleDateFormat("yyyy-MM-dd", userLocale)
            val d = inputFormatDate.parse(item.recordDate) ?: return
            val outputFormatDate = SimpleDateFormat("dd MMMM, yyyy", userLocale)
            val updatedDate = outputFormatDate.format(d)


            holder.itemView.requireViewById<CustomTextView>(R.id.ctvDate).text = updatedDate
        } else {
            holder.itemView.requireViewById<CustomTextView>(R.id.ctvDate).text = "-"
        }

        var doctor: Doctor? = null
        // prescribedBy is parsed as an integer, so a non-numeric value throws; ids of zero or
        // below skip the lookup, and then all three doctor fields show "-".
        val prescribedBy = Integer.parseInt(item.prescribedBy)
        if (prescribedBy > 0) {
            doctor = PatientDataStore.getInstance().doctorsOfCategoryOne
                    ?.firstOrNull { it != null && it.id == prescribedBy }
        }

        if (doctor != null) {
            var doctorName = doctor!!.name
            if (doctorName != null && doctorName.length > 0) {
                // Names that already start with "Dr" or its Devanagari form keep their text; any
                // other name gets the localised dr_prefix and a space prepended.
                if (!doctorName.startsWith("Dr") && !doctorName.startsWith("डॉ")) {
                    doctorName = holder.context.getString(R.string.dr_prefix) + " " + doctorName
                }
                holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorName).text = doctorName
            } else {
                holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorName).text = "-"
            }

            if (doctor!!.specialization != null && doctor!!.specialization.length > 0) {
                holder.itemView.requireViewById<CustomTextView>(R.id.ctvSpecialization).text = doctor!!.specialization
            } else {
                holder.itemView.requireViewById<CustomTextView>(R.id.ctvSpecialization).text = "-"
            }

            // Location shows "city, state" only when both parts are non-null and non-empty; any
            // missing part gives "-".
            if (doctor!!.city != null && doctor!!.city.length > 0 && doctor!!.state != null) {
                if (doctor!!.state.length > 0) {
                    holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorLocation).text = doctor!!.city + ", " + doctor!!.state
                } else {
                    holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorLocation).text = "-"
                }
            } else {
                holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorLocation).text = "-"
            }
        } else {
            holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorName).text = "-"
            holder.itemView.requireViewById<CustomTextView>(R.id.ctvSpecialization).text = "-"
            holder.itemView.requireViewById<CustomTextView>(R.id.ctvDoctorLocation).text = "-"
        }

        // Cleared first because holders are recycled; without this, chips from a previously bound
        // record would stay in the row.
        holder.itemView.requireViewById<FlexboxLayout>(R.id.flexBoxLayout).removeAllViews()
        if (item.bodyTags != null && !item.bodyTags.isEmpty()) {
            var counter = 0

            for (bodyTagId in item.bodyTags) {
                val bodyTag = PatientDataStore.getInstance().findBodyTagById(bodyTagId)

                // counter only advances for tags found in the data store, because the null check
                // short-circuits before the increment, so it counts resolvable tags. The first two
                // become chips and later ones are only counted. Example: five resolvable tags give
                // two chips, and counter ends at 5.
                if (bodyTag == null || ++counter > 2) {
                    continue
                }

                val recordsChip = MaterialChip(holder.context, bodyTag, false, bodyTag.getLocalisedName(holder.context), null)
                val chipParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                chipParams.setMargins(2, 2, 2, 2)
                recordsChip.setLayoutParams(chipParams)
                recordsChip.setShowSmallSize(true)
                recordsChip.setHideDeleteButton(true)
                recordsChip.buildChip()
                holder.itemView.requireViewById<FlexboxLayout>(R.id.flexBoxLayout).addView(recordsChip)
            }

            // With counter at 5, the label reads "+3" followed by the localised overflow suffix,
            // and it is 32dp high to line up with the chips.
            if (counter > 2) {
                val overflow = CustomTextView(holder.context)
                val txt = StringBuilder().append('+').append(counter - 2).append(' ').append(holder.context.getString(R.string.patient_listing_body_tags_overflow_suffix)).toString()
                overflow.text = txt

                val chipParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(32f, holder.context).toInt())
                chipParams.setMargins(2, 2, 2, 2)
                overflow.layoutParams = chipParams
                overflow.gravity = Gravity.CENTER_VERTICAL
                overflow.setTextColor(ColorUtils.getColor(holder.context, R.color.colorAccent))

                holder.itemView.requireViewById<FlexboxLayout>(R.id.flexBoxLayout).addView(overflow)
            }
        }

        // Only the first checksum is used. The thumbnail URL is the data server URL, then the
        // streamthumbnail path, then recordId/checksum/ and an AuthToken query parameter.
        if (item.checksumList != null && !item.checksumList.isEmpty()) {
            val firstCheckSum = item.checksumList[0]
            val recordId = item.recordId
            val conditionVariable = ConditionVariable()

            val urlBuilder = StringBuilder()
            val authToken = DataAccessTokenService.DEFAULT_UID
            // The token is read from preferences under a key encoded from the holder's cardStyle,
            // encoded again, and then URL-encoded as UTF-8 before being appended.
            val sessionKey = TokenEncoder().encodeId(holder.cardStyle)
            val tok1 = AppPreference.getInstance().getString(sessionKey, "")
            val temp = tok1
            val sessionKey1 = TokenEncoder().encodeValue(temp)
            val sessionValue = sessionKey1

            urlBuilder.append(recordId)
                    .append("/")
                    .append(firstCheckSum)
                    .append("/")
                    .append("?AuthToken=").append(URLEncoder.encode(sessionValue, "UTF-8"))

            val url = StringBuilder()
                    .append(ApiConfig.buildConfig.dataServerUrl)
                    .append("//data/record/streamthumbnail/")
                    .append(urlBuilder.toString())
                    .toString()
            holder.itemView.requireViewById<SimpleDraweeView>(R.id.sdvThumbnail).setImageURI(url)

        } else {
            // Records without checksums get a bundled e-prescription drawable instead of a
            // streamed thumbnail.
            if (LocaleHelper.isEnglish(holder.context)) {
                holder.itemView.requireViewById<SimpleDraweeView>(R.id.sdvThumbnail).setImageResource(R.drawable.ic_e_prescription_english)
            } else {
                holder.itemView.requireViewById<SimpleDraweeView>(R.id.sdvThumbnail).setImageResource(R.drawable.ic_e_prescription_english)
            }
        }


        // A new listener is created on each bind and carries this row's record and the patient
        // name, replacing whatever listener the recycled view held.
        val clickListener = ErxRecordClickListener(holder, patientName, item)
        holder.itemView.setOnClickListener(clickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.dashboard_patient_record_card_layout, parent, false)
        // The holder captures the adapter's cardStyle as it is at this moment.
        return RecordViewHolder(itemView, context, cardStyle)
    }

    /**
     * Holds the adapter context and the cardStyle fixed at creation; views are looked up on
     * itemView at each bind rather than cached here.
     */
    class RecordViewHolder(itemView: View, val context: Context, val cardStyle: Int) : RecyclerView.ViewHolder(itemView) {

    }
}
