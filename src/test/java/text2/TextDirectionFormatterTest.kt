package text2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextDirectionFormatterTest {

    @Test
    fun rightToLeftTextInALeftToRightContextIsEmbeddedAndMarked() {
        val wrapped = TextDirectionFormatter.LTR_INSTANCE
            .unicodeWrap("\u05e9\u05dc\u05d5\u05dd", TextDirectionHeuristics.DEFAULT, true)
        assertEquals("\u200e\u202b\u05e9\u05dc\u05d5\u05dd\u202c\u200e", wrapped.toString())
    }

    @Test
    fun textMatchingTheContextIsLeftAlone() {
        val wrapped = TextDirectionFormatter.LTR_INSTANCE
            .unicodeWrap("Paracetamol", TextDirectionHeuristics.DEFAULT, false)
        assertEquals("Paracetamol", wrapped.toString())
    }
}
