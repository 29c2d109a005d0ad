/*
 * A WorkManager Worker whose doWork returns Result.failure() on every run, so WorkManager records
 * each execution as failed; its companion holds booking and language key names.
 */
package de.dradatec.miasanmia.tools

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.disposables.CompositeDisposable

class DownloadFileWorker(val context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams) {
    override fun doWork(): Result {
        return Result.failure()
    }

    companion object {
        var KEY_BOOKINGID = "BOOKINGID"
        var KEY_LANGUAGE = "LANGUAGE"
        private val disposable: CompositeDisposable = CompositeDisposable()
    }

}
