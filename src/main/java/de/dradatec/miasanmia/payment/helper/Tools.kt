/*
 * Small payment helpers: card-number grouping, spinner lookup by text, and storage of payment
 * state in the singleton's shared preferences. Redirect data is stored as plain Gson JSON under
 * "redirectdata". The credit card and vehicle preset are stored as Gson JSON, and the e-mail as
 * the raw string; all three are encrypted through KeystoreHelper before saving and decrypted when
 * read. Each save/read pair must use the same preference key. Writes use commit(), so they block
 * until the value is stored.
 */
package de.dradatec.miasanmia.payment.helper

import android.content.Context
import android.widget.Spinner

import androidx.annotation.RequiresApi

import com.google.gson.Gson

import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.parking.model.Kfz
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.PersistentRedirectData

fun formatStringToCreditCardFormat(cardNumber: String?): String? {
    // Adds a space after every four characters except the last group, e.g. "1234567812345678"
    // becomes "1234 5678 1234 5678"; a null number stays null.
    return cardNumber?.replace(".{4}(?!$)".toRegex(), "$0 ")
}

fun getSpinnerIndexByValue(spinner: Spinner, value: String): Int {
    // Compares each item's toString case-insensitively, so "bmw" matches "BMW".
    for (i in 0 until spinner.count) {
        if (spinner.getItemAtPosition(i).toString().equals(value, ignoreCase = true)) {
            return i
        }
    }
    // When nothing matches, index 0 is returned, so a miss selects the first item.
    return 0
}

fun persistDataOnPaymentRedirect(ctx: Context, data: PersistentRedirectData) {
    // Persist data
    val gson = Gson()
    val json: String = gson.toJson(data)
    val editor = MiasanmiaPaymentSingleton.getPreferences(ctx).edit()
    editor.putString("redirectdata", json)
    editor.commit()
}

@RequiresApi
fun readCreditCard(ctx: Context): CreditCard? {
    // Restore data again
    val encValue = MiasanmiaPaymentSingleton.getPreferences(ctx).getString("creditcard", "")
        ?: return null
    // When decryption yields null, the function returns null instead of parsing.
    val value = KeystoreHelper.run { encValue.decrypt() }
    return if (value != null) {
        Gson().fromJson(value, CreditCard::class.java)
    } else {
        null
    }
}

@RequiresApi
fun readEmail(ctx: Context): String {
    // Restore data again
    val encValue = MiasanmiaPaymentSingleton.getPreferences(ctx).getString("email", "")
        ?: return ""
    val value = KeystoreHelper.run { encValue.decrypt() }
    // An undecryptable value reads as an empty address rather than null.
    return value ?: ""
}

@RequiresApi
fun readKFZPreset(ctx: Context): Kfz? {
    // Restore data again
    val encValue = MiasanmiaPaymentSingleton.getPreferences(ctx).getString("kfzpreset", "")
        ?: return null
    val value = KeystoreHelper.run { encValue.decrypt() }
    return if (value != null) {
        Gson().fromJson(value, Kfz::class.java)
    } else {
        null
    }
}

fun restoreDataOnPaymentRedirect(ctx: Context): PersistentRedirectData? {
    // Restore data again
    val gson = Gson()
    val json: String? = MiasanmiaPaymentSingleton.getPreferences(ctx).getString("redirectdata", "")
    return json?.let { gson.fromJson(it, PersistentRedirectData::class.java) }
}

@RequiresApi
fun saveCreditCard(ctx: Context, creditCard: CreditCard?) {
    // Save Credit Card
    val editor = MiasanmiaPaymentSingleton.getPreferences(ctx).edit()
    // Gson turns a null card into the JSON text "null", and that text is what gets encrypted and
    // stored.
    editor.putString("creditcard", KeystoreHelper.run { Gson().toJson(creditCard).toString().encrypt() })
    editor.commit()
}

@RequiresApi
fun saveEmail(ctx: Context, email: String) {
    // Save e-mail
    val editor = MiasanmiaPaymentSingleton.getPreferences(ctx).edit()
    editor.putString("email", KeystoreHelper.run { email.encrypt() })
    editor.commit()
}

@RequiresApi
fun saveKFZPreset(ctx: Context, kfz: Kfz) {
    // Save KFZ Preset
    val editor = MiasanmiaPaymentSingleton.getPreferences(ctx).edit()
    editor.putString("kfzpreset", KeystoreHelper.run { Gson().toJson(kfz).toString().encrypt() })
    editor.commit()
}
