/*
 * Passes the ARGB_8888 bitmap config to controller.a.g when invoked.
 */
package app.share

import android.graphics.Bitmap
import z70.a_2

class ArgbConfigSetter(private val controller: a_2) : Function0<Unit> {
	override fun invoke() {
		controller.a.g(Bitmap.Config.ARGB_8888)
	}
}
