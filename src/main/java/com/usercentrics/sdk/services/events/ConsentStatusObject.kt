/*
 * Holds one service's name and nullable consent status for an event.
 */
package com.usercentrics.sdk.services.events

data class ConsentStatusObject(val name: String, val status: Boolean?)
