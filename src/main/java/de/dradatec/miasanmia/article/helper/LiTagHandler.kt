package de.dradatec.miasanmia.article.helper

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Html.TagHandler for releases before API 24, whose Html.fromHtml ignores list tags: each <li>
 * starts on its own line and gets a BulletSpan, which the callers then swap for an
 * ImprovedBulletSpan. <ul> and <ol> only end the current line.
 */
class LiTagHandler : Html.TagHandler {

    /**
     * Marks where an opened <li> starts in the output, so the closing tag knows the span range.
     */
    private class LiMark

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "ul", "ol" -> {
                if (!opening) appendNewLine(output)
            }
            "li" -> {
                if (opening) {
                    appendNewLine(output)
                    val len = output.length
                    output.setSpan(LiMark(), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    val mark = output.getSpans(0, output.length, LiMark::class.java).lastOrNull()
                    if (mark != null) {
                        val start = output.getSpanStart(mark)
                        output.removeSpan(mark)
                        if (start != output.length) {
                            output.setSpan(BulletSpan(), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    appendNewLine(output)
                }
            }
        }
    }

    private fun appendNewLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append("\n")
        }
    }
}
