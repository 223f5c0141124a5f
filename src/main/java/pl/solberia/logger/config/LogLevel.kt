package pl.solberia.logger.config

/**
 * Log levels from the most to the least detailed; a printer prints a message when its configured
 * level is at or below the message's level (declaration order is the order compared).
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
