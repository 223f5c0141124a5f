/*
 * Declares an empty class with no members, state or behavior.
 */
package pl.solberia.mimetec.core.database.room.data.dal.mtp

class MtpPlaceholder
