/*
 * Renders one receipt row: the view inflates its own binding when it is built, and setData fills
 * in the item, currency and amount. It then shows or hides views based on isLastItem and joins the
 * sub-item texts into one comma list. Sub-items may be of two unrelated types, which are told
 * apart by type checks.
 */
package de.dradatec.miasanmia.mobileorderingpickup.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewReceiptitemBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.OrderSubItem

class ReceiptItemView @JvmOverloads constructor(
        context: Activity,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewReceiptitemBinding = LayoutViewReceiptitemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(text: String, quantity: Double, amount: Double, currency: String, subItems: List<Any>?, isLastItem: Boolean) {

        var itemText = text
        // Formatting with the default locale can show 3.5 as "3.50" or "3,50".
        val amountText = String.format("%.2f", amount)
        var subItemsText = ""

        //check quantity
        if (quantity > 0.0) {
            // The quantity is cut to a whole number, so 2.7 shows as "2 x text"; a zero quantity
            // keeps the bare text.
            itemText = "${quantity.toInt()} x $text"
        }
        //fill textviews
        binding.tvItem.text = itemText
        binding.tvCurr.text = currency
        binding.tvAmount.text = amountText

        // For the last item, the item and sub-item texts give way to tvSingleItem, a localized
        // amount label; the views made invisible still keep their space.
        with(ViewVisibilityExtensions) {
            binding.viewSeparator.visibleOrGone(!isLastItem, false)
            binding.tvItem.visibleOrInvisible(!isLastItem)
            binding.tvSubItems.visibleOrInvisible(!isLastItem)
            binding.tvSingleItem.visibleOrInvisible(isLastItem)
        }
        binding.tvSingleItem.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_amount)
        //prepare subitems if available
        if (subItems != null) {
            subItems.forEach {
                val subitemText: String?
                val subitem = it
                if (subitem is MOUserOrderQuery.SubItem) {
                    if ((subitem.quantity ?: 0.0) > 0.0) {
                        subitemText = "${subitem.quantity?.toInt()} x ${subitem.description}"
                    } else {
                        subitemText = subitem.description ?: ""
                    }
                } else {
                    if (subitem is OrderSubItem) {
                        if (subitem.quantity>0.0) {
                            // Here the quantity is not cast to Int, so 2.0 prints as "2.0 x
                            // description".
                            subitemText = "${subitem.quantity} x ${subitem.description}"
                        } else {
                            subitemText =  subitem.description
                        }
                    } else {
                        subitemText = ""
                    }

                }
                // Every entry, even the empty text from an unknown type, adds ", ", so two entries
                // give "a, b, ".
                subItemsText += subitemText + ", "
            }
        }
        //remove last ,
        if (subItemsText.length > 2) {
            // If there are no sub-items, the view keeps whatever text it had before.
            binding.tvSubItems.text = subItemsText.substring(0, subItemsText.length - 2)
        }
        //Make complete item text for accessibility
        contentDescription = "${itemText.replace("x", " mal ")} für ${amountText} ${currency} $subItemsText"

    }
}
