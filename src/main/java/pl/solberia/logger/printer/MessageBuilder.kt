/*
 * Collects level-tagged lines in call order, so that a caller such as wrapWithBox can build a
 * block of messages and then read them from entries.
 */
package pl.solberia.logger.printer

import pl.solberia.logger.config.LogLevel

internal class MessageBuilder {

    val entries = mutableListOf<Pair<LogLevel, String>>()

    fun debug(message: String) {
        entries += LogLevel.DEBUG to message
    }

    fun error(message: String) {
        entries += LogLevel.ERROR to message
    }

    fun info(message: String) {
        entries += LogLevel.INFO to message
    }

    fun verbose(message: String) {
        entries += LogLevel.VERBOSE to message
    }

}
