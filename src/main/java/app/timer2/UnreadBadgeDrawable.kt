package app.timer2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.emoji2.text.AppHelpers
import app.ui3.AppDialogs
import com.alveza.mhcpanel.common_ui.R
import kotlin.math.max

class UnreadBadgeDrawable(context: Context) : Drawable() {
    private val backgroundPaint: Paint
    private val textPaint: Paint
    private val textBounds = Rect()
    var text: String = ""
    var visible: Boolean = false

    override fun getOpacity() = PixelFormat.UNKNOWN
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    init {
        backgroundPaint = Paint().apply {
            color = AppDialogs.resolveThemeColor(context, R.attr.colorError)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        textPaint = Paint().apply {
            color = Color.WHITE
            typeface = Typeface.DEFAULT
            textSize = AppHelpers.dpToPx(context, 10.0f)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }

    override fun draw(canvas: Canvas) {
        if (!visible) {
            return
        }

        val bounds = getBounds()
        val size =
            (max((bounds.right - bounds.left).toFloat(), (bounds.bottom - bounds.top).toFloat()) / 2 / 2)
        val centerX = ((bounds.right - bounds.left) - size - 1) + 5f
        val centerY = size - 5f

        if (text.length <= 2) {
            canvas.drawCircle(centerX, centerY, size + 5.5f, backgroundPaint)
        } else canvas.drawCircle(centerX, centerY, size + 6.5f, backgroundPaint)

        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textY = centerY + (textBounds.bottom - textBounds.top) / 2f
        if (text.length > 2) {
            canvas.drawText("99+", centerX, textY, textPaint)
        } else {
            canvas.drawText(text, centerX, textY, textPaint)
        }
    }
}
