/*
 * Downloads a mobile order PDF, authenticated by a cookie string rather than a token, and stores
 * it under a timestamped file name. The enqueuing code puts the order id and cookie into the input
 * Data under the companion keys. It then reads the saved file path back from the output under
 * KEY_OUTPUT_PATH.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderAnonymousApi
import de.dradatec.miasanmia.wallet.getTicketPathPDF
import java.io.File
import java.util.Date

class DownloadMobileOrderAnonymousPDFWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val orderId = inputData.getString(KEY_ORDERID)
        val cookieString = inputData.getString(KEY_COOKIESTRING)

        // Runs synchronously, since a Worker's doWork already runs off the main thread. Both input
        // values must be present, or the non-null assertions throw.
        val data = ArenaAppWalletMobileOrderAnonymousApi.getInstance(context).downloadMobileOrderPDF(cookieString!!, orderId!!).execute().body()?.bytes()

        if (data != null) {
            // The current time in milliseconds makes each saved file name distinct per download.
            val epoch = Date().time

            val filePDF = getTicketPathPDF(applicationContext, "MobileOrder_" + epoch)

            File(filePDF).writeBytes(data)

            return Result.success(
                Data.Builder()
                    .putString(KEY_OUTPUT_PATH, filePDF)
                    .build()
            )
        }
        else {
            // A null body yields failure with no output data.
            return Result.failure()
        }
    }

    /**
     * These keys must match the ones used by the code that builds the input Data and reads the
     * output.
     */
    companion object {
        var KEY_ORDERID = "ORDERID"
        var KEY_OUTPUT_PATH = "MOBILEORDER"
        var KEY_COOKIESTRING = "COOKIE"
    }
}
