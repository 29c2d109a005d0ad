/*
 * Lets one observed value express loading, success and failure; because it is a data class, two
 * responses with equal status, data and error compare equal.
 */
package de.dradatec.miasanmia.article.helper

/**
 * State of a request for observers: the factories put data only on SUCCESS and the error only on
 * ERROR; success(null) still reports SUCCESS.
 */
data class StateResponse<T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): StateResponse<T> {
            return StateResponse(status = Status.SUCCESS, data, error = null)
        }

        fun <T> error(error: Throwable?): StateResponse<T> {
            return StateResponse(status = Status.ERROR, data = null, error = error)
        }

        fun <T> loading(): StateResponse<T> {
            return StateResponse(status = Status.LOADING, data = null, error = null)
        }
    }
}
