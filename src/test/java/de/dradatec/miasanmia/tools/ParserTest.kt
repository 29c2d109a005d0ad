/*
 * Checks the parsers that other code relies on, through small worked inputs and asserted results.
 * A language code becomes an Ok Language or an Err, and the Err is replaced by a fallback. An
 * image-server URL gets its size layers rewritten for a requested width or for the device. A
 * recent date is shown as its clock time.
 */
package de.dradatec.miasanmia.tools

import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.optimizeUrl
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.localization.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

/** The parsers the jobs rest on: the bootstrap's bundle locale, the image URLs that ImageExtensions.load sizes, teaser dates. */
class ParserTest {
    @Test
    fun aBundleLocaleOfNoLanguageIsRejectedAndTheBootstrapFallsBackToGerman() {
        // Builds a parser that matches a string against each Language's languageCode.
        val byCode = enumFrom<Language> { it.languageCode }
        assertEquals(Ok(Language.English), "en".parseWith(byCode))
        val unknown = "xx".parseWith(byCode)
        assertTrue(unknown is Err)
        // unwrapOr supplies the fallback only because the parse above failed; for an Ok it would
        // return the parsed value.
        assertEquals(Language.German, unknown.unwrapOr(Language.German))
    }

    @Test
    fun anImageUrlIsResizedOnlyWhenItIsAnImageServerUrlWithANumericWidth() {
        val optimize = optimizeUrl(ImageDimension.Width(700.px))
        val sized = parseWith("https://img.imagehost.example/image/upload/w_100,c_fill/v12/cms/public/a.jpg", optimize)
        // The asserted result shows that a request for 700 px comes out as w_800. The old
        // w_100,c_fill layer is dropped, and f_webp is added in its place.
        assertEquals(Ok("https://img.imagehost.example/image/upload/w_800,f_webp/v12/cms/public/a.jpg"), sized)
        // another host is not the image server's: ImageExtensions.load keeps the URL as it is
        assertTrue(parseWith("http://127.0.0.1:8765/static/img/tour.png", optimize) is Err)
        // a width that is no number is no width: it stays as a raw layer
        assertEquals(Ok("https://img.imagehost.example/image/upload/w_1x/w_800,f_webp/v12/a.jpg"),
            parseWith("https://img.imagehost.example/image/upload/w_1x/v12/a.jpg", optimize))
    }

    @Test
    fun anImageUrlCroppedToAFaceGetsTheSizeOfTheScreenInPlaceOfItsCrop() {
        // The c_crop,g_face layer is replaced by w_320,h_180,c_fill for the 16:9 format, while the
        // f_webp layer before it stays where it is.
        assertEquals("https://img.imagehost.example/image/upload/f_webp/w_320,h_180,c_fill/v1/a.jpg",
            "https://img.imagehost.example/image/upload/f_webp/c_crop,g_face,w_320,h_180/v1/a.jpg"
                .addCloudinarySizeForDeviceParamsToUrl(null, ARENAIMAGEFORMATS.F16TO9))
    }

    @Test
    fun aTeaserDateWithinADayShowsItsTime() {
        // Publication two hours back, which is 2 × 3,600,000 = 7,200,000 ms, falls within a day.
        val published = Date(System.currentTimeMillis() - 2 * 3600_000)
        // The expected text is the local HH:mm of that moment, such as "14:05".
        assertEquals(SimpleDateFormat("HH:mm").format(published), published.formatRelativeTo(Date(), Language.English))
    }
}
