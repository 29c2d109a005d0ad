/*
 * Shows one image full screen. onCreate reads the "imageurl" extra and adds device size parameters
 * for the original format, then loads the result into the viewer. The screen closes when the extra
 * is missing or the close button is tapped.
 */
package de.dradatec.arenaapp.android.article

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.d_2
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.databinding.ActivityImageViewerBinding
import kotlin.LazyThreadSafetyMode

class ImageViewerActivity : d_2() {

    /**
     * The binding is created on first access, which is the setContentView call in onCreate; NONE
     * skips locking because only the main thread touches it.
     */
    private val binding: ActivityImageViewerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageViewerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // setDecorFitsSystemWindows exists only from API 30 (R), so older versions fall back to
        // the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        val url: String? = intent?.extras?.getString("imageurl")

        // A null intent, missing extras or a missing key all lead to finish, so no load is
        // started.
        url?.let {
            val imgUrl = it.addCloudinarySizeForDeviceParamsToUrl(this, ARENAIMAGEFORMATS.ORIGINAL, false, false)
            binding.ivViewer.apply {
                load(imgUrl, false) {}
            }
        } ?: run {
            finish()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
