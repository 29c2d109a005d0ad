/*
 * Renders a contact block. setData fills the name, position, phone and email text and hides the
 * phone or mail row when its value is null or empty. It also loads a circular head-shot image on
 * the UI thread, using one of two loaders depending on the parent app type. Tapping the phone text
 * opens the dialer through takeACall, and tapping the mail text opens a chooser for a plain-text
 * send through mail. The view must be built with an Activity, since setData casts its context to
 * Activity.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockContactBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.loadIntoCircle
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide

class ContactView : ConstraintLayout {

    private val binding: LayoutViewBlockContactBinding

    @JvmOverloads
    constructor(context: Activity, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutViewBlockContactBinding.inflate(inflater, this, true)
    }

    fun mail(
        email: String?,
        subject: String
    ) {
        // EXTRA_EMAIL takes a String array, so the single address is wrapped; a null email becomes
        // an array holding one null.
        val recipient = arrayOf(email)

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        context.startActivity(Intent.createChooser(emailIntent, "Send email"))

    }

    fun setData(contact: ArticleQuery.Contact, spacerOnTop: Boolean) {
        binding.spacerTop.visibleOrGone(spacerOnTop)

        // The string template turns a missing link anywhere in this chain into the text "null", so
        // both image loaders always receive a non-null string.
        val imgUrl = "${contact.image?.img?.transformationPresets?.headShot?.tFPreset?.url}"

        (context as Activity).runOnUiThread {
            if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                binding.ivProfile.loadIntoCircle(imgUrl, false) { }
            } else {
                binding.ivProfile.loadOptimizedDelayed(imgUrl, loadWithGlide {
                    this.circleCrop()
                })
            }
        }
        binding.tvName.text = contact.name
        binding.tvPosition.text = contact.position
        binding.tvTel.text = contact.phone
        binding.tvMail.text = contact.email

        // A phone of null or "" hides the whole phone row, so its click listener below cannot be
        // reached for an empty number.
        binding.layoutTel.visibleOrGone(!contact.phone.isNullOrEmpty())
        binding.layoutMail.visibleOrGone(!contact.email.isNullOrEmpty())

        binding.tvTel.setOnClickListener { takeACall(contact.phone) }
        binding.tvMail.setOnClickListener { mail(contact.email, "Anfrage") }

    }

    fun takeACall(number: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still has to place the call.
        var uri = Uri.parse("tel:$number")
        var intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri
        context.startActivity(intent)
    }

}
