/*
 * Runs as a WorkManager task that fetches a parking booking receipt and writes it to disk as a
 * PDF. doWork reads the booking id and language from its input data and subscribes to the receipt
 * request. It then blocks on a latch until the success or error callback releases it, and returns
 * the result those callbacks left.
 */
package de.dradatec.arenaapp.android.custom

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.writeResponseBodyToDisk
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import java.util.concurrent.CountDownLatch

class DownloadFileWorker(val context: Context, workerParams: WorkerParameters) :
  Worker(context, workerParams) {

  companion object {
    /**
     * Lives in the companion object, so every worker instance adds to this one container.
     */
    private val disposable = CompositeDisposable()
    var KEY_BOOKINGID = "BOOKINGID"
    var KEY_LANGUAGE = "LANGUAGE"
  }

  override fun doWork(): Result {
    val bookingId = inputData.getLong(KEY_BOOKINGID, 0L)
    val language = inputData.getString(KEY_LANGUAGE) as String

    val latch = CountDownLatch(1)
    var result = Result.failure()

    // If the API instance or any step of the chain is null, nothing is subscribed and the worker
    // fails at once without waiting on the latch.
    ArenaAppParkingApi.getInstance(applicationContext)?.getReceipt(bookingId, language, true, MiasanmiaPaymentSingleton.requestOrigin)
      ?.applyIO()
      ?.subscribe({

        val mResponse = it.body() as ResponseBody
        writeResponseBodyToDisk(mResponse,
          getDownloadPathPDF(applicationContext, bookingId.toString())) {
          if (it) result = Result.success()
        }
        latch.countDown()
      }, {
        ARENAAPP.handleError(it)
        latch.countDown()
      })?.addTo(disposable) ?: return Result.failure()

    // Both callbacks count down, so this returns after either a response or an error.
    latch.await()
    return result
  }
}
