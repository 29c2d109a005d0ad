/*
 * Reports the outcome of the mobile ticket download WorkInfo stream to a completion callback,
 * logging RUNNING and acting only once a state is finished.
 */
package de.dradatec.miasanmia.wallet

import androidx.work.WorkInfo
import de.dradatec.miasanmia.wallet.download.DownloadTicketWorker
import timber.log.Timber

private class MobileTicketDownloadObserver(private val completion: (isSuccess: Boolean, pdfPath: String) -> Unit) : Function1<WorkInfo?, Unit> {
    override fun invoke(info: WorkInfo?) {
        info?.let {
            when {
                info.state == WorkInfo.State.RUNNING -> Timber.d("-- mobile ticket download running")
                info.state.isFinished -> {
                    val output = info.outputData.getString(DownloadTicketWorker.KEY_OUTPUT_PATH) ?: ""
                    // Success is judged by the output path, not the state: a finished run with no
                    // path gives false, and any finished run that left a non-empty path, even a
                    // cancelled one, gives true.
                    if (output.isEmpty()) {
                        completion(false, output)
                    } else {
                        completion(true, output)
                    }
                }
            }
        }
    }
}
