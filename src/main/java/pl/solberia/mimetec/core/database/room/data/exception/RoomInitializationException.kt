/*
 * Exception subclass that only passes the given message on to Exception.
 */
package pl.solberia.mimetec.core.database.room.data.exception

public class RoomInitializationException(
  message: String
) : Exception(message)
