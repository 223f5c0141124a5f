/*
 * Declares an empty interface; it carries no members to implement.
 */
package pl.solberia.mimetec.core.database.room.data.dal.lorberen

public interface LorbeRenMarker
