/*
 * Defines a WorkManager worker whose doWork is a suspending function, built from the Context and
 * worker parameters that WorkManager supplies.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DownloadImageWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        TODO("Not yet implemented")
    }
}
