/*
 * Downloads a mobile order PDF for a logged-in user and saves it under a timestamped name. The
 * order id and raw token come from the input Data. The written path is returned in the output
 * under KEY_OUTPUT_PATH, or the result is failure when no body arrives.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderApi
import de.dradatec.miasanmia.wallet.getTicketPathPDF
import java.io.File
import java.util.Date

class DownloadMobileOrderPDFWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val orderId = inputData.getString(KEY_ORDERID)
        val token = inputData.getString(KEY_TOKEN)

        // The "Bearer " prefix is added here, so callers pass the bare token. orderId and token
        // must both be set.
        val data = ArenaAppWalletMobileOrderApi.getInstance(context).downloadMobileOrderPDF("Bearer " + token!!, orderId!!).execute().body()?.bytes()

        if (data != null) {
            val epoch = Date().time

            // Uses the same MobileOrder_ plus milliseconds naming as the anonymous worker, so both
            // write into one naming scheme.
            val filePDF = getTicketPathPDF(applicationContext, "MobileOrder_" + epoch)

            File(filePDF).writeBytes(data)

            return Result.success(
                Data.Builder()
                    .putString(KEY_OUTPUT_PATH, filePDF)
                    .build()
            )
        }
        else {
            return Result.failure()
        }
    }

    companion object {
        /**
         * KEY_ORDERID and KEY_OUTPUT_PATH hold the same strings as in the anonymous worker.
         */
        var KEY_ORDERID = "ORDERID"
        var KEY_OUTPUT_PATH = "MOBILEORDER"
        var KEY_TOKEN = "TOKEN"
    }
}
