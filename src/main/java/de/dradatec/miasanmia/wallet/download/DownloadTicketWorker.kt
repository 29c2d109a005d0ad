/*
 * Downloads one mobile ticket and saves it as a file. doWork takes the ids and token from its
 * input data, calls the wallet API in the app language, parses the JSON body into
 * WalletResponseTicket, Base64-decodes its data, writes the bytes to disk and returns the path
 * under KEY_OUTPUT_PATH.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.getTicketPath
import de.dradatec.miasanmia.wallet.model.WalletResponseTicket
import java.io.File
import java.util.Base64

//Worker, der sich um das HerunterLaden der einzelnen MobileTickets kümmern wird
class DownloadTicketWorker(
    val context: Context,
    workerParams: WorkerParameters
) :
    Worker(context, workerParams) {

    companion object {
        var KEY_TICKETSOURCEID = "TICKETSOURCEID"
        var KEY_TICKETID = "TICKETID"
        var KEY_TOKEN = "TOKEN"
        var KEY_OUTPUT_PATH = "PASS"
    }

    override fun doWork(): Result {
        // Missing ids default to 0.
        val ticketSourceId = inputData.getInt(KEY_TICKETSOURCEID, 0)
        val ticketId = inputData.getLong(KEY_TICKETID, 0).toString()
        // A missing token makes this cast throw.
        val token = inputData.getString(KEY_TOKEN) as String

        val api = ArenaAppWalletApi.getInstance(context)
        val gson = Gson()

        //Ticket in der App-Sprache downloaden
        val jwToken = "Bearer $token"
        val apiCall = api.downloadMobileTicket(
            jwToken,
            LanguageHelper.getAppLanguage(),
            ticketSourceId.toString(),
            ticketId
        )
        // Blocks until the response arrives; doWork runs on a background thread.
        val response = apiCall.execute()
        val ticket = gson.fromJson(
            response.body()?.string(),
            WalletResponseTicket::class.java
        )
        val passData = Base64.getDecoder().decode(ticket.data)
        // Keeps only the last segment of ticket.name, e.g. "a/My Pass" gives "My Pass"; spaces
        // anywhere in the returned path then become underscores.
        val walletPath = getTicketPath(applicationContext, File(ticket.name).name)
            .replace(" ", "_")
        val passFile = File(walletPath)
        // Overwrites any existing file at that path.
        passFile.writeBytes(passData)

        //Rückgabe des Pfads der heruntergeladenen Datei
        return Result.success(
            Data.Builder()
                .putString(KEY_OUTPUT_PATH, walletPath)
                .build()
        )
    }
}
