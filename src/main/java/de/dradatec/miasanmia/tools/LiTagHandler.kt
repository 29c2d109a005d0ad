/*
 * Turns HTML lists into bulleted lines for Html.fromHtml: each list item gets its own line and a
 * BulletSpan over that line, tracked by a ListItemStart marker set at the opening tag.
 */
package de.dradatec.miasanmia.tools

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Html.fromHtml before API 24 knows no list tags: each <li> becomes its own line carrying a
 * [BulletSpan], which toHtmlSpannable then replaces by an [ImprovedBulletSpan].
 */
class LiTagHandler : Html.TagHandler {

    /**
     * A zero-length marker span remembers where the open <li> started.
     */
    private class ListItemStart

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        // Tags are lowercased, so <LI> and <li> are treated alike; a closing ul or ol ends the
        // last line, so text after the list does not join it.
        when (tag.lowercase()) {
            "ul", "ol" -> if (!opening) startNewLine(output)
            "li" -> if (opening) {
                startNewLine(output)
                // SPAN_MARK_MARK keeps the zero-length marker before text appended later, so its
                // start stays at the item's first character.
                output.setSpan(ListItemStart(), output.length, output.length, Spanned.SPAN_MARK_MARK)
            } else {
                startNewLine(output)
                val marker = output.getSpans(0, output.length, ListItemStart::class.java).lastOrNull()
                if (marker != null) {
                    val start = output.getSpanStart(marker)
                    output.removeSpan(marker)
                    // An empty item such as <li></li> gets no bullet.
                    if (start < output.length) {
                        output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    private fun startNewLine(output: Editable) {
        // Adds no newline to empty output or after an existing one, so consecutive closing tags
        // make no blank lines.
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
    }
}
