/*
 * Helpers that build a brush from a complex color and that advance an XML parser to its first
 * start tag.
 */
package app.vector.drawable

import a3.d_2
import c1.m_2
import c1.n_2
import c1.q0_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import animation.engine.e_2

object VectorUtils {

    @JvmStatic
    fun createBrush(complexColor: d_2): m_2? {
        return if (complexColor.e()) {
            complexColor.a?.let {
                n_2.a(it)
            } ?: q0_2(e_2.b(complexColor.c))
        } else {
            null
        }
    }

    @JvmField
    val EMPTY_BYTES = ByteArray(0)

    @JvmStatic
    fun requireStartTag(parser: XmlPullParser): XmlPullParser {
        var nextToken = parser.next()

        // Skips any other tokens until a start tag or the document end. Reaching the end throws,
        // so a returned parser always sits on a start tag.
        while (nextToken != XmlPullParser.START_TAG && nextToken != XmlPullParser.END_DOCUMENT) {
            nextToken = parser.next()
        }
        if (nextToken != XmlPullParser.START_TAG)
            throw XmlPullParserException("No start tag found")

        return parser
    }
}
