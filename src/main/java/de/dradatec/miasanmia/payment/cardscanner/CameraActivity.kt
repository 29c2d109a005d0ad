/*
 * Shows a back-camera preview and runs a text analyzer with CameraX once camera permission is
 * held, asking for it first when needed. The analyzer runs on one background thread. It hands each
 * recognised number, name and date to a callback, which switches to the UI thread to overwrite the
 * matching field of the single CardScanData and its label. The take button returns whatever the
 * fields hold at that moment, so a field that was never recognised keeps the initial value from
 * CardScanData.
 */
package de.dradatec.miasanmia.payment.cardscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import de.dradatec.miasanmia.databinding.ActivityCameraMiaBinding

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import timber.log.Timber

/**
 * Scans a credit card with the camera. The text found on the card (number, holder name, expiry
 * date) is shown while scanning; the take button returns it as CardScanData in the "result" extra
 * with RESULT_OK, the close icon returns RESULT_CANCELED.
 */
class CameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCameraMiaBinding

    /**
     * Created in onCreate before the camera can start. It is checked for initialisation before the
     * shutdown in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Written only inside runOnUiThread blocks, so the take button, which also runs on the UI
     * thread, never reads it halfway through an update from the analyzer.
     */
    private val scanData = CardScanData()

    /**
     * Registered as a field initializer, before the activity is started, because the activity
     * result API rejects registering after that point.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // Without the camera there is nothing to scan, so the screen closes as cancelled.
            if (granted) {
                startCamera()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraMiaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.ivClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.btnTake.setOnClickListener {
            val intent = Intent().apply {
                putExtra("result", scanData)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // With the permission already held, the camera starts at once. Otherwise the permission
        // callback above either starts it or closes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future completes asynchronously. The listener runs on the main executor, so
        // binding to this lifecycle and using the preview view happen on the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.cameraPreviewView.surfaceProvider)
            }

            // Only the newest frame is analysed; frames arriving while one is processed are dropped.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    // Frames are analysed on cameraExecutor, not the UI thread. The values passed
                    // to the fourth callback are discarded.
                    it.setAnalyzer(cameraExecutor, TextReaderAnalyzer(
                        { cardno -> runOnUiThread {
                            scanData.cardno = cardno
                            binding.tvCardNumber.text = cardno
                        } },
                        { cardname -> runOnUiThread {
                            scanData.name = cardname
                            binding.tvCardName.text = cardname
                        } },
                        { carddate -> runOnUiThread {
                            scanData.date = carddate
                            binding.tvCardDate.text = carddate
                        } },
                        { _ -> }
                    ))
                }

            try {
                // Clears any use cases already bound to the provider before the preview and
                // analysis are bound to this activity's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            } catch (e: Exception) {
                // A failed bind is only logged. The screen stays open without a preview, and both
                // buttons still work.
                Timber.e(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a frame already being analysed finish but accepts no new frames.
        if (this::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }
}
