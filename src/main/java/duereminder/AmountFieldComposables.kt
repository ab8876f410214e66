/*
 * Holds two composable lambdas for an amount entry: a bold grey h6 hint text and a rupee icon.
 * Each reads its string, colour or drawable from resources when composed.
 */
package duereminder

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.alveza.mhcpanel.feature_customers.R

object AmountFieldComposables {
    val amountHintContent: @Composable () -> Unit = {
        androidx.compose.material.Text(
            text = stringResource(id = R.string.add_new_due_reminder_amount_hint),
            color = colorResource(id = R.color.grey_400_v2),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )
    }

    /**
     * The contentDescription is a fixed literal equal to the drawable's name, not a string
     * resource.
     */
    val rupeeIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_rupee_lighter),
            contentDescription = "ic_rupee_lighter"
        )
    }
}
