/*
 * Renders one prescribed medication into a SummaryDetailsBinding supplied by the caller, then
 * attaches that binding's root as a child of this frame. The medication's type is normalised to a
 * short form code by toFormCode. Its position in formCodes then selects a dosage unit from
 * dosageUnits and an icon from formIcons, so all three tables share one ordering. bind builds the
 * name line and the instruction or timing line first. It then chooses between a single "Stat" or
 * "SOS" dose line and a per-time-of-day schedule with a duration. It sets the icon last and adds
 * the view.
 */
package com.alveza.mhcpanel.common_ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.data.models.entities.orders.erx.Medication
import app.databinding6.SummaryDetailsBinding
import java.text.DecimalFormat

class MedicationView : FrameLayout {
    /**
     * Master ordering of the 36 form codes; dosageUnits and formIcons must keep the same length
     * and order, because an index found here is used directly in both arrays.
     */
    private val formCodes: List<String> = listOf(
        "BDW", "CAP", "DIAP", "DRP", "DSYP", "ENM", "FWSH", "INFN", "INH", "LQD",
        "LOT", "LOZE", "MWSH", "NSPRY", "OIL", "OINT", "ODRPS", "PTCH", "POWD",
        "SACH", "SHAMP", "SOAP", "SLTN", "SPSTRY", "SYP", "TAB", "TPAST", "VWASH",
        "GNLS", "ROTO", "JAR", "EDRP", "CRTG", "CHRN", "BAND", "INJ"
    );

    /**
     * Maps display names to form codes, with many variants collapsing to one code. The lookup is
     * exact and case-sensitive, so "tablet" finds nothing here and is passed on unchanged by
     * toFormCode.
     */
    private val formCodesByName: HashMap<String, String> =
        hashMapOf(
            "Body Wash" to "BDW",
            "Capsule PR" to "CAP",
            "Capsule DR" to "CAP",
            "Capsule Combipack" to "CAP",
            "Capsule IR" to "CAP",
            "Capsule TR" to "CAP",
            "Capsule ER" to "CAP",
            "Capsule XL" to "CAP",
            "Capsule XR" to "CAP",
            "Capsule CR" to "CAP",
            "Capsule MD" to "CAP",
            "Capsule MR" to "CAP",
            "Diaper" to "DIAP",
            "Nasal Drops" to "DRP",
            "Drop" to "DRP",
            "Eye/Ear Drops" to "DRP",
            "Ear Drop" to "DRP",
            "Vaporizing Drops" to "DRP",
            "Eye Drop" to "DRP",
            "Dry Syrup" to "DSYP",
            "Face Wash" to "FWSH",
            "Solution for Infusion" to "INFN",
            "Infusion" to "INFN",
            "Inhaler" to "INH",
            "Oral Liquid" to "LQD",
            "Liquid" to "LQD",
            "Lotion" to "LOT",
            "Lozenges" to "LOZE",
            "Mouth Wash" to "MWSH",
            "Mouth Spray" to "MWSH",
            "Intranasal Spray" to "NSPRY",
            "Nasal Spray" to "NSPRY",
            "Oil" to "OIL",
            "Vaginal Ointment" to "OINT",
            "Rectal Ointment" to "OINT",
            "Eye Ointment" to "OINT",
            "Ointment" to "OINT",
            "Oral Drops" to "ODRPS",
            "Oral Gel" to "ODRPS",
            "Oral Jelly" to "ODRPS",
            "Oral Emulsion" to "ODRPS",
            "Patch" to "PTCH",
            "Transdermal Patch" to "PTCH",
            "Dusting Powder" to "POWD",
            "Powder for Oral Suspension" to "POWD",
            "Powder for Eye Drop" to "POWD",
            "Powder for infusion" to "POWD",
            "Powder for Injection" to "POWD",
            "Powder for Oral Solution" to "POWD",
            "Powder" to "POWD",
            "Sachet" to "SACH",
            "Shampoo" to "SHAMP",
            "Soap" to "SOAP",
            "Ophthalmic Solution" to "SLTN",
            "Solution for inhalation" to "SLTN",
            "Oral Solution" to "SLTN",
            "Lens Solution" to "SLTN",
            "Dialysis solution" to "SLTN",
            "Nasal Solution" to "SLTN",
            "Solution" to "SLTN",
            "Vaginal Suppository" to "SPSTRY",
            "Suppository" to "SPSTRY",
            "Syrup" to "SYP",
            "Premix Syrup" to "SYP",
            "Tablet VT" to "TAB",
            "Biocombination Tablet" to "TAB",
            "Tablet" to "TAB",
            "Tablet SR" to "TAB",
            "Tablet ER" to "TAB",
            "Tablet MD" to "TAB",
            "Trituration Tablet" to "TAB",
            "Tablet MR" to "TAB",
            "Tablet PR" to "TAB",
            "Tablet XR" to "TAB",
            "Tablet DT" to "TAB",
            "Tablet TR" to "TAB",
            "Biochemic Tablet" to "TAB",
            "Tablet DR" to "TAB",
            "Tablet IR" to "TAB",
            "Gelatin Coated Tablet" to "TAB",
            "Tablet EC" to "TAB",
            "Effervescent Tablet" to "TAB",
            "Chewable Tablet" to "TAB",
            "Tablet FC" to "TAB",
            "Sublingual tablet" to "TAB",
            "Tablet XL" to "TAB",
            "Vet Tablet" to "TAB",
            "Tablet OPS" to "TAB",
            "Tablet Combikit" to "TAB",
            "Toothpaste" to "TPAST",
            "Suspension for Injection" to "INJ",
            "Injection" to "INJ",
            "Solution for Injection" to "INJ",
            "Solvent for Injection" to "INJ",
            "Water for injection" to "INJ"
        );


    // Indexed in the same order as formCodes
    private val dosageUnits: Array<String> = arrayOf(
        "",//BDW

        "",//CAP

        "",//DIAP

        "drops",//DRP

        "tsp",//DSYP

        "",//ENM

        "times a day",//FWSH

        "",//INFN

        "puffs",//INH

        "tsp",//LQD

        "times a day",//LOT

        "",//LOZE

        "ml",//MWSH

        "times a day",//NSPRY

        "drops",//OIL

        "times a day",//OINT

        "drops",//ODRPS

        "",//PTCH

        "",//POWD

        "",//SACH

        "times a day",//SHAMP

        "times a day",//SOAP

        "ml",//SLTN

        "",//SPSTRY

        "tsp",//SYP

        "",//TAB

        "",//TPAST

        "times a day",//VWASH

        "",//GNLS

        "",//ROTO

        "",//JAR

        "",//EDRP

        "",//CRTG

        "",//CHRN

        "",//BAND

        ""//INJ
    );

    // Indexed in the same order as formCodes
    private val formIcons: IntArray = intArrayOf(
        R.drawable.ic_erx_body_wash,
        R.drawable.ic_erx_pill,
        R.drawable.ic_erx_diaper,
        R.drawable.ic_erx_drop,
        R.drawable.ic_erx_syrup,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_face_wash,
        R.drawable.ic_erx_infusion,
        R.drawable.ic_erx_inhaler,
        R.drawable.ic_erx_liquid,
        R.drawable.ic_erx_lotion,
        R.drawable.ic_erx_lozenges,
        R.drawable.ic_erx_mouth_wash,
        R.drawable.ic_erx_nasal_spray,
        R.drawable.ic_erx_oil,
        R.drawable.ic_erx_oinment,
        R.drawable.ic_erx_oral_drop,
        R.drawable.ic_erx_patch,
        R.drawable.ic_erx_powder,
        R.drawable.ic_erx_sachet,
        R.drawable.ic_erx_shampoo,
        R.drawable.ic_erx_soap,
        R.drawable.ic_erx_solution,
        R.drawable.ic_erx_suppository,
        R.drawable.ic_erx_syrup,
        R.drawable.ic_erx_tablet,
        R.drawable.ic_erx_toothpaste,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_custom_medicine,
        R.drawable.ic_erx_injection
    );

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
     * built from code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)


    /**
     * Fills every label and row visibility in the binding from the medication, then adds the
     * binding's root to this frame. The root must not already have a parent, which Android
     * rejects, so each call needs a binding whose root is unattached.
     */
    fun bind(medication: Medication, binding: SummaryDetailsBinding) {
        var drugName = medication.drug
        // Appends the salt and then the route in parentheses, for example "Drug (Salt) (Route :
        // Oral)"; a blank salt or route adds nothing.
        if (medication.salt != null && !medication.salt!!.isNullOrBlank()) {
            drugName = drugName + " (" + medication.salt + ")"
        }
        if (medication.route != null && !medication.route!!.isNullOrBlank()) {
            drugName = drugName + " (Route : "+medication.route!!+")"
        }
        binding.ninthLabel.text = drugName

        val subLineBuilder = StringBuilder()

        // Instruction wins over notes. Notes are shown only when the instruction is null or blank,
        // so at most one of the two reaches the sub line.
        if(medication.instruction?.trim()?.isNullOrBlank() == false) {
            subLineBuilder.append(medication.instruction)
        } else if (medication.notes?.trim()?.isNullOrBlank() == false) {
            subLineBuilder.append(medication.notes)
        }
        val context = binding.firstLabel.context
        // A null time becomes an empty string, which matches neither meal value and leaves
        // timeText null.
        var time = medication.time?: ""
        var timeText: String? = null

        // Only the exact values "afterMeal" and "beforeMeal" produce text; any other time is
        // ignored.
        if(time.contentEquals("afterMeal")){
            timeText = context.getString(R.string.prescription_after_meal)
        }
        else if(time.contentEquals("beforeMeal")){
            timeText = context.getString(R.string.prescription_before_meal)
        }

        if(timeText?.trim { it <= ' ' }?.isNullOrBlank() == false){
            // Brackets are added only when some text already precedes the meal timing. For
            // example, the instruction "Take with water" gives "Take with water (After meal)",
            // while with no instruction or notes the timing appears alone.
            var isAddBrackets = (medication.notes?.trim().isNullOrEmpty()) == false || (medication.instruction?.trim().isNullOrEmpty()) == false
            if(isAddBrackets){
                subLineBuilder.append(" (")
            }
            subLineBuilder.append(timeText)
            if(isAddBrackets){
                subLineBuilder.append(")")
            }
        }

        binding.eighthLabel.text = subLineBuilder.toString()

        // The row holding eighthLabel is hidden when neither instruction, notes nor meal timing
        // produced any text.
        if (subLineBuilder.toString().trim { it <= ' ' }.isEmpty()) {
            binding.seventhRow.visibility = View.GONE
        } else {
            binding.seventhRow.visibility = View.VISIBLE
        }

        // When the form code is null or not in formCodes, indexOf returns -1. The array access
        // then throws, and the catch turns that into an empty unit.
        val unit: String = try {
            dosageUnits[formCodes.indexOf(toFormCode(medication))]
        } catch (e: Exception) {
            ""
        }
        // The row holding thirdLabel is hidden for one-off doses and shown again in the scheduled
        // branch; the per-time rows are not touched by the Stat or SOS branches.
        binding.thirdRow.visibility = View.GONE
        // The frequency is matched exactly and case-sensitively; "Stat" and "SOS" get a single
        // dose line, and every other value, including null, gets the time-of-day schedule.
        if (medication.frequency != null && medication.frequency?.contentEquals("Stat") == true) {

            binding.seventhLabel.visibility = View.VISIBLE
            var vtext = ""
            if (medication.dosage?.other != null) {
                // The pattern "0.##" drops trailing zeros and keeps at most two decimals, so 2.0
                // with unit "tsp" gives "2 tsp" and 0.333 gives "0.33 tsp". An empty unit leaves a
                // trailing space.
                vtext = DecimalFormat("0.##").format(medication.dosage?.other!!.toDouble()) + " " + unit
            }
            // Without an other dosage, vtext stays empty and only the fixed phrase is shown.
            binding.seventhLabel.text = String.format("Immediately, without delay -" + vtext)

        } else if(medication.frequency != null && medication.frequency?.contentEquals("SOS") == true) {

            binding.seventhLabel.visibility = View.VISIBLE
            var vtext = ""
            if (medication.dosage?.other != null) {
                vtext = DecimalFormat("0.##").format(medication.dosage?.other!!.toDouble()) + " " + unit
            }
            binding.seventhLabel.text = String.format("In case of emergency - " + vtext)

        } else{

            // Each time slot below has its own row and label: morning uses fifth, noon first,
            // evening fourth, night sixth and bedtime second. A slot shows only when its amount is
            // above zero, and a null amount counts as zero.
            binding.thirdRow.visibility = View.VISIBLE

            val morningValue = medication.dosage?.morning?.toFloat()?: 0f
            if (morningValue > 0) {
                binding.fifthRow.visibility = View.VISIBLE
                // With morning "1.5" and an empty unit, this label reads "1.5 ".
                binding.fifthLabel.text = DecimalFormat("0.##").format(morningValue) + " " + unit
            }
            else{
                binding.fifthRow.visibility = View.GONE
            }

            val noonValue = medication.dosage?.noon?.toFloat()?: 0f
            if (noonValue > 0) {
                binding.firstRow.visibility = View.VISIBLE
                binding.firstLabel.text = DecimalFormat("0.##").format(noonValue) + " " + unit
            }
            else{
                binding.firstRow.visibility = View.GONE
            }

            val eveningValue = medication.dosage?.evening?.toFloat()?: 0f
            if (eveningValue > 0) {
                binding.fourthRow.visibility = View.VISIBLE
                binding.fourthLabel.text = DecimalFormat("0.##").format(eveningValue) + " " + unit
            }
            else{
                binding.fourthRow.visibility = View.GONE
            }

            val nightValue = medication.dosage?.night?.toFloat()?: 0f
            if (nightValue > 0) {
                binding.sixthRow.visibility = View.VISIBLE
                binding.sixthLabel.text = DecimalFormat("0.##").format(nightValue) + " " + unit
            }
            else{
                binding.sixthRow.visibility = View.GONE
            }

            val bedTimeValue = medication.dosage?.bedTime?.toFloat()?: 0f
            if (bedTimeValue > 0) {
                binding.secondRow.visibility = View.VISIBLE
                binding.secondLabel.text = DecimalFormat("0.##").format(bedTimeValue) + " " + unit
            }
            else{
                binding.secondRow.visibility = View.GONE
            }

            // Hidden by default in the schedule; it reappears only when both a custom description
            // and a positive other dosage exist.
            binding.seventhLabel.visibility = View.GONE


            if (medication.other?.trim()?.isNullOrBlank() == false) {

                val otherValue = medication.dosage?.other?.toFloat()?: 0f
                if (otherValue > 0) {
                    binding.seventhLabel.visibility = View.VISIBLE
                    // The description is passed to String.format as part of the pattern, so each
                    // "%" is doubled to keep it literal. For example, "Apply to 5% area" with
                    // other dosage 2 and unit "times a day" gives "Apply to 5% area - 2 times a
                    // day".
                    binding.seventhLabel.text = String.format(
                        medication.other?.replace("%","%%") +
                                " - " + DecimalFormat("0.##").format(medication.dosage?.other) +
                                " " + unit
                    )
                }
                else{
                    binding.seventhLabel.visibility = View.GONE
                }
            }
            else{
                binding.seventhLabel.visibility = View.GONE
            }

            // The duration is inserted as stored, and "s" is added only when its numeric value
            // exceeds one: "1" gives "1 Day" and "3" gives "3 Days".
            binding.thirdLabel.text = String.format(
                "${medication.duration} Day" + if ((medication.duration?.toFloat() ?: 0f) > 1) "s" else ""
            )
        }

        // A blank or null type goes straight to the generic icon. A type whose code is not in
        // formCodes reaches the same icon through the failed index in the catch.
        binding.iconView.setImageResource(
            if(medication.type?.trim()?.isNullOrBlank() == false) {
                try {
                    formIcons[formCodes.indexOf(toFormCode(medication))]
                } catch (e: Exception) {
                    R.drawable.ic_erx_custom_medicine
                }
            } else {
                R.drawable.ic_erx_custom_medicine
            }
        )


        // Called once all labels are set, so the attached root already shows the complete
        // medication.
        addView(binding.root)
    }

    /**
     * Returns the mapped code for a known display name, for example "Tablet SR" gives "TAB". Any
     * other type, including a value that is already a code such as "SYP", is returned unchanged,
     * and a null type gives null.
     */
    fun toFormCode(prescribedMedication: Medication): String? {
        return if (formCodesByName.containsKey(prescribedMedication.type)) formCodesByName[prescribedMedication.type] else prescribedMedication.type
    }
}
