/*
 * Keeps the user's wallet cards as JSON lists in the default SharedPreferences, one key per card
 * kind: parking, mobile ticket, mobile order, member and employee. It also supplies the date,
 * state and layout helpers that work on those cards. Every mutation follows the same path: read
 * the list through its read function, copy it into an ArrayList, remove or replace entries,
 * serialize the whole list with a fresh Gson and write it back with a synchronous commit.
 * readWallet merges the five lists and orders them by matchDate, which isTicketActive also builds
 * on. The layout functions bind card data to generated view bindings and call manageSeatDisplay
 * before they read label texts into the accessibility description.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ItemCardWallet2021EmployeecardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MembercardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileOrderBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.offlineAppTypeSpecifier
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.ShareData
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Reads the filter saved by setWalletFilter under the literal key "walletfilter"; a missing or
 * empty value yields ALL. Any other string goes through valueOf, which throws
 * IllegalArgumentException if it is not the name of a FILTERTYPE constant, so only names written
 * by setWalletFilter should be stored under this key.
 */
fun readWalletFilter(): TicketManager.FILTERTYPE {
    val prefs = PreferenceManager.getDefaultSharedPreferences(MiasanmiaPaymentSingleton.appContext)
    val r = prefs.getString("walletfilter", "")
    if (r == null || r.isEmpty()) return TicketManager.FILTERTYPE.ALL
    return TicketManager.FILTERTYPE.valueOf(r)
}

/**
 * Stores the constant's name so readWalletFilter can turn it back with valueOf; commit writes
 * synchronously on the calling thread.
 */
fun setWalletFilter(filter: TicketManager.FILTERTYPE) {
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(MiasanmiaPaymentSingleton.appContext)
    val editor: SharedPreferences.Editor = preferences.edit()
    editor.putString("walletfilter", filter.name)
    editor.commit()
}

/**
 * Lazily built Gson shared by convert, toObject, toJson and the WalletCardParking conversions. Its
 * adapters only deserialize: a Calendar or Date value is read from a JSON primitive as epoch
 * milliseconds, so 0 becomes 1 January 1970 UTC. Serialization of those types stays with Gson's
 * defaults. The wallet read and write functions below create their own plain Gson, so these
 * adapters do not apply there.
 */
val gSon: Gson by lazy {
    Gson().newBuilder().registerTypeAdapter(Calendar::class.java, JsonDeserializer { json, typeOfT, context ->
        Calendar.getInstance().let {
            it.timeInMillis = json.asJsonPrimitive.asLong
            it
        }
    }).registerTypeAdapter(Date::class.java, JsonDeserializer { json, typeOf, context ->
        Date(json.asJsonPrimitive.asLong)
    }).create()
}


/**
 * Converts any value into type R by serializing it to JSON and parsing that JSON back, so fields
 * are matched by their serialized names and those unknown to R are dropped. R is reified so
 * typeToken captures its full generic type; a null receiver serializes to "null" and comes back as
 * null.
 */
inline fun <T, reified R> T.convert(): R? {
    return gSon.let { gson ->
        gson.fromJson(gson.toJson(this@convert), typeToken<R>())
    }
}

/**
 * Builds an anonymous TypeToken subclass so the generic argument survives erasure:
 * typeToken<List<WalletCardParking>>() yields the parameterized list type rather than a raw List,
 * which Gson needs to create the right element objects.
 */
inline fun <reified T> typeToken(): Type {
    return object : TypeToken<T>() {}.type
}

/**
 * Parses this string with the shared gSon into T; Gson returns null for an empty string or the
 * JSON literal null, hence the nullable result.
 */
inline fun <reified T> String.toObject(): T? {
    return gSon.let { gson ->
        gson.fromJson(this, typeToken<T>())
    }
}

/**
 * Serializes with the shared gSon; a null receiver gives the string "null".
 */
fun Any?.toJson(): String {
    return gSon.toJson(this)
}

/**
 * Same JSON round trip as convert, specialized to a WalletCardParking receiver.
 */
inline fun <reified T> WalletCardParking.toObject(): T? {
    return gSon.let { gson ->
        gson.fromJson(gson.toJson(this), object : TypeToken<T>() {}.type)
    }
}

/**
 * Reverse of the conversion above: any value is serialized and parsed back as WalletCardParking,
 * taking over the fields whose JSON names match.
 */
fun <T> T.toWalletCardParking(): WalletCardParking {
    return gSon.let { gson ->
        gson.run {
            gson.fromJson(gson.toJson(this@toWalletCardParking), object : TypeToken<WalletCardParking>() {}.type)
        }
    }
}



/**
 * Merges the five stored lists in a fixed order (parking, mobile tickets, mobile orders, member
 * cards, employee cards) and sorts ascending by matchDate, then by date. matchDate is 0 for member
 * and employee cards and for parking dates that fail to parse, so those come first. sortedWith is
 * stable, so cards equal on both keys keep their merge order. An empty wallet is returned as is
 * without sorting.
 */
fun readWallet(ctx: Context): ArrayList<WalletCard> {
    val toReturn = ArrayList<WalletCard>()
    readWalletParking(ctx)
            .let {
                toReturn.addAll(it)
            }
    readWalletMobileTicket(ctx)
            .let {
                toReturn.addAll(it)
            }
    readWalletMobileOrder(ctx)
            .let {
                toReturn.addAll(it)
            }
    readWalletMemberCard(ctx)
            .let {
                toReturn.addAll(it)
            }
    readWalletEmployeeCard(ctx)
            .let {
                toReturn.addAll(it)
            }
    return when {
        toReturn.isNotEmpty() -> toReturn
                .sortedWith(compareBy({ it.matchDate(ctx) }, { it.date }))
                .let {
                    ArrayList(it)
                }
        else -> toReturn
    }
}

/**
 * Writes an empty JSON array under the literal key "wallet"; the per-kind keys that readWallet
 * reads are not changed by this call.
 */
fun clearWallet(context: Context) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    val reset = Gson().toJson(emptyList<WalletCard>())
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString("wallet", reset)
    editor.commit()
}

fun <T> readWalletGeneric(ctx: Context): List<T> {
    return emptyList()
}

/**
 * Marks the first mobile order whose orderID equals id as DELIVERED and writes the whole order
 * list back. If no order matches, the list is rewritten unchanged.
 */
fun persistDeliveryState(act: Activity, id: String) {
    // Mark the matching mobile order as delivered
    act.run {
        PreferenceManager.getDefaultSharedPreferences(act).let { prefs ->
            readWalletMobileOrder(act).let { list ->
                ArrayList(list).let { orders ->
                    orders.firstOrNull { it.orderID == id }?.run {
                        // The updated copy replaces the original: remove drops the first element
                        // equal to it and the copy is appended, so the delivered order moves to
                        // the end of the stored list. readWallet re-sorts, so that position does
                        // not change the combined view.
                        copy().let { tmp ->
                            orders.remove(this)
                            tmp.deliverStatus = MobileOrderStatus.DELIVERED
                            orders.add(tmp)
                        }
                    }
                    // Serializes every order, not just the changed one, because the preference key
                    // holds the complete list.
                    Gson().toJson(orders)
                }
            }.let { walletJsonResult ->
                prefs.edit().let { editor ->
                    editor.putString(resources.getString(R.string.pref_key_wallet_mobileorder), walletJsonResult)
                    editor.commit()
                }
            }
        }
    }
}

/**
 * Opens the wallet detail pager at adapterPosition with slide-from-bottom animations for entering,
 * leaving and popping. The arguments travel in a bundle under the keys "pos" and "maxbrightness",
 * with hasQRCode stored under the latter, so the destination must read these exact key names.
 */
fun openTicketDetailView(
    startingFragment: Fragment,
    type: TicketType,
    adapterPosition: Int,
    hasQRCode: Boolean = false
) {
    bundleOf()
        .also {
            it.putInt("pos", adapterPosition)
            it.putBoolean("maxbrightness", hasQRCode)
        }
        .let { tbnd ->
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_bottom)
                .setExitAnim(R.anim.slide_out_bottom)
                .setPopEnterAnim(R.anim.slide_in_bottom)
                .setPopExitAnim(R.anim.slide_out_bottom)
                .build()
                .let { navOptions ->
                    startingFragment.findNavController().navigate(
                        R.id.walletDetailPager,
                        tbnd,
                        navOptions,
                        null
                    )
                }
        }
}

/**
 * This adds or replaces (if existing) a [WalletCardParking]
 * in the stored wallet.
 */
fun addWalletParking(ctx: Context, cardParking: WalletCardParking) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletParking(ctx))
    if (tmpWallet.isNotEmpty()) {
        // Every stored card with the same id is removed before the new one is appended, so
        // repeated adds leave a single entry, now at the end of the list.
        if (tmpWallet.any { it.id == cardParking.id }) {
            tmpWallet.removeIf { it.id == cardParking.id }
        }
    }
    tmpWallet.add(cardParking)
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_parking), ser)
    editor.commit()
}

/**
 * A missing key falls back to the empty string, for which Gson returns null, giving an empty list.
 * TypeToken.getParameterized builds ArrayList<WalletCardParking> at run time so each element is
 * parsed as a parking card. Malformed stored JSON makes fromJson throw.
 */
fun readWalletParking(ctx: Context): List<WalletCardParking> {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val wallet = prefs.getString(ctx.resources.getString(R.string.pref_key_wallet_parking), "")
    val type = TypeToken.getParameterized(ArrayList::class.java, WalletCardParking::class.java).type
    val list = Gson().fromJson<ArrayList<WalletCardParking>>(wallet, type)
    return list ?: ArrayList()
}

/**
 * Removes the card from its stored list and deletes its downloaded PDF.
 */
fun deleteWalletItem(context: Context, walletCard: WalletCard): Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // The branch is chosen by the runtime type, each with its own preference key. remove matches
    // by equals of the card type, so only a stored card equal to the given one is dropped; any
    // other WalletCard subtype leaves every list unchanged.
    if (walletCard is WalletCardParking) {
        val tmpWallet: MutableList<WalletCardParking> = readWalletParking(context).toMutableList()
        tmpWallet.remove(walletCard)
        val ser = Gson().toJson(tmpWallet)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(context.resources.getString(R.string.pref_key_wallet_parking), ser)
        editor.commit()
    } else if (walletCard is WalletCardMobileTicket) {
        val tmpWallet: MutableList<WalletCardMobileTicket> = readWalletMobileTicket(context).toMutableList()
        tmpWallet.remove(walletCard)
        val ser = Gson().toJson(tmpWallet)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(context.resources.getString(R.string.pref_key_wallet_mobileticket), ser)
        editor.commit()
    }  else if (walletCard is WalletCardMobileOrder) {
        val tmpWallet: MutableList<WalletCardMobileOrder> = readWalletMobileOrder(context).toMutableList()
        tmpWallet.remove(walletCard)
        val ser = Gson().toJson(tmpWallet)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(context.resources.getString(R.string.pref_key_wallet_mobileorder), ser)
        editor.commit()
    } else if (walletCard is WalletCardMember) {
        val tmpWallet: MutableList<WalletCardMember> = readWalletMemberCard(context).toMutableList()
        tmpWallet.remove(walletCard)
        val ser = Gson().toJson(tmpWallet)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(context.resources.getString(R.string.pref_key_wallet_membercard), ser)
        editor.commit()
    } else if(walletCard is WalletCardEmployee){
        val tmpWallet: MutableList<WalletCardEmployee> = readWalletEmployeeCard(context).toMutableList()
        tmpWallet.remove(walletCard)
        val ser = Gson().toJson(tmpWallet)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(context.resources.getString(R.string.pref_key_wallet_employeecard), ser)
        editor.commit()
    }

    // The result reflects only the PDF: File.delete returns false when no file exists at
    // pdf_<id>.pdf, even if the card was removed from its list above.
    val stored = File(getDownloadPathPDF(context, walletCard.id.toString()))
    return stored.delete()
}

/**
 * Replaces the states of the mobile ticket with this id and writes the list back. A ticket with
 * that id must be stored, because first() throws NoSuchElementException when nothing matches. The
 * updated copy is appended at the end of the list.
 */
fun updateTicketStateInWallet(ctx: Context, ticketId: Long, states: List<MobileTicketState>) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletMobileTicket(ctx))
    tmpWallet.filter { it.id == ticketId }
            .first()
            .copy()
            .let { tmp ->
                tmpWallet.remove(tmpWallet.filter { it.id == ticketId }.first())
                tmp.mtStates = states
                tmpWallet.add(tmp)
            }
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), ser)
    editor.commit()
}

/**
 * Sets the forwarded and received flags of the mobile order with this id; as in
 * updateTicketStateInWallet, a missing id makes first() throw. Both flags are always overwritten
 * and default to false, so a call passing only stateForwarded = true leaves received false even if
 * it was true before.
 */
fun updateMobileOrderForwardStateInWallet(ctx: Context, ticketId: Long, stateForwarded: Boolean = false, stateReceived: Boolean = false) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletMobileOrder(ctx))
    tmpWallet.filter { it.id == ticketId }
        .first()
        .copy()
        .let { tmp ->
            tmpWallet.remove(tmpWallet.filter { it.id == ticketId }.first())
            tmp.let {
                it.shareData.run {
                    // If the order already has ShareData, apply sets both flags on it and returns
                    // it, so the when keeps that object; if shareData is null the first branch
                    // evaluates to null and a new ShareData with the two flags is created.
                    it.shareData = when {
                        // Safe null tests
                        it.shareData?.apply {
                            forwarded = stateForwarded
                            received = stateReceived
                        } != null -> it.shareData
                        else -> ShareData(forwarded = stateForwarded, received = stateReceived)
                    }
                    // The updated order is appended to the end of the list; the original was
                    // removed just before.
                    tmpWallet.add(it)
                }
            }
        }
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_mobileorder), ser)
    editor.commit()
}

/**
 * Gives the parking card with ticketId a new id and license plate. With no matching card it
 * returns without writing. With a null newLicenseId nothing changes and the list is written back
 * as read. Afterwards the card is found only under newTicketId, at the end of the list.
 */
fun updateLicenseIDInWallet(ctx: Context, ticketId: Long, newTicketId: Long, newLicenseId: String?) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletParking(ctx))
    val tmpItem = tmpWallet.filter { it.id == ticketId }
        .firstOrNull() ?: return
    tmpItem.copy()
        .let { tmpItemCopy ->
            newLicenseId?.let { iD ->
                tmpWallet.remove(tmpItem)
                tmpItemCopy.run {
                    id           = newTicketId
                    licensePlate = iD
                }
                tmpWallet.add(tmpItemCopy)
            }
        }
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_parking), ser)
    editor.commit()
}

/**
 * Stores a new serial number on the mobile ticket with this id, with the same must-exist rule as
 * updateTicketStateInWallet. A null serial is saved as an empty string, which makes
 * hasVisibleQRCode return false for SINGLE tickets.
 */
fun updateSerialNoInWallet(ctx: Context, ticketId: Long, serialNumber: String?) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletMobileTicket(ctx))
    tmpWallet.filter { it.id == ticketId }
            .first()
            .copy()
            .let { tmp ->
                tmpWallet.remove(tmpWallet.filter { it.id == ticketId }.first())
                tmp.mtSerialNumber = serialNumber ?: ""
                tmpWallet.add(tmp)
            }
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), ser)
    editor.commit()
}

/**
 * This adds or replaces (if existing) a [WalletCardMobileTicket]
 * in the stored wallet.
 */
fun addWalletMobileTicket(ctx: Context, cardParking: WalletCardMobileTicket) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletMobileTicket(ctx))
    if (tmpWallet.isNotEmpty()) {
        // Same replace-by-id rule as addWalletParking: all tickets with this id are removed and
        // the new one is appended.
        if (tmpWallet.any { it.id == cardParking.id }) {
            tmpWallet.removeIf { it.id == cardParking.id }
        }
    }
    tmpWallet.add(cardParking)
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), ser)
    editor.commit()
}

/**
 * Same decoding as readWalletParking: a missing key gives an empty list, and the element type is
 * set to WalletCardMobileTicket at run time.
 */
fun readWalletMobileTicket(ctx: Context): List<WalletCardMobileTicket> {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val wallet = prefs.getString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), "")
    val type = TypeToken.getParameterized(ArrayList::class.java, WalletCardMobileTicket::class.java).type
    val list = Gson().fromJson<ArrayList<WalletCardMobileTicket>>(wallet, type)
    return list ?: ArrayList()
}

/**
 * Adds a mobile order, first removing every stored order with the same numeric id, so repeated
 * adds keep one entry, appended last.
 */
fun addWalletMobileOrder(ctx: Context, cardMobileOrder: WalletCardMobileOrder) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletMobileOrder(ctx))
    if (tmpWallet.isNotEmpty()) {
        if (tmpWallet.any { it.id == cardMobileOrder.id }) {
            tmpWallet.removeIf { it.id == cardMobileOrder.id }
        }
    }
    tmpWallet.add(cardMobileOrder)
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_mobileorder), ser)
    editor.commit()
}

/**
 * Same decoding as readWalletParking, under the mobile order key.
 */
fun readWalletMobileOrder(ctx: Context): List<WalletCardMobileOrder> {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val wallet = prefs.getString(ctx.resources.getString(R.string.pref_key_wallet_mobileorder), "")
    val type = TypeToken.getParameterized(ArrayList::class.java, WalletCardMobileOrder::class.java).type
    val list = Gson().fromJson<ArrayList<WalletCardMobileOrder>>(wallet, type)
    return list ?: ArrayList()
}

/**
 * Matches on orderID, the string identifier, not on the numeric id that addWalletMobileOrder uses
 * for replacement.
 */
fun mobileOrderExistsInWallet(ctx: Context, orderId: String): Boolean {
    readWalletMobileOrder(ctx).let {
        return it.any { mobileOrder -> mobileOrder.orderID == orderId }
    }
}

/**
 * Returns false when no stored order has this orderID; otherwise the inner return gives whether
 * its status is DELIVERED, as set by persistDeliveryState.
 */
fun isOrderDelivered(act: Activity, id: String): Boolean {
    return readWalletMobileOrder(act)
            .find { it.orderID == id }?.let {
                return it.deliverStatus == MobileOrderStatus.DELIVERED }
                ?:  false
}

/**
 * Adds or replaces a member card by id, using the same remove-then-append steps as the other add
 * functions.
 */
fun addWalletMemberCard(ctx: Context, cardMember: WalletCardMember) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletMemberCard(ctx))
    if (tmpWallet.isNotEmpty()) {
        if (tmpWallet.any { it.id == cardMember.id }) {
            tmpWallet.removeIf { it.id == cardMember.id }
        }
    }
    tmpWallet.add(cardMember)
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_membercard), ser)
    editor.commit()
}

fun readWalletMemberCard(ctx: Context): List<WalletCardMember> {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val wallet = prefs.getString(ctx.resources.getString(R.string.pref_key_wallet_membercard), "")
    val type = TypeToken.getParameterized(ArrayList::class.java, WalletCardMember::class.java).type
    val list = Gson().fromJson<ArrayList<WalletCardMember>>(wallet, type)
    return list ?: ArrayList()
}

/**
 * Adds or replaces an employee card by id with the same steps; the parameter keeps the name
 * cardMember.
 */
fun addWalletEmployeeCard(ctx: Context, cardMember: WalletCardEmployee) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val tmpWallet = ArrayList(readWalletEmployeeCard(ctx))
    if (tmpWallet.isNotEmpty()) {
        if (tmpWallet.any { it.id == cardMember.id }) {
            tmpWallet.removeIf { it.id == cardMember.id }
        }
    }
    tmpWallet.add(cardMember)
    val ser = Gson().toJson(tmpWallet)
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(ctx.resources.getString(R.string.pref_key_wallet_employeecard), ser)
    editor.commit()
}

/**
 * Same decoding as readWalletParking, under the employee card key.
 */
fun readWalletEmployeeCard(ctx: Context): List<WalletCardEmployee> {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    val wallet = prefs.getString(ctx.resources.getString(R.string.pref_key_wallet_employeecard), "")
    val type = TypeToken.getParameterized(ArrayList::class.java, WalletCardEmployee::class.java).type
    val list = Gson().fromJson<ArrayList<WalletCardEmployee>>(wallet, type)
    return list ?: ArrayList()
}

/**
 * Clears the stored wallet onboarding flag synchronously; setOnboardingWalletShown sets the same
 * key to true.
 */
fun resetOnboardingWalletShown(context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).run {
        val editor: SharedPreferences.Editor = this.edit()
        editor.putBoolean(context.resources.getString(R.string.pref_key_onboarding_wallet), false)
        editor.commit()
    }
}

fun setOnboardingWalletShown(context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).run {
        val editor: SharedPreferences.Editor = this.edit()
        editor.putBoolean(context.resources.getString(R.string.pref_key_onboarding_wallet), true)
        editor.commit()
    }
}

fun hasOnboardingWalletBeenShown(context: Context): Boolean {
    return true
}

/**
 * Calendar.MONTH is zero-based, so 6..11 are July to December and start a season in the current
 * year. Example: a date in August 2023 (month 7) gives "<season> 2023/2024", and a date in March
 * 2024 (month 2) also gives "<season> 2023/2024".
 */
fun Calendar.getSeasonString(ctx: Context): String {
    return get(Calendar.YEAR).let { year->
        get(Calendar.MONTH).let { month->
            ctx.resources.getString(R.string.ticket_season).let { seasonString ->
                if (month in 6..11) "$seasonString ${(year)}/${(year+1)}" else "$seasonString ${(year-1)}/${(year)}"
            }
        }
    }
}

/**
 * Parses dateString with the pattern from the timeformat_german_default resource and copies the
 * result into a calendar from getCalendarNow. Any parse error, including one for an empty string,
 * returns null, which callers turn into an empty season string or a 0 timestamp.
 */
private fun getDateFromDefaultDateString(ctx: Context, dateString: String): Calendar? {
    try {
        val formatter = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_german_default))
        val date = formatter.parse(dateString)
        val cal = getCalendarNow()
        cal.time = date
        return cal
    } catch (e: Exception) {
        return null
    }
}

/**
 * Derives the season label from the date each card kind carries: mobile tickets and orders use
 * their date, member cards the start of their season. Employee cards and unparsable parking dates
 * yield an empty string.
 */
fun WalletCard.getSeasonString(ctx: Context): String {
    when(this) {
        is WalletCardMobileTicket -> {
            return getCalendarFromGraphQLTime(ctx, date).getSeasonString(ctx)
        }
        is WalletCardParking -> {
            // A parking date may hold a range joined by "-"; only the part after the first "-" is
            // parsed, so the season follows the end of the range. A date without "-" is parsed
            // whole. When parsing fails, the branch falls through to the empty result.
            if(this.date.contains("-")) {
                val dateStr = date.split("-").getOrNull(1) ?: ""
                val cl = getDateFromDefaultDateString(ctx, dateStr)
                if(cl != null)
                    return cl.getSeasonString(ctx)
            }
            else {
                val cl = getDateFromDefaultDateString(ctx, date)
                if(cl != null)
                    return cl.getSeasonString(ctx)
            }
        }
        is WalletCardMobileOrder -> {
            return getCalendarFromGraphQLTime(ctx, date).getSeasonString(ctx)
        }
        is WalletCardMember -> {
            return getCalendarFromGraphQLTime(ctx, season.startDate).getSeasonString(ctx)
        }
        else -> {}
    }
    return ""
}

/**
 * Returns the card's date in epoch milliseconds, used as the primary sort key in readWallet and as
 * the default end time in isTicketActive. Parking dates follow the same range rule as
 * getSeasonString and give 0 when unparsable; member, employee and any other cards always give 0.
 */
fun WalletCard.matchDate(ctx: Context): Long {
    val timeStamp: Long
    when(this) {
        is WalletCardParking -> {
            if(this.date.contains("-")) {
                val dateStr     = date.split("-").getOrNull(1) ?: ""
                timeStamp       = getDateFromDefaultDateString(ctx, dateStr)?.timeInMillis ?: 0L
            }
            else {
                timeStamp       = getDateFromDefaultDateString(ctx, date)?.timeInMillis ?: 0L
            }
        }
        is WalletCardMobileOrder -> {
                timeStamp       = getCalendarFromGraphQLTime(ctx, date).timeInMillis
        }
        is WalletCardMobileTicket -> {
                timeStamp       = getCalendarFromGraphQLTime(ctx, date).timeInMillis
        }
        else -> { timeStamp = 0L }
    }
    return timeStamp
}

/**
 * Formats a time span given as ISO-8601 instants. The literal text "null", which toString() of a
 * null value produces, stands for the current instant. Both instants are shifted to Europe/Berlin
 * when withMunichTimeZone is true, otherwise to the device zone, before their dates are compared.
 * Parsing runs before the try, so a malformed input throws DateTimeParseException to the caller;
 * only formatting is caught.
 */
fun getTimeIntervalDateString2(fromDate: String, toDate: String, withMunichTimeZone: Boolean? = false): String {
    val fromI = if(fromDate == "null") Instant.now() else Instant.parse(fromDate)
    val toI = if(toDate == "null") Instant.now() else Instant.parse(toDate)
    val fromToZone = if(withMunichTimeZone == true) ZoneId.of("Europe/Berlin") else ZoneId.systemDefault()
    val from: ZonedDateTime = fromI.atZone(fromToZone)
    val to: ZonedDateTime = toI.atZone(fromToZone)
    return try {
        // Same calendar day in the chosen zone: only the start with its time is shown. Example in
        // Berlin summer time: 2024-05-04T13:30:00Z to 2024-05-04T20:00:00Z gives "04.05.2024
        // 15:30".
        if(from.toLocalDate().equals(to.toLocalDate())) {
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(from)
        }
        else {
            // Different days: the start without year and the end with year, e.g.
            // 2024-05-04T10:00:00Z to 2024-05-06T10:00:00Z gives "04.05. - 06.05.2024".
            DateTimeFormatter.ofPattern("dd.MM.").format(from) + " - " + DateTimeFormatter.ofPattern("dd.MM.yyyy").format(to)
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        ""
    }
}

/**
 * Renders only the years of start and end, such as "2023/2024", after parsing both with
 * getCalendarFromGraphQLTime. Formatting errors are logged and give an empty string.
 */
fun getTimeIntervalDateStringSeason(ctx: Context, fromDate: String, toDate: String): String {
    getCalendarFromGraphQLTime(ctx, fromDate).let { startCal ->
        getCalendarFromGraphQLTime(ctx, toDate).let { endCal ->
            return SimpleDateFormat("yyyy").let { syf ->
                try {
                    "${syf.format(startCal.getTime())}/${syf.format(endCal.getTime())}"
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ""
                }
            }
        }
    }

}

/**
 * Epoch milliseconds of the calendar returned by getCalendarNow; isTicketActive compares end times
 * against it.
 */
fun getCurrentTimestamp(): Long {
    return getCalendarNow().time.time
}

/**
 * Decides whether a card still counts as active. The end time starts as matchDate and is then
 * replaced per kind: season mobile tickets use the season's timeTo, other mobile tickets their
 * date, mobile orders their orderEndDate when it is set and not "null", member cards the season's
 * endDate, while parking cards keep matchDate. Kinds not listed get null and are always active.
 */
fun WalletCard.isTicketActive(ctx: Context): Boolean {
    var walletDate: Calendar? = java.util.Calendar.getInstance().apply {
            time = Date(matchDate(ctx))
        }
    when {
        this is WalletCardMobileTicket -> {
            if (this.mtType == MobileTicketType.SEASON) {
                val timeTo = this.mtSeason?.timeTo
                walletDate = getCalendarFromGraphQLTime(ctx, timeTo.toString())
            } else {
                walletDate = getCalendarFromGraphQLTime(ctx, date)
            }
        }
        this is WalletCardParking -> {
            // We don't do anything about parking tickets
        }
        this is WalletCardMobileOrder -> {
            if (!this.orderEndDate.isNullOrEmpty() && this.orderEndDate.lowercase(Locale.ROOT) != "null")
                walletDate = getCalendarFromGraphQLTime(ctx, this.orderEndDate)
        }
        this is WalletCardMember -> {
            walletDate = getCalendarFromGraphQLTime(ctx, season.endDate)
        }
        else -> {
            walletDate = null
        }
    }
    // A grace period is added to the end time: one day for member cards, 48 hours for parking, 12
    // hours otherwise. The card is active while that moment is still in the future. Example: a
    // single ticket dated 18:00 stays active until 06:00 the next day, while a parking card with
    // an unparsable date (matchDate 0) is inactive.
    return walletDate?.let {
        if (this is WalletCardMember) {
            it.add(Calendar.DAY_OF_YEAR, 1)
        } else if (this is WalletCardParking) {
            it.add(Calendar.HOUR, 48)
        } else {
            it.add(Calendar.HOUR, 12)
        }
        (it.timeInMillis <= getCurrentTimestamp()).not()
    } ?: true
}

/**
 * True only for a mobile ticket whose mtStates list contains RECEIVED; other card kinds and a null
 * state list give false.
 */
fun WalletCard.isReceived(): Boolean {
    if (this is WalletCardMobileTicket) {
        this.mtStates?.let { ticketStates ->
            ticketStates.find { ticketState ->
                ticketState == MobileTicketState.RECEIVED
            }?.let {
                return true
            }
        }
    }
    return false
}

/**
 * Same check as isReceived for the FORWARDED state.
 */
fun WalletCard.isForwarded(): Boolean {
    if (this is WalletCardMobileTicket) {
        this.mtStates?.let { ticketStates ->
            ticketStates.find { ticketState ->
                ticketState == MobileTicketState.FORWARDED
            }?.let {
                return true
            }
        }
    }
    return false
}
/**
 * Same check as isReceived for the RESERVED_TRANSFER state.
 */
fun WalletCard.isReservedTransfer(): Boolean {
    if (this is WalletCardMobileTicket) {
        this.mtStates?.let { ticketStates ->
            ticketStates.find { ticketState ->
                ticketState == MobileTicketState.RESERVED_TRANSFER
            }?.let {
                return true
            }
        }
    }
    return false
}

/**
 * Decides per card kind whether a QR code is shown, a value openTicketDetailView accepts as
 * hasQRCode. Parking and employee cards never show one, member cards always do, mobile orders
 * until delivered. A mobile ticket hides it only when it is SINGLE and either classified PARKING
 * or without a serial number, so a SEASON ticket with an empty serial still shows it.
 */
fun hasVisibleQRCode(ticket: WalletCard): Boolean {
    return when {
        ticket is WalletCardParking -> false
        ticket is WalletCardMobileOrder -> ticket.deliverStatus != MobileOrderStatus.DELIVERED
        ticket is WalletCardMobileTicket -> !(ticket.mtType == MobileTicketType.SINGLE &&
                (ticket.mtClassification == MobileTicketClassification.PARKING || ticket.mtSerialNumber.length <= 0 ))
        ticket is WalletCardMember -> true
        else -> false
    }
}

/**
 * Sends url as plain text through the system chooser, so the user picks the target app.
 */
fun shareLink(act: Activity, url: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }.also { shareIntent ->
            act.startActivity(Intent.createChooser(shareIntent, null))
        }
}

/**
 * Tints buttons with the FanApp default colour when either the running parent app or the offline
 * app type is FANAPP. Items that are not Buttons are skipped. MaterialButton is a subclass of
 * Button, so such items pass both checks and receive the same tint twice.
 */
fun <T> checkButtonColorForFanApp(act: Activity, buttonList: List<T>) {
    val isFanApp = act.offlineAppTypeSpecifier() == APPTYPE.FANAPP
    // Apply button color for pure FanApp
    if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP || isFanApp) {
        buttonList.forEach { button ->
            if (button is Button) {
                button.backgroundTintList = act.getColorStateList(R.color.button_default_fanapp)
            }
            if (button is MaterialButton) {
                button.backgroundTintList = act.getColorStateList(R.color.button_default_fanapp)
            }
        }
    }
}

/**
 * Vibrates for 50 milliseconds; API 26 and above use a one-shot VibrationEffect at default
 * amplitude, older versions the deprecated duration overload.
 */
fun vibrateTicket(ctx: Context) {
    if (Build.VERSION.SDK_INT >= 26) {
        (ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    } else {
        @Suppress("DEPRECATION")
        (ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50);
    }
}

/**
 * Builds the wallet ticket types from the app config of the parent app; app types other than
 * ARENAAPP and FANAPP start from an empty list. Each config string goes through valueOf, and a
 * name that is not a constant throws, is logged and skipped; duplicates are kept. With
 * onlyMobileTickets, only entries matching MOBILE_TICKET are added.
 */
fun getAppWalletTicketTypeListFromAppConfig(onlyMobileTickets: Boolean = false, additionalViewFilter: List<String> = emptyList()): MutableList<AppWalletTicketTyp> {
    val ticketTypes = mutableListOf<AppWalletTicketTyp>()
    val ticketType = mutableListOf<String>()
    when(MiasanmiaPaymentSingleton.parentApp) {
        APPTYPE.ARENAAPP -> {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.walletTicketTypes?.android?.let { list ->
                ticketType.addAll(list)
            }
        }
        APPTYPE.FANAPP -> {
            MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.fanAppWalletTicketTypes?.let { list ->
                ticketType.addAll(list)
            }
        }
        else -> { }
    }
    ticketType.forEach { string ->
        try {
            if(onlyMobileTickets) {
                // filter all NON mobile ticket types out
                if (AppWalletTicketTyp.safeValueOf(string) ==  AppWalletTicketTyp.MOBILE_TICKET) {
                    ticketTypes.add(AppWalletTicketTyp.valueOf(string))
                }
            } else {
                ticketTypes.add(AppWalletTicketTyp.valueOf(string))
            }
        } catch (e: Exception) {
            Timber.e(e)
            // do nothing as an incorrect parameter is supplied for the wallet filters
        }
    }
    // A non-empty view filter narrows the result to config types whose names match a filter entry
    // after uppercasing, keeping config order. Example: config [MOBILE_TICKET] with filter
    // ["mobile_ticket"] gives [MOBILE_TICKET]; with filter ["other"] it gives an empty list, not
    // the unfiltered one.
    if (additionalViewFilter.isNotEmpty()) {
        val additionalFilterList = mutableListOf<String>()
        additionalViewFilter.forEach {
            it.uppercase(Locale.ROOT).let { uppercaseViewFilterItem ->
                additionalFilterList.add(uppercaseViewFilterItem)
            }
        }
        val matchingAppConfigAndViewFilter = mutableListOf<AppWalletTicketTyp>()
        ticketTypes.forEach {
            if (additionalFilterList.contains(it.name)) {
                matchingAppConfigAndViewFilter.add(it)
            }
        }
        return matchingAppConfigAndViewFilter
    }
    return ticketTypes
}

/**
 * Path of a file in the app-specific external Downloads directory; if getExternalFilesDir returns
 * null, the directory part becomes the text "null".
 */
fun getTicketPath(context: Context, nameComplete: String): String {
    val file = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
    return "${file?.absolutePath}${File.separator}${nameComplete}"
}

/**
 * Same directory as getTicketPath with ".pdf" appended to the given base name.
 */
fun getTicketPathPDF(context: Context, nameWithoutExt: String): String {
    val file = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
    return "${file?.absolutePath}${File.separator}${nameWithoutExt}.pdf"
}

/**
 * Opens the marketplace add URL from the parent app's config with every "{ticketId}" placeholder,
 * matched case-insensitively, replaced by ticketId. A missing config or URL does nothing.
 */
fun linkoutMarketAdd(act: Activity, ticketId: Long) {
    when (MiasanmiaPaymentSingleton.parentApp) {
        APPTYPE.FANAPP -> {
            MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.urlMarketAdd
                    ?.replace("{ticketId}", "$ticketId", true)
                    ?.let { marketAddString ->
                        linkOut(act, marketAddString)
                    }
        }
        APPTYPE.ARENAAPP -> {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.marketAdd
                    ?.replace("{ticketId}", "$ticketId", true)
                    ?.let { marketAddString ->
                        linkOut(act, marketAddString)
                    }
        }
        else -> {
            // No implementation for other APPTYPEs
        }
    }
}

/**
 * Counterpart of linkoutMarketAdd that uses the remove URL from the same config.
 */
fun linkoutMarketRemove(act: Activity, ticketId: Long) {
    when (MiasanmiaPaymentSingleton.parentApp) {
        APPTYPE.FANAPP -> {
            MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.urlMarketRemove
                    ?.replace("{ticketId}", "$ticketId", true)
                    ?.let { marketRemoveString ->
                        linkOut(act, marketRemoveString)
                    }
        }
        APPTYPE.ARENAAPP -> {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.marketRemove
                    ?.replace("{ticketId}", "$ticketId", true)
                    ?.let { marketRemoveString ->
                        linkOut(act, marketRemoveString)
                    }
        }
        else -> {
            // No implementation for other APPTYPEs
        }
    }
}

/**
 * Fills the block, row and seat values of a mobile ticket and adjusts the optional title, category
 * and VIP views. Row and seat values of "null" are treated as absent, block values are not.
 */
fun manageSeatDisplay(
    ticket: WalletCardMobileTicket,
    block: TextView,
    row: TextView,
    seat: TextView,
    blockCategoryView: TextView? = null,
    vip: TextView? = null,
    rowTitle: TextView? = null,
    seatTitle: TextView? = null,
    offlineCapable: Boolean = false,
    detailViewActive: Boolean = false
) {
    var blockText = ""
    var seatRowText = ""
    var seatNumberText = ""

    ticket.mtSeat?.let { seat ->
        seat.block?.let { block ->
            blockText = "$block"
        }
        seat.row?.let { row ->
            if (row != "null")
                seatRowText = "$row"
        }
        seat.number?.let { number ->
            if (number != "null")
                seatNumberText = "$number"
        }
    }

    // replace values for accreditation wallet cards
    if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {
        // For accreditation cards the row slot shows ticketIdExternal under the wallet_kenner
        // title; layoutMobileTicketCard reads this title back into its content description.
        rowTitle?.setText(MiasanmiaPaymentSingleton.appContext.resources.getString(R.string.wallet_kenner))
        seatRowText = ticket.ticketIdExternal
    }

    // A block category shows and fills the category view; without one the view is hidden.
    ticket.mtSeat?.blockCategory?.let { block ->
        blockCategoryView?.let { categoryView ->
            categoryView.visibleOrGone(true, false)
            categoryView.text = block
        }
    } ?: run {
        blockCategoryView?.let { categoryView ->
            categoryView.visibleOrGone(false, false)
        }
    }

    // The VIP view starts hidden and is shown again at the end only when vipInfo is present.
    vip?.let { view ->
        view.visibleOrGone(false, false)
    }

    if (ticket.mtClassification == MobileTicketClassification.PARKING && detailViewActive) {
        ticket.mtSeat?.block?.let { blockString ->
            blockText = "$blockString"
        }
    }

    // Empty row or seat values hide the value view and its title. This function only hides these
    // views and never makes them visible again.
    if (seatRowText.isEmpty()) {
        rowTitle?.let { title ->
            title.visibleOrGone(false, false)
        }
        row.visibleOrGone(false, false)
    }
    if (seatNumberText.isEmpty()) {
        seatTitle?.let { title ->
            title.visibleOrGone(false, false)
        }
        seat.visibleOrGone(false, false)
    }

    block.setText(blockText)
    row.setText(seatRowText)
    seat.setText(seatNumberText)

    // Shows vipInfo only when both the view and the text are non-null, checked through the list
    // before the casts.
    listOf(vip, ticket.mtSeat?.vipInfo).let {
        if (it.all{ it != null }) {
            if (it[0] is TextView && it[1] is String) {
                val vipText = it[1] as String
                (it[0] as TextView).let {
                    it.text = vipText
                    it.visibleOrGone(true, false)
                }
            }
        }
    }
}

/**
 * Invitation counterpart of manageSeatDisplay. The block type decides what is shown: SEAT fills
 * block, row and number, STANDING_ROOM only the block, anything else leaves all three empty.
 * String templates turn a null block, row or number into the text "null". Row and seat titles are
 * visible only for SEAT.
 */
fun manageSeatDisplayInvitation(
    ticket: InvitationResponseData,
    block: TextView,
    row: TextView,
    seat: TextView,
    vip: TextView? = null,
    rowTitle: TextView? = null,
    seatTitle: TextView? = null,
    offlineCapable: Boolean = false,
    detailViewActive: Boolean = false
) {

    var blockText = ""
    var seatRowText = ""
    var seatNumberText = ""
    val blockType = MobileTicketingBlockType.safeValueOf(ticket.seat.blockType)
    val classification = MobileTicketClassification.safeValueOf(ticket.classification)

    when(blockType) {
        MobileTicketingBlockType.SEAT -> {
            blockText = "${ticket.seat.block}"
            seatRowText = "${ticket.seat.row}"
            seatNumberText = "${ticket.seat.number}"
        }
        MobileTicketingBlockType.STANDING_ROOM -> {
            blockText = "${ticket.seat.block}"
        }
        else -> { }
    }

    rowTitle?.let {
        it.visibleOrGone((blockType == MobileTicketingBlockType.SEAT), false)
    }
    seatTitle?.let {
        it.visibleOrGone((blockType == MobileTicketingBlockType.SEAT), false)
    }

    vip?.let { view ->
        view.visibleOrGone(false, false)
    }

    // Parking invitations in the detail view show the block followed by the number, e.g. block "A"
    // and number "7" give "A 7"; a null or "null" number leaves just the block.
    if (classification == MobileTicketClassification.PARKING && detailViewActive) {
        blockText = "${ticket.seat.block}"
        ticket.seat.number?.let { numberString ->
            if (numberString != "null")
                blockText += " $numberString"
        }
    }

    block.setText(blockText)
    row.setText(seatRowText)
    seat.setText(seatNumberText)

    listOf(vip, ticket.seat.vipInfo).let {
        if (it.all{ it != null }) {
            if (it[0] is TextView && it[1] is String) {
                val vipText = it[1] as String
                (it[0] as TextView).let {
                    it.text = vipText
                    it.visibleOrGone(true, false)
                }
            }
        }
    }

}

/**
 * Binds a match mobile ticket to its card. The header joins the ticket name with the match
 * interval in Berlin time; a missing match makes both times "null", which
 * getTimeIntervalDateString2 turns into the current instant. Parking tickets get the parking
 * gradient with white text, all others the mobile background with the blue font colour.
 */
fun layoutMobileTicketCard(mActivity: Context, ticket: WalletCardMobileTicket, ticketLayout: ItemCardWallet2021MobileBinding) {
    val headerText = "${ticket.mtName} - ${getTimeIntervalDateString2(ticket.mtMatch?.timeFrom.toString(), ticket.mtMatch?.timeTo.toString(), true)}"
    val event = ticket.mtMatch?.event

    ticketLayout.tvHeader.setText(headerText)
    ticketLayout.tvTitle.setText(event)
    ticketLayout.tvSubtitle.setText(ticket.mtSeason?.name)

    val homeLogoUrl = ticket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl ?: ""
    val awayLogoUrl = ticket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl ?: ""
    ticketLayout.ivTeamHome.loadOptimizedDelayed(
        homeLogoUrl,
        loadWithCoil(builder = WalletHelperLayoutMobileTicketCard1)
    )
    ticketLayout.ivTeamAway.loadOptimizedDelayed(
        awayLogoUrl,
        loadWithCoil(builder = WalletHelperLayoutMobileTicketCard2)
    )

    ticketLayout.ivLogoCompetition.loadOptimizedDelayed(
        ticket.mtSeason?.logoUrl ?: "",
        loadWithCoil(builder = WalletHelperLayoutMobileTicketCard3)
    )

    // Runs before the content description is built, since that description reads the row title
    // that manageSeatDisplay may change for accreditation tickets.
    manageSeatDisplay(
        ticket = ticket,
        block = ticketLayout.tvSeatBlockVal,
        row = ticketLayout.tvSeatRowVal,
        seat = ticketLayout.tvSeatSeatVal,
        vip = ticketLayout.tvVip,
        rowTitle = ticketLayout.tvSeatRow,
        seatTitle = ticketLayout.tvSeatSeat
    )

    if (ticket.mtClassification == MobileTicketClassification.PARKING) {
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_parking_gradient)
        ContextCompat.getColor(mActivity, android.R.color.white).let { colorWhiteInt ->
            ticketLayout.tvHeader.setTextColor(colorWhiteInt)
            ticketLayout.tvTitle.setTextColor(colorWhiteInt)
            ticketLayout.tvSubtitle.setTextColor(colorWhiteInt)
            ticketLayout.tvSeatBlock.setTextColor(colorWhiteInt)
            ticketLayout.tvSeatRow.setTextColor(colorWhiteInt)
            ticketLayout.tvSeatSeat.setTextColor(colorWhiteInt)
            ticketLayout.tvSeatBlockVal.setTextColor(colorWhiteInt)
            ticketLayout.tvSeatRowVal.setTextColor(colorWhiteInt)
            ticketLayout.tvSeatSeatVal.setTextColor(colorWhiteInt)
            ticketLayout.tvVip.setTextColor(colorWhiteInt)
        }
    } else {
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_mobile)
        ContextCompat.getColor(mActivity, R.color.miasanmia_colorFont0AlwaysBlue).let { colorBlueInt ->
            ticketLayout.tvHeader.setTextColor(colorBlueInt)
            ticketLayout.tvTitle.setTextColor(colorBlueInt)
            ticketLayout.tvSubtitle.setTextColor(colorBlueInt)
            ticketLayout.tvSeatBlock.setTextColor(colorBlueInt)
            ticketLayout.tvSeatRow.setTextColor(colorBlueInt)
            ticketLayout.tvSeatSeat.setTextColor(colorBlueInt)
            ticketLayout.tvSeatBlockVal.setTextColor(colorBlueInt)
            ticketLayout.tvSeatRowVal.setTextColor(colorBlueInt)
            ticketLayout.tvSeatSeatVal.setTextColor(colorBlueInt)
            ticketLayout.tvVip.setTextColor(colorBlueInt)
        }
    }
    // The description reads the title views tvSeatBlock, tvSeatRow and tvSeatSeat together with
    // tvVip.
    ticketLayout.apply {
        root.contentDescription =
            "${headerText}\n${event}\n${ticket.mtSeason?.name}\n${tvSeatBlock.text}\n${tvSeatRow.text}\n${tvSeatSeat.text}\n${tvVip.text}"
    }
}

/**
 * Binds a mobile order card. The detail text comes from a localized template whose
 * {mobile.order.date} and {mobile.order.time} placeholders are filled from the order date; an
 * empty template falls back to date and time joined by a space.
 */
fun layoutMobileOrderCard(mActivity: Context, mobileOrderCard: WalletCardMobileOrder, ticketLayout: ItemCardWallet2021MobileOrderBinding) {
    val calendarDate = getCalendarFromGraphQLTime(mActivity, mobileOrderCard.date)
    val dateFormat = SimpleDateFormat(mActivity.resources.getString(R.string.timeformat_display1))
    val mobileOrderDate = dateFormat.format(calendarDate.time)
    val timeFormat = SimpleDateFormat(mActivity.resources.getString(R.string.timeformat_display4_onlytime))
    val mobileOrderTime = timeFormat.format(calendarDate.time)

    var mobileOrderCardText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text)
        .replace("{mobile.order.date}", mobileOrderDate)
        .replace("{mobile.order.time}", mobileOrderTime)

    if (mobileOrderCardText.isEmpty()) {
        mobileOrderCardText = "${mobileOrderDate} ${mobileOrderTime}"
    }

    val mobileOrderCardTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)
    // An empty localized title leaves the layout's own text in place.
    if (mobileOrderCardTitle.isNotEmpty()) {
        ticketLayout.tvOrderTitle.setText(mobileOrderCardTitle)
    }


    val event = mobileOrderCard.event ?: ""
    ticketLayout.tvOrderEvent.visibleOrGone(event.isNotEmpty(), false)
    ticketLayout.tvOrderEvent.setText(event)
    // Only the pickup location type "PICKUP" shows a location line; every other type clears it.
    val pickUpLocation = when (mobileOrderCard.pickupLocationType) {
        "PICKUP" -> "${mActivity.resources.getString(R.string.ticket_pickup_location)}: ${mobileOrderCard.pickupLocation}"
        else -> ""
    }
    ticketLayout.tvOrderLocation.setText(pickUpLocation)
    ticketLayout.tvOrderDetail.setText(mobileOrderCardText)
    // The description uses the localized title even when it is empty.
    ticketLayout.root.contentDescription = "${MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)} ${mobileOrderCardText}"
}

/**
 * Binds a season ticket card. The header is the season label plus the start and end years from
 * getTimeIntervalDateStringSeason, e.g. "<season> 2023/2024". The title uses the localized season
 * ticket text, or its resource fallback, unless the ticket is classified PARKING, which uses the
 * season parking text.
 */
fun layoutMobileTicketSeasonCard(mActivity: Context, ticket: WalletCardMobileTicket, ticketLayout: ItemCardWallet2021MobileSeasonBinding) {
    var seasonTicketCompleteDesc = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
    if (seasonTicketCompleteDesc.isEmpty()) {
        seasonTicketCompleteDesc = mActivity.resources.getString(R.string.ticket_seasonticket)
    }

    val timeIntervalString = getTimeIntervalDateStringSeason(mActivity, ticket.mtSeason?.timeFrom.toString(), ticket.mtSeason?.timeTo.toString())
    val seasonTicketDesc = "${mActivity.resources.getString(R.string.ticket_season)} $timeIntervalString"
    val seasonTicketCompleteDescNew = "$seasonTicketCompleteDesc $timeIntervalString"

    val seasonTicketTitle = when (ticket.mtClassification) {
        MobileTicketClassification.PARKING -> "${mActivity.resources.getString(R.string.ticket_seasonparkticket)} $timeIntervalString"
        else -> seasonTicketCompleteDescNew
    }

    ticketLayout.tvHeader.setText(seasonTicketDesc)
    ticketLayout.tvTitle.setText(seasonTicketTitle)

    manageSeatDisplay(
        ticket = ticket,
        block = ticketLayout.tvSeatBlockVal,
        row = ticketLayout.tvSeatRowVal,
        seat = ticketLayout.tvSeatSeatVal,
        vip = ticketLayout.tvVip,
        rowTitle = ticketLayout.tvSeatRow,
        seatTitle = ticketLayout.tvSeatSeat
    )

    if (ticket.mtClassification == MobileTicketClassification.PARKING) {
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_parking_gradient)
    } else {
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_season_gradient)
    }

    ticketLayout.root.contentDescription = "${seasonTicketDesc}\n${ticketLayout.tvSeatBlock.text}\n${ticketLayout.tvSeatRow.text}\n${ticketLayout.tvSeatSeat.text}\n${ticketLayout.tvVip.text}"
}

/**
 * Streams the response body into filename in 4 KB chunks and reports the outcome through
 * completion. FileOutputStream replaces an existing file. An IOException while reading or writing
 * reports false, and both streams are closed in finally. An IOException from closing reaches the
 * outer catch, is logged and reports false, which can follow an earlier true.
 */
fun writeResponseBodyToDisk(body: ResponseBody, filename: String, completion: (Boolean) -> Unit) {
    try {
        val futureStudioIconFile = File(filename)

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)

            while (true) {
                // read returns -1 at end of stream, otherwise the number of bytes placed in the
                // buffer, which may be fewer than 4096, so only that many are written.
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()

            completion(true)
        } catch (e: IOException) {
            completion(false)
        } finally {
            inputStream?.close()

            outputStream?.close()
        }
    } catch (e: IOException) {
        LibLogHelper().handleError(e)
        completion(false)
    }
}

/**
 * PDF path for a receipt or card id, pdf_<id>.pdf in the app-specific Downloads directory;
 * deleteWalletItem deletes the file at this path.
 */
fun getDownloadPathPDF(context: Context, receiptID: String): String {
    val file = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
    return "${file?.absolutePath}${File.separator}pdf_$receiptID.pdf"
}

/**
 * Binds an employee card. With instantLoading the remote imageUrl is loaded and imageReady(true)
 * runs on success; otherwise the stored image URL is loaded and imageReady is not called. The
 * description joins the card title, taken from localization or from its resource when blank, with
 * academic title, first and last name.
 */
fun layoutEmployeeCard(mActivity: Context, card: WalletCardEmployee, ticketLayout: ItemCardWallet2021EmployeecardBinding, instantLoading: Boolean = false, imageReady: (Boolean) -> Unit) {

    if(instantLoading) {
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(
                card.imageUrl,
                loadWithCoil(onSuccess = { _, _ ->
                    imageReady(true)
                })
        )
    }
    else {
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(
            card.storedImageUrl(),
            loadWithCoil(builder = WalletHelperLayoutEmployeeCard)
        )
    }

    var cardString = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title)
    if (cardString.isBlank()) {
        cardString = mActivity.resources.getString(R.string.employeecard)
    }

    val name = "${card.academicTitle} ${card.firstName} ${card.lastName}"

    ticketLayout.root.contentDescription = "$cardString $name"
}

/**
 * Same steps as layoutEmployeeCard for member cards, with the season name placed between the card
 * title and the holder's name in the description.
 */
fun layoutMemberCard(mActivity: Context, memberCard: WalletCardMember, ticketLayout: ItemCardWallet2021MembercardBinding, instantLoading: Boolean = false, imageReady: (Boolean) -> Unit) {
    if(instantLoading) {
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(
            memberCard.imageUrl,
            loadWithCoil(onSuccess = {
                _, _ ->
                    imageReady(true)
            }))
    }
    else {
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(
            memberCard.storedImageUrl(),
            loadWithCoil(builder = WalletHelperLayoutMemberCard))
    }

    var cardString = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
    if (cardString == null || cardString.isBlank()) {
        cardString = mActivity.resources.getString(R.string.membercard)
    }

    val season = cardString + " " + memberCard.season.seasonName
    ticketLayout.root.contentDescription = season + " " + "${memberCard.academicTitle} ${memberCard.firstName} ${memberCard.lastName}"
}
