/*
 * Card content holding a single text value.
 */
package com.usercentrics.sdk.models.settings

data class SimpleCardContent(
    val value: String
) : CardContent() {

    /**
     * Joins the parts with blank lines and turns every '*' into a bullet, so ("a", "*b") becomes
     * "a", a blank line, then "•b".
     */
    constructor(vararg values: String) : this(
        values.joinToString("\n\n").replace('*', '\u2022')
    )

}
