/*
 * Builds do/don't instruction panels from pairs of string resource IDs. InstructionsContent
 * remembers three such pairs and hands them, with the label and NavController, to
 * InstructionsScreenContent inside a Scaffold whose top bar navigates up. StatusRow lays one pair
 * out as two equal-width InstructionItem cells: the first string beside a green check, the second
 * beside a red close icon. InstructionItem draws an icon and a text line in the same color.
 */
package document.instructions.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alveza.mhcpanel.fenranix.R
import app.text.compose.AppTopBar

/**
 * The icon tint and the text color both come from colorRes, so the icon and its caption always
 * match.
 */
@Composable
fun InstructionItem(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    @ColorRes colorRes: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "ic_check_24",
            tint = colorResource(
                id = colorRes
            )
        )
        Text(
            text = stringResource(textRes),
            color = colorResource(
                id = colorRes
            ),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * pair holds two string resource IDs. First is shown with the check icon and green, second with
 * the close icon and red.
 */
@Composable
fun StatusRow(
    modifier: Modifier,
    pair: Pair<Int, Int>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // weight(1f) on both cells splits the width left after the 16dp gap equally, so each text
        // wraps within half the row.
        InstructionItem(
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.ic_check_24,
            textRes = pair.first,
            colorRes = R.color.green_700_v2
        )

        InstructionItem(
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.ic_close_24dp,
            textRes = pair.second,
            colorRes = R.color.red_ribbon
        )
    }
}

@Composable
fun InstructionsContent(
    navigator: NavController,
    label: String
) {
    // remember keeps the same list across recompositions. Each entry holds two string resource
    // IDs: a yes text first and a no text second.
    val pairs = remember{
        listOf(
            Pair(
                R.string.upload_document_instructions_drug_yes1,
                R.string.upload_document_instructions_drug_no1
            ),
            Pair(
                R.string.upload_document_instructions_drug_yes2,
                R.string.upload_document_instructions_drug_no2
            ),
            Pair(
                R.string.upload_document_instructions_drug_yes3,
                R.string.upload_document_instructions_drug_no3
            )
        )
    }

    // innerPaddings carries the top bar's space so the body can sit below it. The back arrow calls
    // navigateUp and ignores its result.
    Scaffold(topBar = {
        AppTopBar(
            iconRes = R.drawable.ic_arrow_back_black_24dp,
            titleRes = R.string.upload_document_instructions_title,
            elevation = 0.dp,
            onBack = { navigator.navigateUp() }
        )
    },
        backgroundColor = MaterialTheme.colors.background,
        content = { innerPaddings ->
            InstructionsScreenContent(
                padding = innerPaddings,
                instructions = pairs,
                documentCategoryName = label,
                navController = navigator
            )
        })
}
