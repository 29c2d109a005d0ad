/*
 * Fetches a mobile ticket as JSON, decodes its Base64 PDF payload and writes it to a file named
 * after the ticket. The input carries the ticket source id, ticket id and token under the
 * companion keys. Once the file is written, the output Data holds its path under KEY_OUTPUT_PATH.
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

class DownloadTicketPDFWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Missing ids default to 0. Both ids are later sent as decimal strings, so ticketId 42
        // becomes "42".
        val ticketSourceId = inputData.getInt(KEY_TICKETSOURCEID, 0)
        val ticketId = inputData.getLong(KEY_TICKETID, 0)
        val token = inputData.getString(KEY_TOKEN)

        val gson = Gson()

        // Sends the app language with the Bearer-prefixed token and reads the body as a JSON
        // string.
        val responseWalletPass = ArenaAppWalletApi.getInstance(context).downloadMobileTicketPDF("Bearer " + token!!, LanguageHelper.getAppLanguage(), "" + ticketSourceId, "" + ticketId).execute().body()?.string()

        val ticket = gson.fromJson(responseWalletPass, WalletResponseTicket::class.java)

        // The ticket's data field holds the PDF in basic Base64, which is decoded here into raw
        // bytes.
        val data = Base64.getDecoder().decode(ticket.data)

        // The replacement covers the whole returned path, so a name "Match Day" ends up as
        // Match_Day. ticket.name must be non-null.
        val filePDF = getTicketPath(applicationContext, ticket.name!!).replace(" ", "_")

        val file = File(filePDF)

        // writeBytes replaces any existing file, so a later ticket with the same name overwrites
        // an earlier one.
        file.writeBytes(data)

        return Result.success(
            Data.Builder()
                .putString(KEY_OUTPUT_PATH, filePDF)
                .build()
        )
    }

    companion object {
        var KEY_TICKETSOURCEID = "TICKETSOURCEID"
        var KEY_TICKETID = "TICKETID"
        var KEY_TOKEN = "TOKEN"
        var KEY_OUTPUT_PATH = "PASS"
    }
}
