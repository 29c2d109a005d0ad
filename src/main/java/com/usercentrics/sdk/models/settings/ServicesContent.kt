/*
 * A TabContent subtype whose body is a list of card UI sections.
 */
package com.usercentrics.sdk.models.settings

internal class ServicesContent(val cardUISections: List<CardUISection>) : TabContent()
