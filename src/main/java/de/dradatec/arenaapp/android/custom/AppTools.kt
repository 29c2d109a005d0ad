/*
 * Helpers shared across screens: device language and channel lookups, typed activity launches, and
 * the wallet. The wallet is a list of WalletCard kept as one JSON string in the default shared
 * preferences. Every wallet change reads the whole list, changes it in memory and writes the whole
 * list back through persistWallet.
 */
package de.dradatec.arenaapp.android.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.data.model.WalletCard
import de.dradatec.miasanmia.tools.LanguageHelper
import java.io.File

/**
 * @return the language of the device, e.g. "de"
 */
fun getDeviceLanguage(): String = LanguageHelper.getDeviceLanguage()

/**
 * @return the locale of the device as language tag, e.g. "de-DE"
 */
fun getDeviceLocale(): String = LanguageHelper.getDeviceLocale()

/**
 * The channel id matching the device language, see [getCurrentChannelID].
 */
val currentChannelID: String
    get() = getCurrentChannelID()

/**
 * The last time the consent layer was shown to the user, see [getUsercentricsLastShown].
 */
val usercentricsLastShown: Long
    get() = getUsercentricsLastShown()

/**
 * Starts the activity T for a result; the default requestCode -1 delivers no result.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    // The Intent targets the reified class T, so callers write launchActivity<Foo> without passing
    // a Class. init then adds extras or flags before the start.
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent, options)
}

/**
 * Key of the wallet (list of [WalletCard] as JSON) in the default shared preferences.
 */
private const val PREF_KEY_WALLET = "wallet"

/**
 * @return the cards stored in the wallet, an empty list if there are none
 */
fun readWallet(): List<WalletCard> {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ARENAAPP.INSTANCE)
    val json = prefs.getString(PREF_KEY_WALLET, null) ?: return emptyList()
    // TypeToken keeps the generic List type for Gson. A stored JSON null parses to null, which
    // becomes an empty list.
    return Gson().fromJson<List<WalletCard>>(json, object : TypeToken<List<WalletCard>>() {}.type) ?: emptyList()
}

private fun persistWallet(prefs: SharedPreferences, wallet: List<WalletCard>) {
    val editor: SharedPreferences.Editor = prefs.edit()
    editor.putString(PREF_KEY_WALLET, Gson().toJson(wallet))
    // commit writes synchronously, so the next readWallet already sees the new list.
    editor.commit()
}

/**
 * Adds the card to the wallet.
 */
fun addWallet(walletCard: WalletCard) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(ARENAAPP.INSTANCE)
    // The card is appended without a duplicate check, so adding the same card twice stores it
    // twice.
    persistWallet(prefs, readWallet() + walletCard)
}

/**
 * Removes the card from the wallet and deletes its downloaded receipt PDF.
 *
 * @return true if the PDF was deleted
 */
fun deleteWalletItem(context: Context, walletCard: WalletCard): Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // remove drops only the first card equal to walletCard by WalletCard's equals. With no match,
    // the wallet is rewritten unchanged.
    persistWallet(prefs, readWallet().toMutableList().apply { remove(walletCard) })
    val stored = File(getDownloadPathPDF(context, walletCard.receiptNo.toString()))
    // The wallet is updated even when no PDF exists, in which case delete returns false.
    return stored.delete()
}

/**
 * @return path of the receipt PDF "pdf_<receiptID>.pdf" in the App's download folder
 */
fun getDownloadPathPDF(context: Context, receiptID: String): String {
    val file = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
    // For example, receiptID 42 gives the downloads folder path followed by the separator and
    // pdf_42.pdf.
    return "${file?.absolutePath}${File.separator}pdf_$receiptID.pdf"
}
