/*
 * Exception with a fixed message; the private constructor means callers reuse the single shared
 * INSTANCE.
 */
package pl.solberia.mimetec.core.database.room.data.exception

public class RoomNotInitializedException private constructor() : Exception("Room database is not initialized") {
  public companion object {
    /**
     * Built once when the companion loads, so its stack trace records that point, not each throw
     * site.
     */
    public val INSTANCE: RoomNotInitializedException = RoomNotInitializedException()
  }
}
