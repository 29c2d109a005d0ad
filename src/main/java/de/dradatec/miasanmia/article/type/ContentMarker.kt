/*
 * Maps the schema's ContentMarker enum onto nine Kotlin constants plus UNKNOWN__, following the
 * same pattern as ContentBlockType. The EnumType descriptor and knownValues list only the nine
 * real markers, while values() also contains UNKNOWN__. Names such as GALLERY and WEBRADIO also
 * exist in ContentBlockType but are separate constants of a different type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class ContentMarker(val rawValue: String) {
    FACTS("FACTS"),
    GALLERY("GALLERY"),
    INTERVIEW("INTERVIEW"),
    PODCAST("PODCAST"),
    VIDEO_FREE("VIDEO_FREE"),
    VIDEO_PLUS("VIDEO_PLUS"),
    VIDEO_LIVE("VIDEO_LIVE"),
    VIDEO_LIVE_STREAM("VIDEO_LIVE_STREAM"),
    WEBRADIO("WEBRADIO"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "ContentMarker",
            listOf(
                "FACTS",
                "GALLERY",
                "INTERVIEW",
                "PODCAST",
                "VIDEO_FREE",
                "VIDEO_PLUS",
                "VIDEO_LIVE",
                "VIDEO_LIVE_STREAM",
                "WEBRADIO"
            )
        )

        fun knownValues(): Array<ContentMarker> {
            return arrayOf(
                FACTS,
                GALLERY,
                INTERVIEW,
                PODCAST,
                VIDEO_FREE,
                VIDEO_PLUS,
                VIDEO_LIVE,
                VIDEO_LIVE_STREAM,
                WEBRADIO
                )
        }

        /**
         * Matching is exact and case-sensitive. "VIDEO_LIVE" gives VIDEO_LIVE, but "VIDEO" or
         * "video_live" fall back to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): ContentMarker {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }

}
