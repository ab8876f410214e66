/*
 * Collects composable preview lambdas for the customer profile refill and reminder UI. Each one
 * feeds a single component fixed sample values and callbacks that do nothing, so interacting with
 * a preview has no effect.
 */
package customerprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.alveza.mhcpanel.feature_customers.R
import ui.modifier.styled
import ui.style.previewStyle

object RefillPreviews {
    /**
     * Shows the dial phone icon alone, with its resource name as the content description.
     */
    val DialPhoneIconPreview: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_dial_phone_number),
            contentDescription = "ic_dial_phone_number"
        )
    }
    /**
     * Sample name and phone number; IgnoreStringAction drops any string passed back.
     */
    val CustomerContactPreview: @Composable () -> Unit = {
        ReminderActions(
            Modifier.fillMaxWidth(),
            "Sample Customer",
            "5550100123",
            IgnoreStringAction
        )
    }
    /**
     * Every numeric argument is zero and the one flag is true; their meaning follows SummaryCard's
     * parameter order.
     */
    val ProfileTextPreview: @Composable () -> Unit = {
        SummaryCard(
            Modifier.styled(previewStyle()),
            0,
            true,
            0,
            0,
            "",
            0,
            0,
            0
        )
    }
    /**
     * Rendered with enabled false; both callbacks are no-ops, and title and subtitle share one
     * sample string.
     */
    val RefillSwitchPreview: @Composable () -> Unit = {
        ReminderRefillDialogProvider(
            Modifier,
            enabled = false,
            NoOpAction1,
            onDisable = NoOpAction2, title = "lastRefillReminderOn", subtitle = "lastRefillReminderOn"
        )
    }
    /**
     * Uses real drawable, string and color resources, with isEnabled true and a no-op onEnable.
     */
    val RefillCardPreview: @Composable () -> Unit = {
        ReminderRow(
            Modifier.fillMaxWidth(),
            "lastRefillReminderOn",
            Icon = R.drawable.ic_remind_customer_capsule,
            titleTextResId = R.string.customer_profile_refill_reminder_title,
            iconContentDescriptionTintResId = R.color.color_primary,
            iconBackgroundTintResId = R.color.color_primary_lighter,
            isEnabled = true,
            onEnable = NoOpAction3,
        )
    }
    /**
     * Passes a state with no customer, no UI message and every boolean false, plus
     * EmptyStringAction and EmptyBooleanHandler.
     */
    val RefillScreenPreview: @Composable () -> Unit = {
        ReminderPanel(
            Modifier,
            CustomerProfileUiState(
                loading = false,
                customer = null,
                websiteLink = "",
                websiteActive = false,
                domainConfigured = false,
                uiMessage = null,
                isApproved = false,
                purpose = ""
            ),
            EmptyStringAction,
            EmptyBooleanHandler
        )
    }
}
