/*
 * FileEvent naming, by uuid, the single file to remove.
 */
package pl.solberia.mimetec.domain.files

class RemoveFileCommand(val uuid: String) : FileEvent()
