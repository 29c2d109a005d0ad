package de.dradatec.miasanmia.payment.cardscanner

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.Image
import android.media.ToneGenerator

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import de.dradatec.miasanmia.extensions.containsDigit
import de.dradatec.miasanmia.extensions.isIntegerNumber
import de.dradatec.miasanmia.tools.getCalendarNow

import java.io.IOException
import java.util.Calendar

import timber.log.Timber

/**
 * Runs text recognition on camera frames and reports card number, holder name and expiry date
 * through separate listeners, once per matching line.
 */
class TextReaderAnalyzer(
        private val cardNoFoundListener: (cardno: String) -> Unit,
        private val cardNameFoundListener: (cardname: String) -> Unit,
        private val cardDateFoundListener: (carddate: String) -> Unit,
        private val drawScanBoundingBox: (boundingBox: List<Text.TextBlock>) -> Unit) : ImageAnalysis.Analyzer {

    // the ccRegex matches the number formats of the common card issuers (Visa, Mastercard, Discover, Amex, Diners Club, JCB)
    private var ccRegex: Regex = Regex("^(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})\$")

    // one tone generator per analyzer, reused for every beep
    private val toneG by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, 100) }

    // this method is called when a frame from the camera is available
    private fun process(mediaImage: Image, imageProxy: ImageProxy) {
        try {
            val image = InputImage.fromMediaImage(mediaImage, 90)
            readTextFromImage(image, imageProxy)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    // in this method eventual texts are processed in the callback
    private fun processTextFromImage(visionText: Text, imageProxy: ImageProxy) {
        val blocks = visionText.textBlocks

        // analyze the returned text
        // if a text for an expiration date, a card holder name or a credit card number has been found
        // the callback is called
        for (block in blocks) {
            for (line in block.lines) {
                val text = line.text
                processline(text)
            }
        }
    }


    private fun processline(originalText: String) {
        // Common recognition confusions are mapped to digits and spaces dropped, so "4111 1111
        // 1111 1111" becomes sixteen digits for the card regex; the date and name checks below
        // still use the raw line.
        var text = originalText.replace(" ", "").replace("O", "0").replace("l", "1").replace("S", "5").replace("b", "6")
        // Expiry must be exactly "MM/YY", five characters, e.g. "08/27".
        if (originalText.contains("/") && originalText.length == 5) {
            val currentYear = getCalendarNow().get(Calendar.YEAR)
            val monthString = originalText.substring(0, 2)
            val yearString = originalText.substring(3, 5)
            if (monthString.isIntegerNumber() && yearString.isIntegerNumber()) {
                // Accepts the current two-digit year up to nine years ahead; in 2024 that is 24 to
                // 33, since 2024-1990 is 34 and the bound is exclusive.
                if (yearString.toInt() >= currentYear-2000 && yearString.toInt() < (currentYear - 1990) && monthString.toInt() < 13) {
                    cardDateFoundListener("$monthString/$yearString")
                }
            }
        } else if (originalText.contains(".") && !originalText.containsDigit()) {
            cardNameFoundListener(originalText)
        } else if (ccRegex.matches(text)) {
            // Plays a 150 ms beep for every matching line; the listener gets the cleaned digits,
            // not the raw text.
            toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
            cardNoFoundListener(text)
        }
    }

    private fun readTextFromImage(image: InputImage, imageProxy: ImageProxy) {
        val result = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(image)
        // Both listeners close the proxy; CameraX delivers no further frames to the analyzer until
        // the current one is closed.
        result.addOnSuccessListener { visionText ->
            processTextFromImage(visionText, imageProxy)
            imageProxy.close()
        }
                .addOnFailureListener { e ->
                    Timber.e(e)
                    imageProxy.close()
                }
    }

    // implementation of the analysis pipeline interface
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            process(mediaImage, imageProxy)
        }
    }

}
