/*
 * Each call returns a new Gson that writes HTML characters into JSON unescaped.
 */
package de.dradatec.miasanmia.wallet

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal val WalletHelperGson: () -> Gson = {
    GsonBuilder().disableHtmlEscaping().create()
}
