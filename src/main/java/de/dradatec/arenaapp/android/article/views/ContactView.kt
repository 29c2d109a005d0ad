/*
 * Renders a contact card with a round head-shot, name, position, phone and email, and turns the
 * phone and email rows into dial and mail actions. setData binds an ArticleQuery.Contact and hides
 * the phone or mail row when that field is null or empty. It wires taps to takeACall and mail,
 * which hand off to other apps through implicit intents.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.loadIntoCircle
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockContactBinding

class ContactView  @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewBlockContactBinding = LayoutViewBlockContactBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sends a plain-text ACTION_SEND with one recipient, the given subject and an empty body,
     * always through a chooser titled "Send email".
     */
    fun mail(email: String?, subject: String) {
        val recipients = arrayOf(email)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        intent.putExtra(Intent.EXTRA_EMAIL, recipients)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT,"")
        context.startActivity(Intent.createChooser(intent, "Send email"))
    }

    fun setData(contact: ArticleQuery.Contact, spacerOnTop: Boolean) {
        // spacerOnTop decides whether the top spacer takes space or is gone.
        binding.spacerTop.visibleOrGone(spacerOnTop)

        // A missing head-shot URL becomes the string "null" via toString(), which is still resized
        // and loaded.
        val image = contact.image?.fragments?.img?.transformationPresets?.headShot?.fragments?.tFPreset?.url.toString()
        var modImage = image.addCloudinarySizeForDeviceParamsToUrl(context as Activity, ARENAIMAGEFORMATS.F1TO1)
        binding.ivProfile.loadIntoCircle(modImage, false) {  }
        binding.tvName.setText(contact.name)
        binding.tvPosition.setText(contact.position)
        binding.tvTel.setText(contact.phone)
        binding.tvMail.setText(contact.email)

        binding.layoutTel.visibleOrGone(!contact.phone.isNullOrEmpty())
        binding.layoutMail.visibleOrGone(!contact.email.isNullOrEmpty())

        binding.tvTel.setOnClickListener {
            takeACall(contact.phone)
        }
        binding.tvMail.setOnClickListener {
            mail(contact.email, "Anfrage")
        }
    }

    fun takeACall(number: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; a
            // null number becomes "tel:null".
            data = Uri.parse("tel:$number")
        }
        context.startActivity(intent)
    }
}
