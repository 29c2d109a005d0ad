/*
 * Maps the schema's ContentBlockType enum onto Kotlin constants, each carrying its exact schema
 * string in rawValue, plus a UNKNOWN__ fallback. The companion holds three separate lists of the
 * same names: the enum entries, the EnumType descriptor and knownValues. Nothing derives one list
 * from another, so a new value must be added to all three. safeValueOf is the entry point for
 * turning a server string into a constant without throwing.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

/**
 * Lookup goes through rawValue, not the constant's Kotlin name, so renaming a constant alone
 * leaves matching unchanged as long as rawValue keeps the schema spelling.
 */
enum class ContentBlockType(val rawValue: String) {
    ACCORDION("ACCORDION"),
    ACHIEVEMENTS("ACHIEVEMENTS"),
    ADSPACE("ADSPACE"),
    APPSPONSORBANNER("APPSPONSORBANNER"),
    CALENDAR("CALENDAR"),
    CONTACTPROFILE("CONTACTPROFILE"),
    CONTACT("CONTACT"),
    EPG_CONTAINER("EPG_CONTAINER"),
    EVENTTICKER("EVENTTICKER"),
    FACEBOOK("FACEBOOK"),
    FACTBOXTABLE("FACTBOXTABLE"),
    FCBAYERNTV("FCBAYERNTV"),
    FEATURED_NEWS("FEATURED_NEWS"),
    GALLERY("GALLERY"),
    GIPHY("GIPHY"),
    HERO("HERO"),
    IMAGE("IMAGE"),
    INSTAGRAM("INSTAGRAM"),
    LINKEDIN("LINKEDIN"),
    LIVETICKER("LIVETICKER"),
    MARKDOWN("MARKDOWN"),
    MATCHCENTERSTRIPE("MATCHCENTERSTRIPE"),
    MATCHFACTS("MATCHFACTS"),
    MISSIONSTATEMENT("MISSIONSTATEMENT"),
    NEWS("NEWS"),
    NEWSLETTER("NEWSLETTER"),
    PRODUCTCARDS("PRODUCTCARDS"),
    QUOTE("QUOTE"),
    SCRIPTLET("SCRIPTLET"),
    SHOPCAROUSEL("SHOPCAROUSEL"),
    SHOPJERSEYCONFIGURATOR("SHOPJERSEYCONFIGURATOR"),
    SINGLETEASER("SINGLETEASER"),
    SOCIALTAGBOARD("SOCIALTAGBOARD"),
    SPONSORBANNER("SPONSORBANNER"),
    SWEEPSTAKE("SWEEPSTAKE"),
    TEASERCOLLECTION("TEASERCOLLECTION"),
    TEASERSTAGE("TEASERSTAGE"),
    TEXTMEDIA("TEXTMEDIA"),
    TWITTER("TWITTER"),
    VIDEO("VIDEO"),
    WEBRADIO("WEBRADIO"),
    YOUTUBE("YOUTUBE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * This semicolon closes the entry list; Kotlin requires it before the companion object can
     * follow the constants.
     */
    ;

    companion object {
        /**
         * The descriptor names the schema type and lists its 42 values, ACCORDION through YOUTUBE.
         * It deliberately leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType(
            "ContentBlockType",
            listOf(
                "ACCORDION",
                "ACHIEVEMENTS",
                "ADSPACE",
                "APPSPONSORBANNER",
                "CALENDAR",
                "CONTACTPROFILE",
                "CONTACT",
                "EPG_CONTAINER",
                "EVENTTICKER",
                "FACEBOOK",
                "FACTBOXTABLE",
                "FCBAYERNTV",
                "FEATURED_NEWS",
                "GALLERY",
                "GIPHY",
                "HERO",
                "IMAGE",
                "INSTAGRAM",
                "LINKEDIN",
                "LIVETICKER",
                "MARKDOWN",
                "MATCHCENTERSTRIPE",
                "MATCHFACTS",
                "MISSIONSTATEMENT",
                "NEWS",
                "NEWSLETTER",
                "PRODUCTCARDS",
                "QUOTE",
                "SCRIPTLET",
                "SHOPCAROUSEL",
                "SHOPJERSEYCONFIGURATOR",
                "SINGLETEASER",
                "SOCIALTAGBOARD",
                "SPONSORBANNER",
                "SWEEPSTAKE",
                "TEASERCOLLECTION",
                "TEASERSTAGE",
                "TEXTMEDIA",
                "TWITTER",
                "VIDEO",
                "WEBRADIO",
                "YOUTUBE"
            )
        )

        /**
         * Builds a new array on each call holding every constant except UNKNOWN__, in declaration
         * order. Use this instead of values() when the fallback must not appear.
         */
        fun knownValues(): Array<ContentBlockType> {
            return arrayOf(
                ACCORDION,
                ACHIEVEMENTS,
                ADSPACE,
                APPSPONSORBANNER,
                CALENDAR,
                CONTACTPROFILE,
                CONTACT,
                EPG_CONTAINER,
                EVENTTICKER,
                FACEBOOK,
                FACTBOXTABLE,
                FCBAYERNTV,
                FEATURED_NEWS,
                GALLERY,
                GIPHY,
                HERO,
                IMAGE,
                INSTAGRAM,
                LINKEDIN,
                LIVETICKER,
                MARKDOWN,
                MATCHCENTERSTRIPE,
                MATCHFACTS,
                MISSIONSTATEMENT,
                NEWS,
                NEWSLETTER,
                PRODUCTCARDS,
                QUOTE,
                SCRIPTLET,
                SHOPCAROUSEL,
                SHOPJERSEYCONFIGURATOR,
                SINGLETEASER,
                SOCIALTAGBOARD,
                SPONSORBANNER,
                SWEEPSTAKE,
                TEASERCOLLECTION,
                TEASERSTAGE,
                TEXTMEDIA,
                TWITTER,
                VIDEO,
                WEBRADIO,
                YOUTUBE
                )
        }

        /**
         * Scans values() in order and compares case-sensitively, so the first exact rawValue match
         * wins. For example, "VIDEO" gives VIDEO, while "video" or "PODCAST" give UNKNOWN__.
         * Because values() includes UNKNOWN__, the literal "UNKNOWN__" also maps to it. Unlike
         * valueOf, this never throws.
         */
        fun safeValueOf(rawValue: String): ContentBlockType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }

}
