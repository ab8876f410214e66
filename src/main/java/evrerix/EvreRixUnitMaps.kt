/*
 * Holds two lookup tables from medication form codes to Android string resource ids for
 * intake-type labels. Both maps use the same key set, so a code found in one is also found in the
 * other. A code missing from both gives null from a lookup, and callers must handle that. The
 * values are resource ids rather than text, so they need a Context or Resources to turn into
 * strings.
 */
package evrerix

import com.alveza.mhcpanel.domain.R

/**
 * Kotlin object, so both maps are built once on first access and shared by every caller.
 */
object EvreRixUnitMaps {
     /**
      * Primary label for each code. Most codes point to the generic units string, and a few get a
      * specific one, such as "CAP" to capsules, "INH" to puffs and "POWD" to powder. Keys are
      * matched exactly, so a lowercase "tab" finds nothing.
      */
     val intakeTypeLabels = mapOf(
        "BDW" to R.string.med_intake_type_units,
        "CAP" to R.string.med_intake_type_capsules,
        "DIAP" to R.string.med_intake_type_units,
        "DRP" to R.string.med_intake_type_drops,
        "DSYP" to R.string.med_intake_type_units,
        "ENM" to R.string.med_intake_type_units,
        "FWSH" to R.string.med_intake_type_units,
        "INFN" to R.string.med_intake_type_units,
        "INH" to R.string.med_intake_type_puffs,
        "LQD" to R.string.med_intake_type_units,
        "LOT" to R.string.med_intake_type_units,
        "LOZE" to R.string.med_intake_type_units,
        "MWSH" to R.string.med_intake_type_units,
        "NSPRY" to R.string.med_intake_type_units,
        "OIL" to R.string.med_intake_type_drops,
        "OINT" to R.string.med_intake_type_units,
        "ODRPS" to R.string.med_intake_type_drops,
        "PTCH" to R.string.med_intake_type_units,
        "POWD" to R.string.med_intake_type_powder,
        "SACH" to R.string.med_intake_type_sachet,
        "SHAMP" to R.string.med_intake_type_units,
        "SOAP" to R.string.med_intake_type_units,
        "SLTN" to R.string.med_intake_type_units,
        "SPSTRY" to R.string.med_intake_type_units,
        "SYP" to R.string.med_intake_type_units,
        "TAB" to R.string.med_intake_type_tablets,
        "TPAST" to R.string.med_intake_type_units,
        "VWASH" to R.string.med_intake_type_units,
        "GNLS" to R.string.med_intake_type_units,
        "ROTO" to R.string.med_intake_type_units,
        "JAR" to R.string.med_intake_type_units,
        "EDRP" to R.string.med_intake_type_units,
        "CRTG" to R.string.med_intake_type_units,
        "CHRN" to R.string.med_intake_type_units,
        "BAND" to R.string.med_intake_type_units,
        "INJ" to R.string.med_intake_type_injection,
         "PKT" to R.string.med_intake_type_packet

    )
     /**
      * Alternative label for each code, which often differs from the primary one: "CAP" maps to
      * tablets here but to capsules above, and "LQD" maps to tea spoon instead of units. Codes
      * with no alternative still have an entry pointing at R.string.empty_string, so get() on any
      * listed code returns a non-null id.
      */
     val intakeTypeAltLabels = mapOf(
        "BDW" to R.string.empty_string,
        "CAP" to R.string.med_intake_type_tablets,
        "DIAP" to R.string.empty_string,
        "DRP" to R.string.med_intake_type_drops,
        "DSYP" to R.string.med_intake_type_tea_spoon,
        "ENM" to R.string.empty_string,
        "FWSH" to R.string.med_intake_type_tea_spoon,
        "INFN" to R.string.empty_string,
        "INH" to R.string.med_intake_type_puffs,
        "LQD" to R.string.med_intake_type_tea_spoon,
        "LOT" to R.string.med_intake_type_times_a_day,
        "LOZE" to R.string.empty_string,
        "MWSH" to R.string.med_intake_type_ml,
        "NSPRY" to R.string.med_intake_type_times_a_day,
        "OIL" to R.string.med_intake_type_drops,
        "OINT" to R.string.med_intake_type_times_a_day,
        "ODRPS" to R.string.med_intake_type_drops,
        "PTCH" to R.string.empty_string,
        "POWD" to R.string.med_intake_type_powder,
        "SACH" to R.string.med_intake_type_sachet,
        "SHAMP" to R.string.med_intake_type_times_a_day,
        "SOAP" to R.string.med_intake_type_times_a_day,
        "SLTN" to R.string.med_intake_type_ml,
        "SPSTRY" to R.string.empty_string,
        "SYP" to R.string.med_intake_type_tea_spoon,
        "TAB" to R.string.med_intake_type_tablets,
        "TPAST" to R.string.empty_string,
        "VWASH" to R.string.med_intake_type_times_a_day,
        "GNLS" to R.string.empty_string,
        "ROTO" to R.string.empty_string,
        "JAR" to R.string.empty_string,
        "EDRP" to R.string.empty_string,
        "CRTG" to R.string.empty_string,
        "CHRN" to R.string.empty_string,
        "BAND" to R.string.empty_string,
        "INJ" to R.string.med_intake_type_injection,
        "PKT" to R.string.med_intake_type_packet


    )
}
