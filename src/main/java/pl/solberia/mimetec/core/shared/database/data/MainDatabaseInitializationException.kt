/*
 * Initialization failure for the main database; the error text becomes the exception message.
 */
package pl.solberia.mimetec.core.shared.database.data

data class MainDatabaseInitializationException(val error: String) : DatabaseInitializationException(error)
