/*
 * Draws a button's row content as one Text that shows the string resource labelRes, padded 32 dp
 * horizontally and 8 dp vertically, in the theme's body1 typography.
 */
package app.postpurchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class ButtonLabel(
    private val labelRes: Int,
    changed: Int,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    Text(text = stringResource(labelRes), modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp), fontWeight = z1.t_2.N, style = MaterialTheme.typography.body1)
  }
}
