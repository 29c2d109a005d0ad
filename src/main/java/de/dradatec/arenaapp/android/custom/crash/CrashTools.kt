/*
 * Turns a Throwable into text with one stack frame per line.
 */
package de.dradatec.arenaapp.android.custom.crash

object CrashTools {

    fun polishStackTrace(throwable: Throwable): String {
        var stringBuffer: String? = ""
        // A null message adds nothing, so the text then starts with the first frame.
        throwable.localizedMessage?.let { stringBuffer += "$it\n" }

// Now retrieve the stack trace
        val stacktrace = throwable.stackTrace
        for (stelem in stacktrace) {
            stringBuffer += "$stelem\n"
        }
        return stringBuffer ?: ""
    }
}
