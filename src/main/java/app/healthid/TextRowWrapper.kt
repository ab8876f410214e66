/*
 * Shows a label and value through HealthIdInfoCard and forwards the modifier and click handler
 * unchanged.
 */
package app.healthid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextRowWrapper(modifier: Modifier, label: String, value: String, onClick: () -> Unit) { HealthIdInfoCard(modifier, label, value, onClick) }
