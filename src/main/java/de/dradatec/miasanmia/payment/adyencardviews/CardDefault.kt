/*
 * A view that renders one legacy payment type, SEPA or credit card, from a PaymentType and an
 * optional card entered in the app. setData picks a branch from the type key. It fills the two
 * description lines from the entered card or from the untyped preset map, and it records a
 * LEGACYCARDSTATUS. A click on the container reports that status through cbPaymentSelected. The
 * edit icon calls cbAddCC, and every change to the security code field passes the whole text to
 * cbEnterCC. No listener exists until setData has run.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypeBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.helper.PaymentHelper.PAYMENTTYPETYPE
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.formatStringToCreditCardFormat
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentType

/**
 * Card for the payment types that are not handled by an Adyen component: the legacy credit card
 * (stored card from the server preset, or a card entered in the app) and SEPA.
 */
class CardDefault @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * NOCARD: a credit card type without any card yet, PRESET: the card stored on the server,
     * NEWCARD: a card entered in the app.
     */
    enum class LEGACYCARDSTATUS {
        NOCARD,
        PRESET,
        NEWCARD
    }

    private val binding = LayoutPaymenttypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as NOCARD and is set again by each setData call. The container's click listener reads
     * this property when the click happens, so it reports the status from the latest setData.
     */
    private var cardStatus = LEGACYCARDSTATUS.NOCARD

    fun selectBlock(selected: Boolean) {
        binding.blob.visibleOrGone(!selected, true)
        binding.blobChecked.visibleOrGone(selected, true)
    }

    fun setData(
        paymentType: PaymentType,
        creditCard: CreditCard? = null,
        cbEnterCC: (String) -> Unit,
        selected: Boolean = false,
        cbAddCC: () -> Unit,
        cbPaymentSelected: (LEGACYCARDSTATUS) -> Unit
    ) {
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)

        binding.cvPayment.visibility = View.VISIBLE
        binding.tvPaymentTypeTitle.text = paymentType.name
        binding.layoutBlobContainer.contentDescription = paymentType.name
        // Hidden before the branch runs, so a view that setData fills again does not keep the
        // security code field or icons from an earlier credit card call.
        binding.tlCVC.visibleOrGone(false, false)
        binding.ivEdit.visibleOrGone(false, false)
        binding.ivCCInfo.visibleOrGone(false, false)

        // Gson stores untyped JSON objects as maps, so the preset is read as a map.
        val preset = paymentType.preset as? Map<*, *>

        // Every key other than SEPA takes the credit card branch, including whatever safeValueOf
        // returns for an unknown key.
        when (PAYMENTTYPETYPE.safeValueOf(paymentType.key)) {
            PAYMENTTYPETYPE.SEPA -> {
                Glide.with(context).load(R.drawable.ic_payment_creditcard).into(binding.ivCardType)
                preset?.also { p ->
                    binding.tvCardDesc01.visibility = View.VISIBLE
                    binding.tvCardDesc02.visibility = View.VISIBLE
                    binding.tvCardDesc01.text = p["holder"].toString()
                    binding.tvCardDesc02.text = "${p["iban"]} | ${p["bic"]}"
                }
                // SEPA is marked PRESET even when the preset map is null, so a SEPA card never
                // reports NOCARD.
                cardStatus = LEGACYCARDSTATUS.PRESET
            }
            else -> {
                Glide.with(context).load(R.drawable.ic_payment_creditcard).into(binding.ivCardType)
                // A card entered in the app takes precedence over the stored preset and is shown
                // as editable.
                val card: CreditCard? = creditCard ?: preset?.let { p ->
                    val validity = p["validity"] as? Map<*, *>
                    // Only the number, the type and the validity month and year come from the
                    // preset. A missing entry becomes an empty string, and the remaining arguments
                    // are empty or null.
                    CreditCard(
                        p["number"]?.toString() ?: "",
                        "",
                        p["type"]?.toString() ?: "",
                        "", "",
                        validity?.get("month")?.toString() ?: "",
                        validity?.get("year")?.toString() ?: "",
                        null
                    )
                }
                // Example: an entered card gives NEWCARD even when a preset exists. No entered
                // card but a preset map gives PRESET, and neither gives NOCARD.
                cardStatus = when {
                    creditCard != null -> LEGACYCARDSTATUS.NEWCARD
                    card != null -> LEGACYCARDSTATUS.PRESET
                    else -> LEGACYCARDSTATUS.NOCARD
                }
                card?.let { cc ->
                    binding.tvCardDesc01.visibility = View.VISIBLE
                    binding.tvCardDesc02.visibility = View.VISIBLE
                    // "visa - 05/27" becomes "Visa - 05/27".
                    binding.tvCardDesc01.text = "${cc.cardType} - ${cc.validityMonth}/${cc.validityYear}"
                        .replaceFirstChar { it.uppercase() }
                    binding.tvCardDesc02.text = formatStringToCreditCardFormat(cc.cardNumber)
                    // The security code is asked for every card payment.
                    binding.tlCVC.visibleOrGone(true, false)
                    // The edit icon is shown only for a card entered in the app, never for the
                    // stored preset.
                    binding.ivEdit.visibleOrGone(creditCard != null, false)
                }
                // Set even when the icon stays hidden; a hidden icon cannot be tapped, so the
                // listener has no effect then.
                binding.ivEdit.setOnClickListener { cbAddCC.invoke() }
                binding.tiCVC.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // A cleared field reports an empty string rather than null.
                        cbEnterCC.invoke(s?.toString() ?: "")
                    }
                })
            }
        }

        binding.layoutBlobContainer.setOnClickListener { cbPaymentSelected.invoke(cardStatus) }

        // The initial selection is only drawn here. Unlike selectMe on the PayPal card, it does
        // not run the selection callback.
        selectBlock(selected)
    }
}
