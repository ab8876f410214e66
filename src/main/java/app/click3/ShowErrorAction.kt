/*
 * Reports the stored page number to the sheet's listener when one is set, then always dismisses
 * the sheet.
 */
package app.click3

import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet

internal class ShowErrorAction(private val sheet: AddImageBottomSheet, private val pageNumber: Int) {
    operator fun invoke() {
        sheet.listener?.onPageSelected(pageNumber)
        sheet.dismiss()
    }
}
