/*
 * TabContent subtype that holds an ordered list of card UI sections.
 */
package com.usercentrics.sdk.models.settings

class CategoriesContent(
    val cardUISections: List<CardUISection>
) : TabContent()
