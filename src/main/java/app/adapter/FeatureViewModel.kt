/*
 * Empty view model with an injectable no-argument constructor and no state.
 */
package app.adapter

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FeatureViewModel @Inject constructor(): ViewModel()
