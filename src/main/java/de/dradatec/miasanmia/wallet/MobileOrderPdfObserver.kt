/*
 * Maps WorkInfo updates of the mobile order receipt download to a completion callback: RUNNING is
 * logged, a finished state reports success and the worker's output path, and null, enqueued or
 * blocked states do nothing.
 */
package de.dradatec.miasanmia.wallet

import androidx.work.WorkInfo
import de.dradatec.miasanmia.wallet.download.DownloadMobileOrderPDFWorker
import timber.log.Timber

private class MobileOrderPdfObserver(private val completion: (isSuccess: Boolean, pdfPath: String) -> Unit) : Function1<WorkInfo?, kotlin.Unit> {
    override fun invoke(info: WorkInfo?) {
        info?.let {
            when {
                info.state == WorkInfo.State.RUNNING -> Timber.d("-- mobile order receipt download running")
                info.state.isFinished -> {
                    val output = info.outputData.getString(DownloadMobileOrderPDFWorker.KEY_OUTPUT_PATH) ?: ""
                    // Success comes from the state alone, so a SUCCEEDED run without a path
                    // reports true with an empty string.
                    completion(info.state == WorkInfo.State.SUCCEEDED, output)
                }
            }
        }
    }
}
