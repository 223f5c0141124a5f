/*
 * Initialization failure for the secondary database; the error text becomes the exception message.
 */
package pl.solberia.mimetec.core.shared.database.data

data class SecondaryDatabaseInitializationException(val error: String) : DatabaseInitializationException(error)
