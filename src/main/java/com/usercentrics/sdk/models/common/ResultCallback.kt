/*
 * Reports an asynchronous outcome to exactly one of success or error, where the error may be null.
 */
package com.usercentrics.sdk.models.common

interface ResultCallback<in T> {
    fun onSuccess(result: T)
    fun onError(error: UCError?)
}
