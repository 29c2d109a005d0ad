/*
 * Pairs a Status with optional data and error; each factory sets one status and nulls the fields
 * it does not use.
 */
package de.dradatec.arenaapp.android.data.model

data class StateResponse<T>(val status: Status, val data: T?, val error: Throwable?) {

    companion object {
        fun <T> success(data: T?): StateResponse<T> {
            return StateResponse(status = Status.SUCCESS, data, error = null)
        }

        /**
         * Passing null gives an ERROR state with no error attached.
         */
        fun <T> error(error: Error?): StateResponse<T> {
            return StateResponse(status = Status.ERROR, data = null, error = error)
        }

        fun <T> loading(): StateResponse<T> {
            return StateResponse(status = Status.LOADING, data = null, error = null)
        }
    }

}
