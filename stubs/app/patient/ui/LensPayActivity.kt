package app.patient.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Stand-in for the consultation payment page (a payment gateway, which is not rebuilt here). No
 * payment can be made: it ends at once as a payment that did not succeed ("paymentStatus").
 */
class LensPayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("paymentStatus", "cancelled"))
        finish()
    }
}
