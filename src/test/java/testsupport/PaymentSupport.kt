/*
 * Fills in the payment screen for a signed-in payer: it waits for the saved mandate and the
 * method, taps that method's card, and ticks the first legal switch.
 */
package testsupport

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import de.dradatec.arenaapp.android.R

/** The app's payment screen, filled in as a payer does. */
object PaymentSupport {
    /** Chooses the signed-in payer's saved SEPA mandate (or [method]) and accepts the terms. */
    fun choosePayment(main: Activity, method: String = "SEPA-Lastschrift") {
        Screens.waitUntil("the saved SEPA mandate") { Screens.shows(main, "DE02120300000000202051") && Screens.shows(main, method) }
        var card: View? = Screens.find(main.window.decorView) { it.text == method }
        // Climbs from the method's text to the view whose parent is paymentContainer, the card
        // whose layoutBlobContainer takes the tap.
        while (card != null && (card.parent as View).id != R.id.paymentContainer) card = card.parent as? View
        card!!.findViewById<View>(R.id.layoutBlobContainer).performClick()
        main.findViewById<SwitchCompat>(R.id.switchLegal1).isChecked = true
    }
}
