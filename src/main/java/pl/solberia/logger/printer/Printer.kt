package pl.solberia.logger.printer

/**
 * Prints log messages at the supported log levels.
 */
interface Printer {
    fun debug(message: Any)
    fun info(message: Any)
    /**
     * Error and warning accept a null message, and the throwable defaults to null.
     */
    fun error(message: Any?, throwable: Throwable? = null)
    fun verbose(message: Any)
    fun warning(message: Any?, throwable: Throwable? = null)
}
