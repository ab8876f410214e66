package app.vector.drawable

import a3.d_2
import a3.l_2
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * A class that handles the [XmlPullParser] and [TypedArray] processing while also tracking
 * the change config.
 */
class AndroidVectorParser(
    val parser: XmlPullParser,
    configs: Int = 0
) {
    /**
     * Flags only accumulate. For example, 0x1 followed by 0x4 gives 0x5, and nothing clears them.
     */
    var changingConfigurations: Int = configs

    /**
     * Reads a complex color attribute from the [TypedArray] and records its changing configurations.
     */
    fun readComplexAttribute(
        a: TypedArray, theme: Resources.Theme?, name: String, id: Int, defaultColor: Int
    ): d_2 {
        val result = l_2.c(a, parser, theme, name, id, defaultColor)
        // The colour is read before its array's flags are merged, so a throwing read records
        // nothing.
        addChangingConfigurations(a.changingConfigurations)
        return result
    }

    /**
     * Attempt to read a string attribute from the [TypedArray]. If the attribute is not defined, then null will
     * be returned.
     */
    fun getStringAttribute(a: TypedArray, id: Int): String? {
        val result = a.getString(id)
        addChangingConfigurations(a.changingConfigurations)
        return result
    }

    /**
     * Obtains the attributes for the given set and records their changing configurations.
     */
    fun obtainAttributes2(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        val a = l_2.h(res, theme, set, attrs)
        addChangingConfigurations(a.changingConfigurations)
        return a
    }

    /**
     * Add additional changing configs.
     */
    fun addChangingConfigurations(configs: Int) {
        changingConfigurations = changingConfigurations or configs
    }

    /**
     * Equality and the hash both depend on the mutable flags. Adding configurations while an
     * instance sits in a hashed collection makes it unfindable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        return parser == other.parser && changingConfigurations == other.changingConfigurations
    }

    /**
     * For example, a parser hash of 2 with flags 5 gives 67.
     */
    override fun hashCode() = parser.hashCode() * 31 + changingConfigurations

    override fun toString() = "AndroidVectorParser(xmlParser=$parser, config=$changingConfigurations)"
}
