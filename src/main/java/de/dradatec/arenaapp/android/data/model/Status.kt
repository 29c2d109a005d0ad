/*
 * Names the three states that StateResponse's factory methods assign to its status.
 */
package de.dradatec.arenaapp.android.data.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
