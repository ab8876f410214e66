/*
 * Gives the Hindi label for an English family relation name, or returns the English name unchanged
 * when English is requested.
 */
package app.mappings

object RelationTranslator {
    @JvmField
    val relationNames = HashMap<String, String>().apply {
        this["Self"] = "स्वयं"
        this["Mother"] = "माता"
        this["Mother-in-law"] = "सास"
        this["Daughter-in-law"] = "बहु"
        this["Sister"] = "बहन"
        this["Wife"] = "पत्नी"
        this["Sister-in-law"] = "भाभी"
        this["Aunt"] = "चाची / ताई"
        this["Daughter"] = "पुत्री"
        this["Grand Mother"] = "नानी / दादी"
        this["Grand Daughter"] = "पोती / नातिन"
        this["Father"] = "पिता"
        this["Father-in-law"] = "ससुर"
        this["Husband"] = "पति"
        this["Brother"] = "भाई"
        this["Uncle"] = "चाचा / ताऊ"
        this["Son"] = "पुत्र"
        this["Grand Father"] = "नाना / दादा"
        this["Grand Son"] = "पोता / नाता"
        this["Cousin"] = "भांजा/भांजी/भतीजा/भतीजी"
    }

    /**
     * The elvis applies only to the Hindi branch, so en true returns relation as given, even if it
     * is unmapped. Lookup is exact and case-sensitive: "Mother" gives "माता", while "mother" or
     * any unknown name gives an empty string.
     */
    @JvmStatic
    fun translateRelation(relation: String, en: Boolean): String {
        return if (en) relation else relationNames[relation] ?: ""
    }
}
