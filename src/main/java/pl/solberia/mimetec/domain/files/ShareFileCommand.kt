/*
 * FileEvent naming, by uuid, the single file to share.
 */
package pl.solberia.mimetec.domain.files

class ShareFileCommand(val uuid: String) : FileEvent()
