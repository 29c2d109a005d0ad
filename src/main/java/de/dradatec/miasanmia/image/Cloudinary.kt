/*
 * Recognises delivery URLs on one image host and rewrites them so they request a size class that
 * fits the target dimension, plus webp. The regex splits a URL into base, transformation text and
 * asset path. The transformation text is cut into slash-separated layers of comma-separated
 * tokens, and each token is parsed into a Transformation. optimizeUrl drops existing width,
 * height, fill and quality tokens and appends one layer with the classified size and, if needed,
 * webp. It then joins base, layers and path with slashes.
 */
package de.dradatec.miasanmia.image

import de.dradatec.miasanmia.tools.Parser
import de.dradatec.miasanmia.tools.choice
import de.dradatec.miasanmia.tools.contraMap
import de.dradatec.miasanmia.tools.from
import de.dradatec.miasanmia.tools.int
import de.dradatec.miasanmia.tools.into
import de.dradatec.miasanmia.tools.liftList
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.matchEntire
import de.dradatec.miasanmia.tools.pipe
import de.dradatec.miasanmia.tools.prefix
import de.dradatec.miasanmia.tools.required

import timber.log.Timber

private const val CONTENT_FILL = "c_fill"
private const val FORMAT_WEBP = "f_webp"
private const val HEIGHT_PREFIX = "h_"
private const val QUALITY_AUTO = "q_auto"
private const val WIDTH_PREFIX = "w_"

private const val base = "https://img(?:-q)?.imagehost.example/(?:image|video)/upload"
private const val version = "v[0-9]+"
private const val path = "cms/public"
private const val pathOptions = "(?:(?:$version/$path)|(?:$version)|(?:$path))/.+"
private const val transformations = ".*?"

// Groups: 1 = base url, 2 = transformation layers, 3 = path of the asset
val fcbImageParts =
    "($base)/($transformations)/?($pathOptions)".toRegex(RegexOption.IGNORE_CASE)

private fun List<List<Transformation>>.joinTransformations(): String {
    return map { it.map(Transformation::asCloudinaryTransformation) }
        .joinLayers()
}

private fun List<List<String>>.joinLayers(): String {
    return joinToString(separator = "/") { it.joinToString(separator = ",") }
}

/**
 * Empty tokens and layers are discarded, so "w_100,,q_auto//" becomes [[w_100, q_auto]], because
 * the two trailing empty layers are dropped.
 */
fun String.splitIntoTransformations(): List<List<String>> {
    return split("/").map {
        it.split(",").filterNot(String::isEmpty)
    }.filterNot {
        it.isEmpty()
    }
}

/**
 * Chooses the class whose size is nearest to pixel, and minBy keeps the first entry on a tie.
 */
fun closestValue(pixel: Pixel): SizeClass =
    SizeClass.entries.minBy { (it.size - pixel).absoluteValue() }

/**
 * Picks the smallest class at or above pixel; a pixel larger than every class clamps to the
 * largest one.
 */
fun roundUp(pixel: Pixel): SizeClass {
    val currentSize = SizeClass.entries.sortedBy(SizeClass::size)
    return currentSize.firstOrNull { it.size >= pixel } ?: currentSize.last()
}

// Replaces any size/crop/quality settings with a single layer for the classified size,
// adding webp conversion unless some layer already requests it.
private fun ImageDimension.adjustTransformations(
    transformations: List<List<Transformation>>,
    classify: (Pixel) -> SizeClass = ::roundUp,
): List<List<Transformation>> {
    val classified = classify(pixel).size
    Timber.i("├HippoRes: $pixel -> ${classified}")
    val transformation = when (this) {
        is ImageDimension.Height -> Transformation.Height(classified)
        is ImageDimension.Width -> Transformation.Width(classified)
    }

    // This is null when some layer already holds FormatWebP, so listOfNotNull leaves it out and
    // webp is not requested twice.
    val formats = Transformation.FormatWebP.takeUnless {
        transformations.any { layer -> Transformation.FormatWebP in layer }
    }

    val imageParameters = listOfNotNull(transformation, formats)

    // Stripping old sizing and quality tokens leaves the new size as the only one; layers emptied
    // by this are removed, and the new layer always comes last.
    return transformations.map {
        it.filterNot { transformation ->
            transformation is Transformation.Width || transformation is Transformation.Height || transformation is Transformation.ContentFill || transformation is Transformation.QualityAuto
        }
    }.filter {
        it.isNotEmpty()
    } + listOf(imageParameters)
}

/**
 * drop(2) removes the "w_" prefix before the integer is parsed, so "w_640" yields Width(640.px).
 */
private val String.Companion.width
    get() = String.prefix(WIDTH_PREFIX).map { it.drop(2) }
        .pipe(String.int)
        .map((Int::px).pipe(Transformation::Width))

private val String.Companion.height
    get() = String.prefix(HEIGHT_PREFIX).map { it.drop(2) }
        .pipe(String.int)
        .map((Int::px).pipe(Transformation::Height))

/**
 * The fixed tokens are listed before the prefix parsers, and Raw comes last to keep any token the
 * others do not match.
 */
private val String.Companion.transformation
    get() = Parser.choice(
        QUALITY_AUTO into Transformation.QualityAuto,
        FORMAT_WEBP into Transformation.FormatWebP,
        CONTENT_FILL into Transformation.ContentFill,
        String.width,
        String.height,
        (Transformation::Raw).required,
    )

/**
 * Regex group 2 is split into layers, and every token in every layer is parsed; groups 1 and 3
 * become base and path unchanged.
 */
val String.Companion.imageUrlParts
    get() = String.matchEntire(fcbImageParts).map { it.destructured }.pipe(
        from(
            ::ImageUrlParts,
            (MatchResult.Destructured::component1).required,
            String.transformation.liftList().liftList().contraMap { destructured: MatchResult.Destructured ->
                destructured.component2().splitIntoTransformations()
            },
            (MatchResult.Destructured::component3).required,
        )
    )

fun optimizeUrl(imageDimension: ImageDimension) = String.imageUrlParts.map { parts ->
    arrayOf(
        parts.base,
        imageDimension.adjustTransformations(parts.transformations).joinTransformations(),
        parts.path
    ).joinToString("/")
}
