package app.format

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextFormatterTest {

    @Test
    fun showsTextOrHidesTheViewWhenBlank() {
        val view = AppCompatTextView(RuntimeEnvironment.getApplication())
        val formatter = TextFormatter()

        assertEquals(View.VISIBLE, formatter.bindTextOrHide(view, "Paracetamol"))
        assertEquals("Paracetamol", view.text.toString())
        assertEquals(View.GONE, formatter.bindTextOrHide(view, " "))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun durationsTruncateAndKeepCountingMinutesPastAnHour() {
        assertEquals("2:05", TextFormatter.formatDuration(125.7f))
        assertEquals("75:00", TextFormatter.formatDuration(4500f))
    }
}
