/*
 * Fragment extension helpers that start the dialer or WhatsApp, and that show a bottom sheet
 * announcing an unlocked feature. Both external-app helpers first check that an activity can
 * handle the intent and skip the launch when none can. The sheet looks up its title and
 * description by feature id in two parallel maps.
 */
package app.ui3

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.Fragment
import app.databinding6.FeatureUnlockedBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.mhcpanel.common_ui.R

object FragmentActions {
    fun Fragment.dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        // With no dialer available the method does nothing and shows no message.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    fun Fragment.openWhatsApp(whatsAppUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The package restriction sends the URL only to WhatsApp, never to a browser.
            `package` = "com.whatsapp"
            data = Uri.parse(whatsAppUrl)
        }

        val installed = AppHelpers.resolveActivity(requireContext(), intent)

        // A null result from AppHelpers.resolveActivity is treated as WhatsApp not being
        // installed.
        if (installed != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "App not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keys must match those in featureDescriptions. Ids 64 and 128 are the only ones with texts.
     */
    private val featureTitles = mapOf(
        64 to R.string.feature_unlocked_ledger_title,
        128 to R.string.feature_unlocked_stock_purchase_title
    )

    private val featureDescriptions = mapOf(
        64 to R.string.feature_unlocked_ledger_description,
        128 to R.string.feature_unlocked_stock_purchase_description
    )


    fun Fragment.showFeatureUnlockedSheet(featureId: Int) {
        val context = requireContext()
        val sheet = BottomSheetDialog(context)

        // requireNotNull throws if the inflated layout has no data binding.
        val binding = requireNotNull(
            DataBindingUtil.bind<FeatureUnlockedBottomSheetBinding>(
                View.inflate(
                    context,
                    R.layout.bottom_sheet_feature_unlocked,
                    null
                )
            )
        )

        // Unknown ids fall back to R.string.empty_string. For example, 64 gets the ledger texts,
        // while 32 gets empty_string for both title and subtitle.
        binding.title = getString(
            featureTitles[featureId] ?: R.string.empty_string
        )

        binding.subtitle = getString(
            featureDescriptions[featureId] ?: R.string.empty_string
        )

        binding.closeButton.setOnClickListener { sheet.dismiss() }

        // The call-to-action listener is built with the sheet and 1, while the close button only
        // dismisses the sheet.
        binding.ctaButton.setOnClickListener(ClickDispatcher2(sheet, 1))

        sheet.setContentView(binding.root)
        sheet.show()
    }
}
