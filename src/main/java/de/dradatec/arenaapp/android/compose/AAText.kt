/*
 * Declares AAText as an empty singleton object with no members.
 */
package de.dradatec.arenaapp.android.compose

object AAText
