package pl.solberia.mimetec.app.module_logger

/**
 * The names equal the tag strings SolberiaHttpLogger writes to its structured records.
 */
enum class Type {
    REQUEST, RESPONSE
}
