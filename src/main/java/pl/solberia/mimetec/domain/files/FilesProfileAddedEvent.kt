/*
 * File event for an added profile, whose id may be null.
 */
package pl.solberia.mimetec.domain.files

data class FilesProfileAddedEvent(val profileId: Int? = null) : FileEvent() {

    override fun toString(): String = "FilesProfileAdded(profileId=$profileId)"
}
