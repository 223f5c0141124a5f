/*
 * Abstract base for database initialization failures; the message is passed straight to Exception.
 */
package pl.solberia.mimetec.core.shared.database.data

abstract class DatabaseInitializationException(message: String) : Exception(message)
