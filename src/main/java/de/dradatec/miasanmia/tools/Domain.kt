/*
 * Shared helpers that combine paywall levels, split names, run suspend transforms concurrently,
 * compose functions, find fixed points, build channel ids and resolve colors. The rest maps image
 * fragment types to ImagePreset and ImagePresets, and maps content markers and video types to
 * delivery and paywall values. Each aspect-ratio fragment converts through its nested
 * imagePresetsFragment, and the images fragments gather those per-ratio presets into one
 * ImagePresets.
 */
package de.dradatec.miasanmia.tools

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.viewbinding.ViewBinding

import de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment
import de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment
import de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment
import de.dradatec.miasanmia.fanapp.fragment.ImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment
import de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment
import de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment
import de.dradatec.miasanmia.fanapp.fragment.OriginalFragment
import de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.PortraitFragment
import de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment
import de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment
import de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.VideoType

import kotlin.ReplaceWith
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * TvPlus wins over Login on either side, and null acts as identity: Login.and(TvPlus) is TvPlus,
 * null.and(Login) is Login, null.and(null) is null. Both whens have no else, so ContentPaywall has
 * only these two values.
 */
fun ContentPaywall?.and(rhs: ContentPaywall?): ContentPaywall? =
    when (this) {
        ContentPaywall.Login -> when (rhs) {
            ContentPaywall.TvPlus  -> ContentPaywall.TvPlus
            ContentPaywall.Login   -> ContentPaywall.Login
            null                   -> ContentPaywall.Login
        }
        ContentPaywall.TvPlus    -> ContentPaywall.TvPlus
        null                     -> rhs
    }

/**
 * Splits at the last space, so "Anna Maria Lang" gives ("Anna Maria", "Lang"). One hard-coded
 * name, compared ignoring case, splits at the first space instead, so everything after it is the
 * second part.
 */
fun splitName(name: String): Pair<String, String?> {
    val i = when (name.equals("Matthijs de Ligt", ignoreCase = true)) {
        true -> name.indexOf(" ")
        else -> name.lastIndexOf(" ")
    }
    // No space, or a space at index 0, yields the whole name paired with null: "Jamal" gives
    // ("Jamal", null).
    return if (i > 0) Pair(name.substring(0, i), name.substring(i + 1)) else Pair(name, null)
}

suspend fun <A, B> Iterable<A>.parallelMap(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> B,
): List<B> = withContext(coroutineContext) {
    // Starts one async per element before awaiting any, so transforms run concurrently in the
    // given context. awaitAll keeps input order, and the first failure is rethrown while
    // withContext cancels the remaining coroutines.
    map { async { transform(it) } }.awaitAll()
}

/**
 * Nulls are dropped only after every transform has finished, and the order of the surviving
 * results is kept.
 */
suspend fun <A, B> Iterable<A>.parallelMapNotNull(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> B?,
): List<B> = parallelMap(coroutineContext, transform).filterNotNull()

/**
 * The lists are concatenated in input order, not in completion order.
 */
suspend fun <A, B> Iterable<A>.parallelFlatMap(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> Iterable<B>,
): List<B> = parallelMap(coroutineContext, transform).flatten()

/**
 * conflate keeps only the newest value that arrives during the delay. The collector therefore gets
 * at most one value per interval, always the latest, and the delay also follows the final
 * emission.
 */
suspend fun <T> Flow<T>.collectPeriodically(
    interval: Duration,
    collector: FlowCollector<T>,
): Unit = conflate().collect { collector.emit(it); delay(interval) }

/**
 * Initial value is transform(value), computed right away, and Eagerly starts collecting in the
 * scope at once. The current value is then transformed again by the collected flow, so transform
 * should be free of side effects.
 */
fun <A, B> StateFlow<A>.map(
    coroutineScope: CoroutineScope,
    transform: (A) -> B,
): StateFlow<B> = map { transform(it) }
    .stateIn(coroutineScope, SharingStarted.Eagerly, transform(value))

/**
 * Runs this only for its effect, discards its result and returns rhs's result.
 */
fun <A> (() -> A).then(rhs: () -> A): () -> A =
    { this(); rhs() }

/**
 * Left-to-right composition: this runs first, and f receives its result.
 */
fun <A, B, C> ((A) -> B).pipe(f: (B) -> C): (A) -> C =
    { f(this(it)) }

/**
 * Both functions get the same argument, and the first result is discarded, as in the two- and
 * three-argument variants below.
 */
fun <A, B> ((A) -> B).then(rhs: (A) -> B): (A) -> B =
    { a ->
        this(a)
        rhs(a)
    }

fun <A, B, C> ((A, B) -> C).then(rhs: (A, B) -> C): (A, B) -> C =
    { a, b ->
        this(a, b)
        rhs(a, b)
    }

fun <A, B, C, D> ((A, B, C) -> D).then(rhs: (A, B, C) -> D): (A, B, C) -> D =
    { a, b, c ->
        this(a, b, c)
        rhs(a, b, c)
    }

/**
 * Unlike then, both results are kept and merged: with this = {it + 1}, rhs = {it * 2} and combine
 * = Int::plus, calling with 3 gives 4 + 6 = 10.
 */
fun <A, B> ((A) -> B).thenCurried(
    rhs: (A) -> B,
    combine: (B, B) -> B,
    ): (A) -> B =
    { combine(this(it), rhs(it)) }

/**
 * this(a) and rhs(a) are evaluated again on every call of the inner function, not once per a.
 */
fun <A, B, C> ((A) -> (B) -> C).thenCurried2(
    rhs: (A) -> (B) -> C,
    combine: (C, C) -> C,
): (A) -> (B) -> C =
    { a ->
        { b ->
            combine(this(a)(b), rhs(a)(b))
        }
    }

// Applies step until a value equals its successor, then returns that value.
fun <A> iteratedFixedPoint(
    initial: A,
    equals: (A, A) -> Boolean = { a, b -> a == b },
    step: (A) -> A,
): A {

    // step runs at least once, even when initial is already fixed, and the loop never ends if no
    // fixed point is reached.
    var previous = initial
    var current = step(initial)

    while (!equals(previous, current)) {
        previous = current
        current = step(current)
    }

    // Returns previous, which equals current under equals. Halving from 8 goes 8, 4, 2, 1, 0, 0
    // and returns 0.
    return previous
}

/**
 * The code is lowercased: code "DE" gives "dradatec.com-de".
 */
val Language.fcbChannelId: ChannelId
    get() = "dradatec.com-${code.lowercase()}".let(::ChannelId)

/**
 * Lowercased the same way: code "DE" gives "fcbayerntv-de".
 */
val Language.fcbTvChannelId: ChannelId
    get() = "fcbayerntv-${code.lowercase()}".let(::ChannelId)

/**
 * Passes a null theme, so the color is resolved without theme-dependent values.
 */
val Resources.resolveColor: (Int) -> Int
    get() = { getColor(it, null) }

@Deprecated(
    message = "deprecated in favor of View::resolveColor",
    replaceWith = ReplaceWith(
        "root.resolveColor()",
        "de.dradatec.miasanmia.tools.resolveColor",
    ),
)
val ViewBinding.resolveColor: (Int) -> Int
    get() = { ContextCompat.getColor(root.context, it) }

/**
 * Resolves through the view's own context, which replaces the ViewBinding variant via root.
 */
val View.resolveColor: (Int) -> Int
    get() = { ContextCompat.getColor(context, it) }

fun View.colorBackground(@ColorRes color: Int) {
    // Sets a tint on the existing background rather than replacing it, so a view without a
    // background shows no color.
    backgroundTintList = ColorStateList.valueOf(resolveColor(color))
}

fun TwoToOneFragment.toImagePreset(): ImagePreset =
    twoToOne.imagePresetsFragment.toImagePreset()

fun ThreeToTwoFragment.toImagePreset(): ImagePreset =
    threeToTwo.imagePresetsFragment.toImagePreset()

fun FourToThreeFragment.toImagePreset(): ImagePreset =
    fourToThree.imagePresetsFragment.toImagePreset()

fun SixteenToNineFragment.toImagePreset(): ImagePreset =
    sixteenToNine.imagePresetsFragment.toImagePreset()

fun OneToOneFragment.toImagePreset(): ImagePreset =
    oneToOne.imagePresetsFragment.toImagePreset()

fun NineToTwelveFragment.toImagePreset(): ImagePreset =
    nineToTwelve.imagePresetsFragment.toImagePreset()

fun NineToSixteenFragment.toImagePreset(): ImagePreset =
    nineToSixteen.imagePresetsFragment.toImagePreset()

fun FullbodyShotFragment.toImagePreset(): ImagePreset =
    fullbodyShot.imagePresetsFragment.toImagePreset()

fun HeadShotFragment.toImagePreset(): ImagePreset =
    headShot.imagePresetsFragment.toImagePreset()

fun PortraitFragment.toImagePreset(): ImagePreset =
    portrait.imagePresetsFragment.toImagePreset()

/**
 * FREE and every unlisted value both map to an empty set, which means no paywall. A set is
 * returned so it can be unioned with marker results.
 */
fun VideoType.toContentPaywall(): Set<ContentPaywall> =
    when (this) {
        VideoType.FREE  -> emptySet()
        VideoType.LOGIN -> setOf(ContentPaywall.Login)
        VideoType.PLUS  -> setOf(ContentPaywall.TvPlus)
        else            -> emptySet()
    }

/**
 * Only VIDEO_LIVE_STREAM counts as live, and every other marker, including non-video ones, counts
 * as on demand.
 */
private fun ContentMarker.toContentDelivery(): ContentDelivery =
    when (this) {
        ContentMarker.VIDEO_LIVE_STREAM -> ContentDelivery.Live
        else                            -> ContentDelivery.OnDemand
    }

private fun ContentMarker.toContentPaywall(): Set<ContentPaywall> =
    when (this) {
        ContentMarker.VIDEO_FREE  -> emptySet()
        ContentMarker.VIDEO_LOGIN -> setOf(ContentPaywall.Login)
        ContentMarker.VIDEO_PLUS  -> setOf(ContentPaywall.TvPlus)
        else                      -> emptySet()
    }

/**
 * Folds from ContentDelivery.empty, so an empty list yields ContentDelivery.empty.
 */
fun List<ContentMarker>.toContentDelivery(): ContentDelivery =
    map(ContentMarker::toContentDelivery).fold(ContentDelivery.empty, ContentDelivery::combine)

/**
 * Union, not and: [VIDEO_LOGIN, VIDEO_PLUS] gives {Login, TvPlus}, and an empty list gives an
 * empty set.
 */
fun List<ContentMarker>.toContentPaywall(): Set<ContentPaywall> =
    map(ContentMarker::toContentPaywall).fold(emptySet(), Set<ContentPaywall>::union)

/**
 * original is always set, while each ratio is null when transformationPresets or that ratio's
 * fragment is missing.
 */
fun ImagesFragment.toImagePresets(): ImagePresets =
    ImagePresets(
        original = originalFragment.toImagePreset(),
        sixteenToNine = transformationPresets?.sixteenToNineFragment?.toImagePreset(),
        twoToOne = transformationPresets?.twoToOneFragment?.toImagePreset(),
        threeToTwo = transformationPresets?.threeToTwoFragment?.toImagePreset(),
        fourToThree = transformationPresets?.fourToThreeFragment?.toImagePreset(),
        oneToOne = transformationPresets?.oneToOneFragment?.toImagePreset(),
        nineToTwelve = transformationPresets?.nineToTwelveFragment?.toImagePreset(),
        nineToSixteen = transformationPresets?.nineToSixteenFragment?.toImagePreset(),
        fullbodyShot = transformationPresets?.fullbodyShotFragment?.toImagePreset(),
        headShot = transformationPresets?.headShotFragment?.toImagePreset(),
        portrait = transformationPresets?.portraitFragment?.toImagePreset(),
    )

/**
 * Starts from ImagePresets.empty, so slots not named here keep the empty instance's values.
 */
fun PlayerImagesFragment.toImagePresets(): ImagePresets =
    ImagePresets.empty.copy(
        original = originalFragment.toImagePreset(),
        headShot = transformationPresets?.headShotFragment?.toImagePreset(),
        portrait = transformationPresets?.portraitFragment?.toImagePreset(),
    )

fun OriginalFragment.toImagePreset(): ImagePreset =
    ImagePreset(UrlString.Complete(url.toString()), caption, copyright)

fun ImagePresetsFragment.toImagePreset(): ImagePreset =
    ImagePreset(UrlString.Complete(url.toString()), null, null)

fun EmblemImagesFragment.toImagePresets(): ImagePresets =
    ImagePresets.empty.copy(
        oneToOne = transformationPresets?.oneToOneFragment?.toImagePreset(),
    )

/**
 * Unlike toImagePresets above, this returns ImagePreset.empty instead of null when the one-to-one
 * preset is missing.
 */
fun EmblemImagesFragment.toImagePreset(): ImagePreset =
    transformationPresets?.oneToOneFragment?.toImagePreset() ?: ImagePreset.empty

/**
 * Only original and four-to-three are filled, and the other slots come from the empty instance.
 */
fun FeaturedNewsImagesFragment.toImagePresets(): ImagePresets =
    ImagePresets.empty.copy(
        original = originalFragment.toImagePreset(),
        fourToThree = transformationPresets?.fourToThreeFragment?.toImagePreset(),
    )

/**
 * Fills original plus the one-to-one, sixteen-to-nine and nine-to-twelve slots.
 */
fun MatchDayResultImagesFragment.toImagePresets(): ImagePresets =
    ImagePresets.empty.copy(
        original = originalFragment.toImagePreset(),
        oneToOne = transformationPresets?.oneToOneFragment?.toImagePreset(),
        sixteenToNine = transformationPresets?.sixteenToNineFragment?.toImagePreset(),
        nineToTwelve = transformationPresets?.nineToTwelveFragment?.toImagePreset(),
    )

/**
 * Leaves original at the empty instance's value, since only three ratio slots are read here.
 */
fun VideoTeaserImagesFragment.toImagePresets(): ImagePresets =
    ImagePresets.empty.copy(
        sixteenToNine = transformationPresets?.sixteenToNineFragment?.toImagePreset(),
        fourToThree = transformationPresets?.fourToThreeFragment?.toImagePreset(),
        nineToTwelve = transformationPresets?.nineToTwelveFragment?.toImagePreset(),
    )
