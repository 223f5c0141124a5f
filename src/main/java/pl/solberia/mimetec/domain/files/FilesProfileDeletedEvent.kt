/*
 * File event for a deleted profile; as a plain class it compares by identity.
 */
package pl.solberia.mimetec.domain.files

class FilesProfileDeletedEvent(val profileId: Int?) : FileEvent()
