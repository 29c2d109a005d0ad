/*
 * Turns wallet ticket and mobile-order data into screen content. State strings become tag chips in
 * a FlexboxLayout. Competition enums and receiver fields become display text. Receipt items of
 * several model types become ReceiptItemView rows followed by a total row, and a GraphQL timestamp
 * becomes a localized order sentence. The object keeps no state and reads localized strings from
 * MiasanmiaPaymentSingleton or the passed context; displayTags and displayReceiptItems clear their
 * container first, while the other display methods only append.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.mobileorderingpickup.model.ItemAnon
import de.dradatec.miasanmia.mobileorderingpickup.views.ReceiptItemView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.wallet.model.ItemPUR
import de.dradatec.miasanmia.wallet.model.OrderItem
import de.dradatec.miasanmia.wallet.model.Recvr
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.views.TagView
import java.text.SimpleDateFormat

object TicketMobileHelper {

    private fun getLabelBorderForState(state: String): Int {
        return when(state) {
            "RECEIVED" -> R.drawable.background_wallet_tag
            "INTERIM" -> R.drawable.background_wallet_tag_interim
            "INVALID" -> R.drawable.background_wallet_tag_invalid
            "VALID" -> R.drawable.background_wallet_tag_valid
            else -> R.drawable.background_wallet_tag
        }
    }

    private fun getLabelColorForState(state: String): Int {
        return when(state){
            "RECEIVED" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext,
                R.color.miasanmia_ticket_badge_received
            )
            "INTERIM" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext,
               R.color.miasanmia_ticket_badge_interim
            )
            "INVALID" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext,
                R.color.miasanmia_ticket_badge_invalid
            )
            "VALID" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext,
                R.color.miasanmia_ticket_badge_valid
            )
            else -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext,
                R.color.miasanmia_colorFont0
            )
        }
    }

    /**
     * Unrecognized states give an empty string, and displayTags uses that empty result to skip the
     * tag. This includes VALID, INVALID and INTERIM, which the border and color maps do handle.
     */
    private fun getLabelTextForState(state: String): String {
        return when(state) {
            "RECEIVED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_received)
            "RESOLD" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_resold)
            "CANCELLED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_cancelled)
            "FORWARDED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_forwarded)
            "PERSONALIZED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_personalized)
            "RESERVED_SEASON_CHANGE" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_reserved_season)
            "RESERVED_TICKET_MARKET" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_reserved_market)
            "RESERVED_TRANSFER" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_reserved_transefer)
            else -> ""
        }
    }

    /**
     * Any element whose toString() equals one of the state strings above gets a tag, so raw
     * strings and values that print as those strings both work. Example: ["RESOLD", "VALID"] adds
     * only the resold tag. Visibility follows the list size, not the number of tags added.
     */
    fun displayTags(activity: Activity, tagList: List<Any>, tagView: FlexboxLayout) {
        tagView.visibleOrGone(tagList.isNotEmpty(), true)
        // Clearing first lets the same layout be refilled on every bind without stacking duplicate
        // tags.
        tagView.removeAllViews()

        for (state in tagList) {
            // The label is looked up once here to filter and again below to set the text.
            if(getLabelTextForState(state.toString()).isNotEmpty()){
                val tag = TagView(activity)
                tag.setData(getLabelTextForState(state.toString()))
                tagView.addView(tag)
            }
        }
    }

    /**
     * Each recognized competition adds its label plus "\n", so the result keeps a trailing
     * newline. Example: [LEAGUE, CUP] gives "<league text>\n<cup text>\n". A null competition list
     * or only other enum values returns "".
     */
    fun getAboListContent(ctx: Context, ticket: WalletCardMobileTicket): String {
        var result = ""

        ticket.mtCompetitions?.forEach {
            when(it) {
                MobileTicketCompetition.LEAGUE -> {
                    result += "${ctx.resources.getString(R.string.ticket_detail_league)}\n"
                }
                MobileTicketCompetition.CUP -> {
                    result += "${ctx.resources.getString(R.string.ticket_detail_cup)}\n"
                }
                MobileTicketCompetition.FRIENDSHIP -> {
                    result += "${ctx.resources.getString(R.string.ticket_detail_friendship)}\n"
                }
                MobileTicketCompetition.UEFA -> {
                    result += "${ctx.resources.getString(R.string.ticket_detail_uefa)}\n"
                }
                MobileTicketCompetition.WOMEN -> {
                    result += "${ctx.resources.getString(R.string.ticket_detail_women)}\n"
                }
                else -> {}
            }
        }
        return result
    }

    /**
     * Returns the first non-empty of name, mail and mailInvitation, in that order. Example: an
     * empty name and a set mail returns the mail even when an invitation address also exists. A
     * null receiver or all-empty fields give "".
     */
    fun getReceiverListContent(receiverData: Recvr?): String? {

        return when{
            receiverData?.name.isNullOrEmpty().not() -> {
                receiverData?.name
            }
            receiverData?.mail.isNullOrEmpty().not() -> {
                receiverData?.mail
            }
            receiverData?.mailInvitation.isNullOrEmpty().not() -> {
                receiverData?.mailInvitation
            }
            else -> {""}
        }
    }

    /**
     * Appends without clearing or changing visibility, so a reused tagView must be emptied by the
     * caller. Each text is uppercased before display, and an empty list adds nothing.
     */
    fun displayAccreditationOptionTag(activity: Activity, tags: List<String>, tagView: FlexboxLayout) {

        for (state in tags) {
            val tag = TagView(activity)
            tag.setAccreditationData(state.uppercase())
            tagView.addView(tag)
        }
    }

    fun displayReceiptItems(activity: Activity, itemList: List<Any>?, currency: String, totalAmount: Double, containerView: LinearLayout) {
        // Visibility depends only on the item list, yet the total row below is still added when
        // the list is null or empty.
        containerView.visibleOrGone(itemList != null && itemList.isNotEmpty(), true)
        containerView.removeAllViews()

       itemList?.forEach {

           val itemView = ReceiptItemView(activity)

           when(it){
               is MOUserOrderQuery.Item -> {
                   // Null fields from the query item fall back to "" and 0.0, and null sub-items
                   // are filtered out before display.
                   itemView.setData(
                       it.description ?: "",
                       it.quantity ?: 0.0,
                       it.price ?: 0.0,
                       currency,
                       it.subItems?.filterNotNull(),
                       false
                   )
               }
               is OrderItem -> {
                   itemView.setData(
                       it.item,
                       it.quantity.toDouble(),
                       it.price.toDouble(),
                       currency,
                       it.subItems,
                       false
                   )
               }
               is ItemPUR -> {
                   itemView.setData(
                       it.description,
                       it.quantity.toDouble(),
                       it.price,
                       currency,
                       it.subItems,
                       false
                   )
               }
               is ItemAnon -> {
                   // The final false marks each of these as an item row, whereas the total row
                   // passes true.
                   itemView.setData(
                       it.description,
                       it.quantity,
                       it.price,
                       currency,
                       it.subItems,
                       false
                   )
               }
           }
           containerView.addView(itemView)
        }

        // totalView added to previous container
        val totalView = ReceiptItemView(activity)
        var amountStr = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_amount)
        // Falls back to the bundled app string when the localized one is empty.
        if (amountStr.isEmpty()) { amountStr = activity.resources.getString(R.string.ticket_amount) }

        // The total row shows no quantity (0.0) and no sub-items, only the label and totalAmount
        // in the same currency as the items.
        totalView.setData(
            amountStr,
            0.0,
            totalAmount,
            currency,
            null,
            true
        )

        containerView.addView(totalView)
    }

    /**
     * Completed orders use the invalid badge color and open ones the valid color. Both are passed
     * as resource ids, not resolved colors. The tag is appended without clearing tagView.
     */
    fun displaySingleTagMobileOrder(activity: Activity, completed: Boolean, text: String, tagView: FlexboxLayout){

        val labelColor =  if(completed)
            R.color.miasanmia_ticket_badge_invalid
        else
            R.color.miasanmia_ticket_badge_valid

        val tag = TagView(activity)
        tag.setDataWithBackground(text, android.R.color.white, labelColor)
        tagView.addView(tag)
    }

    /**
     * Parses the GraphQL time, then formats its date and its time with two app-defined patterns.
     * The results are substituted for the {mobile.order.date} and {mobile.order.time} placeholders
     * in the localized card template. A template missing a placeholder keeps its text unchanged
     * for that value.
     */
    fun createMobileOrderDate(act: Activity, orderDateString: String?): String {

        val orderDate = getCalendarFromGraphQLTime(act, orderDateString)
        // SimpleDateFormat uses the device's default locale for month and day names.
        val displayDate = SimpleDateFormat(act.resources.getString(R.string.timeformat_display1)).format(orderDate.time)
        val displayTime = SimpleDateFormat(act.resources.getString(R.string.timeformat_display4_onlytime)).format(orderDate.time)

        return MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text)
            .replace("{mobile.order.date}",displayDate).replace("{mobile.order.time}",displayTime)
    }
}
