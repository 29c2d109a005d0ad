/*
 * Lists the states of a live ticker match, from not started to abandoned.
 */
package de.dradatec.miasanmia.article.data

enum class LivetickerMatchState {
    NOT_STARTED_YET,
    RUNNING,
    FINISHED,
    ABANDONED
}
