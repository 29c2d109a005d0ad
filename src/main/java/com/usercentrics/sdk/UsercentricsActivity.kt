/*
 * Shows a consent screen in its own activity and hands the consent choices back to the caller.
 * start packs a settings id, user options, a close-button flag, optional font asset names and an
 * optional logo into an Intent and launches the activity. onCreate reads those extras back, builds
 * the SDK through the overridable createSDK, shows a centered spinner and initializes. On success
 * the spinner is swapped for the predefined UI, and closing that UI finishes with RESULT_OK_CODE
 * and a list of service results that getResult unpacks. On failure the activity finishes with
 * RESULT_ERROR_CODE and no data.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.d_2

import com.usercentrics.sdk.models.common.CustomAssets
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.extensions.dpToPx

/**
 * Open so a subclass can override createSDK to supply its own instance, or null to skip
 * initialization.
 */
open class UsercentricsActivity : d_2() {

    private lateinit var layout: FrameLayout
    private lateinit var loading: ProgressBar
    /**
     * Assigned in getCustomAssetsFromIntent, which must run before initializeSdk because the
     * success callback reads it.
     */
    private lateinit var customAssets: CustomAssets

    private var userOptions: UserOptions? = null
    private var settingsID: String = ""
    /**
     * Non-null only while the consent UI is shown; cleared on close so back presses fall through
     * to the default handling.
     */
    private var predefinedUI: UCPredefinedUI? = null
    private var ucInstance: Usercentrics? = null
    private var showCloseButton: Boolean = false
    private var isDebugMode: Boolean = false

    /**
     * Fonts load only when both names are non-blank, so a single font name leaves both null. The
     * three logo lookups run in order and the last non-null one wins, so a URL logo beats a
     * drawable, which beats a bitmap.
     */
    private fun getCustomAssetsFromIntent() {
        settingsID = intent.getStringExtra(SETTINGS_ID) ?: ""

        intent.extras?.let { extras ->
            extras.getParcelable<UserOptions?>(USER_OPTIONS)?.let { userOptions = it }
        }
        isDebugMode = userOptions?.debugMode == true

        intent.extras?.let { extras ->
            showCloseButton = extras.getBoolean(SHOW_CLOSE_BUTTON_FLAG)
        }

        val regularFont = intent.getStringExtra(FONT_REGULAR)
        val boldFont = intent.getStringExtra(FONT_BOLD)
        var fontRegular: Typeface? = null
        var fontBold: Typeface? = null
        if (!regularFont.isNullOrBlank() && !boldFont.isNullOrBlank()) {
            fontRegular = Typeface.createFromAsset(assets, regularFont)
            fontBold = Typeface.createFromAsset(assets, boldFont)
        }

        var image: UCImage? = null
        intent.extras?.let { it.getParcelable<ImageResBitmap>(LOGO_IMAGE_BITMAP)?.let { image = UCImage(it)} }
        intent.extras?.let { it.getParcelable<ImageResDrawable>(LOGO_IMAGE_DRAWABLE)?.let { image = UCImage(it)} }
        intent.extras?.let { it.getParcelable<ImageResUrl>(LOGO_IMAGE_URL)?.let { image = UCImage(it)} }

        customAssets = CustomAssets(fontRegular, fontBold, image)
    }

    private fun initializeSdk() {
        // If createSDK returned null, nothing is initialized and the spinner stays on screen.
        val usercentrics = ucInstance ?: return

        usercentrics.initialize({ initialValues ->
            Log.d(LOG_TAG, "ControllerId: ${ucInstance?.getControllerId()}")
            Log.d(LOG_TAG, "Initial Layer: ${initialValues.initialLayer}")
            Log.d(LOG_TAG, "Variant: ${initialValues.variant}")
            Log.d(LOG_TAG, "State: Initialized")
            // The UI is built inside the success callback because it comes from the initialized
            // instance.
            predefinedUI = ucInstance?.getPredefinedUI(
                this,
                customAssets = customAssets,
                showCloseButton = showCloseButton,
                onCloseListener = {
                predefinedUI = null
                val servicesData = ucInstance
                    ?.getServices()
                    ?.map { ServiceResult(it.id, it.consent.status) }
                    ?: emptyList()

                val intent = Intent().apply {
                    putParcelableArrayListExtra(RESULT_DATA_KEY, ArrayList(servicesData))
                }
                setResult(RESULT_OK_CODE, intent)
                finish()
            })
            // Swapping the spinner for the UI here keeps only one of them in the layout at a time.
            layout.removeView(loading)
            layout.addView(predefinedUI)
        }, { error ->
            Log.d(LOG_TAG, "Initialize Error: ${error.message}")
            Log.d(LOG_TAG, "State: Initialize Error")
            // The error result carries no Intent, so getResult returns an empty list for it.
            setResult(RESULT_ERROR_CODE)
            finish()
        })
    }

    private fun setupSimpleView() {
        // Full-screen parameters, with content centered, for the root frame.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        layoutParams.gravity = Gravity.CENTER

        layout.layoutParams = layoutParams
        layout.fitsSystemWindows = true
    }

    private fun showLoading() {
        layout.addView(loading)
        // The spinner is 50 dp square, converted to pixels for the current screen.
        val size = 50.dpToPx(this)
        loading.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
    }

    /**
     * The default instance routes debug, warning and error logs to Android Log under LOG_TAG.
     */
    protected open fun createSDK(): Usercentrics? {
        val usercentrics = Usercentrics(settingsID, userOptions, this)
        val loggerDelegate = UsercentricsLoggerDelegate(
            logDebug = { message, throwable ->
                Log.d(LOG_TAG, message, throwable)
            },
            logWarning = { message, throwable ->
                Log.w(LOG_TAG, message, throwable)
            },
            logError = { message, throwable ->
                Log.e(LOG_TAG, message, throwable)
            }
        )
        usercentrics.loggerDelegate = loggerDelegate
        return usercentrics
    }

    override fun onBackPressed() {
        // While the consent UI is shown, the press goes to it; otherwise the default back handling
        // runs.
        predefinedUI?.onBackButtonPress() ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both views must exist before setupSimpleView, showLoading and the init callbacks touch
        // them.
        layout = FrameLayout(this)
        loading = ProgressBar(this)

        setupSimpleView()
        setContentView(layout)

        // Must run before createSDK, which reads settingsID and userOptions.
        getCustomAssetsFromIntent()

        ucInstance = createSDK()

        showLoading()
        initializeSdk()
    }

    companion object {
        private const val LOG_TAG = "UsercentricsActivity"
        private const val SETTINGS_ID = "SETTINGS_ID"
        private const val USER_OPTIONS = "USER_OPTIONS"
        private const val SHOW_CLOSE_BUTTON_FLAG = "SHOW_CLOSE_BUTTON_FLAG"
        private const val RESULT_DATA_KEY = "result_services"
        private const val FONT_REGULAR = "FONT_REGULAR"
        private const val FONT_BOLD = "FONT_BOLD"
        private const val LOGO_IMAGE_BITMAP = "LOGO_IMAGE_BITMAP"
        private const val LOGO_IMAGE_DRAWABLE = "LOGO_IMAGE_DRAWABLE"
        private const val LOGO_IMAGE_URL = "LOGO_IMAGE_URL"

        /**
         * Passed to startActivityForResult so the calling activity can match this result in
         * onActivityResult.
         */
        const val REQUEST_CODE = 6539
        const val RESULT_OK_CODE = Activity.RESULT_OK
        /**
         * Differs from Activity.RESULT_OK, which is -1, so callers can tell failure from success.
         */
        const val RESULT_ERROR_CODE = 100

        fun start(
            context: Context,
            settingsID: String,
            userOptions: UserOptions,
            fontRegularAssetName: String? = null,
            fontBoldAssetName: String? = null,
            customLogo: ImageRes? = null,
            showCloseButton: Boolean = false
        ) {
            val intent = Intent(context, UsercentricsActivity::class.java)
            intent.putExtra(SETTINGS_ID, settingsID)
            intent.putExtra(USER_OPTIONS, userOptions)
            intent.putExtra(SHOW_CLOSE_BUTTON_FLAG, showCloseButton)

            // Fonts are sent only as a pair, matching the reader, which also needs both names.
            if (fontRegularAssetName != null && fontBoldAssetName != null) {
                intent.putExtra(FONT_REGULAR, fontRegularAssetName)
                intent.putExtra(FONT_BOLD, fontBoldAssetName)
            }

            if (customLogo != null) {
                // Any other ImageRes subtype adds no logo extra.
                when (customLogo) {
                    is ImageResBitmap -> {
                        intent.putExtra(LOGO_IMAGE_BITMAP, customLogo)
                    }
                    is ImageResDrawable -> {
                        intent.putExtra(LOGO_IMAGE_DRAWABLE, customLogo)
                    }
                    is ImageResUrl -> {
                        intent.putExtra(LOGO_IMAGE_URL, customLogo)
                    }
                }
            }

            // A result comes back only when the caller is an Activity. Other contexts need
            // FLAG_ACTIVITY_NEW_TASK and receive no result.
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        fun getResult(data: Intent?): List<ServiceResult> {
            // A null Intent or a missing extra gives an empty list.
            return data?.getParcelableArrayListExtra<ServiceResult>(RESULT_DATA_KEY)?.toList() ?: emptyList()
        }
    }
}
