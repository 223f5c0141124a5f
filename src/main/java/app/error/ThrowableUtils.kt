/*
 * Formats throwables into readable text for errors and logs.
 */
package app.error

import io.reactivex.rxjava3.exceptions.CompositeException

object ThrowableUtils {

/**
 * A CompositeException lists each inner message, numbered from 1; any other throwable returns its
 * message, which may be null.
 */
fun formatErrors(throwable: Throwable): String? = when (throwable) {
    is CompositeException -> StringBuilder()
        .appendLine("Errors occurred:")
        .apply {
            throwable.exceptions.forEachIndexed { index, t ->
                appendLine("${index + 1}: ${t.message}")
            }
        }
        .toString()

    else -> throwable.message
}

/**
 * Chains messages from outer to innermost cause: "A" caused by "B" gives "A | B". A null message
 * appears as "null".
 */
fun formatWithCauses(throwable: Throwable): String {
    val message = throwable.message
    val causeMessage = throwable.cause?.let {
        " | ${formatWithCauses(it)}"
    }.orEmpty()
    return "$message$causeMessage"
}
}
