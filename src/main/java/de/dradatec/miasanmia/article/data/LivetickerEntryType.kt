/*
 * Lists the kinds of live ticker entry, such as goals, cards or substitutions.
 */
package de.dradatec.miasanmia.article.data

enum class LivetickerEntryType {
    BANNER,
    CARD,
    COMMENT,
    GOAL,
    QUOTE,
    SHOOTOUT,
    SOCIAL,
    SUBSTITUTION,
    VAR,
    WHISTLE
}
