/*
 * Function object that calls DocumentUploadWrapperContent with its stored values, ignoring the
 * incoming changed argument and passing onNavigate with its lowest bit set.
 */
package document.instructions.ui

import androidx.compose.runtime.Composer
import d4.NavController

class DocumentUploadWrapper(private val callback: NavController, private val label: String, private val onNavigate: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        DocumentUploadWrapperContent(callback, label, composer, onNavigate or 1)
    }
}
