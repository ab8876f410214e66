/*
 * Sets the ComposeView's content to the health ID screen inside ContentWrapper, handing it the
 * view model, a nav controller and a back callback that forwards to the fragment.
 */
package app.healthid.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper
import com.alveza.aayuabhm.abhm.ui.dhi.viewhealthid.ViewHealthIdFragment

class HealthIdComposeSetup(
  private val composeView: ComposeView,
  private val fragment: ViewHealthIdFragment,
  private val stateHolder: ViewHealthIdViewModel,
  ) {

    fun setup() {

      composeView.setContent {

        ContentWrapper {
          // Looked up from the view at composition time, which throws if no navigation host
          // encloses the view.
          val nacController = composeView.findNavController()

          ViewHealthIdScreen(
            stateHolder,
            nacController,
            { ViewHealthIdFragment.handleBackPress(fragment) }
            )
        }
      }
    }

  }
